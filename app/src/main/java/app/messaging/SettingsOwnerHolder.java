package app.messaging;

/**
 * A GraphQL node with: setting wrapper.
 */
public interface SettingsOwnerHolder extends GraphQlNodeMarker {
    SettingWrapperHolder getSettingWrapper();
}
