package my.com.calmetor.ui.home

import android.content.Intent
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Observer
import app.cache.InformationType
import app.cache.ResourceStatus
import app.myproperty.ui.MyPropertyBlankFragment
import app.ui.home.HomeFragment
import app.ui.home.ListFragment
import app.ui.home.ProfileFragment
import my.com.calmetor.entity.AdHocSurvey
import my.com.calmetor.entity.Resource
import my.com.calmetor.ui.WebInformationActivity
import my.com.calmetor.ui.home.HomeActivity
import my.com.calmetor.ui.login.LoginActivity
import my.com.calmetor.ui.security.LoginAuthenticationActivity
import retrofit2.Response
import session.UserPrefs
import ui.simple.OnSimpleClickListener

// The home shell's (HomeActivity's) helpers, under the names it uses.

typealias HomeViewModel = app.ui.home.SearchViewModel
typealias ChangeListener = app.ui.home.ChangeListener
typealias EmptyMarker = app.ui.home.EmptyMarker
typealias PropertySearchFragment = app.ui.home.PropertySearchFragment

/**
 * The five tab pages in the order of the bottom navigation: home feed, notifications, the centre
 * button's empty page, my property folder and profile. Each page gets "parent_name" for its
 * screen_view name.
 */
class ListAdapter(manager: FragmentManager, private val tabs: IntArray) :
    FragmentStatePagerAdapter(manager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getCount(): Int = tabs.size

    override fun getItem(position: Int): Fragment {
        val page = when (position) {
            0 -> HomeFragment()
            1 -> ListFragment()
            3 -> MyPropertyBlankFragment()
            4 -> ProfileFragment()
            else -> Fragment()
        }
        page.arguments = android.os.Bundle().apply { putString("parent_name", "HomeActivity") }
        return page
    }
}

/**
 * Kind 0: the ad hoc survey; a survey in the answer opens in the survey web page. Kind 1: the
 * unread notification count, shown on the notifications tab.
 */
class HomeResourceObserver(private val activity: HomeActivity, private val kind: Int) : Observer<Any?> {
    override fun onChanged(value: Any?) {
        val resource = value as Resource<*>?
        if (resource?.status != ResourceStatus.SUCCESS) return
        val body = (resource.data as Response<*>?)?.body()
        when (kind) {
            0 -> if (body is AdHocSurvey) {
                WebInformationActivity.start(activity, InformationType.SURVEY, body.id.toString())
            }
            else -> if (body is my.com.calmetor.entity.Result) {
                activity.showUnreadCount(body.result)
            }
        }
    }
}

/**
 * Kind 0: the my property trigger (its verification or PIN step ended): the folder tab is shown.
 * Kind 1: the logout answer; once it succeeds the session is cleared and login opens in place of
 * every screen.
 */
class HomeActionFunction(private val activity: HomeActivity, private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> if (value != null) activity.binding?.bottomNavigation?.setCurrentItem(3)
            else -> if ((value as Resource<*>?)?.status == ResourceStatus.SUCCESS) {
                UserPrefs.clearSession(activity)
                LoginActivity.restart(activity)
                activity.finish()
            }
        }
    }
}

/**
 * The biometric dialogs' buttons. Kind 1, the offer after sign-in (positive "Skip now", negative
 * "Confirm"): confirming opens the biometric login setting. Kind 0 (no biometrics enrolled on the
 * device): the positive button opens the system security settings.
 */
class HomePermissionListener(private val activity: HomeActivity, private val kind: Int) : OnSimpleClickListener {
    override fun onSimpleClick(isPositive: Boolean) {
        when (kind) {
            0 -> if (isPositive) activity.startActivity(Intent("android.settings.SECURITY_SETTINGS"))
            else -> if (!isPositive) LoginAuthenticationActivity.start(activity)
        }
    }
}

/** Told of each notification broadcast (kind 0): the unread count is fetched again. */
class HomeResultCallback(private val kind: Int, private val activity: HomeActivity) : (Intent?) -> Unit {
    override fun invoke(intent: Intent?) {
        activity.refreshUnreadCount()
    }
}
