/*
 * Holds one Android Context; whoever assigns it decides which Context is kept.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolder22 {
    public Context context;
}
