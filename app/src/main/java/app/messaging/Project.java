/*
 * Declares a GraphQL node interface in which every member has a default, null for object getters
 * and false for boolean ones, so an implementer that overrides none of them still compiles.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;

/**
 * A GraphQL node with: files, statistics, labels, notes, archived, documents, owner, tag
 * container, subtitle, snapshots, public, id. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface Project extends GraphQlNodeMarker {
    /**
     * The list defaults are null, not empty lists, so a caller must check for null before
     * iterating a list that an implementer left alone.
     */
    default ImmutableList getFiles() {
        return null;
    }

    default Statistics getStatistics() {
        return null;
    }

    default ImmutableList getLabels() {
        return null;
    }

    default ImmutableList getNotes() {
        return null;
    }

    /**
     * A node that does not override isArchived, isPublic, hasBadge or isVisible reads as false for
     * each.
     */
    default boolean isArchived() {
        return false;
    }

    default ImmutableList getDocuments() {
        return null;
    }

    default String getOwner() {
        return null;
    }

    default TagContainer getTagContainer() {
        return null;
    }

    default String getSubtitle() {
        return null;
    }

    default ImmutableList getSnapshots() {
        return null;
    }

    default boolean isPublic() {
        return false;
    }

    default String getId() {
        return null;
    }

    /**
     * The members from getItems onward are not among the javadoc's listed fields but default the
     * same way.
     */
    default ImmutableList getItems() {
        return null;
    }

    default Statistics getPrimary() {
        return null;
    }

    default ImmutableList getSecondary() {
        return null;
    }

    default ImmutableList getTags() {
        return null;
    }

    default boolean hasBadge() {
        return false;
    }

    default ImmutableList getLinks() {
        return null;
    }

    default String getTitle() {
        return null;
    }

    default TagContainer getCover() {
        return null;
    }

    default ImmutableList getActions() {
        return null;
    }

    default boolean isVisible() {
        return false;
    }
}
