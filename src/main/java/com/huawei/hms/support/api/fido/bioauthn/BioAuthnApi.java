/*
 * Client for the "FIDO.API" service, using a fixed default options object and client builder.
 * sysIntegrity sends a "fido.sysIntegrityDetect" request through doWrite and attaches the caller's
 * success and failure listeners to the returned task.
 */
package com.huawei.hms.support.api.fido.bioauthn;

import android.app.Activity;

import com.huawei.hms.api.Api;
import com.huawei.hms.common.HuaweiApi;
import com.huawei.hms.support.log.HMSLog;

final class BioAuthnApi extends HuaweiApi<d_2> {
    private static final Api<d_2> fidoApi = new Api<d_2>("FIDO.API");

    private static final d_2 defaultOptions = new d_2();

    private static final BioAuthnClientBuilder clientBuilder = new BioAuthnClientBuilder();

    public BioAuthnApi(Activity activity) {
        super(activity, fidoApi, defaultOptions, clientBuilder, 60700301);
    }

    @Override
    public int getApiLevel() {
        return 500;
    }

    public void sysIntegrity(q5.c_2<Boolean> success, q5.b_2 failure, String transactionId) {
        HMSLog.i("com.huawei.hms.support.api.fido.bioauthn.BioAuthnService", "Begin system integrity detect.");
        // The transaction id from AuthDispatcher travels with the request; it is the same id that
        // AuthDispatcher's a_2.a calls use.
        final k request = new k("fido.sysIntegrityDetect", transactionId);
        r5.c_2 task = (r5.c_2) doWrite(request);
        q5.f_2 taskExecutors = q5.f_2.c;
        // Register the success and failure listeners on the task executor.
        task.a(new r5.b_2(taskExecutors.b, success));
        task.a(new r5.b_2(taskExecutors.b, failure));
    }
}
