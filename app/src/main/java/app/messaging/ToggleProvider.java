/*
 * A GraphQL node that exposes one ToggleHolder through getToggleHolder.
 */
package app.messaging;

public interface ToggleProvider extends GraphQlNodeMarker {
    ToggleHolder getToggleHolder();
}
