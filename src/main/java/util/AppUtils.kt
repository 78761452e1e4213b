package util

import G4.i_2
import O4.g_2
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.InputFilter
import android.text.method.TransformationMethod
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.Dimension
import androidx.annotation.DrawableRes
import androidx.coordinatorlayout.widget.CoordinatorLayout
import app.cache.CacheManager
import q2.b_2
import q7.G_2
import java.io.File
import java.util.Locale
import java.util.logging.Level
import java.util.logging.Logger

/** Miscellaneous utilities. */
abstract class AppUtils {

	abstract fun getFloatValue(i: Int): Float

	abstract fun getSize(): Int

	abstract fun getCount(): Int

	abstract fun isAboveThreshold(value: Float): Boolean

	abstract fun isInRange(value: Float, maximum: Float): Boolean

	abstract fun isVisibleView(view: View): Boolean

	abstract fun setFlag(isExpandedFlag: Boolean)

	abstract fun isEnabled(): Boolean

	abstract fun setEnabledFlag(isExpandedFlag: Boolean)

	abstract fun getMode(): Int

	abstract fun getState(): Int

	abstract fun getOrientation(): Int

	abstract fun getViewOffset(view: View): Int

	abstract fun getLayoutOffset(layout: CoordinatorLayout): Int

	abstract fun isPointInView(view: View, pt: Float): Boolean

	abstract fun setMargins(parent: ViewGroup.MarginLayoutParams?, start: Int, bottom: Int)

	abstract fun getMarginStart(parent: ViewGroup.MarginLayoutParams?): Int

	abstract fun setTransformationMethod(customTransformMethod: TransformationMethod?): TransformationMethod?

	abstract fun wrapFilters(filters: Array<InputFilter>): Array<InputFilter>


    companion object {
	@JvmField
	var instance: b_2? = null

	/**
	 * Converts [value] to "rgba(r, g, b, a)" string.
	 * @param value the color value
	 * @return converted string
	 */
	@JvmStatic
	fun toRgbaString(@ColorInt value: Int): String {
		val r = Color.red(value)
		val g = Color.green(value)
		val b = Color.blue(value)
		val a = Color.alpha(value) / 255.0

		// Locale.US keeps '.' as the decimal separator on every device. For example, 0x80FF0000
		// gives "rgba(255,0,0,0.502)".
		return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", r, g, b, a)
	}

	/** Converts the zero-based [value] to the matching one-based value from 1 to 6. If out of range, the value is 1. */
	@JvmStatic
	fun findOneBasedIndex(value: Int): Int {
		// For example, 0 gives 1 and 5 gives 6, while -1 and 6 also give 1, so 0 and out-of-range
		// input cannot be told apart.
		val oneBasedValue = when (value) {
			in 0..5 -> value + 1
			else -> 1
		}

		return oneBasedValue.toInt()
	}

	/** Compares two floats rounded to six decimal places. */
	@JvmStatic
	fun compareFloats(left: Float, right: Float): Int {
		// For example, 0.1234564 and 0.1234561 both round to 123456 and compare equal. Values
		// beyond about ±2147.48 saturate at the Int limits and also compare equal.
		val a: Int = Math.round(left  * 1E6F)
		val b: Int = Math.round(right * 1E6F)
		return a.compareTo(b)
	}

	@JvmStatic
	fun getDataStoreFile(context: Context, fileName: String): File {
		return File(context.applicationContext.filesDir, "datastore/$fileName")
	}

	/** Converts an measured dp float to accurate pixel. */
	@Dimension(unit = Dimension.PX)
	@JvmStatic
	fun dpToPx(context: Context?, dp: Float) =
		when {
			(context == null || compareFloats(0.0F, dp) == 0) -> 0
			else -> (dp * context.resources.displayMetrics.density + 0.5F).toInt()
		}

	/** Return the a bitmap from the given drawable. */
	@JvmStatic
	fun drawableToBitmap(width: Int, height: Int, drawable: Drawable): Bitmap? {
		var bitmap: Bitmap? = null
		try {
			//important，如果传过来的是带有位图的BitmapDrawable
			if(drawable is BitmapDrawable) {
				bitmap = drawable.bitmap

				if(bitmap != null && bitmap.height > 0) {
					val matrix = Matrix().apply {
						// The bitmap is stretched to exactly width by height, so the aspect ratio
						// is not kept.
						postScale(width.times(1.0F) / bitmap.width, height.times(1.0F) / bitmap.height)
					}

					return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true)
				}
			}

			// This path is used for other drawables and for a BitmapDrawable with no bitmap or
			// zero height. A non-positive size throws here, is caught, and null is returned.
			bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
			val canvas = Canvas(bitmap)
			drawable.setBounds(0, 0, canvas.width, canvas.height)

			drawable.draw(canvas)
		} catch(e: Exception) {
			e.printStackTrace()
		}

		return bitmap
	}

