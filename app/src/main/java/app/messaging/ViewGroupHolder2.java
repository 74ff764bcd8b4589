package app.messaging;

import android.view.ViewGroup;

/**
 * Holds one Android ViewGroup reference that callers set and read directly.
 */
public final class ViewGroupHolder2 {
    public ViewGroup viewGroup;
}
