/*
 * Text message fields: a nested TextValueNode4 holding the value, plus a label string and a kind
 * enum, each read by its own key. The label lives here while the value sits one level deeper, so
 * callers need both objects for a full entry.
 */
package app.messaging;

public final class TextValueWrapper extends TreeWithGraphQL implements MessageFieldsHolder {
    public TextValueWrapper(int i, int[] iArr) {
        super(i, iArr, 0);
    }

    @Override // app.messaging.MessageFieldsHolder
    public final NamedValue5 getNamedValue() {
        return (NamedValue5) getCachedNullableTree(-1390915664, TextValueNode4.class, -346175941);
    }

    @Override // app.messaging.MessageFieldsHolder
    public final String getDisplayName() {
        return getCachedNullableString(-1187973399);
    }

    @Override // app.messaging.MessageFieldsHolder
    public final MessageKindEnum getKind() {
        return (MessageKindEnum) getCachedEnum(-1687622195, MessageKindEnum.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }
}
