/*
 * Accepts an item only when its FilterItemInput source reports itself visible; position plays no
 * part.
 */
package app.messaging;

public final class ItemVisibilityPredicate implements MessageFilter {
    public ItemVisibilityPredicate() {
    }

    @Override
    public boolean test(ComponentContextRef item, int position) {
        Preconditions2.checkNotNull(item, 0);
        // An item that is not a FilterItemInput fails the cast with ClassCastException.
        return ((FilterItemInput) item).source.isVisible();
    }

    public ItemVisibilityPredicate(int i) {
    }
}
