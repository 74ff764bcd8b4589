/*
 * Reads the same three keys as Choice (title, subtitle and mode) but is exposed as ActionLikeC.
 * Preferences returns it as its choice.
 */
package app.messaging;

public final class ChoiceOption extends BaseModel implements ActionLikeC {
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
        return (KindEnum2) this.modelRuntime.getEnumField(3575610, KindEnum2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    public ChoiceOption(ElementNode node) {
        super(node);
    }
}
