/*
 * Mutable holder for a single KeyEvent, which stays null until a caller assigns it.
 */
package app.messaging;

import android.view.KeyEvent;

public final class KeyEventHolder {
    public KeyEvent keyEvent;

    public KeyEventHolder() {}

    public KeyEventHolder(int i) {}
}
