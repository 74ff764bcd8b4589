/*
 * Offers enable and disable actions; each passes a fixed int to the inherited getDoubleValue and
 * returns nothing.
 */
package app.messaging;

public final class ToggleNode7 extends GraphQlTree implements ToggleApi {
    public ToggleNode7(int i, int[] iArr) {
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
