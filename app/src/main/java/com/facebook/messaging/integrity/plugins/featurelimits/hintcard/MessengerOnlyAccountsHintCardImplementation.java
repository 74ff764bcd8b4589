/*
 * Stores a Context and an FbUserSession given to the constructor in public final fields for other
 * code to read, after passing each one through a Preconditions2 check.
 */
package com.facebook.messaging.integrity.plugins.featurelimits.hintcard;

import app.messaging.Preconditions2;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;

public final class MessengerOnlyAccountsHintCardImplementation {
    public final Context context;
    public final FbUserSession userSession;

    public MessengerOnlyAccountsHintCardImplementation(FbUserSession fbUserSession, Context context2) {
        Preconditions2.checkNotNull(context2);
        Preconditions2.checkArgumentNotNull(fbUserSession);
        this.context = context2;
        this.userSession = fbUserSession;
    }
}
