/*
 * Base view holder whose bindItem does nothing by default; subclasses override it to bind an
 * ItemModel and may throw IOException.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import java.io.IOException;

public abstract class AbstractItemViewHolder extends RecyclerView.ViewHolder {
    public void bindItem(ItemModel itemModel) throws IOException {
    }

    public AbstractItemViewHolder(View view) {
        super(view);
    }
}
