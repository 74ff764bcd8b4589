package app.messaging;

import android.content.Context;

/**
 * It has a single method, so a lambda can implement it.
 */
public interface ContextListener {
    default void onContextReady(Context context) {
    }
}
