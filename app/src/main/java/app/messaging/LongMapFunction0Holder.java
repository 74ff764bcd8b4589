/*
 * Groups a long time, a raw HashMap and a no-argument Kotlin callback.
 */
package app.messaging;

import java.util.HashMap;

import kotlin.jvm.functions.Function0;

public final class LongMapFunction0Holder {
    public long time;
    public HashMap map;
    public Function0 callback;
}
