/*
 * View holder with no fields or behaviour of its own, wrapping a view that needs no binding.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class PlaceholderViewHolder extends RecyclerView.ViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
