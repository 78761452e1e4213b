package app.broadcast;

import android.content.Intent;

import java.util.ArrayList;

/** A broadcast waiting in LocalBroadcastHub.pendingBroadcasts, with the receivers it goes to. */
public final class BroadcastRecord {
    public final Intent intent;
    public final ArrayList<ReceiverRecord> receivers;

    public BroadcastRecord(Intent intent, ArrayList<ReceiverRecord> receivers) {
        this.intent = intent;
        this.receivers = receivers;
    }
}
