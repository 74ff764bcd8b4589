/*
 * Holds one Android Context in a public field, null until it is set.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder7 {
    public Context context;
}
