package app.messaging;

/**
 * A GraphQL node with: uri model, setting name, setting enabled.
 */
public interface SettingHolder extends GraphQlNodeMarker {
    UriHolderD getUriModel();

    String getSettingName();

    boolean isSettingEnabled();
}
