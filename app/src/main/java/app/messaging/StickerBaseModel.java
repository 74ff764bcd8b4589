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

    public MessageThreadInfo asImmutable() {
        return null;
    }

    public SendContext toSendContext() {
        return null;
    }
}
