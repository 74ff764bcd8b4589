/*
 * Keeps the Context passed to its constructor in a final field.
 */
package app.messaging;

import android.content.Context;

public final class ContextWrapperHolder0 {
    public final Context context;

    public ContextWrapperHolder0(Context context) {
        this.context = context;
    }
}
