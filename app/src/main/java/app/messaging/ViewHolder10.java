/*
 * The view holder that a list row or header is bound into (ComposerListener3.bindRow and
 * bindHeader).
 */
package app.messaging;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class ViewHolder10 extends RecyclerView.ViewHolder {
    public ViewHolder10(View itemView) {
        super(itemView);
    }
}
