package app.messaging;

import com.facebook.litho.LithoView;

/**
 * Holds a view, an int count and a view attachment reference.
 */
public final class LithoViewHolder {
    public LithoView view;
    public int count;
    public ViewAttachment attachment;
}
