/*
 * Shows a popup menu for a long press on a text input. It offers three items when the text is
 * non-empty and a fourth when the clipboard holds a primary clip. valueHolder1 acts as a shown
 * flag: a true value blocks a new menu, showing sets it true, and the dismiss listener receives
 * the holder.
 */
package app.messaging;

import android.content.ClipboardManager;
import android.content.Context;
import android.view.Menu;
import android.view.View;
import android.widget.PopupMenu;

import com.facebook.xapp.messaging.composer.text.event.LongPressTextInputEvent;

public abstract class TextInputContextMenu {
    public static final void showMenu(ComposerContext2 composerContext, ValueHolder12 valueHolder1, LongPressTextInputEvent longpresstextinputevent, ChatHeadsMenuHelper chatHeadsMenuHelper) {
        Preconditions2.checkNotNullParameter(composerContext, 0);
        Preconditions2.checkValueNotNull(chatHeadsMenuHelper);
        Preconditions2.checkNotNullParameter(valueHolder1, 3);
        Boolean shown = true;
        // Returns early while a menu is already marked shown, so repeated long presses do not
        // stack menus.
        if (Preconditions2.areEqual(valueHolder1.value, shown)) {
            return;
        }
        View view = longpresstextinputevent.view;
        Context context = view.getContext();
        PopupMenu popupMenu = new PopupMenu(context, view, 8388611, 0, 2132869718);
        Menu menu = popupMenu.getMenu();
        Preconditions2.checkResultNotNull(menu);
        // The three text items are added only when the helper's text is non-empty.
        if (chatHeadsMenuHelper.getText().length() > 0) {
            menu.add(0, 0, 0, 2132018019);
            menu.add(0, 1, 0, 2132018020);
            menu.add(0, 2, 0, 2132018022);
        }
        Object systemService = composerContext.context.getSystemService("clipboard");
        // The clipboard is looked up through the composer's context, not the view's. A missing
        // service or one of another type skips the clipboard item.
        ClipboardManager clipboardManager = systemService instanceof ClipboardManager ? (ClipboardManager) systemService : null;
        if (clipboardManager != null && clipboardManager.hasPrimaryClip()) {
            menu.add(0, 3, 0, 2132018021);
        }
        popupMenu.setOnDismissListener(new MenuDismissListener(valueHolder1));
        popupMenu.setOnMenuItemClickListener(new MenuItemClickListener(composerContext, chatHeadsMenuHelper));
        // With no text and no clip the menu is empty, so nothing is shown and the flag stays
        // unchanged.
        if (popupMenu.getMenu().size() != 0) {
            valueHolder1.value = shown;
            popupMenu.show();
        }
    }
}
