/*
 * Immutable action-sheet item that shows one non-empty string as title, subtitle and description,
 * with regular style and no badge or accessory.
 */
package app.messaging;

public final class LinkActionItem implements ActionItem8 {
    public final int id;
    public final IconType icon;
    /**
     * Kept in a public field for the click handler; no getter here reads it.
     */
    public final UsernameActionTarget linkHandler;
    public final String text;

    public LinkActionItem(IconType iconType, UsernameActionTarget usernameActionTarget, String str, int i) {
        // Rejects empty text at construction, so every text getter returns a non-empty string.
        Preconditions2.checkNotEmpty(str);
        this.linkHandler = usernameActionTarget;
        this.id = i;
        this.text = str;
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
