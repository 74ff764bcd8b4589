package app.messaging;

/**
 * A GraphQL node with: group, actor. Each implementer gives the members it reads; the others stay
 * empty.
 */
public interface ActorRefView extends GraphQlNodeMarker {
    default UserRefView getGroup() {
        return null;
    }

    default UserRefView getActor() {
        return null;
    }
}
