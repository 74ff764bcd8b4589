/*
 * Implements SelectedFlag by returning the superclass's boolean under key -737557726 as the
 * selected state.
 */
package app.messaging;

public final class Switch extends GraphQlTree implements SelectedFlag {
    public Switch(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SelectedFlag
    public boolean isSelected() {
        return super.getBooleanValue(-737557726);
    }
}
