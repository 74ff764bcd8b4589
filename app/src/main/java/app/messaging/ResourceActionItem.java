/*
 * Immutable action-sheet item that reuses one string for title, subtitle and description, and adds
 * a badge count that competes with the icon for display.
 */
package app.messaging;

public final class ResourceActionItem implements ActionItem8 {
    public final int badgeCount;
    public final String description;
    public final int id;
    public final IconType icon;
    public final String subtitle;
    public final String title;

    /**
     * The last argument is the badge count; zero means no badge.
     */
    public ResourceActionItem(IconType iconType, String str, int i, int i2) {
        this.id = i;
        this.title = str;
        this.icon = iconType;
        this.badgeCount = i2;
        this.subtitle = str;
        this.description = str;
    }

    @Override
    public final ActionAccessory getAccessory() {
        return null;
    }

    @Override
    public final int getBadgeCount() {
        return this.badgeCount;
    }

    @Override
    public final String getDescription() {
        return this.description;
    }

    @Override
    public final int getId() {
        return this.id;
    }

    @Override
    public final IconType getIcon() {
        // A non-zero badge hides the icon: with badgeCount 3 this returns null, and with 0 it
        // returns the stored icon.
        if (this.badgeCount == 0) {
            return this.icon;
        }
        return null;
    }

    @Override
    public final String getSubtitle() {
        return this.subtitle;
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
