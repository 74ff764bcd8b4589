/*
 * ItemModel with no icon, tag or label, enabled by default. Its last flag passed to ItemModel is
 * true.
 */
package app.messaging;

public final class SecondaryActionButton extends ItemModel {
    public SecondaryActionButton() {
        this(true);
    }

    public SecondaryActionButton(boolean enabled) {
        super(null, null, null, 2132029118, true, enabled, false, true);
    }
}
