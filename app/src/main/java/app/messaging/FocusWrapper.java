/*
 * Wraps one focus holder, built as a FocusHolder by the inherited getFieldTree helper.
 */
package app.messaging;

public final class FocusWrapper extends GraphQlTree implements FocusWrapperB {
    public FocusWrapper(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final FocusHolderB getFocusHolder() {
        return (FocusHolderB) getFieldTree(FocusHolder.class, -1045899386);
    }
}
