/*
 * Reads the current user session, passes it to Preconditions2.checkSession, and assigns it to a
 * newly constructed CheckoutSession.
 */
package com.facebook.messenger.fbpay.garvoria;

import app.messaging.CheckoutSession;
import app.messaging.Preconditions2;
import app.messaging.AppContext2;

import com.facebook.auth.usersession.FbUserSession;

import redex.$StoreFenceHelper;

public abstract class GarvoriaCheckoutLauncherMsgrProvider {
    public static void initCheckoutSession() {
        FbUserSession session = AppContext2.getCurrentSession();
        Preconditions2.checkSession(session);
        new CheckoutSession().session = session;
        // A volatile write placed after the session store keeps that store from being reordered
        // past it.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }
}
