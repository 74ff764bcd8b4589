package app.messaging;

/**
 * A GraphQL node that exposes one SettingsProvider in the config chain.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ConfigProvider extends GraphQlNodeMarker {
    default SettingsProvider getSettingsProvider() { return getConfigHolder(); }
    default SettingsProvider getConfigHolder() { return null; }

    default ConfigValue3 getConfig() {
        return null;
    }
}
