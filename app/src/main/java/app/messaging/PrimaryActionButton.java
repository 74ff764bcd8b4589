/*
 * ItemModel with no icon, tag or label. The no-argument constructor makes it enabled.
 */
package app.messaging;

public final class PrimaryActionButton extends ItemModel {
    public PrimaryActionButton() {
        this(true);
    }

    public PrimaryActionButton(boolean enabled) {
        super(null, null, null, 2132029117, true, enabled, false, false);
    }
}