	/** Creates a bitmap of given [width] and [height] from the [resId] drawable resource. */
	@JvmStatic
	fun createBitmapFromResource(context: Context?, width: Int, height: Int, @DrawableRes resId: Int): Bitmap? {
		// The guard returns null before any resource lookup.
		if(null == context || width <= 0 || height <= 0 || resId == 0x0) {
			return null
		}

		val drawable = context.resources.getDrawable(resId, null)
		return drawableToBitmap(width, height, drawable)
	}

	@JvmStatic
	fun toTlsVersion(javaName: String): G_2 = when (javaName) {
		"SSLv3" -> G_2.SSL_3_0
		"TLSv1" -> G_2.TLS_1_0
		"TLSv1.1" -> G_2.TLS_1_1
		"TLSv1.2" -> G_2.TLS_1_2
		"TLSv1.3" -> G_2.TLS_1_3
		else -> throw IllegalArgumentException("Unexpected TLS version: $javaName")
	}

    @JvmStatic
    fun getDefaultInstance(): CacheManager {
        return CacheManager.instance
    }

	/**
	 * Returns the [Bundle] stored in this state mapped to the given [key]. If no
	 * non-null value is associated with the [key], meaning it doesn't exist in the
	 * saved state, it was saved as `null`, or it is of a different type, an
	 * [IllegalArgumentException] will be thrown.
	 */
	@JvmStatic
	fun Bundle.getRequiredBundle(key: String): Bundle {
		val value = this.getBundle(key)
		requireNotNull(value) {
			"No valid saved state was found for the key '$key'. It may be missing, null, or not of the " +
					"expected type. This can occur if the value was saved with a different type or if the " +
					"saved state was modified unexpectedly."
		}
		return value
	}

	/** Substitutes each `%s` in `template` with an argument. These are matched by
	 * position - the first `%s` gets `args[0]`, etc. */
	@JvmStatic
	@Suppress("NestedBlockDepth")
	fun formatMessage(template: String, vararg args: Any?): String {
		val argsList: Array<Any?> = arrayOf(*args)

		// Convert all args to strings, or "null".
		for (i in argsList.indices) {
			val arg = argsList[i]
			try {
				// Null arguments become "null". Only an Exception from toString is caught.
				argsList[i] = arg?.toString() ?: "null"
			} catch (t: Exception) {
				// Default toString() behaviour - see Object.toString()
				val arg = arg!!
				val objectToString = arg.javaClass.name + '@' + Integer.toHexString(System.identityHashCode(arg))
				Logger.getLogger("com.google.common.base.Strings").log(
					Level.WARNING,
					"Exception during lenientFormat for $objectToString",
					t
				)
				argsList[i] = "<$objectToString threw ${t.javaClass.name}>"
			}

		}

		// Replace each occurrence of "%s" in template with the corresponding arg.
		val builder = StringBuilder(template.length + 16 * argsList.size)
		var templateStart = 0
		var i = 0
		while (i < argsList.size) {
			// There is no escape for "%s", and other format specifiers are copied as they are.
			val placeholderStart = template.indexOf("%s", templateStart)
			if (placeholderStart == -1) {
				break
			}
			builder.append(template, templateStart, placeholderStart)
			builder.append(argsList[i++])
			templateStart = placeholderStart + 2
		}
		// For example, ("a %s b %s", 1) gives "a 1 b %s".
		builder.append(template, templateStart, template.length)

		// Remaining arguments.
		if (i < argsList.size) {
			builder.append(" [")
			builder.append(argsList[i++])
			while (i < argsList.size) {
				builder.append(", ")
				builder.append(argsList[i++])
			}
			builder.append(']')
		}

		return builder.toString()
	}

	@JvmStatic
	fun measureTextBounds(text: String, textSizePixels: Float) : Rect {
		// Paint object used to measure text bounds
		val paintText = Paint()
		paintText.textSize = textSizePixels
		val textBounds = Rect()
		// The returned Rect is relative to the baseline, so top is usually negative.
		paintText.getTextBounds(text, 0, text.length, textBounds)
		paintText.reset()

		return textBounds
	}

