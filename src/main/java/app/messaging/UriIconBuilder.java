/*
 * Copies its uri and ring style into the parent controller's fields, fixes the size at SIZE_32,
 * then builds through the parent.
 */
package app.messaging;

import android.net.Uri;

public final class UriIconBuilder extends ProfilePhotoController {

    public Uri uri;
    public ProfileRingStyle imageSource;

    public UriIconBuilder(ComponentContext context) {
        super(context);
    }

    @Override
    public ComponentBuilder4 build(PhotoContext photoContext) {
        Preconditions2.checkNotNull(photoContext);

        // The uri is copied unchecked, so it may be null, while the ring style below must be
        // non-null.
        this.photoUri = this.uri;

        ProfileRingStyle ringStyle = this.imageSource;
        Preconditions2.checkNotNull(ringStyle);
        this.ringStyle = ringStyle;

        ProfileSizeEnum profileSize = ProfileSizeEnum.SIZE_32;
        // Any size set earlier is replaced by SIZE_32's dip value on every build.
        this.sizeDip = profileSize.sizeDip;

        return super.build(photoContext);
    }
}
