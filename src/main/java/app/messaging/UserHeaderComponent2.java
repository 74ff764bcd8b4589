/*
 * Builds a user header from the signed-in viewer's profile picture. It fetches the viewer session
 * from the scoped context and turns its user id into a UserKey. It then looks that user up in a
 * UserCache obtained through ServiceLocator4 and wraps the picture URL, together with style, in a
 * UserHeaderItem.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.user.model.User;
import com.facebook.user.model.UserKey;

public final class UserHeaderComponent2 extends BaseComponent {
    public final ComponentBox style;

    public UserHeaderComponent2(ComponentBox style) {
        this.style = style;
    }

    @Override
    public Component render(ComponentContext component) {
        Preconditions.checkNotNull(component);

        Object systemService = component.scopedContext.getService(ViewerSession.class);
        // If the session service is missing, render aborts with the exception from
        // nullValueException instead of drawing a header.
        if (systemService == null) {
            throw CollectionFactory.nullValueException();
        }

        FbUserSession fbUserSession = (FbUserSession) (ViewerSession) systemService;

        // Both casts assume the service is a FbUserSessionImpl; any other implementation throws
        // ClassCastException.
        FbUserSessionImpl userSessionImpl = (FbUserSessionImpl) fbUserSession;

        UserKey key = UserKey.fromFbId(userSessionImpl.userId);

        Object userCacheService = ServiceLocator4.getService(fbUserSession, 65589);


        UserCache userCache = (UserCache) userCacheService;

        User userModel;

        userModel = userCache.getUser(key);

        String imageUrl = null;
        // Falls back to the default picture URL when the user has no profile picture URL. If the
        // user is not in the cache at all, imageUrl stays null and is still passed to fromUrl.
        if (userModel != null) {
            imageUrl = userModel.profilePicUrl;
            if (imageUrl == null) {
                 imageUrl = userModel.getDefaultPicUrl();
            }
        }

        UserHeaderItem item = new UserHeaderItem(
                ImageSourceFactory2.fromUrl(imageUrl, null), style, null, null, null
        );

        return item;
    }
}
