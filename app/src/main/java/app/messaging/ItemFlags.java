/*
 * Flag node with a flag count, reason and note, and seven boolean getters for reported, blocked,
 * promoted, featured, locked, hidden-by-author and deleted states.
 */
package app.messaging;

public interface ItemFlags extends GraphQlNodeMarker {
    int getFlagCount();

    String getFlagReason();

    String getFlagNote();

    boolean isReported();

    boolean isBlocked();

    boolean isPromoted();

    boolean isFeatured();

    boolean isLocked();

    boolean isHiddenByAuthor();

    boolean isDeleted();
}
