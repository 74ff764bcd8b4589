/*
 * Outer link that exposes one DimensionProvider6, which exposes a timestamp node.
 */
package app.messaging;

public interface DimensionWrapperProvider6 extends GraphQlNodeMarker {
    DimensionProvider6 getDimensionProvider();
}
