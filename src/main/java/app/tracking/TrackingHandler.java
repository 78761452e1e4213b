/*
 * Contract for a tracking component. It answers availability and enabled queries for a context and
 * takes a listener hook on a FragmentManager. It begins a session from an activity or tracking
 * from a fragment, each with three strings and a callback, and stops the session.
 */
package app.tracking;

import android.content.Context;

import auth.CoroutineHelper;

import app.myproperty.ui.MyPropertyBlankFragment;

import app.ui.home.BiometricAuthCallback;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

public interface TrackingHandler {
    boolean isAvailable(Context context);
    boolean isEnabled(Context context);
    void setListener(FragmentManager fragmentManager);
    void startSession(FragmentActivity fragmentActivity, String str, String str2, String str3, CoroutineHelper coroutineHelper);
    void startTracking(MyPropertyBlankFragment myPropertyBlankFragment, String str, String str2, String str3, BiometricAuthCallback biometricAuthCallback);
    void stopSession();
}
