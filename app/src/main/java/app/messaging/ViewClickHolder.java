package app.messaging;

import android.view.View;

/** View position with its click handler */
public final class ViewClickHolder {
    /**
     * clickHandler is a LayoutWidthHolder; position defaults to 0 until assigned.
     */
    public LayoutWidthHolder clickHandler;
    public int position;
    public View view;
}
