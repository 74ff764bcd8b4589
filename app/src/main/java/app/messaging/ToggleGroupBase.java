package app.messaging;

/**
 * Top of a three-hop chain that ends at a ToggleBase.
 */
public interface ToggleGroupBase extends GraphQlNodeMarker {
    ToggleSetBase getToggleSet();

}
