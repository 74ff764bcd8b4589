/*
 * Text part of a message video. The type name is read through the shared FieldShortcuts helper,
 * and the string value is read under its own key.
 */
package app.messaging;

public final class MessageVideoText extends BaseModel implements MessageVideoTextModel {
    @Override // app.messaging.MessageVideoTextModel
    public String getTextType() {
        return FieldShortcuts.readTypeName(this);
    }

    @Override // app.messaging.MessageVideoTextModel
    public String getTextValue() {
        return node.getString(-1265724956);
    }

    public MessageVideoText(ElementNode streamNode) {
        super(streamNode);
    }
}
