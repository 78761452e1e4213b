/*
 * Handles LiveData updates for MyPropertyBlankFragment in three modes picked at construction. Mode
 * 0 takes an authentication result. Success adds MyPropertyFragment to the container if none is
 * there and resets the stored biometric attempt count. An error with a server error code either
 * shows the verification fragment, makes the loading view visible or shows a message. Mode 1 takes
 * a Boolean and shows the empty state whatever its value. Other modes take a session result:
 * success marks the session started and shows the empty state, while failure turns off biometric
 * unlock and shows a blocking dialog.
 */
package app.myproperty.ui

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import app.cache.ResourceStatus
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import my.com.calmetor.R
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.Resource
import session.UserHolder
import session.UserPrefs

class PropertyAuthObserver(private val fragment: MyPropertyBlankFragment, private val mode: Int) : Observer<Any?> {

    override fun onChanged(any: Any?) {
        when(mode) {
            0 -> {
                val resource = any as Resource<*>
                when (resource.getStatus()) {
                    ResourceStatus.SUCCESS -> {
                        val childFragmentManager = fragment.childFragmentManager
                        // Looking for an existing MyPropertyFragment stops a repeated success from
                        // stacking a second copy in the container.
                        val myPropertyFragment = childFragmentManager.fragments.firstOrNull { it is MyPropertyFragment }
                        if (myPropertyFragment == null) {
                            val user = UserHolder.getUser()
                            UserPrefs.getPrefs(fragment.requireContext()).edit()
                                .putInt("limit_attempt_biometric_property", 0).apply()
                            val fragmentTransaction = childFragmentManager.beginTransaction()
                            fragmentTransaction.add(fragment.binding.container.id, MyPropertyFragment())
                            fragmentTransaction.commit()
                        }
                        // The error message is hidden on every success, whether or not a fragment
                        // was added.
                        fragment.hideErrorMessage()
                    }
                    ResourceStatus.ERROR -> {
                        val data = resource.getData()
                        if (data is MyException) {
                            when (data.error.code) {
                                "ID01" -> {
                                    // Shows the verification step in the same container, in place of
                                    // one that an earlier load put there. IS_ACTIVITY false marks it
                                    // as hosted in a fragment.
                                    val fragmentTransaction = fragment.childFragmentManager.beginTransaction()
                                    val verificationFragment = VerificationMyPropertyFragment()
                                    val arguments = Bundle()
                                    arguments.putBoolean("IS_ACTIVITY", false)
                                    verificationFragment.arguments = arguments
                                    fragmentTransaction.replace(fragment.binding.container.id, verificationFragment)
                                    fragmentTransaction.commit()
                                }
                                "TE1" -> fragment.binding.loadingView.visibility = View.VISIBLE
                                else -> {
                                    // Any error code other than ID01 and TE1 shows the resource's
                                    // message.
                                    val message = resource.getMessage()
                                    fragment.showErrorMessage(message)
                                }
                            }
                        } else {
                            // Without the server's error (no answer came), only the resource message is shown.
                            fragment.showErrorMessage(resource.getMessage())
                        }
                    }
                    else -> {}
                }
                // Runs for every status after the branch above, including right after the TE1
                // branch has made the loading view visible.
                fragment.binding.loadingView.hide()
            }
            1 -> {
                // The cast throws if the value is not a non-null Boolean; the value itself is
                // never used.
                val isCountEmpty = any as Boolean
                fragment.showEmptyState()
            }
            else -> {
                val resource = any as Resource<*>
                when (resource.getStatus()) {
                    ResourceStatus.SUCCESS -> {
                        // The session is marked started in the view model before the empty state
                        // is shown.
                        fragment.viewModel.markSessionStarted()
                        fragment.showEmptyState()
                    }
                    ResourceStatus.ERROR -> {
                        val user = UserHolder.getUser()
                        // A failure turns off biometric unlock for properties before the dialog appears. The
                        // dialog cannot be cancelled, so it closes only through OK, handled by
                        // ResourceStatusMapping mode 0.
                        UserPrefs.setBiometricPropertyEnabled(fragment.requireContext(), false)
                        MaterialAlertDialogBuilder(fragment.requireContext()).setCancelable(false).setMessage(fragment.getString(R.string.error_unauthorized,
                        fragment.getString(R.string.service_property))).setPositiveButton(
                            android.R.string.ok, ResourceStatusMapping(fragment, 0)).show()
                    }
                    else -> {}
                }
            }
        }
    }
}
