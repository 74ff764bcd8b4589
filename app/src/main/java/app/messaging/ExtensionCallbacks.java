/*
 * What a composer extension (a panel opened from the composer) calls back into the composer's
 * extension controller: show or hide it, hand back a picked URI or typed text, and report that it
 * was dismissed or closed.
 */
package app.messaging;

import android.net.Uri;

public interface ExtensionCallbacks {
    void showExtension(ExitCallback callback, Integer nuxMode);

    void focusMoreButton();

    void onUriSelected(Uri uri);

    void onDismissed();

    void onTextChanged(String text);

    void onClosed();

    void setVisible(boolean visible);
}
