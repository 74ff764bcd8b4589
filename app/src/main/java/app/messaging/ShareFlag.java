/*
 * Boolean share field with a presence check on the same key, so an unset value can be told apart
 * from false.
 */
package app.messaging;

public final class ShareFlag extends BaseModel2 implements ShareFlagInfo {
    @Override
    public boolean isShareable() {
        return delegate.getBoolean(1278297211);
    }

    @Override
    public boolean hasShareFlag() {
        return delegate.hasFieldValue(1278297211);
    }

    public ShareFlag(ElementNode node) {
        super(node);
    }
}
