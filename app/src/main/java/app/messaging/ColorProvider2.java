/*
 * A GraphQL node that exposes one ColorNode through getColor.
 */
package app.messaging;

public interface ColorProvider2 extends GraphQlNodeMarker {
    ColorNode getColor();
}
