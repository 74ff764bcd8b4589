/*
 * Forwards a menu click to the stored MenuActionHandler and returns that handler's result.
 */
package app.messaging;

import android.view.MenuItem;

public final class MenuItemClickListener2 implements MenuItemClickListener4 {
    public final MenuActionHandler action;
    public final MenuHost owner;

    public MenuItemClickListener2(MenuHost owner, MenuActionHandler action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        MenuActionHandler action = this.action;
        // getClass serves only as a null check: a missing menuDelegate throws NullPointerException
        // before the action runs.
        owner.menuDelegate.getClass();
        return action.handleMenuItem(item);
    }
}
