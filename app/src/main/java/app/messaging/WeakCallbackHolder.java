/*
 * Keeps a ComposerContext2 only weakly, so it can be collected and the reference then returns
 * null.
 */
package app.messaging;

import java.lang.ref.WeakReference;

public final class WeakCallbackHolder {
    public final WeakReference callbackRef;

    public WeakCallbackHolder(ComposerContext2 callback) {
        super();
        callbackRef = new WeakReference(callback);
    }
}
