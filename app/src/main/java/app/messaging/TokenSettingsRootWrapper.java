/*
 * ContinuationHelper selects the child node from this wrapper; a non-null child is wrapped as
 * TokenSettingsHolderWrapper, otherwise null is returned.
 */
package app.messaging;

public final class TokenSettingsRootWrapper extends BaseModel2 implements TokenSettingsRoot {
    public TokenSettingsRootWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public TokenSettingsHolder getChild() {
        ElementNode child = ContinuationHelper.getChildNode(this);
        if (child == null) {
            return null;
        }
        return new TokenSettingsHolderWrapper(child);
    }
}
