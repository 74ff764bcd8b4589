package app.messaging;

/**
 * Listener for expand and collapse events.
 */
public interface ExpandListener {
    /**
     * Called when an item is clicked.
     */
    public void onItemClicked(ClickedItem clickItem);

    /**
     * Called when view expands.
     */
    public void onExpand();

    /**
     * Called when view collapses.
     */
    public void onCollapse();
}
