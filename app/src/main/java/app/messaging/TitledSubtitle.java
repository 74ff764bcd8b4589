/*
 * Holds an id with a title and subtitle, and reports whether both texts are present.
 */
package app.messaging;

public final class TitledSubtitle {
    public int id;
    public String title;
    public String subtitle;

    public boolean isComplete() {
        String title = this.title;
        // Whitespace-only text counts as non-empty, because only isEmpty is checked.
        if (title == null || title.isEmpty()) {
            return false;
        }
        String subtitle = this.subtitle;
        return subtitle != null && !subtitle.isEmpty();
    }
}
