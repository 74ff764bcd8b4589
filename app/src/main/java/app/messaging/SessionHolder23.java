package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

/**
 * Groups a user session, a bitmap reference and the media thumbnail state that goes with them. The
 * constructor takes the session first and the thumbnail state last.
 */
public final class SessionHolder23 {
    public final MediaThumbnailState thumbnailState;
    public final FbUserSession session;
    public final BitmapRef bitmap;

    public SessionHolder23(FbUserSession session, BitmapRef bitmapRef, MediaThumbnailState thumbnailState) {
        this.thumbnailState = thumbnailState;
        this.session = session;
        this.bitmap = bitmapRef;
    }
}
