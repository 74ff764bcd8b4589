/*
 * Reads three fields of the wrapped tree by numeric key: a child tree wrapped as IdNamedNode2
 * (null if absent), a string, and an immutable list returned exactly as the peer gives it.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class ItemCollectionNode2
extends BaseModel2
implements ItemCollectionNodeInterface {
    @Override
    public IdNamedNodeInterface getItemNode() {
        ElementNode child = this.peer.getTreeField(92645877);
        if (child == null) {
            return null;
        }
        return new IdNamedNode2(child);
    }

    @Override
    public String getItemKind() {
        return this.peer.getStringField(-1429046782);
    }

    @Override
    public ImmutableList getItemTags() {
        return this.peer.getListField(-1350777167);
    }

    public ItemCollectionNode2(ElementNode tree) {
        super(tree);
    }
}
