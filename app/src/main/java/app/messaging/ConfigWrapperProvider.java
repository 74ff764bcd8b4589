package app.messaging;

/**
 * The outermost config link: wrapper, source, config, settings, state.
 * The implementers name these members otherwise; each member falls through those names to
 * the one its implementer gives (null, false or 0 when it gives none).
 */
public interface ConfigWrapperProvider extends GraphQlNodeMarker {
    default ConfigSourceProvider getConfigSourceProvider() { return getItemChildWrapper(); }
    default ConfigSourceProvider getItemChildWrapper() { return getConfigSource(); }
    default ConfigSourceProvider getConfigSource() { return null; }
}
