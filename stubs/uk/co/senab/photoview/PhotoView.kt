// Stand-in for PhotoView of com.github.chrisbanes.photoview:library (served only for the pre-AndroidX
// support library): an image view that pinch-zooms its picture between 1x and 3x around the fingers.
package uk.co.senab.photoview

import android.content.Context
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

class PhotoView(context: Context, attrs: AttributeSet?) : AppCompatImageView(context, attrs) {
    private var scale = 1f
    private val zoom = Matrix()
    private val detector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(d: ScaleGestureDetector): Boolean {
            val factor = (scale * d.scaleFactor).coerceIn(1f, 3f) / scale
            scale *= factor
            zoom.postScale(factor, factor, d.focusX, d.focusY)
            imageMatrix = Matrix(baseMatrix).apply { postConcat(zoom) }
            return true
        }
    })
    private var baseMatrix = Matrix()

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (scaleType != ScaleType.MATRIX) {
            baseMatrix = Matrix(imageMatrix)
            scaleType = ScaleType.MATRIX
            imageMatrix = baseMatrix
        }
        detector.onTouchEvent(event)
        return true
    }
}
