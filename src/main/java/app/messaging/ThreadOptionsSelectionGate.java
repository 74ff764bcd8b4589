/*
 * Public mutable slots for an options checker, a filter, two untyped Sets of ids and a selection
 * flag; isEnabled is constant true.
 */
package app.messaging;

import java.util.Set;

public final class ThreadOptionsSelectionGate implements EnabledProvider {
    public EnabledChecker options;
    public ThreadFilter filter;
    public Set userIds;
    public Set excludedIds;
    public EnabledFlag selection;

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
