/*
 * The story text action of a home action bar: its format and the text format data it carries.
 */
package app.messaging;

public interface StoryTextActionModel extends GraphQlNodeMarker {
    StoryFormatEnum getFormat();

    StoryTextFormatModel getActionData();
}
