/*
 * Outer link that exposes one DimensionProvider2, which exposes a timestamp node.
 */
package app.messaging;

public interface DimensionWrapperProvider2 extends GraphQlNodeMarker {
    DimensionProvider2 getDimensionProvider();
}
