/*
 * Pairs a no-argument Kotlin function with an Object value of any type.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ObjectCallbackHolder {
    public Function0 callback;
    public Object value;
}
