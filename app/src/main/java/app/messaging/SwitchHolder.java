/*
 * Implements SelectedFlagHolder by returning the Switch built by the inherited
 * getCachedNullableTree under key 3433103, cast to SelectedFlag.
 */
package app.messaging;

public final class SwitchHolder extends GraphQlTree implements SelectedFlagHolder {
    public SwitchHolder(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.SelectedFlagHolder
    public SelectedFlag getSelectedFlag() {
        return (SelectedFlag) super.getCachedNullableTree(3433103, Switch.class, -596052726);
    }
}
