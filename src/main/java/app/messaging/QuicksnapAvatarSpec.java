/*
 * Draws a circular avatar with no image source, so only the placeholder drawable shows, sized
 * square to the size field in pixels.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.orca.sheul.R;

public final class QuicksnapAvatarSpec extends BaseComponent {
    public static final CallerContext CALLER_CONTEXT = CallerContext.fromName("MsgrQuicksnapArchiveDefaultAvatarComponent");
    /**
     * Built once in the static block and shared by every instance, so all avatars use the same
     * placeholder and circular rounding.
     */
    public static final ImageOptions AVATAR_ICON;
    public int size;

    static {
        ImageOptionsBuilder optionsBuilder = ImageOptions2.newBuilder();
        optionsBuilder.setPlaceholder(R.drawable.default_avatar_neutral);
        optionsBuilder.roundAsCircle = true;
        AVATAR_ICON = BuilderHelpers.buildOptions(optionsBuilder);
    }

    @Override
    public Component render(ComponentContext c) {
        NullChecks.requireNonNull(c);
        ImageBuilder drawable = BuilderHelpers.newImage(c);
        drawable.imageSource(ImageSources.EMPTY);
        drawable.imageOptions(AVATAR_ICON);
        drawable.callerContext(CALLER_CONTEXT);
        // The same pixel value is applied to width and height, so the avatar is always square.
        int s = size;
        drawable.widthPx(s);
        drawable.heightPx(s);
        return ComponentHelpers.build(drawable);
    }
}
