/*
 * Groups a Context, a GestureDetector and a GestureCallback in a field named listener.
 */
package app.messaging;

import android.content.Context;
import android.view.GestureDetector;

public final class GestureHolder {
    public Context context;
    public GestureDetector detector;
    public GestureCallback listener;
}
