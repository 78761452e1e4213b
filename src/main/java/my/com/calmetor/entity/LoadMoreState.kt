/*
 * Holds a running flag, which defaults to false, and an error message.
 */
package my.com.calmetor.entity

class LoadMoreState (var running: Boolean = false,var errorMsg:String) {

}
