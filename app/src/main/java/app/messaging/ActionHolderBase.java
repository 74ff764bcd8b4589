package app.messaging;

/**
 * Holds an ActionListBase and is itself wrapped by ActionWrapperBase.
 */
public interface ActionHolderBase extends GraphQlNodeMarker {
    ActionListBase getActions();

}
