/*
 * Outer node of the collection chain, reaching CollectionHolder5 through getCachedNullableTree
 * under one fixed key and casting it to CollectionBase.
 */
package app.messaging;

public final class CollectionWrapper3 extends TreeWithGraphQL implements CollectionWrapperBase {
    public CollectionWrapper3(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.CollectionWrapperBase
    public final CollectionBase getCollection() {
        return (CollectionBase) super.getCachedNullableTree(1932890513, CollectionHolder5.class, -2039544707);
    }
}
