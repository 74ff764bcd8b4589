/*
 * Holds one Android Context reference that callers set and read directly.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder92 {
    public Context context;
}
