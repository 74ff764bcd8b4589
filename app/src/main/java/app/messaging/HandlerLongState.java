/*
 * Holds two longs, a Handler, a FourLongsFlag, a boxed Long id that starts null, a Runnable and a
 * Function1.
 */
package app.messaging;

import android.os.Handler;

import kotlin.jvm.functions.Function1;

public final class HandlerLongState {
    public long first;
    public long second;
    public Handler handler;
    public FourLongsFlag state;
    public Long id;
    public Runnable runnable;
    public Function1 callback;
}
