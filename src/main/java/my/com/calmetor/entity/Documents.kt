/*
 * Groups document details under one document type, starting with an empty mutable list.
 */
package my.com.calmetor.entity

data class Documents(
    var documentType: String? = null,
    var documents: ArrayList<DocumentDetail> = ArrayList()
)
