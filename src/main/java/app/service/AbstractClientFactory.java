/*
 * Abstract factory whose subclasses build a client from a context, looper, settings, an extra
 * object, callbacks and a listener.
 */
package app.service;

import android.content.Context;
import android.os.Looper;

import b2.d_2;

import b4.t_2;

import l2.f_2;

public abstract class AbstractClientFactory extends f_2 {
    public abstract b2.a_2 createClient(Context context, Looper looper, t_2 settings, Object obj, b2.c_2 callbacks, d_2 listener);
}
