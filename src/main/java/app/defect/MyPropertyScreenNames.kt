package app.defect

import app.databinding2.RecyclerBindingBase2
import my.com.calmetor.widget.LoadingView

/** The contact choice screen's loading overlay, as the code request observer (kind 7) hides it. */
val RecyclerBindingBase2.progressBar: LoadingView get() = loadingView

/** An observer handing each value to a callback (the defect report screen's report answer). */
fun ResourceObserver(onResourceReady: (Any?) -> Any?): androidx.lifecycle.Observer<Any?> =
    androidx.lifecycle.Observer { value -> onResourceReady(value) }
