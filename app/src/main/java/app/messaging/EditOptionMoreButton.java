/*
 * ItemModel preset with the MORE icon and a fixed tag. It passes false, true, true, false as the
 * four flags, and the full constructor forwards all arguments unchanged.
 */
package app.messaging;

public final class EditOptionMoreButton extends ItemModel {
    public EditOptionMoreButton() {
        super(IconType.MORE, "meta_ai_edit_option_more_button", null, 2132029137, false, true, true, false);
    }

    public EditOptionMoreButton(IconType iconType, String tag, String label, int textRes, boolean flag, boolean enabled, boolean secondFlag, boolean thirdFlag) {
        super(iconType, tag, label, textRes, flag, enabled, secondFlag, thirdFlag);
    }
}
