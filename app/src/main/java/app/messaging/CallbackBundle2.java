/*
 * Immutable bundle of a required string and three callbacks, one taking no argument and two taking
 * one.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackBundle2 {
    public final String text;
    public final Function1 function1;
    public final Function0 function;
    public final Function1 function2;

    public CallbackBundle2(String str, Function0 function0, Function1 function1, Function1 function12) {
        // A null string is rejected before any field is set; the three functions are stored
        // unchecked.
        ArgChecks.checkNotNull(str);
        this.text = str;
        this.function1 = function1;
        this.function = function0;
        this.function2 = function12;
    }
}
