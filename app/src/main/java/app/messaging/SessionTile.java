package app.messaging;

import android.net.Uri;
import android.view.View;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.google.common.collect.ImmutableList;

/**
 * The component that SessionTileBuilder fills and returns: a tile for a user session that shows
 * the first image of its avatar source. Both props are required.
 */
public final class SessionTile extends Component2 {
    public FbUserSession userSession;
    public UriSource avatarSource;

    @Override
    public View createView(ComponentContext c) {
        ImageView avatar = new ImageView(c.androidContext);
        ImmutableList<Uri> uris = avatarSource == null ? null : avatarSource.getUris();
        if (uris != null && !uris.isEmpty()) {
            avatar.setImageURI(uris.get(0));
        }
        return avatar;
    }
}
