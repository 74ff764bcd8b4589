/*
 * Reads a badge priority enum, with UNSET_OR_UNRECOGNIZED_ENUM_VALUE as its default, and a
 * category string, each from its own tree field.
 */
package app.messaging;

/**
 * Badge with priority and category.
 */
public final class BadgeModel2 extends BaseModel2 implements Badge14 {

    @Override
    public BadgePriority getPriority() {
        return (BadgePriority) tree.getEnumField(-815886327, BadgePriority.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public String getCategory() {
        return tree.getStringField(-815576439);
    }

    public BadgeModel2(ElementNode node) {
        super(node);
    }
}
