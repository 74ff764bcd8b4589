/*
 * Receives an Android Context through its single method.
 */
package app.messaging;

import android.content.Context;

public interface ContextListener {
    void onContext(Context context);
}
