/*
 * Renders a 48-dp image from imageUrl over an avatar-sized drawable background. The image options
 * are memoized on pixel size and colour scheme, and the drawable is memoized on the scheme. A null
 * or unparseable URL still renders the background, and the image then gets no URI.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class UriImageComponent2 extends BaseComponent {
    public static final CallerContext callerContext = CallerContext.fromName(UriImageComponent2.class.getName());
    public MigColorScheme colorScheme;
    public String imageUrl;

    @Override
    public Component render(ComponentContext4 componentContext4) {
        Preconditions2.requireParameter(componentContext4, 0);
        long size = Clock4.avatarSize();
        // The options are keyed on the pixel value, so the same dp size on a different density
        // gives a new key.
        int sizePx = componentContext4.toPixels(size);
        componentContext4.startGroup(1146389567, 0);
        MigColorScheme scheme;
        ImageOptions2 imageOptions2;
        try {
            Integer boxedSize = sizePx;
            scheme = this.colorScheme;
            imageOptions2 = (ImageOptions2) SwitchLambda2.memoize(componentContext4, this,
                    new Object[]{boxedSize, scheme}, sizePx, 29);
        } finally {
            componentContext4.endGroup();
        }
        componentContext4.startGroup(1146389568, 0);
        Drawable drawable;
        try {
            Object[] objArr = {scheme};
            // The drawable memo is keyed on the scheme that was read in the first group.
            drawable = SpacingFactory.memoDrawable(componentContext4, FragmentArgument.create(this, 165), objArr);
        } catch (Throwable t) {
            componentContext4.endGroup();
            throw t;
        }
        // The background box is avatarSize on both axes, with the flex value from
        // ThreadViewHelper.zeroFloat().
        ComponentBox box = BackgroundBuilder.background(drawable, BoxBuilder.flex(
                UiFactory.applyLongPair(ComponentBox.EMPTY, size), null, null, ThreadViewHelper.zeroFloat(), null));
        ArrayList children = CollectionFactory.newArrayList();
        IconBuilder3 builder = IconComponent3.createInstance(componentContext4);
        String str = this.imageUrl;
        // Null becomes an empty string before parsing.
        if (str == null) {
            str = "";
        }
        Uri uri = null;
        try {
            uri = UriParser.parse(str);
        } catch (SecurityException | UnsupportedOperationException e) {
            // An unparseable address leaves the image without a URI.
        }
        // uri stays null when parsing throws, and that null is passed on as the image URI.
        ViewHelpers.setUriWithParams(uri, builder, null);
        builder.imageOptions(imageOptions2);
        builder.callerContext(callerContext);
        // The image is a fixed 48 by 48 dp, whatever the avatar box size.
        builder.widthDp(48.0f);
        builder.heightDp(48.0f);
        InternalHelpers.addOptionalIconComponent(builder, children);
        return new Section(box, null, null, null, null, null, null, null, children, false);
    }
}
