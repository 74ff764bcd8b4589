/*
 * A GraphQL node that exposes one ConfigProvider, the next config link.
 */
package app.messaging;

public interface ConfigSourceProvider extends GraphQlNodeMarker {
    ConfigProvider getConfigProvider();
}
