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

    default ImmutableList getProfileList() { return null; }
    default String getProfileName() { return null; }
    default ReactionData getProfileInfo() { return null; }
}
