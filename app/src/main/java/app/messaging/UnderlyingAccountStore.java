/*
 * Pairs an app context with the "underlying_account" preferences; AuthCredentialsStore creates one
 * lazily and writes through its prefs.
 */
package app.messaging;

import android.content.Context;

public final class UnderlyingAccountStore {
    public final Context context;
    public final PrefsStore prefs;

    public UnderlyingAccountStore(Context context, PrefsStore prefs) {
        this.context = context;
        this.prefs = prefs;
    }
}
