package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * An archived item node as reached from an ArchiveEdge; it carries when the item was made and its
 * id (null or 0 when the implementer gives none).
 */
public interface ArchiveNode extends GraphQlNodeMarker {
    default long getCreationTime() {
        return 0L;
    }

    default String getId() {
        return null;
    }

    default ImmutableList getProfileList() { return getChildren(); }
    default String getProfileName() { return getLabel(); }
    default ReactionData getProfileInfo() { return null; }

    // The same two fields as DetailNodeB names them (same keys): each hands on to its pair.
    default ImmutableList getChildren() { return getProfileList(); }
    default String getLabel() { return getProfileName(); }
}
