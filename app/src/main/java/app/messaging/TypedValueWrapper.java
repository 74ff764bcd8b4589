/*
 * Reads text and value strings and an ItemType enum from the node by fixed keys.
 */
package app.messaging;

public final class TypedValueWrapper extends BaseModel2 implements TypedValue {
    public TypedValueWrapper(ElementNode node) {
        super(node);
    }

    @Override
    public String getText() {
        return this.node.getStringField(-1938755376);
    }

    @Override
    public ItemType getType() {
        // Reads key 3575610 as an enum here, while CountedEntryWrapper and TypedEntryWrapper read
        // that key as a string.
        return (ItemType) this.node.getEnumField(3575610, ItemType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getValue() {
        return this.node.getStringField(111972721);
    }
}
