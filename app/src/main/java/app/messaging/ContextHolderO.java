/*
 * Single-field box for an Android Context, written and read by callers directly.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderO {
    public Context context;
}
