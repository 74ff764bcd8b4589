/*
 * View holder with no fields or behaviour of its own, wrapping a view that needs no binding.
 */
package app.messaging;

import android.view.View;

public final class PlaceholderViewHolder extends RecyclerViewHolder {
    public PlaceholderViewHolder(View view) {
        super(view);
    }
}
