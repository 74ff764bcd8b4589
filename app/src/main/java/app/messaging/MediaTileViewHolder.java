/*
 * View holder for a media tile, holding a frame, an image view and two models; all fields are
 * public and start null, so they must be set before use.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.FbImageView;

public final class MediaTileViewHolder extends RecyclerView.ViewHolder {
    public CustomFrameLayout frame;
    public LazyProvider4 avatarModel;
    public MediaTileItem mediaModel;
    public FbImageView imageView;

    public MediaTileViewHolder(View view) {
        super(view);
    }
}
