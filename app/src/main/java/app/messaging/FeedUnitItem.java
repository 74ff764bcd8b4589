/*
 * Reads a feed item's kind enum and label string straight from its node, passing
 * UNSET_OR_UNRECOGNIZED_ENUM_VALUE along with the kind key.
 */
package app.messaging;

public final class FeedUnitItem extends BaseModel2 implements ItemModel3 {
    public FeedUnitItem(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final KindEnum3 getKind() {
        return (KindEnum3) this.treeReader.getEnumField(109757585,
                KindEnum3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getLabel() {
        return this.treeReader.getStringField(1333285800);
    }
}
