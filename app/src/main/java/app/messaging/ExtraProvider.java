/*
 * A GraphQL model that holds an extra child node (an icon list, a count of items, ...); each model
 * gives it as its own type.
 */
package app.messaging;

public interface ExtraProvider extends GraphQlNodeMarker {
    GraphQlNodeMarker getExtra();
}
