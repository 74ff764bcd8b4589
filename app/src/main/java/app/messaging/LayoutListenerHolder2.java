/*
 * Holds a weak view reference, a layout count and a GlobalLayoutCallback built over this holder.
 */
package app.messaging;

import android.view.ViewTreeObserver;

import java.lang.ref.WeakReference;

public final class LayoutListenerHolder2 {
    public WeakReference viewRef;
    public int layoutCount;
    public final ViewTreeObserver.OnGlobalLayoutListener layoutListener = new GlobalLayoutCallback(this, 5);
}
