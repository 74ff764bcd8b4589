/*
 * Complements HasBadgeFilter's test: items lacking a ThreadFlags.KEY state entry defer to
 * FallbackMatcher, while items that have the entry are rejected.
 */
package app.messaging;

public final class FallbackFilter implements MessageFilter {
    @Override
    public boolean matches(ComponentContextRef component, int index) {
        Preconditions2.checkParameterNotNull(component, 0);
        if (((FilterItemInput) component).stateHolder.getState().get(ThreadFlags.KEY) == null) {
            return FallbackMatcher.INSTANCE.matches(component, index);
        }
        return false;
    }
}
