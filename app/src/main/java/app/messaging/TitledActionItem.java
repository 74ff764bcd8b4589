/*
 * Mutable action-sheet item with only a settable title. The id is fixed at 28, there is no icon,
 * and subtitle and description are empty.
 */
package app.messaging;

public final class TitledActionItem implements ActionItem8 {
    /**
     * Held for the click handler; none of the getters here read it.
     */
    public MenuOption option;
    public String title;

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
        return 28;
    }

    @Override
    public final IconType getIcon() {
        return null;
    }

    @Override
    public final String getSubtitle() {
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
