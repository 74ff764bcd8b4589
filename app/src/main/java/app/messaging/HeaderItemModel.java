/*
 * ItemModel with a caller-chosen label and enabled state, and no icon or tag.
 */
package app.messaging;

public final class HeaderItemModel extends ItemModel {
    public HeaderItemModel(boolean enabled, String label) {
        super(null, null, label, 2132029140, true, enabled, false, false);
    }
}
