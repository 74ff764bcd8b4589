/*
 * View holder exposing a single BetterTextView, titleView, which is null until assigned after
 * construction.
 */
package app.messaging;

import android.view.View;

import com.facebook.widget.text.BetterTextView;

public final class TextViewHolder4 extends RecyclerViewHolder {
    public BetterTextView titleView;

    public TextViewHolder4(View view) {
        super(view);
    }
}
