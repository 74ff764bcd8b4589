/*
 * Exposes one focus child as a FocusNode; VisibilityHolder3 reads its child at the same first key.
 */
package app.messaging;

public final class FocusHolder extends GraphQlTree implements FocusHolderB {
    public FocusHolder(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FocusValue getFocus() {
        return (FocusValue) getCachedNullableTree(1373692235, FocusNode.class, -477402183);
    }
}
