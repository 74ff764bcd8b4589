package app.messaging;

/**
 * A GraphQL node that exposes one ActionHolder and its action detail.
 */
public interface ActionHolderProvider extends GraphQlNodeMarker {
    default ActionHolder getActionHolder() {
        return null;
    }

    default ActionHolder getLinkItem() {
        return null;
    }
}
