/*
 * One class plays several roles, chosen by its constructor. As a char buffer, append grows value
 * and writes text at index, toString (type 7) reads the first index chars, and recycle hands the
 * array to a shared pool. As a click command, it passes index to the BottomSheetBehavior held in
 * value. As a transcoder, it compresses a bitmap using value as the format and index as the
 * quality. Each method casts value to what its own role expects, so calling it on an item of
 * another role throws.
 */
package app.util2

// The other roles R8 merged into TypedItem (kotlinx.serialization's char buffer, a BottomSheetBehavior
// state click, Glide's bitmap-to-bytes transcoder); the OTP option row stays in TypedItem.kt.

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Bitmap.CompressFormat
import android.view.View
import androidx.datastore.preferences.protobuf.k
import app.bytes.BytesResource
import app.common.Preconditions
import app.engine.Resource
import app.json.ArrayPoolLimits
import app.json.CharArrayPool
import app.model.Payload
import app.options.Options
import app.transcode.Transcoder
import app.view.ViewClickCommand
import app.widget.Element
import com.google.android.material.bottomsheet.BottomSheetBehavior
import java.io.ByteArrayOutputStream
import java.util.Arrays
import java.util.Collections

class TypedItem : ViewClickCommand,
    OtpTextValue, Transcoder {
    /**
     * Only toString reads this after construction.
     */
    val type: Int
    var value: Any? = null
    var index: Int = 0


    constructor(index: Int, type: Int, value: Any?) {
        this.type = type
        this.value = value
        this.index = index
    }

    constructor(value: Payload, index: Int) {
        this.type = 4
        Preconditions.checkNotNull(value)
        this.value = value
        this.index = index
    }

    constructor(index: Int, value: Element) {
        this.type = 3
        this.index = index
        this.value = arrayOf(value)
    }

    constructor(value: Element, value2: Element) {
        this.type = 3
        this.index = 62
        this.value = arrayOf(value, value2)
    }

    constructor(index: Int, value: Array<Element>) {
        this.type = 6
        this.index = index
        this.value = value
    }

    constructor(type: Int) {
        this.type = type
        // Type 8 sets up the transcoder as JPEG at quality 100, the top of Bitmap.compress's 0–100
        // range; any type other than 7 or 8 gets a one-element list holding null.
        when (type) {
            8 -> {
                this.index = 100
                this.value = CompressFormat.JPEG
            }

            7 -> {}
            else -> {
                this.index = 1
                this.value = Collections.singletonList(null)
            }
        }
    }

    constructor(list: ArrayList<*>?) {
        this.type = 2
        this.index = 0
        this.value = list
    }

    fun ensureCapacity(type: Int, index: Int) {
        // The first argument is the write position, not the field type. With a 16-char buffer,
        // position 10 and 8 more chars, minCapacity is 18; since 16 <= 18, the array grows to
        // max(18, 20) = 20.
        val minCapacity = type + index
        val value = value as CharArray
        if (value.size <= minCapacity) {
            this.value = Arrays.copyOf(value, maxOf(minCapacity, type * 2))
        }
    }

    fun recycle() {
        val c: k = CharArrayPool.pool
        val array = this.value as CharArray
        // The limit check and the add share the pool's lock, so two arrays recycled at once can't
        // both pass the same check.
        synchronized(c) {
            if (array.size + c.a < ArrayPoolLimits.MAX_CHARS) {
                c.a += array.size
                (c.b as ArrayDeque<CharArray>).addLast(array)
            }
        }
    }

    fun append(text: String) {
        val length: Int = text.length
        if (length == 0) return
        // Growing first keeps toCharArray from writing past the array's end.
        ensureCapacity(this.index, length)
        text.toCharArray(this.value as CharArray, this.index, 0, text.length)
        this.index += length
    }

    override fun onClick(view: View?): Boolean {
        (this.value as BottomSheetBehavior<*>?)!!.H(this.index)
        return true
    }

    override fun transform(
        resource: Resource,
        options: Options,
    ): Resource {
        val byteArrayOutputStream = ByteArrayOutputStream()
        val bitmap: Bitmap = resource.get() as Bitmap
        bitmap.compress(value as CompressFormat, this.index, byteArrayOutputStream)
        // The input is recycled only after compress has written its pixels into the stream.
        resource.recycle()
        return BytesResource(byteArrayOutputStream.toByteArray())
    }

    override fun toString(): String {
        when (type) {
            7 -> return String(this.value as CharArray, 0, this.index)

            else -> return super.toString()
        }
    }

}
