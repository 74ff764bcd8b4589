package app.messaging;

import android.view.View;
import android.view.ViewGroup;

/**
 * Immutable bundle of two views and a ViewGroup. Nothing enforces that either view belongs to that
 * parent.
 */
public final class ViewTriple {
    public final View first;
    public final View second;
    public final ViewGroup parent;

    public ViewTriple(View view, View view2, ViewGroup viewGroup) {
        this.first = view;
        this.second = view2;
        this.parent = viewGroup;
    }
}
