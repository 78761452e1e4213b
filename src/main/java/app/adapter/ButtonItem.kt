package app.adapter

import android.view.View
import app.databinding2.MaterialButtonBindingBase
import app.peldezo.MultiClickListener
import my.com.calmetor.R

class ButtonItem : N5.a_2<MaterialButtonBindingBase>() {

    var clickListener: MultiClickListener? = null

    override fun a(): Int = R.layout.material_button

    override fun k(viewBinding: MaterialButtonBindingBase, position: Int) {
        // clickListener is read at bind time. A null value leaves the button with no click
        // listener.
        viewBinding.button.setOnClickListener(clickListener)
    }

    override fun m(view: View): MaterialButtonBindingBase {
        return MaterialButtonBindingBase.bind(view)
    }
}
