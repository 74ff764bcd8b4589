/*
 * ItemModel preset that carries the PROFILE icon and has no tag or label.
 */
package app.messaging;

public final class ProfileActionButton extends ItemModel {
    public ProfileActionButton() {
        this(true);
    }

    public ProfileActionButton(boolean enabled) {
        super(IconType.PROFILE, null, null, 2132029119, true, true, false, false);
    }
}
