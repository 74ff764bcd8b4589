package app.messaging;

/**
 * The outermost config link: wrapper, source, config, settings, state.
 */
public interface ConfigWrapperProvider extends GraphQlNodeMarker {
    ConfigSourceProvider getConfigSourceProvider();
}
