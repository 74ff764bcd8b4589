/*
 * Outer link that exposes one DimensionProvider7, which exposes a timestamp node.
 */
package app.messaging;

public interface DimensionWrapperProvider7 extends GraphQlNodeMarker {
    DimensionProvider7 getDimensionProvider();
}
