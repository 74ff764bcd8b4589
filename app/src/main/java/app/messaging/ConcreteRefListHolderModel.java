/*
 * Yields the ConcreteRefListModel through the reinterpret getter, so the path runs holder, list,
 * item holder, then ScoreDetails reference.
 */
package app.messaging;

public final class ConcreteRefListHolderModel extends GraphQlTree implements ConcreteRefListHolder {
    public ConcreteRefListHolderModel(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public ConcreteRefListProvider getConcreteRefList() {
        return (ConcreteRefListProvider) getCachedReinterpret(-252629254, ConcreteRefListModel.class, 1810184681);
    }

}
