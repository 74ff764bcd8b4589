/*
 * A GraphQL node that exposes one StyleHolder through getStyleHolder.
 */
package app.messaging;

public interface StyleHolderProvider extends GraphQlNodeMarker {
    StyleHolder getStyleHolder();
}
