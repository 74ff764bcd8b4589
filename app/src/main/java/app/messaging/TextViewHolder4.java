/*
 * View holder exposing a single BetterTextView, titleView, which is null until assigned after
 * construction.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.facebook.widget.text.BetterTextView;

public final class TextViewHolder4 extends RecyclerView.ViewHolder {
    public BetterTextView titleView;

    public TextViewHolder4(View view) {
        super(view);
    }
}
