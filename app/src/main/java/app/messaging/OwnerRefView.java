package app.messaging;

/**
 * A GraphQL node with: owner ref, group holder. Each implementer gives the members it reads; the
 * others stay empty.
 */
public interface OwnerRefView extends GraphQlNodeMarker {
    default ActorRefView getOwnerRef() {
        return null;
    }

    default ActorRefView getGroupHolder() {
        return null;
    }
}
