package app.messaging;

import android.view.View;

import java.util.List;

/**
 * onItemsChanged takes a raw List; element types are unchecked.
 */
public interface ItemCallbacks {
    default void onItemSelected(ItemView itemView) {
    }

    default void onItemViewBound(View view, ItemView itemView) {
    }

    default void onItemsChanged(List list) {
    }

    default void onItemClicked(ListItem listItem) {
    }

    default void onImpression() {
    }
}
