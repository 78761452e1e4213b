/*
 * Pairs a broadcast receiver with its intent filter and carries two mutable flags, dead and
 * registered, which start false. toString renders the pair for logs and appends DEAD when that
 * flag is set.
 */
package app.broadcast;

import android.content.BroadcastReceiver;
import android.content.IntentFilter;


public final class ReceiverRecord {
    public final IntentFilter filter;
    public boolean dead;
    public final BroadcastReceiver receiver;
    public boolean registered;

    public ReceiverRecord(IntentFilter intentFilter, BroadcastReceiver appBroadcastReceiver) {
        this.filter = intentFilter;
        this.receiver = appBroadcastReceiver;
    }

    @Override
    public final String toString() {
        // The 128-character capacity only presizes the builder, and longer output still grows it.
        StringBuilder sb = new StringBuilder(128);
        sb.append("Receiver{");
        sb.append(this.receiver);
        sb.append(" filter=");
        sb.append(this.filter);
        if (this.dead) {
            sb.append(" DEAD");
        }
        sb.append("}");
        return sb.toString();
    }
}
