/*
 * What the composer's plugins ask of the composer: send text, open an extension by name, change the
 * text and cursor, drop focus, pass a key on, open and close its top sheet, reset, and dismiss a
 * surface by its tag.
 */
package app.messaging;

import android.view.KeyEvent;

public interface ComposerCallback {
    void sendTextMessage(String text);

    void onSendFile(String extensionName);

    void insertTextAtCursor(CharSequence text);

    void replaceComposerText(String text);

    void moveCursorToEnd();

    void clearComposerFocus();

    void dispatchKeyEvent(KeyEvent event);

    void closeTopSheet(String tag);

    void resetComposer();

    void dismiss(String tag);
}
