/*
 * Hands out the Context it was made with; providers read it to build their context-bound parts.
 */
package app.messaging;

import android.content.Context;

public final class ContextSource {
    public final Context context;

    public ContextSource(Context context) {
        this.context = context;
    }
}
