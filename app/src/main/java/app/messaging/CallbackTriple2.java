/*
 * Holds a one-argument converter and two no-argument callbacks; the first and third constructor
 * arguments become first and second.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackTriple2 {
    public final Function1 converter;
    public final Function0 first;
    public final Function0 second;

    public CallbackTriple2(Function0 function0, Function1 function1, Function0 function02) {
        this.converter = function1;
        this.first = function0;
        this.second = function02;
    }
}
