/*
 * Outer link that exposes one ColorProvider2, which in turn exposes a ColorNode.
 */
package app.messaging;

public interface ColorWrapperProvider extends GraphQlNodeMarker {
    ColorProvider2 getColorProvider();
}
