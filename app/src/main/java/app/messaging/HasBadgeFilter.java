/*
 * Matches an item when its state map holds a non-null ThreadFlags.KEY entry; the component must be
 * a FilterItemInput, and both the index and the int constructor argument are ignored.
 */
package app.messaging;

public final class HasBadgeFilter implements MessageFilter {
    public HasBadgeFilter() {
    }

    @Override
    public boolean matches(ComponentContextRef component, int index) {
        Preconditions2.checkParameterNotNull(component, 0);
        return ((FilterItemInput) component).stateHolder.getState().get(ThreadFlags.KEY) != null;
    }

    public HasBadgeFilter(int i) {
    }
}
