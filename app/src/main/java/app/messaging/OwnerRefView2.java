/*
 * A node with: frame, owner, caption and target.
 * Its nodes read getFrame/getOwner, getCaption/getTarget under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface OwnerRefView2 extends GraphQlNodeMarker {
    default ActorSpec getFrame() {
        return getOwner();
    }

    default ActorSpec getOwner() {
        return getFrame();
    }

    default TextValueSpec getCaption() {
        return getTarget();
    }

    default TextValueSpec getTarget() {
        return getCaption();
    }
}
