/*
 * Callback contract that hands one Bundle and one string to its implementer.
 */
package app.callback;

import android.os.Bundle;

public interface ResultCallback {
    void deliver(Bundle bundle, String str);
}
