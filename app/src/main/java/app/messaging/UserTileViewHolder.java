/*
 * View holder for a user tile, holding a frame, an image view, a badge model, two LazyProvider4
 * models and the session they were bound with; all fields are public and start null, and they are
 * filled in after construction rather than by the constructor.
 */
package app.messaging;

import androidx.recyclerview.widget.RecyclerView;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.widget.CustomFrameLayout;
import com.facebook.widget.FbImageView;

public final class UserTileViewHolder extends RecyclerView.ViewHolder {
    public UserTileItem badgeModel;
    public CustomFrameLayout frame;
    public FbUserSession userSession;
    public LazyProvider4 primaryModel;
    public LazyProvider4 secondaryModel;
    public FbImageView imageView;

    public UserTileViewHolder(View view) {
        super(view);
    }
}
