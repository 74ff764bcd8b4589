/*
 * Wraps one visibility holder, built as a VisibilityHolder3 by the inherited getFieldTree helper.
 */
package app.messaging;

public final class VisibilityWrapper extends GraphQlTree implements VisibilityWrapperHolder {
    public VisibilityWrapper(int i, int[] data) {
        super(i, data);
    }

    @Override
    public final VisibilityHolderB getVisibilityHolder() {
        return (VisibilityHolderB) getFieldTree(VisibilityHolder3.class, -1984571488);
    }
}
