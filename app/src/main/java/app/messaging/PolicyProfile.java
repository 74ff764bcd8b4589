package app.messaging;

/**
 * A GraphQL node with: tag list, pinned, locked.
 */
public interface PolicyProfile extends GraphQlNodeMarker {
    MemberListProvider getTagList();

    boolean isPinned();

    boolean isLocked();
}
