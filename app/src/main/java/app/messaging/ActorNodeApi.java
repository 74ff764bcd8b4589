package app.messaging;

/**
 * A node with: number fields and title.
 */
public interface ActorNodeApi extends GraphQlNodeMarker {
    NumberFields getNumberFields();

    String getTitle();
}
