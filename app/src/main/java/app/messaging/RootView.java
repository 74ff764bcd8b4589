/*
 * A GraphQL node that holds a profile root under its coordinates field (LocationNode5 reads it as
 * a tree, RootNode9 as a model); a container's image is one.
 */
package app.messaging;

public interface RootView extends GraphQlNodeMarker {
}
