/*
 * Stores two no-argument callbacks and a one-argument transform, and isEnabled returns true
 * without invoking any of them.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CallbackGate implements EnabledProvider {
    public Function0 primary;
    public Function0 secondary;
    public Function1 transform;

    @Override
    public boolean isEnabled() {
        return true;
    }
}
