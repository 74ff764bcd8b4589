/*
 * Pairs an Android View with an AtomicActionHolder; both fields start null.
 */
package app.messaging;

import android.view.View;

public final class ViewActionHolder {
    public View view;
    public AtomicActionHolder atomicAction;
}
