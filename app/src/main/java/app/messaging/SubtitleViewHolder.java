/*
 * View holder exposing a single BetterTextView, subtitleView, which stays null until something
 * assigns it after construction.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.facebook.widget.text.BetterTextView;

public final class SubtitleViewHolder extends RecyclerView.ViewHolder {
    public BetterTextView subtitleView;

    public SubtitleViewHolder(View view) {
        super(view);
    }
}
