package my.com.calmetor.entity

/**
 * This constant is private, so only this file can use it.
 */
private const val TOKEN= "accesstoken"
