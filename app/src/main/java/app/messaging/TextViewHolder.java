package app.messaging;

import android.widget.TextView;

/**
 * Holder for a TextView and a CharSequence.
 */
public final class TextViewHolder {
    public TextView textView;
    public CharSequence text;

    public TextViewHolder() {
    }

    /**
     * Ignores the int; textView and text both stay null.
     */
    public TextViewHolder(int i) {
    }
}
