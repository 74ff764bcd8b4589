package app.messaging;

/**
 * The node of a tree model that holds its name.
 */
public interface NameHolderProvider extends GraphQlNodeMarker {
    default NameHolder getNamedItem() {
        return null;
    }

    default NameHolder11 getNameHolder() {
        return null;
    }
}
