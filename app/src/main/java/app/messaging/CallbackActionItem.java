/*
 * Immutable action-sheet item whose single text string serves as title, subtitle and description,
 * with regular style, no accessory and no badge. It also carries a ThemeActionPresenter in a
 * public field.
 */
package app.messaging;

public final class CallbackActionItem implements ActionItem8 {
    public final ThemeActionPresenter callback;
    public final int id;
    public final IconType icon;
    public final String text;

    public CallbackActionItem(IconType iconType, ThemeActionPresenter themeActionPresenter, String str, int i) {
        this.callback = themeActionPresenter;
        this.id = i;
        this.text = str;
        this.icon = iconType;
    }

    @Override
    public final ActionAccessory getAccessory() {
        // No accessory is attached, so callers must accept null here.
        return null;
    }

    @Override
    public final int getBadgeCount() {
        return 0;
    }

    @Override
    public final String getDescription() {
        return this.text;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final IconType getIcon() {
        return this.icon;
    }

    @Override
    public final String getSubtitle() {
        return this.text;
    }

    @Override
    public final CharSequence getTitle() {
        return this.text;
    }

    @Override
    public final ButtonSize getStyle() {
        return ButtonSize.REGULAR;
    }
}
