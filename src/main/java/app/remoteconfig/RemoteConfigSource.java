/*
 * Serves string values by path, plus a region, and creates its backing store lazily. getString and
 * getRegion call initialize while preferences is null; initialize builds a PinAuthPrompt and a
 * J1_2 around it under the lock, then parses the region. getString tries the cache first, then
 * registered resolvers, then the store.
 */
package app.remoteconfig;

import android.content.Context;

import com.google.android.gms.internal.measurement.J1_2;

import java.util.HashMap;

import common.Region;
import common.ValueResolvers;
import options.ProfileEventHandler;
import resolver.ValueResolver;
import storage.PinAuthPrompt;
import util.RegionChooser;

public final class RemoteConfigSource extends ProfileEventHandler {

    /**
     * Guards one-time creation of the store and the region parsing in initialize.
     */
    public final Object lock = new Object();
    public final Context context;
    public final String namespace;
    public Region region = Region.UNSET;
    public final HashMap cache = new HashMap<>();
    public volatile PinAuthPrompt preferences;
    public volatile J1_2 remoteClient;

    public RemoteConfigSource(Context context, String str) {
        this.context = context;
        this.namespace = str;
    }

    @Override
    public final String getInstanceName() {
        return "DEFAULT_INSTANCE";
    }

    @Override
    public final String getString(String str) {
        if (preferences == null) {
            initialize();
        }
        // Skip leading slashes so the path starts with exactly one.
        int i = 0;
        // Normalizes the path, so "//a/b" becomes "/a/b" and "" becomes "/".
        if (str.length() > 0) {
            while (str.charAt(i) == '/') {
                i++;
            }
        }
        String path = "/" + str.substring(i);
        String cached = (String) cache.get(path);
        if (cached != null) {
            return cached;
        }
        HashMap resolvers = ValueResolvers.RESOLVERS;
        ValueResolver resolver;
        // A resolver registered for the path receives this source and wins when it returns
        // non-null; otherwise lookup falls through to the store.
        String resolved = resolvers.containsKey(path) && (resolver = (ValueResolver) resolvers.get(path)) != null ? resolver.resolve(this) : null;
        if (resolved != null) {
            return resolved;
        }
        String value = preferences.getString(path, null);
        // Stored values that J1_2.a accepts are passed through the client before being returned.
        return J1_2.a(value) ? remoteClient.d(value) : value;
    }

    @Override
    public final Region getRegion() {
        // Once the region is parsed or the store exists, no initialization is attempted.
        if (region == Region.UNSET && preferences == null) {
            initialize();
        }
        return region;
    }

    @Override
    public final Context getContext() {
        return context;
    }

    public final void initialize() {
        // Double-checked: the volatile read skips the lock once the store exists.
        if (preferences == null) {
            synchronized (lock) {
                if (preferences == null) {
                    // remoteClient goes first: getString skips initialize once preferences is set.
                    PinAuthPrompt prefs = new PinAuthPrompt(context, namespace);
                    remoteClient = new J1_2(prefs);
                    preferences = prefs;
                }
                // Checked under the lock so the region is parsed only while it is still UNSET.
                if (region == Region.UNSET && preferences != null) {
                    region = RegionChooser.parse(preferences.getString("/region", null), preferences.getString("", null));
                }
            }
        }
    }
}
