/*
 * View holder carrying a MediaActionsViewBinder in tileModel, which stays null until assigned
 * after construction.
 */
package app.messaging;

import android.view.View;

public final class TileViewHolder2 extends RecyclerViewHolder {
    public MediaActionsViewBinder tileModel;

    public TileViewHolder2(View view) {
        super(view);
    }
}
