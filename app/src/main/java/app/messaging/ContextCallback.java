package app.messaging;

import android.content.Context;

/**
 * Context and Binding arrive together in one call, not in separate steps. Handlers take the call
 * as onContextReady or as onCtaClicked; each hands on to the other, so a handler overrides one.
 */
public interface ContextCallback {
    default void onContextReady(Context context, Binding binding) {
        onCtaClicked(context, binding);
    }

    default void onCtaClicked(Context context, Binding binding) {
        onContextReady(context, binding);
    }
}
