/*
 * Pairs an on/off flag with an untyped list; both fields are final and are set only by the
 * constructor.
 */
package app.messaging;

import java.util.List;

public final class FlaggedList {
    public final boolean enabled;
    public final List items;

    public FlaggedList(boolean enabled, List items) {
        this.enabled = enabled;
        this.items = items;
    }
}
