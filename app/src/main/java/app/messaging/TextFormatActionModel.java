/*
 * The story text action of an avatar home card: its format and the text format data it carries.
 */
package app.messaging;

public interface TextFormatActionModel extends GraphQlNodeMarker {
    StoryFormatEnum getFormat();

    StoryTextFormatModel getActionData();
}
