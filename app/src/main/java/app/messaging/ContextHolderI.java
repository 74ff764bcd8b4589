/*
 * Stores an Android Context reference; with no constructor, it starts null.
 */
package app.messaging;

import android.content.Context;

public final class ContextHolderI {
    public Context context;
}
