package my.com.calmetor.entity

/*
* Skip Take class model
* */
data class SkipTake(
    var skip: Int? = 0,
    var take: Int? = 0
)
