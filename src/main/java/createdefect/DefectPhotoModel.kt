/*
 * One photo entry of the defect form. Its photoConfig holds the entry's state, which the form's
 * click listener and observer read, together with position, to build a wrapper. The state is
 * created on the first bind, seeded with the position and a placeholder DefectVenue of id 0 named
 * by the category prompt. Later binds reuse it, so the state survives rebinding.
 */
package createdefect

import android.view.View
import app.databinding2.SearchBarBaseBinding
import app.defect2.CreateDefectHost
import defectform.DefectAttachmentState
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import my.com.calmetor.entity.DefectVenue
import databinding.ViewDataBinding

class DefectPhotoModel(
    val mListener: CreateDefectHost,
    val position: Int
) : BindableItem<SearchBarBaseBinding>() {

    /**
     * Unless set from outside, this stays null until the first bind. The form's click listener
     * counts a null entry as incomplete.
     */
    var photoConfig: DefectAttachmentState? = null

    /** The entry's state under the name the form's screen and binding read it by. */
    val photo: DefectAttachmentState? get() = photoConfig
    /**
     * Holds the last binding passed to bind; nothing here clears it.
     */
    var binding: SearchBarBaseBinding? = null

    /** Shows the entry's new state (a picked or cleared photo). */
    fun refresh() = notifyChanged()

    override fun getLayout(): Int {
        return R.layout.item_create_defect
    }

    override fun bind(viewBinding: SearchBarBaseBinding, i: Int) {
        binding = viewBinding
        if (photoConfig == null) {
            val defectCategory = DefectVenue(0, viewBinding.root.context.getString(R.string.prompt_category))
            photoConfig = DefectAttachmentState(position, defectCategory)
        }
        binding?.viewModel = photoConfig
        binding?.searchAdapter = mListener
        binding?.searchHandler = this
        // Applies the variables now rather than on the next frame, so the row shows the current
        // state as soon as it is bound.
        binding?.executePendingBindings()
    }

    override fun initializeViewBinding(view: View): SearchBarBaseBinding {
        return ViewDataBinding.b(R.layout.item_create_defect, view, null) as SearchBarBaseBinding
    }
}
