/*
 * Bare view holder that adds no fields or logic to RecyclerViewHolder.
 */
package app.messaging;

import android.view.View;

public final class LoadingViewHolder extends RecyclerViewHolder {
    public LoadingViewHolder(View view) {
        super(view);
    }
}
