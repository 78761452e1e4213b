package my.com.calmetor.entity

/** The attachment's file URL under the name the pagers read it by. */
val Attachment.fileUrl: String? get() = FileUrl
