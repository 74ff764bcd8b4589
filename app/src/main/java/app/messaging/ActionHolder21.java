/*
 * Holds one nullable ActionWrapper9 child, returned as EdgeList3, which RootTree in turn exposes.
 */
package app.messaging;

public final class ActionHolder21 extends GraphQlTree implements RuleHolderA {
    public ActionHolder21(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public EdgeList3 getRuleA() {
        return (EdgeList3) getCachedNullableTree(-982930461, ActionWrapper9.class, -2068432709);
    }
}
