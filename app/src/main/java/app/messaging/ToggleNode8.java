/*
 * Exposes two booleans, each with a matching has-check on the same key, an optional CountFlag2
 * child and the node's id.
 */
package app.messaging;

public final class ToggleNode8 extends BaseModel2 implements FlagsBlockModel {
    public ToggleNode8(ElementNode root) {
        super(root);
    }

    @Override
    public boolean isEnabled() {
        return runtime.readBoolean(-186632927);
    }

    @Override
    public boolean isVisible() {
        return runtime.readBoolean(1919370462);
    }

    @Override
    public IntHolderModel getCounter() {
        ElementNode child = runtime.readChild(-2043453801);
        return child != null ? new CountFlag2(child) : null;
    }

    /**
     * hasToggled pairs with isToggled, and hasMuted with isMuted: each has-method tests the key
     * its partner reads, so presence can be checked separately from the value.
     */
    @Override
    public boolean hasEnabled() {
        return runtime.hasFieldValue(-186632927);
    }

    @Override
    public boolean hasVisible() {
        return runtime.hasFieldValue(1919370462);
    }

    @Override
    public String getId() {
        return ContinuationHelper.readId(this);
    }
}
