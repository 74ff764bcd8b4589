/*
 * A GraphQL node that holds a second child node (ImageFields: its image node model;
 * UserRefModelAlt: its user list), or null when the child is absent.
 */
package app.messaging;

public interface ChildHolderB extends GraphQlNodeMarker {
    default GraphQlNodeMarker getNodeB() {
        return null;
    }
}
