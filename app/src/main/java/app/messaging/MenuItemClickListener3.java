/*
 * Runs the MenuAction whose index in menuItems equals the clicked item's id, passing the anchor
 * view, its context and menuHelper, and returns that action's onSelected result.
 */
package app.messaging;

import android.view.MenuItem;
import android.view.View;

import java.util.List;

public final class MenuItemClickListener3 implements MenuItemClickListener4 {
    public View anchor;
    public MessageThreadInfo menuHelper;
    public List menuItems;

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Item ids must be zero-based positions in menuItems; any other id makes get throw.
        MenuAction menuAction = (MenuAction) this.menuItems.get(item.getItemId());
        View view = this.anchor;
        return menuAction.onSelected(view.getContext(), view, this.menuHelper);
    }
}
