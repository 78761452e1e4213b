/*
 * Draws text as a barcode or QR bitmap: zxing encodes it into a bit matrix, and each set cell is
 * painted black and each clear cell white.
 */
package app.barcode

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.MultiFormatWriter

/** Draws a code (CODE_128, QR ...) of [text] as a black-on-white bitmap, through zxing's writer. */
object BarcodeBitmapFactory {

    fun encodeBitmap(text: String?, format: BarcodeFormat, width: Int, height: Int, hints: Map<EncodeHintType, *>?): Bitmap {
        val matrix = MultiFormatWriter().encode(text, format, width, height, hints)
        // The pixels fill row by row, so index i maps to column i % width and row i / width; in a
        // 3-wide matrix, index 4 is column 1, row 1.
        val pixels = IntArray(matrix.width * matrix.height) { i ->
            if (matrix.get(i % matrix.width, i / matrix.width)) Color.BLACK else Color.WHITE
        }
        return Bitmap.createBitmap(pixels, matrix.width, matrix.height, Bitmap.Config.ARGB_8888)
    }
}
