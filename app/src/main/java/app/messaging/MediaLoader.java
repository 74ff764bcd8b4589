/*
 * Asks for RefreshableMedia under an FbUserSession; it returns nothing, so any result must come
 * through the MediaCallback.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.xapp.messaging.threadview.model.photo.RefreshableMedia;

public interface MediaLoader {
    void loadMedia(FbUserSession fbUserSession, RefreshableMedia refreshableMedia, MediaCallback mediaCallback);
}
