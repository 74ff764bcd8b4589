/*
 * A no-op items listener: every item-list change is ignored.
 */
package app.messaging;

import java.util.List;

public final class EmptyItemsListener implements ItemsListener {
    @Override
    public final void onItemsChanged(List list) {
    }
}
