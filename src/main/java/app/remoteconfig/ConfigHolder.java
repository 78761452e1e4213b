/*
 * Bundles a Context, a label and an int mode, all fixed at construction, plus a J1_2 reference the
 * constructor leaves null.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.J1_2;

public final class ConfigHolder {
    public final int mode;
    public final String label;
    public final Context context;
    public J1_2 client;

    public ConfigHolder(Context context, String str, int i) {
        this.mode = i;
        this.context = context;
        this.label = str;
    }
}
