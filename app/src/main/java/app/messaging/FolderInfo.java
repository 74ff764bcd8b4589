/*
 * A folder as its holders read it: its slug, its titles and its id.
 */
package app.messaging;

public interface FolderInfo {
    String getSlug();

    String getTitle();

    String getTitle2();

    String getId();
    default Visibility4 getVisibility() { return null; }
}
