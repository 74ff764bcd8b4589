/*
 * What a ClickHelper does when an item is tapped: it gets the tapped view, the item's action
 * parameters and the item itself.
 */
package app.messaging;

import android.view.View;

public interface ItemTapHandler {
    void handle(View view, ActionParams params, ComponentContextRef item);
}
