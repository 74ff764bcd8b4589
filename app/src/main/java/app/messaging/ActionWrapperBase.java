package app.messaging;

/**
 * Wraps ActionHolderBase, two hops from the ActionListBase.
 */
public interface ActionWrapperBase extends GraphQlNodeMarker {
    ActionHolderBase getActionHolder();
}
