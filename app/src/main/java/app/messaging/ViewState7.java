/*
 * Holds an Android View, a Context and an int mode.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

public final class ViewState7 {
    public View view;
    public Context context;
    public int mode;
}
