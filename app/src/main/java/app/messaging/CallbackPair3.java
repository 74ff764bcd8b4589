/*
 * Immutable pair of two no-argument callbacks, kept in the order given.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class CallbackPair3 {
    public final Function0 primary;
    public final Function0 secondary;

    public CallbackPair3(Function0 primary, Function0 secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
