/*
 * A node that points at a target: its id node and a token or label. OwnerHolder6 reads it from the
 * tree, TargetRef from the element; each gives the members it reads, the others give nothing.
 */
package app.messaging;

public interface TargetRefSource {
    default IdSource2 getIdNode() {
        return null;
    }

    default String getToken() {
        return null;
    }

    default IdSource2 getTargetId() {
        return null;
    }

    default String getLabel() {
        return null;
    }
}
