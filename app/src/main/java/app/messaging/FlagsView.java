/*
 * A feed item's flags: liked, hidden, pinned, its vote count and a nested count, each primitive
 * with a has-check on the same field, and its id.
 */
package app.messaging;

public interface FlagsView {
    boolean isLiked();

    boolean isHidden();

    int getVotesCount();

    boolean isPinned();

    CountView getCount();

    boolean hasLiked();

    boolean hasHidden();

    boolean hasVotesCount();

    boolean hasPinned();

    String getId();
}
