/*
 * Outer link that exposes one DimensionProvider3, which exposes a timestamp node.
 */
package app.messaging;

public interface DimensionWrapperProvider3 extends GraphQlNodeMarker {
    DimensionProvider3 getDimensionProvider();
}
