package messaging;

import com.facebook.messaging.dialog.MenuDialogItem;

import java.util.ArrayList;
import java.util.List;

/** The rows of a menu dialog, in the order they are added. */
public final class MenuDialogBuilder {
    public final List<MenuDialogItem> items = new ArrayList<>();

    public void addItem(MenuDialogItem item) {
        items.add(item);
    }
}
