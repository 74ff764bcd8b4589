/*
 * View holder carrying a MediaActionsViewBinder in tileModel, which stays null until assigned
 * after construction.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

public final class TileViewHolder2 extends RecyclerView.ViewHolder {
    public MediaActionsViewBinder tileModel;

    public TileViewHolder2(View view) {
        super(view);
    }
}
