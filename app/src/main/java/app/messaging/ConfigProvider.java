package app.messaging;

/**
 * A GraphQL node that exposes one SettingsProvider in the config chain.
 */
public interface ConfigProvider extends GraphQlNodeMarker {
    SettingsProvider getSettingsProvider();
}
