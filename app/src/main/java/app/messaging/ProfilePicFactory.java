/*
 * Fills every field of a new ProfilePicModel in one call, so callers such as
 * MediaDispatcher.buildProfilePic get a fully set picture model from a single expression.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class ProfilePicFactory {
    public static ProfilePicModel create(Uri uri, AvatarSpec avatarSpec, ImageShape imageShape, MigColorScheme migColorScheme, String contentDescription, int size) {
        ProfilePicModel m = new ProfilePicModel();
        m.uri = uri;
        m.avatarShape = avatarSpec;
        m.borderStyle = imageShape;
        m.colorScheme = migColorScheme;
        m.contentDescription = contentDescription;
        // The size is stored as given; MediaDispatcher passes 0.
        m.size = size;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return m;
    }
}
