/*
 * A node that holds an id, or a child node under key -939170827 that holds it; IdNode19 gives the
 * id and the other models the child, each as its own class, and answer null for the other.
 */
package app.messaging;

public interface IdHolderA extends GraphQlNodeMarker {
    default String getId() {
        return null;
    }

    default Object getIdRefA() {
        return null;
    }
}
