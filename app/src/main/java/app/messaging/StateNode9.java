/*
 * State pairing a KindNode8 kind with a VisibleNode2 flag; OptionSetNode uses the same two first
 * keys with its own classes.
 */
package app.messaging;

public final class StateNode9 extends GraphQlTree implements StateParent {
    public StateNode9(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override
    public final KindLeaf getKindRef() {
        return (KindLeaf) getCachedNullableTree(-2034953805, KindNode8.class, -1139254913);
    }

    @Override
    public final VisibleLeaf getVisibleRef() {
        return (VisibleLeaf) getCachedNullableTree(-1841954030, VisibleNode2.class, -409799188);
    }
}
