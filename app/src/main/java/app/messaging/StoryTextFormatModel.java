package app.messaging;

/**
 * A story text format node: the action data it carries.
 */
public interface StoryTextFormatModel extends GraphQlNodeMarker {
    StoryActionDataModel getDetail();
}
