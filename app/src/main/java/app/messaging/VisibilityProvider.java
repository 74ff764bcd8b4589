/*
 * A GraphQL node that exposes one VisibilityHolder through getVisibilityHolder.
 */
package app.messaging;

public interface VisibilityProvider extends GraphQlNodeMarker {
    VisibilityHolder getVisibilityHolder();
}
