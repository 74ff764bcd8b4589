package app.messaging;

import androidx.compose.ui.Modifier;

public abstract interface ItemListener {

    /**
     * DEFAULT is typed ColorDefaults, not ItemListener.
     */
    public static ColorDefaults DEFAULT = ColorDefaults.INSTANCE;

    default void onItemSelected(SelectableItem item) {
    }
    default void onItemOpened(Modifier item) {
    }

    default void onItemChanged(ItemEvent event, Integer position) {
    }
}
