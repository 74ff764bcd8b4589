/*
 * A model that leads to a further node: NextRefModel by its next reference, BodyEdge by its body wrapper; each gives the one it has and null for the other.
 */
package app.messaging;

public interface NextRefHolder extends GraphQlNodeMarker {
    default NodeInfoHolder getNextRef() {
        return null;
    }

    default NodeInfoHolder getBodyWrapper() {
        return null;
    }
}
