package my.com.calmetor.entity

/*
* Skip Take class model with a payload object
* */
data class SkipTakeWithObject<T>(
    var list: T,
    var skip: Int? = 0,
    var take: Int? = 0
) {
}
