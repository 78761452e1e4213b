package app.tracking;

import android.content.Context;

import app.coroutine.CoroutineHelper;

import app.myproperty.ui.MyPropertyBlankFragment;

import app.ui.home.BiometricAuthCallback;

import r0.I_2;
import r0.s;

public interface TrackingHandler {
    boolean isAvailable(Context context);
    boolean isEnabled(Context context);
    void setListener(I_2 fragmentManager);
    void startSession(s fragmentActivity, String str, String str2, String str3, CoroutineHelper coroutineHelper);
    void startTracking(MyPropertyBlankFragment myPropertyBlankFragment, String str, String str2, String str3, BiometricAuthCallback biometricAuthCallback);
    void stopSession();
}
