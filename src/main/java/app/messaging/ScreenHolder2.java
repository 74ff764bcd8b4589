/*
 * Wraps one screen, built as a ScreenNode by the inherited getScreenTree helper.
 */
package app.messaging;

public final class ScreenHolder2 extends GraphQlTree implements ScreenHolderA {
    public ScreenHolder2(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final ScreenValue getScreen() {
        return (ScreenValue) getScreenTree(ScreenNode.class, 1125799078);
    }
}
