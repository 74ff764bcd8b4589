/*
 * Outer wrapper reaching the PIN holder through getWrappedTree, which takes only the class and one
 * constant.
 */
package app.messaging;

public final class PinWrapper extends GraphQlTree implements PinStatusWrapperData {
    public PinWrapper(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public final PinHolder2 getPinHolder() {
        return (PinHolder2) getWrappedTree(PinHolder.class, 1871793467);
    }
}
