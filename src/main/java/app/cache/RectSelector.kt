/*
 * Holds a context, an id, a DelegatingAdapter listener, a mutable mode and an optional RectF.
 */
package app.cache

import android.content.Context
import android.graphics.RectF
import app.delegate.DelegatingAdapter

class RectSelector(val context: Context, val id: Int, val listener: DelegatingAdapter) {

  var mode = 0

  var rectF: RectF? = null

  private val resources = context.resources
}
