/*
 * Pairs a String with a one-argument Kotlin Function1, both initially null.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;

public final class StringFunctionHolder2 {
    public String text;
    public Function1 function;
}
