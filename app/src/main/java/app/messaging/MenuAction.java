/*
 * One entry of a popup menu: run when its item is picked, with the anchor view's context, the
 * anchor and the thread the menu is for; it says whether it handled the pick.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public interface MenuAction {
    boolean onSelected(Context context, View anchor, MessageThreadInfo menuHelper);
}
