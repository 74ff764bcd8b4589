/*
 * An injector that waits for an Android context: a ContextListener that has none yet hands it one
 * through onContextAvailable once the context is there.
 */
package app.messaging;

import android.content.Context;

public interface ContextAware {
    void onContextAvailable(Context context);
}
