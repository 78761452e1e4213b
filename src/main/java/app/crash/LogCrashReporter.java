package app.crash;

import A3.x_2;

import android.util.Log;

public final class LogCrashReporter implements CrashReporter {
    // Only queries the debug log level; nothing is registered.
    @Override
    public final void logReport(x_2 dp) {
        Log.isLoggable("FirebaseCrashlytics", 3);
    }
}
