/*
 * A thread-settings menu item as a plugin hands it out: its icon and the string resource of its
 * label.
 */
package app.messaging;

public final class MenuItemHolder {
    public final MenuIcon icon;
    public final int labelResId;

    public MenuItemHolder(MenuIcon icon, int labelResId) {
        this.icon = icon;
        this.labelResId = labelResId;
    }
}
