package app.messaging;

/**
 * A GraphQL node with: action edge, action holder. Each implementer gives the members it reads;
 * the others stay empty.
 */
public interface ActionContainerModel extends GraphQlNodeMarker {
    default ActionWrapperModel getActionEdge() {
        return null;
    }

    default ActionHolderModel2 getActionHolder() {
        return null;
    }
}
