package app.messaging;

/**
 * A user node: its asset, whether it is enabled, its id and its name.
 */
public interface UserInfo extends GraphQlNodeMarker {
    Asset getAssetNode();

    boolean isEnabled();

    String getId();

    String getName();
}
