/*
 * Maps a UserKey to an avatar URI of the width and height fixed at construction. The provider's
 * imageOptions builds the URI from the provider's avatar id and the key's user id. Uri.EMPTY is
 * returned when the provider has no imageOptions or the builder returns null, so callers never
 * receive null.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.user.model.UserKey;
import com.google.common.base.Function;

public final class UserAvatarUriFunction implements Function {
    public final AvatarUriProvider uriProvider;
    public final int width;
    public final int height;

    public UserAvatarUriFunction(AvatarUriProvider uriProvider, int width, int height) {
        this.uriProvider = uriProvider;
        this.width = width;
        this.height = height;
    }

    @Override
    public Object apply(Object userKey) {
        UserKey key = (UserKey) userKey;
        // The cast comes first, so a non-UserKey input throws ClassCastException before the
        // argument check.
        Preconditions2.checkNotNullArgument(key);
        AvatarUriProvider provider = uriProvider;
        Uri result = Uri.EMPTY;
        if (provider.imageOptions != null) {
            Uri uri = provider.imageOptions.buildUri(provider.avatarId, UserKeyHelper.getUserId(key), width, height);
            if (uri != null) {
                result = uri;
            }
        }
        return result;
    }
}
