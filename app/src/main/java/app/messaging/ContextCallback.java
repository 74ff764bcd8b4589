package app.messaging;

import android.content.Context;

/**
 * Context and Binding arrive together in one call, not in separate steps.
 */
public interface ContextCallback {
    default void onContextReady(Context context, Binding binding) {
    }
}
