/*
 * Reports an enabled state read from one boolean field under a fixed integer key.
 */
package app.messaging;

public final class FlagModelI extends BaseModel2 implements EnabledHolder {
    public FlagModelI(ElementNode node) {
        super(node);
    }

    @Override
    public boolean isEnabled() {
        return runtime.getBooleanField(-2085261067);
    }
}
