/*
 * Builds once, at class load, an Intent with a fixed bind action that is limited to a single
 * package.
 */
package app.messaging;

import android.content.Intent;

public abstract class AgeVerificationIntents {
    public static final Intent bindIntent =
            CollectionUtils2.createIntent("com.google.android.finsky.ageverification.BIND").setPackage("com.android.vending");
}
