/*
 * Holder that exposes one TargetNode through getTarget.
 */
package app.messaging;

public interface TargetNodeHolder extends GraphQlNodeMarker {
    TargetNode getTarget();

    default TargetLike getTargetNode() {
        return null;
    }
}
