package app.peldezo

import android.view.View

/** A click handed on to [listener] (MultiClickListener kind 0). */
class ClickDelegate(val listener: View.OnClickListener)
