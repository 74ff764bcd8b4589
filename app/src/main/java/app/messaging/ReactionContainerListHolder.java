/*
 * Returns one field's node as a ReactionContainerList through getTokenList, or null when that
 * field holds no node.
 */
package app.messaging;

public final class ReactionContainerListHolder extends BaseModel2 implements TokenListHolder {
    @Override
    public TokenListProvider getTokenList() {
        ElementNode node = realm.getNodeField(-236375919);
        if (node == null) return null;
        return new ReactionContainerList(node);
    }

    public ReactionContainerListHolder(ElementNode realm){
        super(realm);
    }
}
