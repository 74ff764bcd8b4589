/*
 * Holds a context, a thread key, a payment data source and a user session, together with a service
 * it fetches by id at construction, all in final public fields.
 */
package com.facebook.messaging.payments.plugins.core.threadsettingssecondarydata;

import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.ThreadPaymentDataSource;
import app.messaging.TraceUtils;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadSettingsPaymentInfoData {
    /**
     * This is the only non-final field, and the constructor leaves it at its default of false.
     */
    public boolean A00;
    public final Context A05;
    public final ThreadKey A03;
    public final ThreadPaymentDataSource A04;
    public final FbUserSession A01;
    public final ServiceLocator7 A02;

    public ThreadSettingsPaymentInfoData(final Context context, final FbUserSession fbUserSession, final ThreadKey threadKey, final ThreadPaymentDataSource threadPaymentDataSource) {
        // The check runs before any field is assigned.
        TraceUtils.checkFourNotNull(context, threadKey, threadPaymentDataSource, fbUserSession);
        A05 = context;
        A03 = threadKey;
        A04 = threadPaymentDataSource;
        A01 = fbUserSession;
        A02 = ServiceLocator8.getService(115914);
    }
}
