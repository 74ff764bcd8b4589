/*
 * The rich text styles of the text selection menu, in the order whose ordinal picks the marker that
 * wraps the selection (bold "*", italic "_", strikethrough "~"); itemId is the style's menu item id.
 */
package app.messaging;

public enum FormatStyle {
    RICH_TEXT_BOLD(1),
    RICH_TEXT_ITALIC(2),
    RICH_TEXT_STRIKETHROUGH(3);

    public final int itemId;

    FormatStyle(int itemId) {
        this.itemId = itemId;
    }
}
