/*
 * Bare view holder that adds no fields or logic to RecyclerView.ViewHolder.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class LoadingViewHolder extends RecyclerView.ViewHolder {
    public LoadingViewHolder(View view) {
        super(view);
    }
}
