package app.util

import my.com.calmetor.entity.Resource

/** Whether a loading resource says loading is on (Resource.loading(true)), e.g. to show a progress view. */
fun Resource<*>.toResourceItem(): Boolean = data == true
