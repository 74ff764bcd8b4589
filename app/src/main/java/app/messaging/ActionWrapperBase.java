package app.messaging;

/**
 * Wraps ActionHolderBase, two hops from the ActionListBase.
 */
public interface ActionWrapperBase extends GraphQlNodeMarker {
    default ActionHolderBase getActionHolder() {
        return null;
    }

    default ActionHolderBase getActions() {
        return null;
    }

    default ActionHolderBase getList() {
        return null;
    }
}
