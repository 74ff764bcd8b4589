/*
 * Holds a view, a view group, two TextViews, a LithoView, an icon type and a flag. The views start
 * null until the caller sets them.
 */
package app.messaging;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.litho.LithoView;

public final class ViewTextHolder {

    public View view;
    public ViewGroup viewGroup;
    public TextView textA;
    public LithoView lithoView;
    public IconType iconType;
    public TextView textB;
    public boolean flag;
}
