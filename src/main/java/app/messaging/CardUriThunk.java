/*
 * Lazily builds an image source for a card from its source URL, with size limits added to the
 * request extras. The post config's extras, or an empty map when the config or its extras are
 * absent, are merged with the verified forward flags and then with the height and width limits.
 * The source is always built, but invoke returns it only when the load flag is set.
 */
package app.messaging;

import android.net.Uri;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.jvm.functions.Function0;

public final class CardUriThunk extends LambdaBase implements Function0 {
    public final DualHolder owner;
    public final float cardHeight;
    public final float cardWidth;
    public final boolean shouldLoadBackground;

    /**
     * The first float becomes the height limit and the second the width limit.
     */
    public CardUriThunk(DualHolder dualHolder, float maxSizeInPixels, float maxSizeInPixels2, boolean flagEvaluation) {
        super(0);
        this.owner = dualHolder;
        this.cardHeight = maxSizeInPixels;
        this.cardWidth = maxSizeInPixels2;
        this.shouldLoadBackground = flagEvaluation;
    }

    @Override
    public Object invoke() {
        DualHolder dualHolder = this.owner;
        long defaultSize = DualHolder.DEFAULT_SIZE;
        Uri uri = UriParser.parse(dualHolder.source.url);
        PostConfig config = this.owner.config;

        Map featureFlags;
        // A null config and null extras are handled the same way, by falling back to an empty map.
        if (config == null || (featureFlags = config.imageSourceExtras) == null) {
            featureFlags = MapFactory2.emptyMap();
        }

        LinkedHashMap mergedMap = MapFactory2.mergeMaps(featureFlags, VerifiedForwardFlags.verifiedForwardFlags);

        Pair2 heightEntry = Pair2.of("meta_ai_max_height", this.cardHeight);
        // The size entries are merged last, on top of the flags-and-extras map.
        ImageSourceHandle imageSource = ImageSource2.create(uri, MapFactory2.mergeMaps(mergedMap, AnimationUtils2.mapWith("meta_ai_max_width", this.cardWidth, heightEntry)));

        // When the flag is false, the parsed and merged source is thrown away and null is
        // returned.
        return this.shouldLoadBackground ? imageSource : null;
    }
}
