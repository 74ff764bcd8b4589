package app.messaging;

import androidx.compose.ui.Modifier;

public abstract interface ItemListener {

    /**
     * DEFAULT is typed ColorDefaults, not ItemListener.
     */
    public static ColorDefaults DEFAULT = ColorDefaults.INSTANCE;

    public abstract void onItemSelected(SelectableItem item);
    public abstract void onItemOpened(Modifier item);
}
