package app.myproperty.ui

import android.view.View
import app.databinding2.RefreshListBinding
import my.com.calmetor.R

/** What a tap on the property list's container does. */
var RefreshListBinding.onClickListener: View.OnClickListener?
    get() = containerLayout.getTag(R.id.containerClickListener) as View.OnClickListener?
    set(value) {
        containerLayout.setTag(R.id.containerClickListener, value)
        containerLayout.setOnClickListener(value)
    }
