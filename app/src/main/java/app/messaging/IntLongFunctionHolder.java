/*
 * Holds an int count, a one-argument Kotlin function, an enabled flag and a long time.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class IntLongFunctionHolder {
    public int count;
    public Function1 action;
    public boolean enabled;
    public long time;
}
