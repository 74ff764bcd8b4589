package app.messaging;

/**
 * Holds an ActionListBase and is itself wrapped by ActionWrapperBase.
 */
public interface ActionHolderBase extends GraphQlNodeMarker {
    default ActionListBase getActions() {
        return getCountableList();
    }

    default ActionListBase getCountableList() {
        return null;
    }
}
