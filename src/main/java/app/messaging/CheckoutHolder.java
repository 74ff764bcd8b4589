/*
 * Reaches CheckoutWrapper through getSimpleTree, a helper taking only the class and one integer,
 * and returns it as ModeHolderA.
 */
package app.messaging;

public final class CheckoutHolder extends GraphQlTree implements ModeHolderB {
    public CheckoutHolder(int index, int[] parentState) {
        super(index, parentState);
    }

    @Override
    public ModeHolderA getModeRefA() {
        return (ModeHolderA) getSimpleTree(CheckoutWrapper.class, -177414765);
    }
}
