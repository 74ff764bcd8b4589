/*
 * Mutable action-sheet item whose id, icon, title and description are public fields set directly
 * by whoever builds it. The getters return them unchanged, while the subtitle is always null and
 * the badge always zero.
 */
package app.messaging;

public final class ConfigurableActionItem implements ActionItem8 {
    public String description;
    public int id;
    public IconType icon;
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
        return this.description;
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
        // Unlike the other items in this package, the subtitle is null rather than empty.
        return null;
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
