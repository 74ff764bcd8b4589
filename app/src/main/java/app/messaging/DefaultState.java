package app.messaging;

import java.util.Set;

/**
 * The state a store starts from: whether it is valid and its primary and secondary item sets.
 */
public final class DefaultState {
    public boolean valid;
    public Set primaryItems;
    public Set secondaryItems;

    /** A state is in force while it is valid. */
    public boolean isActive() {
        return this.valid;
    }
}
