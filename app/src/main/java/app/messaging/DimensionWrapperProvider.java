/*
 * Outer link that exposes one DimensionProvider, which exposes a timestamp node.
 */
package app.messaging;

public interface DimensionWrapperProvider extends GraphQlNodeMarker {
    DimensionProvider getDimensionProvider();
}
