/*
 * Declares an empty class with no members, constructors or behavior.
 */
package my.com.calmetor.data.api

class JSR310Converter
