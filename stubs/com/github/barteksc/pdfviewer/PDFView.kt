// Stand-in for PDFView of com.github.barteksc:android-pdf-viewer (not served here): the pages of a
// PDF file, rendered by the platform's PdfRenderer to the view's width, one under the other in a
// vertical scroll. Where that renderer can't run (Robolectric), one plain page (white, outlined)
// stands for each page the file counts; a file that is not a PDF goes to the error listener.
package com.github.barteksc.pdfviewer

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import com.github.barteksc.pdfviewer.listener.OnErrorListener
import com.github.barteksc.pdfviewer.listener.OnLoadCompleteListener
import java.io.File

class PDFView(context: Context, attrs: AttributeSet?) : ScrollView(context, attrs) {
    private val pages = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }

    init {
        addView(pages)
    }

    fun fromFile(file: File) = Configurator(file)

    inner class Configurator(private val file: File) {
        private var onLoad: OnLoadCompleteListener? = null
        private var onError: OnErrorListener? = null

        fun onLoad(listener: OnLoadCompleteListener?) = apply { onLoad = listener }

        fun onError(listener: OnErrorListener?) = apply { onError = listener }

        fun load() {
            pages.removeAllViews()
            val w = if (width > 0) width else resources.displayMetrics.widthPixels
            try {
                PdfRenderer(ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)).use { renderer ->
                    for (i in 0 until renderer.pageCount) {
                        renderer.openPage(i).use { page ->
                            val bitmap = Bitmap.createBitmap(w, w * page.height / page.width, Bitmap.Config.ARGB_8888)
                            bitmap.eraseColor(Color.WHITE)
                            page.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
                            pages.addView(ImageView(context).apply { setImageBitmap(bitmap); adjustViewBounds = true })
                        }
                    }
                    onLoad?.loadComplete(renderer.pageCount)
                }
            } catch (e: Throwable) {
                val text = if (e is LinkageError) file.readText(Charsets.ISO_8859_1) else ""
                val count = if (text.startsWith("%PDF-")) Regex("/Type\\s*/Page(?![a-z])").findAll(text).count() else 0
                if (count > 0) {
                    val page = { View(context).apply { background = GradientDrawable().apply { setColor(Color.WHITE); setStroke(2, Color.GRAY) } } }
                    repeat(count) { pages.addView(page(), LinearLayout.LayoutParams(w, w * 297 / 210).apply { bottomMargin = 8 }) }
                    onLoad?.loadComplete(count)
                } else onError?.onError(e) ?: android.util.Log.e("PDFView", "load pdf error", e)
            }
        }
    }
}
