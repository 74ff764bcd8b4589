package app.messaging;

/**
 * Top of a three-hop chain that ends at a ToggleBase.
 */
public interface ToggleGroupBase extends GraphQlNodeMarker {
    default ToggleSetBase getToggleSet() {
        return null;
    }

    default ToggleSetBase getActionsNode() {
        return null;
    }
}
