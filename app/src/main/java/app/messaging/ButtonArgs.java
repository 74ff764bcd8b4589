/*
 * Bundles an icon type, a callback, an index and an enabled value into one immutable object fixed
 * at construction.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class ButtonArgs {
    public final Function0 callback;
    public final int index;
    public final IconType action;
    public final boolean enabled;

    public ButtonArgs(IconType action, Function0 callback, int index, boolean enabled) {
        this.index = index;
        this.action = action;
        this.callback = callback;
        this.enabled = enabled;
    }
}
