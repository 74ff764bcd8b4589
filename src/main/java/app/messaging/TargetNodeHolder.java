/*
 * Holder that exposes one TargetNode through getTarget.
 */
package app.messaging;

public interface TargetNodeHolder extends GraphQlNodeMarker {
    default TargetNode getTarget() {
        return null;
    }

    default TargetLike getTargetNode() {
        return null;
    }
}
