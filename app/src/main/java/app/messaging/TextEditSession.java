/*
 * Offers batch begin and end calls, start and end offset lookups for a long offset, the cursor
 * position and a change listener.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public abstract interface TextEditSession {

    // Edit session building
    public abstract boolean beginBatchEdit();
    public abstract boolean endBatchEdit();

    // Offset helpers
    public abstract long getStartOffset(long offset);
    public abstract long getEndOffset(long offset);

    // State query
    public abstract int getCursorPosition();

    // Callback
    public abstract void setChangeListener(Function1 listener);
}
