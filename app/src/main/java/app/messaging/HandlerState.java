/*
 * Groups a Handler, a SingletonHolder and an AtomicReference whose contents can be swapped
 * atomically.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.atomic.AtomicReference;

public final class HandlerState {
    public Handler handler;
    public SingletonHolder registry;
    public AtomicReference reference;
}
