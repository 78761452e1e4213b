/*
 * Keeps the signed-in session in one private SharedPreferences file and mirrors the current user
 * in UserHolder's field and LiveData. setUser, getUserLiveData and clearSession are the calls that
 * keep the in-memory copy and the stored JSON in step, while the other methods only read or write
 * single keys. clearSession removes the session keys but keeps the saved login email and password
 * and both biometric flags.
 */
package session

import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import my.com.calmetor.entity.PinPass
import my.com.calmetor.entity.User

object UserPrefs {
    private const val KEY_USER = "User"
    private const val KEY_TOKEN = "token"
    private const val KEY_REFRESH_TOKEN = "refresh_token"
    private const val KEY_SURVEY_SUBMISSION = "survey_submission"
    private const val FILTER_PROPERTY = "filter_property"

    private const val KEY_LOGIN_EMAIL = "login_email"
    private const val KEY_LOGIN_PASSWORD = "login_password"
    private const val KEY_BIOMETRIC_LOGIN_ENABLE = "biometric_login_enable"
    private const val KEY_BIOMETRIC_PROPERTY_ENABLE = "biometric_property_enable"

    private const val KEY_GUEST = "guest"

    private const val KEY_SECONDARY_TOKEN = "secondary_token"

    /**
     * Every accessor goes through this one file name, so all keys share one store.
     */
    fun getPrefs(context: Context): SharedPreferences {
        return context.getSharedPreferences("my_prefs.xml", Context.MODE_PRIVATE)
    }

    fun isGuest(context: Context): Boolean {
        return getPrefs(context).getBoolean(KEY_GUEST, false)
    }

    /**
     * The cache is set before the write so code reading UserHolder.user right after sees the new
     * user at once, while observers get it later through postValue; a null user stores null, which
     * SharedPreferences treats as removing the key.
     */
    fun setUser(context: Context, user: User?) {
        UserHolder.user = user

        getPrefs(context)
            .edit()
            .putString(KEY_USER, user?.toJson())
            .apply()

        UserHolder.liveData.postValue(user)
    }

    /**
     * Reads the stored PinPass JSON and returns only its token, or null when PinPass.toObject
     * yields no object.
     */
    fun getSecondaryToken(context: ContextWrapper): String? {
        val pinPassJson: String? =
            getPrefs(context).getString(KEY_SECONDARY_TOKEN, "")
        return PinPass.toObject(pinPassJson)?.token
    }

    fun setSecondaryToken(context: Application, pinPass: PinPass) {
        getPrefs(context)
            .edit()
            .putString(KEY_SECONDARY_TOKEN, pinPass.toJson())
            .apply()
    }

    fun setRefreshToken(context: Context, token: String?) {
        getPrefs(context)
            .edit()
            .putString(KEY_REFRESH_TOKEN, token)
            .apply()
    }


    fun getUser(context: Context): User? {
        // A missing or empty entry gives null without parsing; errors thrown by User.fromJson
        // reach the caller.
        val userJsonStr = getPrefs(context).getString(KEY_USER, "") ?: return null
        if (TextUtils.isEmpty(userJsonStr)) return null
        return User.fromJson(userJsonStr)
    }

    // Loads the stored user on first access; a user that can't be read clears the session
    fun getUserLiveData(context: FragmentActivity): MutableLiveData<User?> {
        // Loads from storage only while the cache is empty; after that the cached user and
        // LiveData are returned as they are.
        if (UserHolder.user == null) {
            try {
                UserHolder.user = getUser(context)
                UserHolder.liveData.postValue(UserHolder.user)
            } catch (e: Exception) {
                e.printStackTrace()
                // A stored user that fails to load wipes the whole session rather than leaving a
                // broken entry.
                clearSession(context)
            }

            // Posts null again so observers get a value whether loading returned null or threw.
            if (UserHolder.user == null) UserHolder.liveData.postValue(null)
        }
        return UserHolder.liveData
    }

    fun isPinCodeEnabled(context: Context): Boolean {
        // Reads the stored user rather than the cache, so it gives false when nothing is saved.
        return getUser(context)?.isEnablePinCode == true
    }

    /**
     * A null flag is stored as false.
     */
    fun setSurveySubmission(context: Context, surveySubmission: Boolean?) {
        getPrefs(context)
            .edit()
            .putBoolean(KEY_SURVEY_SUBMISSION, surveySubmission ?: false)
            .apply()
    }

    fun getLoginEmail(context: Context): String {
        return getPrefs(context).getString(KEY_LOGIN_EMAIL, "") ?: ""
    }

    /**
     * These keys are not in clearSession's list, so they outlast sign-out.
     */
    fun saveLoginCredentials(context: Context, email: String, password: String) {
        getPrefs(context)
            .edit()
            .putString(KEY_LOGIN_EMAIL, email)
            .putString(KEY_LOGIN_PASSWORD, password)
            .apply()
    }

    fun setBiometricLoginEnabled(context: Context, enable: Boolean) {
        getPrefs(context)
            .edit()
            .putBoolean(KEY_BIOMETRIC_LOGIN_ENABLE, enable)
            .apply()
    }


    fun isBiometricPropertyEnabled(context: Context): Boolean {
        return getPrefs(context).getBoolean(KEY_BIOMETRIC_PROPERTY_ENABLE, false)
    }

    fun setBiometricPropertyEnabled(context: Context, enable: Boolean) {
        getPrefs(context)
            .edit()
            .putBoolean(KEY_BIOMETRIC_PROPERTY_ENABLE, enable)
            .apply()
    }


    /**
     * Uses commit rather than apply so the keys are gone from disk before this returns.
     */
    fun clearSession(context: Context) {
        UserHolder.user = null

        getPrefs(context)
            .edit()
            .remove(KEY_USER)
            .remove(KEY_TOKEN)
            .remove(KEY_REFRESH_TOKEN)
            .remove(KEY_SURVEY_SUBMISSION)
            .remove(FILTER_PROPERTY)
            .remove(KEY_GUEST)
            .remove(KEY_SECONDARY_TOKEN)
            .commit()

        UserHolder.liveData.postValue(null)
    }

    fun setToken(context: Context, token: String?) {
        getPrefs(context)
            .edit()
            .putString(KEY_TOKEN, token)
            .apply()
    }
}
