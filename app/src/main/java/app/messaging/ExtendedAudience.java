package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * An audience choice: id, name and description, its kind, hidden and pinned flags, and its path
 * node and paths.
 */
public interface ExtendedAudience {
    String getDescription();

    boolean isHidden();

    AudienceType3 getKind();

    boolean isPinned();

    PathUri getPathNode();

    ImmutableList getPaths();

    String getName();

    String getId();
}
