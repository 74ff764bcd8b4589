/*
 * Mutable view, listener, bundle and index; the int constructor ignores its argument.
 */
package app.messaging;

import android.os.Bundle;
import android.view.View;

public final class ViewArgs {
    public View view;
    public ViewListener listener;
    public Bundle bundle;
    public int index;

    public ViewArgs() {}

    public ViewArgs(int i) {}
}
