/*
 * Footer row of the photo list. It shows a tappable add text, or the other text once the photo
 * count passes its limit. The settings observer sets the counts and listener before the footer is
 * attached.
 */
package createdefect

import android.view.View
import app.databinding2.TwoTextBaseBinding
import app.defect2.CreateDefectHost
import app.property.detail.ClickHandler
import com.xwray.groupie.viewbinding.BindableItem
import my.com.calmetor.R
import databinding.ViewDataBinding

class DefectAddPhotoModel : BindableItem<TwoTextBaseBinding>() {

    var photoCount: Int = 0
    var maxPhotos: Int = 0
    var listener: CreateDefectHost? = null

    override fun getLayout(): Int {
        return R.layout.item_create_defect_footer
    }

    override fun bind(viewBinding: TwoTextBaseBinding, i: Int) {
        val c = viewBinding.firstTextView
        val d = viewBinding.secondTextView
        // The comparison is strict. With maxPhotos 3, a count of 3 still shows the add text, and
        // only 4 swaps the texts. The second text goes INVISIBLE and keeps its space, while the
        // first goes GONE.
        val b1 = photoCount > maxPhotos
        d.visibility = if (b1) View.VISIBLE else View.INVISIBLE
        c.visibility = if (photoCount > maxPhotos) View.GONE else View.VISIBLE
        c.setOnClickListener((ClickHandler(6, this) as View.OnClickListener))
    }

    override fun initializeViewBinding(view: View): TwoTextBaseBinding {
        return ViewDataBinding.b(R.layout.item_create_defect_footer, view, null) as TwoTextBaseBinding
    }
}
