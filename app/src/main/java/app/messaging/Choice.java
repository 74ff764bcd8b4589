/*
 * Title, subtitle and mode of a choice, each read by key from the node.
 */
package app.messaging;

public final class Choice extends BaseModel implements ChoiceLike {
    @Override
    public String getTitle() {
        return this.modelRuntime.getStringField(1787287604);
    }

    @Override
    public String getSubtitle() {
        return this.modelRuntime.getStringField(-428647082);
    }

    @Override
    public KindEnum2 getMode() {
        // The mode falls back to the unset constant of KindEnum2 that is passed to getEnumField,
        // and is cast to KindEnum2.
        return (KindEnum2) this.modelRuntime.getEnumField(3575610, KindEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public Choice(ElementNode node) {
        super(node);
    }
}
