/*
 * Immutable action-sheet item built from an icon, a required title and an id. Subtitle and
 * description are fixed empty strings, so only the title text carries content.
 */
package app.messaging;

public final class IconActionItem implements ActionItem8 {
    public final IconType icon;
    public final int id;
    public final String title;

    public IconActionItem(IconType iconType, String str, int i) {
        // Rejects a null title up front, so getTitle never returns null.
        Preconditions2.checkNotNullArgument(str);
        this.id = i;
        this.title = str;
        this.icon = iconType;
    }

    @Override
    public final ActionAccessory getAccessory() {
        return null;
    }

    @Override
    public final int getBadgeCount() {
        return 0;
    }

    @Override
    public final String getDescription() {
        return "";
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
        // Returns an empty string rather than null, matching getDescription.
        return "";
    }

    @Override
    public final CharSequence getTitle() {
        return this.title;
    }

    @Override
    public final ButtonSize getStyle() {
        return ButtonSize.REGULAR;
    }
}
