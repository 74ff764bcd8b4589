/*
 * Reads a message's type enum, body, subject and id directly from the node by key on every call.
 * The type getter passes UNSET_OR_UNRECOGNIZED_ENUM_VALUE with its key. getMessageSummary is not a
 * keyed read; MessengerUtils.getAvatarUrl answers it from this model.
 */
package app.messaging;

public final class MessageNode2 extends BaseModel2 implements MessageModel {
    public MessageNode2(ElementNode elementNode) {
        super(elementNode);
    }

    @Override
    public final EntryKind2 getMessageType() {
        return (EntryKind2) this.treeReader.getEnumField(1583758243,
                EntryKind2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
    }

    @Override
    public final String getMessageBody() {
        return this.treeReader.getStringField(1852205030);
    }

    @Override
    public final String getMessageSubject() {
        return this.treeReader.getStringField(-1591640922);
    }

    @Override
    public final String getMessageId() {
        return this.treeReader.getStringField(642643451);
    }

    @Override
    public final String getMessageSummary() {
        return MessengerUtils.getAvatarUrl(this);
    }
}
