/*
 * Carries out one of several callbacks for the home and property screens, chosen by kind, with
 * target and argument captured when the handler is built and value supplied when it is invoked.
 * Kind 0 starts a login. Kind 1 routes a tapped menu tile to a property screen, or explains why
 * the tile is disabled. Kind 2 takes the result of a registered-info request and either opens
 * verification or shows the error. Kinds 0 to 2 return Unit, and any other kind returns null
 * without doing anything.
 */
package app.ui.home

import android.content.Intent
import android.widget.Toast
import app.cache.InformationType
import app.cache.ResourceStatus as Status
import app.databinding2.SubmitMyDetailsBinding
import app.device.DeviceUtils
import app.dialog.DialogHelper
import app.myproperty.ui.VerificationMyPropertyFragment
import kotlin.jvm.internal.Ref
import my.com.calmetor.entity.Device
import my.com.calmetor.entity.Login
import my.com.calmetor.entity.MenuTile
import my.com.calmetor.entity.MyException
import my.com.calmetor.entity.PropertyUserRegisteredInfo
import my.com.calmetor.entity.Resource
import my.com.calmetor.entity.constants.IdentityType
import my.com.calmetor.entity.constants.MenuTileType
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.collectkey.CollectMyKeyActivity
import my.com.calmetor.ui.event.EventListActivity
import my.com.calmetor.ui.home.EnterPasswordBiometricActivity
import my.com.calmetor.ui.myproperty.MyDocumentActivity
import my.com.calmetor.ui.myproperty.MyFullDetailsPropertyActivity
import my.com.calmetor.ui.myproperty.MyPropertyDetailActivity
import my.com.calmetor.ui.myproperty.SiteProgressPhotosActivity
import my.com.calmetor.ui.myproperty.StatementAccountActivity
import my.com.calmetor.ui.myproperty.VerificationMyPropertyActivity
import my.com.calmetor.ui.myproperty.binding.SubmitMyDetailsViewBinding
import my.com.calmetor.ui.property.FAQActivity
import my.com.calmetor.ui.propertydefect.DefectReportsActivity
import retrofit2.Response
import session.UserHolder
import session.UserPrefs

