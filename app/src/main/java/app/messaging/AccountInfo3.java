package app.messaging;

/**
 * A GraphQL account node with: avatar, status info, media, enabled, sections, flags, badge, active,
 * id and name (Account3), or preview, metadata, content, draft, router, href and synced
 * (Document2), read from the same fields; the container's counted node gives it as its items.
 */
public interface AccountInfo3 extends GraphQlNodeMarker {
    default Author5 getAvatar() {
        return null;
    }

    default GemstoneAccountActivityData getStatusInfo() {
        return null;
    }

    default IdHolderB getMedia() {
        return null;
    }

    default boolean isEnabled() {
        return false;
    }

    default RouterApi getSections() {
        return null;
    }

    default FlagSet7 getFlags() {
        return null;
    }

    default BadgeInfo2 getBadge() {
        return null;
    }

    default boolean isActive() {
        return false;
    }

    default String getId() {
        return null;
    }

    default String getName() {
        return null;
    }

    default Author5 getPreview() {
        return null;
    }

    default GemstoneAccountActivityData getMetadata() {
        return null;
    }

    default IdHolderB getContent() {
        return null;
    }

    default boolean isDraft() {
        return false;
    }

    default RouterApi getRouter() {
        return null;
    }

    default BadgeInfo2 getHrefRef() {
        return null;
    }

    default boolean isSynced() {
        return false;
    }
}
