package app.messaging;

/**
 * A count record read from a graph tree: its nullable label, its optional icon subtree and the
 * count itself.
 */
public interface HasCount {
    String getLabel();

    MultiList getIcon();

    int getCount();
}
