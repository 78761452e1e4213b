/*
 * Shows a property's contact details as a highlighted email address or a highlighted mobile
 * number, and wires each button to PropertyContactClickListener with an action code.
 * onCreateDialog picks the variant from the property's category and sets button text and
 * visibility. The listener later reads property and listener back from this fragment to act on the
 * host.
 */
package app.property.coroutines

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import app.databinding2.AbstractButtonsBinding
import my.com.calmetor.R
import my.com.calmetor.entity.PropertyData

/**
 * Shows the contact details of one property. property and listener must be assigned before show():
 * onCreateDialog dereferences property with !!, and every click casts listener. The property is
 * kept in the arguments and the listener falls back to the host, so the dialog the system rebuilds
 * after a rotation has both.
 */
class ContactInfoDialog : DialogFragment() {
    /**
     * The getter parses the JSON kept under "property" whenever the field is empty, as in a
     * rebuilt dialog. The setter replaces the whole arguments bundle, so any other argument is
     * lost, and assigning null leaves the getter returning null.
     */
    var property: PropertyData? = null
        get() = field ?: arguments?.getString("property")?.let { PropertyData.fromJson(it) }
        set(value) { field = value; arguments = bundleOf("property" to value?.toJson()) }
    lateinit var mBinding: AbstractButtonsBinding
    /**
     * Falls back to the host activity when it implements ImageGalleryListener; otherwise it stays
     * null and the click handlers skip their work.
     */
    var listener: ImageGalleryListener? = null
        get() = field ?: activity as? ImageGalleryListener

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Returning null below leaves the content to the AlertDialog built in onCreateDialog,
        // which runs before this method, so dialog is already set when its window is made
        // transparent.
        dialog?.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return null
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // Only the AlertDialog gets the themed wrapper; the layout is inflated from the plain
        // context.
        val contextThemeWrapper: Context = ContextThemeWrapper(context, R.style.Theme_Dialog)
        val inflater = LayoutInflater.from(context)
        mBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_enquire_now, null, false)
        mBinding.positiveButton.setOnClickListener(PropertyContactClickListener(this, 0))
        val builder = SpannableStringBuilder()
        // Defaults that the branches adjust: the phone branch keeps the negative button and shows
        // the container, and the email branch hides the negative button and leaves the container
        // hidden.
        mBinding.negativeButton.visibility = View.VISIBLE
        mBinding.container.visibility = View.GONE

        val data = property!!
        // Matched without regard to case, so any other category, including an empty one, takes the
        // phone branch.
        if (data.propertyCategory.equals("International", ignoreCase = true)) {
            builder
                    .append(getString(R.string.property_detail_contact_email))
                    .append(':')
                    .append(" ")
            // The offsets bracket only the appended value, so just the address is coloured. With a
            // seven-character prefix and a twelve-character address, the span covers 7 to 19.
            val start = builder.length
            builder.append(data.contactEmailAddress)
            val end = builder.length
            builder.setSpan(
                    ForegroundColorSpan(mBinding.root.context.getColor(android.R.color.holo_blue_light)),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.negativeButton.visibility = View.GONE
            mBinding.positiveButton.text = getString(R.string.dialog_button_send_email)
        } else {
            builder
                    .append(getString(R.string.property_detail_contact_phone))
                    .append(' ')
            val start = builder.length
            builder.append(data.contactMobileNumber)
            val end = builder.length
            builder.setSpan(
                    ForegroundColorSpan(mBinding.root.context.getColor(android.R.color.holo_blue_light)),
                    start, end,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            mBinding.positiveButton.text = getString(R.string.property_item_detail_call)
            mBinding.container.visibility = View.VISIBLE
            mBinding.container.setOnClickListener(PropertyContactClickListener(this, 1))
        }
        mBinding.textView.text = builder
        // Actions 2 and 3 are wired in both branches; action 3 reaches the listener's default case
        // and only dismisses.
        mBinding.negativeButton.setOnClickListener(PropertyContactClickListener(this, 2))
        mBinding.image.setOnClickListener(PropertyContactClickListener(this, 3))
        val builder1 = AlertDialog.Builder(contextThemeWrapper)
        return builder1.setView(mBinding.root).create()
    }
}
