/*
 * Holds an Android context and a boxed Integer count, which may be null rather than zero.
 */
package app.messaging;

import android.content.Context;

public final class ContextIntegerHolder {
    public Context context;
    public Integer count;
}
