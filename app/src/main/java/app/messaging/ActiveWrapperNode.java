/*
 * ActiveGroup view that wraps an ActiveNode2, read under the key the other wrapper nodes also use.
 */
package app.messaging;

public final class ActiveWrapperNode extends GraphQlTree implements ActiveGroup {
    public ActiveWrapperNode(int i, int[] iArr) {
        super(i, iArr);
    }
    @Override
    public final ActiveSet getActive() {
        return (ActiveSet) getCachedNullableTree(1862143381, ActiveNode2.class, 351807180);
    }
}
