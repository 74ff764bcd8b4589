/*
 * Groups a Handler, a ConcurrentHashMap and two callbacks; the map rejects null keys and values.
 */
package app.messaging;

import android.os.Handler;

import java.util.concurrent.ConcurrentHashMap;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackMap {
    public Handler handler;

    public ConcurrentHashMap map;

    public Function0 callback;

    public Function1 callback2;
}