	/**
	 * Samples [image] into a matrix of [dimensionX] by [dimensionY] bits through the
	 * perspective [transform].
	 *
	 * @throws i_2 if a sampled point lies outside the image
	 */
	@JvmStatic
	@Suppress("NestedBlockDepth")
	@Throws(i_2::class)
	fun sampleGrid(
		image: O4.b_2,
		dimensionX: Int,
		dimensionY: Int,
		transform: g_2?
	): O4.b_2 {
		if(dimensionX <= 0 || dimensionY <= 0) {
			throw i_2.c
		}

		val bits = O4.b_2(dimensionX, dimensionY)
		val points = FloatArray(2 * dimensionX)
		for(y in 0 until dimensionY) {
			val max = points.size
			val iValue = y + 0.5F

			var x = 0
			while(x < max)  {
				// Integer division pairs each x slot with its column, and every sample is taken at
				// the pixel centre. For dimensionX 3 the columns are 0.5, 1.5 and 2.5.
				points[x] = (x / 2) + 0.5F
				points[x + 1] = iValue
				x += 2
			}

			// Apply the perspective transform to every point.
			val matrix = transform!!
			val a11 = matrix.a
			val a12 = matrix.b
			val a13 = matrix.c
			val a21 = matrix.d
			val a22 = matrix.e
			val a23 = matrix.f
			val a31 = matrix.g
			val a32 = matrix.h
			val a33 = matrix.i
			var p = 0
			while(p < max) {
				val px = points[p]
				val py = points[p + 1]
				// This is a projective mapping: x' = (a11·x + a21·y + a31) / (a13·x + a23·y +
				// a33).
				val denominator = a23 * py + a13 * px + a33
				points[p] = (a21 * py + a11 * px + a31) / denominator
				points[p + 1] = (py * a22 + px * a12 + a32) / denominator
				p += 2
			}

			// Quick check to see if points transformed to something inside the image;
			// sufficient to check the endpoints
			checkAndNudgePoints(image, points)

			// Only the endpoints are checked, so an interior point can still fall outside the
			// image and is caught below.
			try {
				var iUpdated = 0
				while(iUpdated < max) {
					if(image.c(points[iUpdated].toInt(), points[iUpdated + 1].toInt())) {
						// Black（ON) pixel, so set here.
						bits.g(iUpdated / 2, y)
					}

					iUpdated += 2
				}
			} catch(aioobe: ArrayIndexOutOfBoundsException) {
				// A point outside the image means the grid cannot be sampled.
				throw i_2.c
			}
		}

		return bits
	}

	@Throws(i_2::class)
	private fun checkAndNudgePoints(image: O4.b_2, points: FloatArray) {
		val width = image.a
		val height = image.b

		// Check and nudge points from start until we see some that are OK.
		var nudged = true
		var i = 0
		// The scan stops at the first point that needed no nudging.
		while(i < points.size && nudged) {
			val x = points[i].toInt()
			val y = points[i + 1].toInt()
			// Truncation toward zero means -1.5 becomes -1 and is clamped, while -0.5 becomes 0
			// and passes. With width 100, x 100.3 is clamped to 99, and 101 throws.
			if(x < -1 || x > width || y < -1 || y > height) {
				throw i_2.c
			}
			nudged = false
			if(x == -1) {
				points[i] = 0.0F
				nudged = true
			} else if(x == width) {
				points[i] = (width - 1).toFloat()
				nudged = true
			}
			if(y == -1) {
				points[i + 1] = 0.0F
				nudged = true
			} else if(y == height) {
				points[i + 1] = (height - 1).toFloat()
				nudged = true
			}
			i += 2
		}
		// Check and nudge points from end:
		nudged = true
		// This scan works backward from the last point with the same rules.
		i = points.size - 2
		while(i >= 0 && nudged) {
			val x = points[i].toInt()
			val y = points[i + 1].toInt()
			if(x < -1 || x > width || y < -1 || y > height) {
				throw i_2.c
			}
			nudged = false
			if(x == -1) {
				points[i] = 0.0F
				nudged = true
			} else if(x == width) {
				points[i] = (width - 1).toFloat()
				nudged = true
			}
			if(y == -1) {
				points[i + 1] = 0.0F
				nudged = true
			} else if(y == height) {
				points[i + 1] = (height - 1).toFloat()
				nudged = true
			}
			i -= 2
		}
	}

}
}
