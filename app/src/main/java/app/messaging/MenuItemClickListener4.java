/*
 * The interface that MenuClickListener2 and MenuItemClickListener2 implement under the name
 * MenuItemClickListener, which the first commit also gives to a class
 * (MenuItemClickListener.java); it stands here under its own name.
 */
package app.messaging;

import android.view.MenuItem;

public interface MenuItemClickListener4 {
    boolean onMenuItemClick(MenuItem item);
}
