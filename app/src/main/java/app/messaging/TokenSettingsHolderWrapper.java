/*
 * Looks up one fixed-key child of the node and wraps it as TokenSettingsWrapper, returning null
 * when that child is absent.
 */
package app.messaging;

public final class TokenSettingsHolderWrapper extends BaseModel2 implements TokenSettingsHolder {
    public TokenSettingsHolderWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TokenSettings getChild() {
        ElementNode child = this.node.getChildNode(-600298711);
        if (child == null) {
            return null;
        }
        return new TokenSettingsWrapper(child);
    }
}
