/*
 * The body of a post as Post3 reads it from the tree: its name, note, title, kind, location,
 * start and end text, byline and summary.
 */
package app.messaging;

public interface PostBodyModel {
    String getName();

    NoteModel getNoteBody();

    String getPostTitle();

    PageKindEnum getPostType();

    String getLocationText();

    String getStartText();

    String getEndText();

    String getBylineText();

    String getPostSummary();
}
