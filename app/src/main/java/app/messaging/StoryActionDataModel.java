package app.messaging;

/**
 * A story action's data node; it carries no field of its own.
 */
public interface StoryActionDataModel extends GraphQlNodeMarker {
}
