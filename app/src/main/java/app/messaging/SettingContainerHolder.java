package app.messaging;

/**
 * A GraphQL node with: setting value and setting model.
 */
public interface SettingContainerHolder extends GraphQlNodeMarker {
    String getSettingValue();

    SettingHolder getSettingModel();
}
