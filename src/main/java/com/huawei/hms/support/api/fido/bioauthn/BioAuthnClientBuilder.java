/*
 * Factory that BioAuthnApi uses to create its connection client. buildClient passes the context,
 * settings and both connection listeners unchanged to a new b_2, and every BioAuthnApi shares a
 * single static instance of this builder.
 */
package com.huawei.hms.support.api.fido.bioauthn;

import android.content.Context;

import com.huawei.hms.common.internal.AbstractClientBuilder;
import com.huawei.hms.common.internal.BaseHmsClient;
import com.huawei.hms.common.internal.ClientSettings;

final class BioAuthnClientBuilder extends AbstractClientBuilder<b_2, d_2> {
    @Override
    public b_2 buildClient(Context context, ClientSettings clientSettings,
                                      BaseHmsClient.OnConnectionFailedListener connectionFailedListener,
                                      BaseHmsClient.ConnectionCallbacks connectionCallbacks) {
        return new b_2(context, clientSettings, connectionFailedListener, connectionCallbacks);
    }

    public BioAuthnClientBuilder() {
    }
}
