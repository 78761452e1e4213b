/*
 * Wraps an r_2 built from K1.k over the given context and 9; getStatus returns that object's a()
 * result unchanged.
 */
package com.huawei.hms.support.api.fido.bioauthn;

import android.content.Context;

import r.r_2;

final class IntegrityDetector {

    private final r_2 detector;

    public IntegrityDetector(Context context) {
        detector = new r_2(new K1.k(context, 9));
    }

    public int getStatus() {
        return detector.a();
    }
}
