package app.messaging;

/**
 * A GraphQL node with: setting.
 */
public interface SettingWrapperHolder extends GraphQlNodeMarker {
    SettingContainerHolder getSetting();
}
