package app.defect

import app.databinding2.RecyclerBindingBase2
import my.com.calmetor.widget.LoadingView

/** The contact choice screen's loading overlay, as the code request observer (kind 7) hides it. */
val RecyclerBindingBase2.progressBar: LoadingView get() = loadingView

/** An observer handing each value to a callback (the defect report screen's report answer). */
fun ResourceObserver(onResourceReady: (Any?) -> Any?): androidx.lifecycle.Observer<Any?> =
    androidx.lifecycle.Observer { value -> onResourceReady(value) }

/** The defect report screen's and the defect list's loading overlays, and their roots for snackbars. */
val app.databinding2.ListFragmentBindingBase.progressBar: LoadingView get() = listView
val app.databinding2.ListRefreshBinding.progressBar: LoadingView get() = loadingView
val databinding.ViewDataBinding.rootView: android.view.View get() = root

/** The defect list's header section redraws its rows. */
fun com.xwray.groupie.Section.notifyDataSetChanged() = notifyItemRangeChanged(0, itemCount, null)

/** The properties the address update offers, under the name the update observer (kind 2) gives them. */
var app.myproperty.ui.PropertySelectionDialogFragment.propertyList: List<my.com.calmetor.entity.PropertySelection>
    get() = selections
    set(value) {
        selections = value
    }

/** The defect report screen's comment rows: its section, a comment added to it, and the list redrawn after each answer (kind 11). */
val my.com.calmetor.ui.propertydefect.DefectReportDetailActivity.commentSection: com.xwray.groupie.Section? get() = stateAdapter
fun com.xwray.groupie.Section.bindDefectComment(item: com.xwray.groupie.Group) = add(item)
val my.com.calmetor.ui.propertydefect.DefectReportDetailActivity.commentLoader: com.xwray.groupie.GroupAdapter<*>? get() = adapter
fun com.xwray.groupie.GroupAdapter<*>.reload() = notifyDataSetChanged()
