/*
 * Lazily picks what to show as a post card's placeholder image. A zero-rating overlay drawable,
 * when one is present, takes priority and is wrapped in a drawable component. Otherwise the card's
 * source URL is turned into an image source whose extras merge the post config's extras (or an
 * empty map), the verified forward flags, and the card's height and width limits.
 */
package app.messaging;

import android.graphics.drawable.Drawable;
import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class PlaceholderUriThunk extends LambdaBase implements Function0 {
    public final ZeroPlaceholderParams zeroRatingPlaceholder;
    public final StatusHolder owner;
    public final float postCardHeight;
    public final float postCardWidth;

    /**
     * The first float is stored as the height limit and the second as the width limit.
     */
    public PlaceholderUriThunk(StatusHolder feedPostCardBuilder, ZeroPlaceholderParams zeroPlaceholderParams, float maxSizeInPixels, float maxSizeInPixels2) {
        super(0);
        this.zeroRatingPlaceholder = zeroPlaceholderParams;
        this.owner = feedPostCardBuilder;
        this.postCardHeight = maxSizeInPixels;
        this.postCardWidth = maxSizeInPixels2;
    }

    @Override
    public Object invoke() {
        ZeroPlaceholderParams zeroRatingPlaceholder = this.zeroRatingPlaceholder;
        // Both the params and their overlay drawable must be non-null for the overlay path, and
        // otherwise it falls through to the URL path.
        if (zeroRatingPlaceholder != null) {
            Drawable drawable = zeroRatingPlaceholder.overlayDrawable;
            if (drawable != null) {
                ImageSourceDefaults defaults = ImageSource2.DEFAULTS;
                return new DrawableComponent(drawable);
            }
        }
        StatusHolder feedPostCardBuilder = this.owner;
        Integer defaultValue = StatusHolder.DEFAULT_VALUE;
        Uri uri = UriParser.parse(feedPostCardBuilder.source.url);
        PostConfig config = this.owner.config;

        Map imageSourceExtras;
        // A missing config and missing extras both fall back to an empty map before the flags are
        // merged in.
        if (config == null || (imageSourceExtras = config.imageSourceExtras) == null) {
            imageSourceExtras = MapFactory2.emptyMap();
        }

        LinkedHashMap mergedMap = MapFactory2.mergeMaps(imageSourceExtras, VerifiedForwardFlags.verifiedForwardFlags);

        Pair2 heightEntry = Pair2.of("meta_ai_max_height", this.postCardHeight);
        // The size limits are merged on top of the flags and extras, as in the card thunk, but
        // here the source is always returned.
        return ImageSource2.create(uri, MapFactory2.mergeMaps(mergedMap, AnimationUtils2.mapWith("meta_ai_max_width", this.postCardWidth, heightEntry)));
    }
}
