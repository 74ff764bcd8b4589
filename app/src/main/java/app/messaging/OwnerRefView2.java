/*
 * A node with: frame and owner.
 * Its nodes read getFrame/getOwner under two names (one key each), so each hands on to its pair.
 */
package app.messaging;

public interface OwnerRefView2 extends GraphQlNodeMarker {
    default ActorSpec getFrame() {
        return getOwner();
    }

    default ActorSpec getOwner() {
        return getFrame();
    }
}
