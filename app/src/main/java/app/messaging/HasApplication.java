package app.messaging;

/**
 * A GraphQL node with: application.
 */
public interface HasApplication extends GraphQlNodeMarker {
    HasActorListHolder getApplication();
}
