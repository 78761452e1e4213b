package app.remote

/** What a call object's service call gives back. */
typealias ResponseResource<T> = retrofit2.Response<T>
