package app.messaging;

/**
 * A GraphQL node that gives a name (NameHolder15, NamedLeaf).
 */
public interface NameHolderModel extends GraphQlNodeMarker {
    default String getName() {
        return null;
    }

    default StatusHolder7 getCaption() {
        return null;
    }

    default StatusHolder7 getNameData() {
        return null;
    }

    default NameModel2 getNameHolder() {
        return null;
    }
}
