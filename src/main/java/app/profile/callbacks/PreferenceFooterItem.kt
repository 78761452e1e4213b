/*
 * A Groupie row with one button from item_preference_footer; each bind sets its save label and
 * passes its clicks to the constructor's listener.
 */
package app.profile.callbacks

import android.view.View
import app.databinding2.ButtonBinding4
import com.xwray.groupie.viewbinding.BindableItem
import databinding.ViewDataBinding
import my.com.calmetor.R

/** The save button under the preference questions (item_preference_footer). */
class PreferenceFooterItem(private val listener: View.OnClickListener) : BindableItem<ButtonBinding4>() {
    override fun getLayout(): Int = R.layout.item_preference_footer

    override fun bind(viewBinding: ButtonBinding4, position: Int) {
        viewBinding.actionButton.setText(R.string.preference_save)
        viewBinding.actionButton.setOnClickListener(listener)
    }

    /**
     * The cast throws ClassCastException if the binding made for this layout is not a
     * ButtonBinding4.
     */
    override fun initializeViewBinding(view: View): ButtonBinding4 =
        ViewDataBinding.b(R.layout.item_preference_footer, view, null) as ButtonBinding4
}
