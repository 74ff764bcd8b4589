/*
 * The mutable base of a message row's model, as the mappers and row builders fill it: the ids of
 * the message, its client and its user, whether it is outgoing or the viewer's own, its sort and
 * display timestamps, a tag, whether it is active, and its metadata by key.
 */
package app.messaging;

import java.util.HashMap;
import java.util.Map;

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
    public final Map<Object, Object> metadata = new HashMap<>();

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
        this.metadata.putAll(message.metadata);
    }

    /** Stores one metadata entry under its key, as the built message's findByKey gives it back. */
    public void setExtra(Object key, Object value) {
        this.metadata.put(key, value);
    }

    public MessageThreadInfo asImmutable() {
        return null;
    }

    public SendContext toSendContext() {
        return (SendContext) asImmutable();
    }
}
