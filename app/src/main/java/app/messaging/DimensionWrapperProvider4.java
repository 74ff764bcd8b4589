/*
 * Outer link that exposes one DimensionProvider4, which exposes a timestamp node.
 */
package app.messaging;

public interface DimensionWrapperProvider4 extends GraphQlNodeMarker {
    DimensionProvider4 getDimensionProvider();
}
