package app.messaging;

/** Three nodes with a database */
public final class ThreeNodeHolder {
    /**
     * The three nodes share the GraphNode type, so their order is unchecked.
     */
    public GraphNode firstNode;
    public GraphNode secondNode;
    public GraphNode thirdNode;
    public Database source;
}
