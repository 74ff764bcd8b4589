/*
 * The immutable base of a message in a thread, built from the mutable model (StickerBaseModel)
 * that mappers and row builders fill: the ids of the message, its client and its user, its tag,
 * whether it is outgoing, the viewer's own or active, and its sort and display timestamps.
 * A message is an item of its thread (MessageThreadInfo) and a message as the thread view holds
 * it (SendContext): its id is its message id, its client id the client's, its preferred id the
 * message id once the server gave one and the client id before, and it was created at its
 * timestamp, and it keeps its metadata by key (findByKey, containsKey; withSubrange gives a copy
 * with one more entry). Each kind of message gives its own type. toBuilder turns a message back
 * into its mutable model; canEqual lets a subclass keep equality to its own kind, and the subclasses add their fields to equals,
 * hashCode and toString.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.Objects;

public abstract class AdminMessageGroup implements MessageThreadInfo, SendContext {
    public final String clientId;
    public final String messageId;
    public final String userId;
    public final String tag;
    public final boolean outgoing;
    public final boolean self;
    public final boolean active;
    public final long sortTimestamp;
    public final long timestamp;
    public final ImmutableMap<Object, Object> metadata;

    public AdminMessageGroup(StickerBaseModel model) {
        this.clientId = model.clientId;
        this.messageId = model.messageId;
        this.userId = model.userId;
        this.tag = model.tag;
        this.outgoing = model.outgoing;
        this.self = model.self;
        this.active = model.active;
        this.sortTimestamp = model.sortTimestamp;
        this.timestamp = model.timestamp;
        this.metadata = ImmutableMap.copyOf(model.metadata);
    }

    public abstract StickerBaseModel toBuilder();

    @Override
    public String getId() {
        return this.messageId;
    }

    @Override
    public String getClientId() {
        return this.clientId;
    }

    @Override
    public String getPreferredId() {
        return this.messageId != null ? this.messageId : this.clientId;
    }

    @Override
    public boolean isActive() {
        return this.active;
    }

    @Override
    public long getCreatedTime() {
        return this.timestamp;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T> T findByKey(Object key) {
        return (T) this.metadata.get(key);
    }

    @Override
    public boolean containsKey(ComposerFactory key) {
        return this.metadata.containsKey(key);
    }

    /** A copy of this message through its model, with one more metadata entry. */
    @Override
    public AdminMessageGroup withSubrange(Object key, Object value) {
        StickerBaseModel builder = toBuilder();
        builder.setExtra(key, value);
        return (AdminMessageGroup) builder.toSendContext();
    }

    public boolean canEqual(Object obj) {
        return obj instanceof AdminMessageGroup;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof AdminMessageGroup)) {
            return false;
        }
        AdminMessageGroup other = (AdminMessageGroup) obj;
        return other.canEqual(this) && Preconditions2.areEqual(this.clientId, other.clientId)
                && Preconditions2.areEqual(this.messageId, other.messageId)
                && Preconditions2.areEqual(this.userId, other.userId) && Preconditions2.areEqual(this.tag, other.tag)
                && this.outgoing == other.outgoing && this.self == other.self && this.active == other.active
                && this.sortTimestamp == other.sortTimestamp && this.timestamp == other.timestamp
                && this.metadata.equals(other.metadata);
    }

    @Override
    public int hashCode() {
        int hash = Objects.hash(this.clientId, this.messageId, this.userId, this.tag);
        hash = hash * 31 + Boolean.hashCode(this.outgoing);
        hash = hash * 31 + Boolean.hashCode(this.self);
        hash = hash * 31 + Boolean.hashCode(this.active);
        hash = hash * 31 + Long.hashCode(this.sortTimestamp);
        hash = hash * 31 + Long.hashCode(this.timestamp);
        return hash * 31 + this.metadata.hashCode();
    }

    @Override
    public String toString() {
        return "[AdminMessageGroup clientId=" + this.clientId + ", messageId=" + this.messageId + ", userId="
                + this.userId + ", tag=" + this.tag + ", outgoing=" + this.outgoing + ", self=" + this.self
                + ", active=" + this.active + ", sortTimestamp=" + this.sortTimestamp + ", timestamp="
                + this.timestamp + ", metadata=" + this.metadata + "]";
    }
}
