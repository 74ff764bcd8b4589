/*
 * Bundles a label, a no-argument action and an enabled flag that defaults to false.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ValueHolder6 {
    public String label;

    public Function0 action;

    public boolean enabled;
}
