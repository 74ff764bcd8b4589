package app.messaging;

/**
 * A comment: its reaction and its author.
 */
public interface HasAuthor {
    HasReaction getReaction();

    HasOwner getAuthor();
}
