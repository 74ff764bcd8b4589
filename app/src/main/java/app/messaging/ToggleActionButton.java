/*
 * ItemModel with no icon, tag or label. It is enabled unless false is passed.
 */
package app.messaging;

public final class ToggleActionButton extends ItemModel {
    public ToggleActionButton() {
        this(true);
    }

    public ToggleActionButton(boolean enabled) {
        super(null, null, null, 2132029136, true, enabled, false, false);
    }
}
