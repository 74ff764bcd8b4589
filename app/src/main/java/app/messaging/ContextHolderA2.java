/*
 * Wraps a single Android Context in a mutable public field, initially null.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderA2 {
    public Context context;
}
