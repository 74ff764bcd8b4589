/*
 * The service (id 114961) that gives the session holder of a context.
 */
package app.messaging;

import android.content.Context;

public interface ComponentRegistry {
    ComponentResult2 forContext(Context context);
}
