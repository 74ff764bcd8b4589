/*
 * Holds two Function0 callbacks in the order passed, the first as primaryCallback and the second
 * as secondaryCallback; neither is invoked here.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackPairHolder {

    public final Function0 primaryCallback;

    public final Function0 secondaryCallback;

    public CallbackPairHolder(Function0 function0, Function0 function02) {
        this.primaryCallback = function0;
        this.secondaryCallback = function02;
    }
}
