/*
 * Holds int width and height with a one-argument Kotlin Function1 callback.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class FunctionIntPair {
    public int width;
    public int height;
    public Function1 callback;
}
