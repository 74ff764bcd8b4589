/*
 * Reads three fields from the wrapped tree: two enums and a string.
 */
package app.messaging;

public final class Summary5 extends BaseModel2 implements PresenceDetailsType {
    public Summary5(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final PresenceState3 getPresenceState() {
        // The enum reader gets the field id and the target enum's UNSET_OR_UNRECOGNIZED_ENUM_VALUE
        // constant; the cast assumes the reader returns that enum type.
        return (PresenceState3) this.tree.getEnumField(85039222, PresenceState3.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getTitle() {
        return this.tree.getStringField(-1349525849);
    }

    @Override
    public final PresenceKind getPresenceKind() {
        // Reads this enum the same way, with its own field id and the PresenceKind constant.
        return (PresenceKind) this.tree.getEnumField(109757585, PresenceKind.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
