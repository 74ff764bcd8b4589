/*
 * Selection, view-binding and list-change callbacks; the click and impression defaults have empty
 * bodies, so overriding them is optional.
 */
package app.messaging;

import android.view.View;

import java.util.List;

public interface ItemCallbacks {
    void onItemSelected(ItemView itemView);

    void onItemViewBound(View view, ItemView itemView);

    void onItemsChanged(List list);

    default void onItemClicked(ListItem listItem) {
    }

    default void onImpression() {
    }
}
