package app.messaging;

/**
 * The author of an item as an ItemFooter gives it; each footer model answers with its own author
 * kind.
 */
public interface ItemAuthor {
}
