/*
 * Outer link that exposes one DimensionProvider5, which exposes a timestamp node.
 */
package app.messaging;

public interface DimensionWrapperProvider5 extends GraphQlNodeMarker {
    DimensionProvider5 getDimensionProvider();
}
