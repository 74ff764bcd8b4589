/*
 * A node that holds an image or a source tree; the tree nodes that stand for it implement it.
 */
package app.messaging;

public interface GraphFieldHolderE {
    default GraphQlTreeType getImage() {
        return null;
    }

    default GraphQlTreeType getSourceC() {
        return null;
    }
}
