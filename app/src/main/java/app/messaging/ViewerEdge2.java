/*
 * The interface that ViewerEdgeNode implements under the name ViewerEdge, which the first commit
 * also gives to a class (ViewerEdge.java); it stands here under its own name.
 */
package app.messaging;

public interface ViewerEdge2 {
    ViewerList getViewers();
}
