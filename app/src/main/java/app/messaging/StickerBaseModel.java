/*
 * The mutable base of a message row's model, as the mappers and row builders fill it: the ids of
 * the message, its client and its user, whether it is outgoing or the viewer's own, its sort and
 * display timestamps, a tag, and whether it is active.
 */
package app.messaging;

public abstract class StickerBaseModel {
    public String clientId;
    public String messageId;
    public String userId;
    public String tag;
    public boolean outgoing;
    public boolean self;
    public boolean active;
    public long sortTimestamp;
    public long timestamp;

    public StickerBaseModel() {
    }

    /**
     * A model to edit a built message: the message's base fields copied back, the reverse of
     * AdminMessageGroup's constructor.
     */
    public StickerBaseModel(AdminMessageGroup message) {
        this.clientId = message.clientId;
        this.messageId = message.messageId;
        this.userId = message.userId;
        this.tag = message.tag;
        this.outgoing = message.outgoing;
        this.self = message.self;
        this.active = message.active;
        this.sortTimestamp = message.sortTimestamp;
        this.timestamp = message.timestamp;
    }

    public MessageThreadInfo asImmutable() {
        return null;
    }

    public SendContext toSendContext() {
        return null;
    }
}
