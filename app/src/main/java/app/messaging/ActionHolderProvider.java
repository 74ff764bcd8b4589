/*
 * A GraphQL node that exposes one ActionHolder child through an abstract getter.
 */
package app.messaging;

public interface ActionHolderProvider extends GraphQlNodeMarker {
    ActionHolder getActionHolder();
}
