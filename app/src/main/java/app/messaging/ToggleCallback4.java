/*
 * Couples a no-argument callback with an enabled flag that starts false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ToggleCallback4 {
    public Function0 action;

    public boolean enabled;
}
