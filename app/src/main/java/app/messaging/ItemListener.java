/*
 * Item selection, opening and change callbacks, each an empty default.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

public abstract interface ItemListener {

    /**
     * DEFAULT holds ColorDefaults.INSTANCE, not an ItemListener.
     */
    public static Object DEFAULT = ColorDefaults.INSTANCE;

    default void onItemSelected(SelectableItem item) {
    }
    default void onItemOpened(Modifier item) {
    }

    /**
     * position is a boxed Integer and may be null.
     */
    default void onItemChanged(ItemEvent event, Integer position) {
    }
}
