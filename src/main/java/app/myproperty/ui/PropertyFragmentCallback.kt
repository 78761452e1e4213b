/*
 * Acts as a plain function object for MyPropertyFragment, with its behaviour picked by kind. Kind
 * 0 receives each Resource from resourceLiveData. On success it refills defectAdapter with one
 * MultiTypeItem per Property, and on error it either starts PIN verification or shows a toast. In
 * every case it then stops the refresh spinner. Any other kind is attached to each row and opens
 * MyPropertyDetailActivity for the given Property under request code 1313, which the fragment's
 * onActivityResult handles.
 */
package app.myproperty.ui

import android.content.Intent
import android.widget.Toast
import app.cache.ResourceStatus
import app.helper.FragmentHelper
import app.ui.item.MultiTypeItem
import kotlin.Unit
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.Property
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.myproperty.MyPropertyDetailActivity
import retrofit2.Response

class PropertyFragmentCallback(val kind: Int, val fragment: MyPropertyFragment)
    : (Any?) -> Any? {

    override fun invoke(any: Any?): Any? { when (this.kind) {
        0 -> {
            // A null resource matches no branch, so only the spinner is reset.
            val liveDataResource = any as Resource<*>?
            when (liveDataResource?.status) {
                ResourceStatus.SUCCESS -> {
                    // The cast to List<Property> is unchecked, so a non-Property element fails
                    // only when the loop reads it.
                    val list = (liveDataResource?.data as Response<*>?)?.body() as List<Property>?
                    FragmentHelper.clearItems(fragment.defectAdapter)
                    if (list != null) {
                        for (property in list) {
                            fragment.defectAdapter.addItem(
                                    MultiTypeItem(property,
                                            PropertyFragmentCallback(1, fragment)))
                        }
                    }
                }
                ResourceStatus.ERROR -> {
                    if (liveDataResource?.data != null) {
                        // A non-null payload is cast to MyException without a check. Only the
                        // error code TE1 leads to PIN verification; every other code shows the
                        // resource message.
                        if ((liveDataResource.data as MyException).error.code == "TE1") {
                            FragmentHelper.startPinCodeVerification(fragment)
                        } else {
                            Toast.makeText(fragment.context,
                                    liveDataResource.message, Toast.LENGTH_SHORT).show()
                        }
                    } else {
                        Toast.makeText(fragment.context,
                                liveDataResource?.message, Toast.LENGTH_SHORT).show()
                    }
                }
                else -> {}
            }
            val binding = fragment.mBinding
            // Runs after every status, loading included, so the spinner also stops when a loading
            // update arrives.
            binding.refreshLayout.isRefreshing = false
        }
        else -> {
            val property = any as Property
            val intent = Intent(
                    fragment.context,
                    MyPropertyDetailActivity::class.java
            )
            intent.putExtra("DATA", property)
            fragment.startActivityForResult(
                    intent, 1313
            )
        }
    }
    return Unit }
}
