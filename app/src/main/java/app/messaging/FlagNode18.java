/*
 * Flag view returning one boolean, with no matching has-method to detect an absent field.
 */
package app.messaging;

public final class FlagNode18 extends GraphQlTree implements HasEnabled {
    public FlagNode18(int i, int[] iArr) {
        super(i, iArr);
    }

    @Override // app.messaging.HasEnabled
    public boolean isEnabled() {
        return getBooleanValue(-218127162);
    }
}
