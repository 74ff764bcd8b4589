/*
 * Makes the same enable and disable calls as ToggleNode7, with the same ints 120 and 121, behind
 * the ToggleAltApi interface.
 */
package app.messaging;

public final class ToggleAltNode extends GraphQlTree implements ToggleAltApi {
    public ToggleAltNode(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override
    public void enableToggle() {
        getDoubleValue(120);
    }

    @Override
    public void disableToggle() {
        getDoubleValue(121);
    }
}
