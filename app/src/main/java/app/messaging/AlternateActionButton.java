/*
 * ItemModel with no icon, tag or label. Its enabled state is chosen by the caller and is true by
 * default.
 */
package app.messaging;

public final class AlternateActionButton extends ItemModel {
    public AlternateActionButton() {
        this(true);
    }

    public AlternateActionButton(boolean enabled) {
        super(null, null, null, 2132029125, true, enabled, false, false);
    }
}
