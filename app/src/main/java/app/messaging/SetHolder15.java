/*
 * Starts with InboxSearchConfig.DEFAULT and a fresh set from CoroutineUtils.newSet for this
 * instance.
 */
package app.messaging;

import java.util.Set;

public final class SetHolder15 {
    public InboxSearchConfig state;
    public final Set set;

    public SetHolder15() {
        this.state = InboxSearchConfig.DEFAULT;
        this.set = CoroutineUtils.newSet();
    }
}
