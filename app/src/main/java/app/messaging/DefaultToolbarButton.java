/*
 * ItemModel preset with no icon, tag or label. The full constructor forwards every argument
 * unchanged so callers can build custom variants.
 */
package app.messaging;

public final class DefaultToolbarButton extends ItemModel {
    public DefaultToolbarButton() {
        super(null, null, null, 2132029124, true, true, false, false);
    }

    public DefaultToolbarButton(IconType iconType, String tag, String label, int textRes, boolean flag, boolean enabled, boolean secondFlag, boolean thirdFlag) {
        super(iconType, tag, label, textRes, flag, enabled, secondFlag, thirdFlag);
    }
}
