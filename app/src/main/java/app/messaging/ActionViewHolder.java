/*
 * View holder for an action row, with title, subtitle and icon views, a container, an optional
 * Intent, a color scheme and a nullable Integer state, all assigned after construction.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ActionViewHolder extends RecyclerView.ViewHolder {
    public ActionItem actionModel;
    public MigColorScheme colorScheme;
    public Intent intent;
    public Integer state;
    public View container;
    public ImageView icon;
    public TextView subtitleView;
    public TextView titleView;

    public ActionViewHolder(View view) {
        super(view);
    }
}