// kind selects which callback this instance stands for; target and argument are its captured values
class ActionHandler(
    val kind: Int,
    val target: Any?,
    val argument: Any?
) : Function1<Any?, Any?> {

    /**
     * What value holds depends on kind: the token string for 0, nothing used for 1, and a Resource
     * for 2. A target or argument of the wrong type fails on the first cast.
     */
    override fun invoke(value: Any?): Any? {
        when (kind) {
            // The login id comes from the saved login email, the password from the captured
            // argument, and the device part pairs the device id from DeviceUtils with the token
            // passed in as value. The view model does the actual sign-in.
            0 -> {
                val activity = target as EnterPasswordBiometricActivity
                val password = argument as String
                val token = value as String
                val viewModel = activity.viewModel
                val user = UserHolder.user
                val loginId = UserPrefs.getLoginEmail(activity)
                val deviceId = DeviceUtils.getDeviceId(activity.applicationContext)
                val device = Device(deviceId, token)
                viewModel.login(Login(loginId, password, device))
                return Unit
            }

            1 -> {
                val activity = target as MyPropertyDetailActivity
                val tile = argument as MenuTile
                // An inactive tile never navigates. It shows a dialog that uses disableMessage
                // when set and falls back to a string resource when that is null.
                if (!tile.isActive) {
                    val fragmentManager = activity.supportFragmentManager
                    val title = activity.getString(2131952023)
                    val message = tile.disableMessage ?: activity.getString(2131952024)
                    DialogHelper.showDialog(fragmentManager, title, message, true, activity.getString(2131952267))
                } else {
                    // A null menuType is converted as 0, and any type not listed below falls to
                    // the empty else branch, so such a tile does nothing.
                    val type = MenuTileType.convert(tile.menuType ?: 0)
                    when (type) {
                        // Each of the five property screens below needs the property and does
                        // nothing while activity.property is null. Four of them receive it under
                        // "DATA", but defect reports reads it under "data_property".
                        MenuTileType.PROPERTY_DETAILS -> {
                            val property = activity.property
                            if (property != null) {
                                val intent = Intent(activity, MyFullDetailsPropertyActivity::class.java)
                                intent.putExtra("DATA", property)
                                activity.startActivity(intent)
                            }
                        }

                        MenuTileType.STATEMENT_OF_ACCOUNT -> {
                            val property = activity.property
                            if (property != null) {
                                val intent = Intent(activity, StatementAccountActivity::class.java)
                                intent.putExtra("DATA", property)
                                activity.startActivity(intent)
                            }
                        }

                        MenuTileType.DEFECT_REPORT -> {
                            val property = activity.property
                            if (property != null) {
                                val intent = Intent(activity, DefectReportsActivity::class.java)
                                intent.putExtra("data_property", property)
                                activity.startActivity(intent)
                            }
                        }

                        MenuTileType.SITE_PROGRESS -> {
                            val property = activity.property
                            if (property != null) {
                                val intent = Intent(activity, SiteProgressPhotosActivity::class.java)
                                intent.putExtra("DATA", property)
                                activity.startActivity(intent)
                            }
                        }

                        MenuTileType.MY_DOCUMENTS -> {
                            val property = activity.property
                            if (property != null) {
                                val intent = Intent(activity, MyDocumentActivity::class.java)
                                intent.putExtra("DATA", property)
                                activity.startActivity(intent)
                            }
                        }

                        // Collect key, survey, FAQ and events start even without a property,
                        // passing a null id or project name through.
                        MenuTileType.COLLECT_KEY -> {
                            CollectMyKeyActivity.start(
                                activity,
                                activity.property?.id,
                                activity.property?.projectName
                            )
                        }

                        MenuTileType.SURVEY -> {
                            WebInformationActivity.start(
                                activity,
                                InformationType.SURVEY,
                                activity.property?.id,
                                activity.property?.projectName
                            )
                        }

                        MenuTileType.FAQ -> {
                            FAQActivity.start(activity, activity.property?.projectName)
                        }

                        MenuTileType.EVENTS -> {
                            EventListActivity.start(activity, true, activity.property?.projectName)
                        }

                        else -> {}
                    }
                }
                return Unit
            }

            // bindingRef is read when the result arrives, so the form values used are the ones on
            // screen at that moment, not at the time of the request.
            2 -> {
                val fragment = target as VerificationMyPropertyFragment
                val bindingRef = argument as Ref.ObjectRef<*>
                val resource = value as Resource<*>
                when (resource.status) {
                    Status.SUCCESS -> {
                        // On success the Response body is read as a list. Its first element gets
                        // the identity type chosen in the details view and the number typed into
                        // inputNumber before it is sent under "INFO".
                        val response = resource.data as Response<*>?
                        val info = ((response?.body() as List<*>?)?.first() as PropertyUserRegisteredInfo?)?.apply {
                            val details = (bindingRef.element as SubmitMyDetailsBinding).detailsView as SubmitMyDetailsViewBinding
                            verificationType = (details.identityType as IdentityType).enumType
                            verificationId = (bindingRef.element as SubmitMyDetailsBinding).inputNumber.text.toString()
                        }
                        val intent = Intent(fragment.context, VerificationMyPropertyActivity::class.java)
                        intent.putExtra("INFO", info!!)
                        // Request code 1312 is shared with the error path, so the result comes
                        // back to the fragment under the same code either way.
                        fragment.launchForResult(1312, intent)
                    }

                    Status.ERROR -> {
                        if (resource.data != null) {
                            // Error data is expected to be a MyException, and its error code
                            // decides the branch.
                            val error = resource.data as MyException
                            // error code "ID02" still opens verification. Other codes, or an error
                            // without data, show the message as a short toast.
                            if ("ID02" == error.error.code) {
                                val context = fragment.context
                                fragment.launchForResult(1312, Intent(context, VerificationMyPropertyActivity::class.java))
                            } else {
                                Toast.makeText(fragment.requireContext(), resource.message, Toast.LENGTH_SHORT).show()
                            }
                        } else {
                            Toast.makeText(fragment.requireContext(), resource.message, Toast.LENGTH_SHORT).show()
                        }
                    }

                    else -> {}
                }
                // This runs for every status, including LOADING and any other, so the button
                // spinner and loading view are cleared whatever happened.
                fragment.mBinding.submitButton.stopLoading()
                fragment.mBinding.loadingView.hide()
                return Unit
            }

            // Kinds 3, 4 and the rest were library code (ActionHandlerLibraryParts.kt).
            else -> return null
        }
    }
}
