/*
 * Turns a Garvoria screen query into a measured media view and, on newer Android versions, an
 * attached media configuration. createMediaView measures the view from the query's bundle and then
 * calls buildMediaConfig. buildMediaConfig reads integer attributes by id for the item count, crop
 * insets and corner radius, derives three flags from a lookup of the source string, and has
 * GarvoriaCompiler build the media item list. getScaledIntegerAttr is the shared reader that rounds
 * and clamps numeric attributes, and it returns null when an attribute is absent.
 */
package app.messaging;

import android.os.Build;

import java.util.ArrayList;

public final class ImageComponentFactory {
    public static final ImageComponentFactory INSTANCE = new ImageComponentFactory(0);

    public ImageComponentFactory() {}

    /**
     * Returns null when attribute 38 is missing or empty, so no config is built without a source
     * string.
     */
    private final MediaConfig buildMediaConfig(GarvoriaContext garvoriaContext, GarvoriaScreenQuery garvoriaScreenQuery) {
        CropSpec cropSpec;
        String string = garvoriaScreenQuery.getString(38);
        MediaConfig mediaConfig = null;
        if (string != null && string.length() != 0) {
            // The count is forced to at least 1; an attribute of 0 or -3 both give 1, and a
            // missing attribute defaults to 1.
            int max = Math.max(garvoriaScreenQuery.getInt(41, 1), 1);
            int i = 0;
            int i2 = 0;
            GarvoriaScreenQuery subBundle2 = garvoriaScreenQuery.getNestedQuery(46);
            // Without sub-bundle 46 the crop is CropSpec.NONE; otherwise every inset that is
            // missing becomes 0.
            if (subBundle2 == null) {
                cropSpec = CropSpec.NONE;
            } else {
                // Top reads attribute 36 and falls back to 42 only when 36 is absent, and bottom
                // does the same with 38 and 41.
                Integer scaledIntegerAttr = getScaledIntegerAttr(subBundle2, 36);
                if (scaledIntegerAttr == null) {
                    scaledIntegerAttr = getScaledIntegerAttr(subBundle2, 42);
                }
                if (scaledIntegerAttr != null) {
                    i = scaledIntegerAttr.intValue();
                }
                Integer scaledIntegerAttr2 = getScaledIntegerAttr(subBundle2, 40);
                int andOrZero = MessagingUtils2.intOrZero(scaledIntegerAttr2);
                Integer scaledIntegerAttr3 = getScaledIntegerAttr(subBundle2, 38);
                if (scaledIntegerAttr3 == null) {
                    scaledIntegerAttr3 = getScaledIntegerAttr(subBundle2, 41);
                }
                if (scaledIntegerAttr3 != null) {
                    i2 = scaledIntegerAttr3.intValue();
                }
                Integer scaledIntegerAttr4 = getScaledIntegerAttr(subBundle2, 35);
                int intValueOrDefault = ViewHelpers4.intValueOrDefault(scaledIntegerAttr4, 0);
                cropSpec = new CropSpec();
                cropSpec.top = i;
                cropSpec.start = andOrZero;
                cropSpec.bottom = i2;
                cropSpec.end = intValueOrDefault;
            }
            // The radius is never negative, and a missing attribute gives 0.
            int max2 = Math.max(garvoriaScreenQuery.getInt(44, 0), 0);
            GarvoriaCompiler garvoriaCompiler = GarvoriaCompiler.INSTANCE;
            String lookupOrDefault = GarvoriaCompiler.STRING_LOOKUP.lookupOrDefault(string, "");
            // The three flags are pattern matches against the normalized form of the looked-up
            // string; an unknown string becomes "" at each lookup step before matching.
            String lookupOrDefault2 = GarvoriaCompiler.NORMALIZED_LOOKUP.lookupOrDefault(lookupOrDefault, "");
            boolean matches = GarvoriaCompiler.HAS_FLAG_ONE.matches(lookupOrDefault2);
            boolean matches2 = GarvoriaCompiler.HAS_FLAG_TWO.matches(lookupOrDefault2);
            boolean matches3 = GarvoriaCompiler.HAS_FLAG_THREE.matches(lookupOrDefault2);
            MediaConfigBuilder mediaConfigBuilder = new MediaConfigBuilder();
            mediaConfigBuilder.count = max;
            mediaConfigBuilder.crop = cropSpec;
            mediaConfigBuilder.flagA = matches;
            mediaConfigBuilder.flagB = matches2;
            mediaConfigBuilder.flagC = matches3;
            mediaConfigBuilder.radius = max2;
            // The item list is built from the raw source string and the clamped count, not from
            // the normalized lookup.
            ArrayList list = garvoriaCompiler.buildMediaItems(garvoriaContext, string, max);
            mediaConfig = new MediaConfig();
            mediaConfig.config = mediaConfigBuilder;
            mediaConfig.items = list;
        }
        return mediaConfig;
    }

    public static final MeasureResult2 createMediaView(MediaHost mediaHost, MediaSource mediaSource, GarvoriaScreenQuery garvoriaScreenQuery, int i, int i2) {
        MediaConfig mediaConfig;
        Preconditions2.checkNotNull(mediaSource);
        GarvoriaScreenQuery bundle = garvoriaScreenQuery.getBundleOrNull();
        // Without a bundle, no view is created and an empty result with zero width and height is
        // returned.
        if (bundle == null) {
            return new EmptyMediaResult(mediaSource, null, 0, 0);
        }
        MeasureResult2 createView = MediaViewFactory.createView(mediaHost, bundle, SignalLevelReader.readSpec(i, i2));
        GarvoriaContext garvoriaContext = (GarvoriaContext) mediaHost.context;
        // Below API 33 the result carries a null media config, while the view is still created and
        // measured.
        if (Build.VERSION.SDK_INT >= 33) {
            mediaConfig = INSTANCE.buildMediaConfig(garvoriaContext, garvoriaScreenQuery);
        } else {
            mediaConfig = null;
        }
        return new MediaResult(createView, mediaSource, mediaConfig, createView.getWidth(), createView.getHeight(), 0, 0);
    }

    /**
     * Returns null for an absent attribute; otherwise the number is rounded to an int and passed
     * through clampNonNegative.
     */
    public static final Integer getScaledIntegerAttr(GarvoriaScreenQuery garvoriaScreenQuery, int i) {
        Number number = AttrReader.getNumber(garvoriaScreenQuery, i);
        if (number != null) {
            return ComposeHelpers.clampNonNegative(DimensionUtils.roundToInt(number.floatValue()));
        }
        return null;
    }

    public ImageComponentFactory(int i) {}
}
