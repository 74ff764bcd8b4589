/*
 * Reads an item list, a count, a title and an enum kind from the node by fixed keys on each call.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

public final class TitledItemListWrapper extends BaseModel2 implements TitledItemList {
    public TitledItemListWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public ImmutableList getItems() {
        // The list comes back from getItemList as a raw ImmutableList with no element type, so
        // callers cast the elements themselves.
        return this.node.getItemList(-1331412419);
    }

    @Override
    public int getCount() {
        return this.node.getIntField(1516249992);
    }

    @Override
    public String getTitle() {
        return this.node.getStringField(-867355061);
    }

    @Override
    public ItemKind getKind() {
        // ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE is passed to getEnumField together with the
        // key.
        return (ItemKind) this.node.getEnumField(-1310656349, ItemKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
