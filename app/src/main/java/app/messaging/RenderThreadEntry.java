/*
 * Pairs a Handler with a HandlerThread, a cache map, a key set, a completion callback and a
 * running flag. Nothing here starts or quits the thread.
 */
package app.messaging;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class RenderThreadEntry {
    public Handler handler;
    public HandlerThread thread;
    public Map cache;
    public java.util.Set keys;
    public Function0 onDone;
    public boolean running;
}
