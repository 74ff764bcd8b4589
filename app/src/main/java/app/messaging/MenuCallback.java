/*
 * Pairs a boolean check on whether the menu can be shown with a method that fills an Android Menu
 * using a MenuContext.
 */
package app.messaging;

import android.view.Menu;

import messaging.MenuContext;

public interface MenuCallback {
    boolean canShowMenu();

    void populateMenu(Menu menu, MenuContext menuContext);
}
