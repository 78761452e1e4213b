/*
 * Pairs a photo with a flag that marks it as taken before the defect work; equality and hash use
 * both the photo and the flag.
 */
package my.com.calmetor.entity

data class DefectPhoto (var photo: Photo, var isBeforeDefect: Boolean) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DefectPhoto) return false

        if (photo != other.photo) return false
        if (isBeforeDefect != other.isBeforeDefect) return false

        return true
    }

    override fun hashCode(): Int {
        var result = photo.hashCode()
        result = 31 * result + isBeforeDefect.hashCode()
        return result
    }
}
