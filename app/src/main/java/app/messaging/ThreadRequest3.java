/*
 * Immutable request bundling a Context, a ThreadKey and a ComposerState11, stored as given with no
 * null checks.
 */
package app.messaging;

import android.content.Context;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class ThreadRequest3 {
    public final Context requestContext;
    public final ComposerState11 requestState;
    public final ThreadKey threadKey;

    public ThreadRequest3(Context context, ThreadKey threadKey, ComposerState11 requestState) {
        this.requestState = requestState;
        this.threadKey = threadKey;
        this.requestContext = context;
    }
}
