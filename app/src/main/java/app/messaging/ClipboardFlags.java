/*
 * Bundles a Compose Clipboard with two booleans that are both false by default.
 */
package app.messaging;

import androidx.compose.ui.platform.Clipboard;

public final class ClipboardFlags {
    public Clipboard clipboard;

    public boolean visible;

    public boolean focused;
}
