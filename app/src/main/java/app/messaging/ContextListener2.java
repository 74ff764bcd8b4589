/*
 * Callback receiving an Android Context through its single void method.
 */
package app.messaging;

import android.content.Context;

public interface ContextListener2 {
    void onContextAttached(Context context);
}
