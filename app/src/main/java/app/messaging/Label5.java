/*
 * Implements Label, taking the name from the superclass's getNameString and visibility from the
 * boolean under key -1575811850.
 */
package app.messaging;

public final class Label5 extends GraphQlTree implements Label9 {
    public Label5(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.Label
    public String getLabelName() {
        return super.getNameString();
    }

    @Override // app.messaging.Label
    public boolean isVisible() {
        return super.getBooleanValue(-1575811850);
    }
}
