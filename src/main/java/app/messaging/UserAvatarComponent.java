/*
 * Shows the user's profile picture as a circle-cropped image with a thin border, centered in its
 * box. The URL is parsed into a Uri only when it is present. If the URL is null, or parsing throws
 * one of the two caught exceptions, the Uri stays null and the image is still built with it.
 */
package app.messaging;

import android.net.Uri;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.user.model.User;

import java.util.ArrayList;

public final class UserAvatarComponent extends BaseComponent {
    public User user;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        NullChecks.checkParameter(componentContext3, 0);
        // user must be non-null. Only the URL it returns is allowed to be missing.
        String url = this.user.getProfilePicUrl();
        Uri uri = null;
        if (url != null) {
            try {
                uri = UriParser.parse(url);
            } catch (SecurityException | UnsupportedOperationException unused) {
                // An unparsable URL leaves the image without a source.
            }
        }
        Alignment3 alignment3 = Alignment3.CENTER;
        Alignment2 alignment2 = Alignment2.CENTER;
        BaseStyle style = ComponentBox.EMPTY;
        ArrayList children = Helpers.newArrayList();
        IconBuilder3 imageBuilder = IconComponent3.createInstance(componentContext3);
        imageBuilder.setUri(uri);
        imageBuilder.finish();
        // Circle cropping and the border options are applied after finish and before the image is
        // added to children.
        ViewHelpers3.applyCircleCrop(imageBuilder);
        ImageRequestBuilder2 options = ResultWrapper.newImageOptions();
        options.border = new ImageBorder(40, 1.0F, 1291845632);
        IconBuilder3.applyOptions(imageBuilder, options);
        InternalHelpers.addOptionalIconComponent(imageBuilder, children);
        return new ComponentResult(style, null, null, null, alignment3, alignment2, null, null, children, false);
    }
}
