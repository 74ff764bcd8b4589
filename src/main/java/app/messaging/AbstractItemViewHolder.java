/*
 * Base view holder whose bindItem does nothing by default; subclasses override it to bind an
 * ItemModel and may throw IOException.
 */
package app.messaging;

import android.view.View;

import java.io.IOException;

public abstract class AbstractItemViewHolder extends RecyclerViewHolder {
    public void bindItem(ItemModel itemModel) throws IOException {
    }

    public AbstractItemViewHolder(View view) {
        super(view);
    }
}
