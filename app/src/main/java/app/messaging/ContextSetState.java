/*
 * Holds a Context, four LazyProvider4 fields and a raw Set of keys.
 */
package app.messaging;

import android.content.Context;

public final class ContextSetState {
    public Context context;
    public LazyProvider4 first;
    public LazyProvider4 second;
    public LazyProvider4 third;
    public LazyProvider4 fourth;
    public java.util.Set keys;
}
