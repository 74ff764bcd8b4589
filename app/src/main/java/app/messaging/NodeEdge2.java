/*
 * The interface that NodeEdgeModel implements under the name NodeEdge, which the first commit also
 * gives to a class (NodeEdge.java); it stands here under its own name.
 */
package app.messaging;

public interface NodeEdge2 {
    ItemCatalog getMediaEdge();
    boolean hasSelected();
    boolean isSelected();
}
