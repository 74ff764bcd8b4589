/*
 * Mutable click listener, TextColor action, and label and subtitle text; both constructors leave
 * all of them null.
 */
package app.messaging;

import android.view.View;

/**
 * Click item
 */
public final class ClickItem {
    public View.OnClickListener listener;
    public TextColor action;
    public CharSequence subtitle;
    public CharSequence label;

    public ClickItem() {}

    public ClickItem(int i) {}
}
