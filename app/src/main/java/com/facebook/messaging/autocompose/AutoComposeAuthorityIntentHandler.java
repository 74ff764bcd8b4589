/*
 * Holds a store provider obtained from ThreadViewHelper and an AuthorityIntentCallback built
 * around this very instance, both fixed once in the constructor and exposed as final fields.
 */
package com.facebook.messaging.autocompose;

import app.messaging.AuthorityIntentCallback;
import app.messaging.PendingIntentHandler;
import app.messaging.ServiceLocator7;
import app.messaging.ThreadViewHelper;

public final class AutoComposeAuthorityIntentHandler {
    public final ServiceLocator7 storeProvider;
    public final PendingIntentHandler intentHandler;

    public AutoComposeAuthorityIntentHandler() {
        this.storeProvider = ThreadViewHelper.getStoreProvider();
        this.intentHandler = new AuthorityIntentCallback(this, 0);
    }
}
