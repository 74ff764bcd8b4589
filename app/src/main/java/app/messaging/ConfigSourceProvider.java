package app.messaging;

/**
 * A GraphQL node that exposes one ConfigProvider, two links above the settings.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ConfigSourceProvider extends GraphQlNodeMarker {
    default ConfigProvider getConfigProvider() { return getItemChild(); }
    default ConfigProvider getItemChild() { return null; }
}
