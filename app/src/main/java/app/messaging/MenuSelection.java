package app.messaging;

/**
 * A menu item chosen by its index in the menu's list of options.
 */
public final class MenuSelection {
    public final int index;

    public MenuSelection(int index) {
        this.index = index;
    }
}
