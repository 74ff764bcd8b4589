/*
 * View holder caching an icon and two text views; the constructor looks none of them up, so they
 * stay null until the binding code assigns them.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ThreadRowViewHolder extends RecyclerView.ViewHolder {
    public ImageView icon;
    public TextView primaryText;
    public TextView secondaryText;

    public ThreadRowViewHolder(View view) {
        super(view);
    }
}
