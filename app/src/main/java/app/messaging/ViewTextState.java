/*
 * Groups two Views, a TextView, a BaseFragment5, a ViewBinder and two LazyValue fields.
 */
package app.messaging;

import android.view.View;
import android.widget.TextView;

public final class ViewTextState {
    public View first;
    public View second;
    public TextView text;
    public BaseFragment5 fragment;
    public ViewBinder helper;
    public LazyValue value;
    public LazyValue other;
}
