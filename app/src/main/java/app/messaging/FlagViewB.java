package app.messaging;

/**
 * A node with one flag, read under the same key by both of its models: FlagNodeB names it
 * selected, FlagViewBTree featured; each answers to both names.
 */
public interface FlagViewB {
    boolean isSelected();

    boolean isFeatured();
}
