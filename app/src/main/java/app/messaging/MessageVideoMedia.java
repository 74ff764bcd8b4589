/*
 * Media part of a message video. Both fields come from shared FieldShortcuts helpers: the type
 * name from readTypeName and the text from readValue.
 */
package app.messaging;

public final class MessageVideoMedia extends BaseModel implements MessageVideoMediaModel {
    @Override // app.messaging.MessageVideoMediaModel
    public String getMediaName() {
        return FieldShortcuts.readTypeName(this);
    }

    @Override // app.messaging.MessageVideoMediaModel
    public String getTextValue() {
        return FieldShortcuts.readValue(this);
    }

    public MessageVideoMedia(ElementNode streamNode) {
        super(streamNode);
    }
}
