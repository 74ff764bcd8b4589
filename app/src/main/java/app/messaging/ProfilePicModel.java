/*
 * Mutable picture description: URI, avatar spec, border shape, color scheme, content description
 * and size. isSameContent lets the UI tell whether two instances would draw the same picture.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class ProfilePicModel implements ProfilePicComponent {

    public int size;
    public Uri uri;
    public AvatarSpec avatarShape;
    public ImageShape borderStyle;
    public MigColorScheme colorScheme;
    public String contentDescription;

    @Override
    public boolean isSameContent(ProfilePicComponent ni) {
        if (ThreadViewHelper.getClassChecked(ni).equals(ProfilePicModel.class)) {
            ProfilePicModel mVar = (ProfilePicModel) ni;
            // borderStyle is compared by reference and size by value. The other four fields go
            // through Preconditions2.areEqual, and every one of the six must match.
            if (Preconditions2.areEqual(this.uri, mVar.uri) && Preconditions2.areEqual(this.avatarShape, mVar.avatarShape) && this.borderStyle == mVar.borderStyle && Preconditions2.areEqual(this.colorScheme, mVar.colorScheme) && Preconditions2.areEqual(this.contentDescription, mVar.contentDescription) && this.size == mVar.size) {
                return true;
            }
            return false;
        }
        return false;
    }
}
