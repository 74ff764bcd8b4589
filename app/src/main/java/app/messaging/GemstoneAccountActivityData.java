package app.messaging;

/**
 * A GraphQL node with: status type, open, summary, subtitle, verified, target, muted, has open,
 * has verified, has muted, name, is read, actor, action, is pinned, is archived, has status type,
 * has pinned, has archived. Each implementer gives the members it reads; the others stay empty.
 */
public interface GemstoneAccountActivityData extends GraphQlNodeMarker {
    String getStatusType();

    default boolean isOpen() {
        return false;
    }

    default ActorHolder3 getSummary() {
        return null;
    }

    default ActionHolder25 getSubtitle() {
        return null;
    }

    default boolean isVerified() {
        return false;
    }

    AddressApi getTarget();

    default boolean isMuted() {
        return false;
    }

    default boolean hasOpen() {
        return false;
    }

    default boolean hasVerified() {
        return false;
    }

    default boolean hasMuted() {
        return false;
    }

    String getName();

    default boolean getIsRead() {
        return false;
    }

    default ActorHolder3 getActor() {
        return null;
    }

    default ActionHolder25 getAction() {
        return null;
    }

    default boolean getIsPinned() {
        return false;
    }

    default boolean getIsArchived() {
        return false;
    }

    default boolean hasStatusType() {
        return false;
    }

    default boolean hasPinned() {
        return false;
    }

    default boolean hasArchived() {
        return false;
    }
}
