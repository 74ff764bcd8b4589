/*
 * A view that ThreadSettingsMenu implements. It holds only the methods that the implementer marks
 * @Override.
 */
package app.messaging;

public interface MenuItemInterfaceSpec {
    ThreadSettingsMenuItem getMenuItem(int i);

    int[] getMenuItemTypes();

    void onMenuItemClick(int i);
}
