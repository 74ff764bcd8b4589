/*
 * Gives the node held in one field as a NodeHolder3, or null if the field holds no node. A new
 * wrapper is built on every call.
 */
package app.messaging;

public final class NodeHolderWrapper extends BaseModel2 implements ReactionOwner {
    @Override
    public ReactionHolder3 getReactionProvider() {
        ElementNode node = realm.getNodeField(1182376494);
        if (node == null) return null;
        return new NodeHolder3(node);
    }

    public NodeHolderWrapper(ElementNode realm){
        super(realm);
    }
}
