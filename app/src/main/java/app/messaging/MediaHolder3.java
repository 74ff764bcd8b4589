/*
 * A media holder node: its media list (read as the entry or the media list, the same field, so
 * each name hands on to the other), or its name and its primary, secondary, tertiary and detail
 * texts. Each view of it reads the fields it has; a view without a field has none.
 */
package app.messaging;

public interface MediaHolder3 {
    default MediaItems2 getEntry() {
        return getMediaList();
    }

    default MediaItems2 getMediaList() {
        return getEntry();
    }

    default String getName() {
        return null;
    }

    default String getPrimaryText() {
        return null;
    }

    default String getSecondaryText() {
        return null;
    }

    default String getTertiaryText() {
        return null;
    }

    default String getDetailText() {
        return null;
    }
}
