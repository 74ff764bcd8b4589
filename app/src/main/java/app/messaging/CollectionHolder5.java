/*
 * Wraps one optional ActionCollection for CollectionBase; CollectionWrapper3.getCollection returns
 * this holder, forming the chain CollectionWrapper3, CollectionHolder5, ActionCollection.
 */
package app.messaging;

public final class CollectionHolder5 extends TreeWithGraphQL implements CollectionBase {
    public CollectionHolder5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.CollectionBase
    public final ActionCollectionBase getCollection() {
        return (ActionCollectionBase) super.getCachedNullableTree(1094504712, ActionCollection.class, 1981365847);
    }
}
