/*
 * Groups a string, a no-argument Kotlin callback and a flag that defaults to false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class StringFunction0Holder {
    public String text;
    public Function0 callback;
    public boolean flag;
}
