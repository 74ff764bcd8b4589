/*
 * Supplies media encoding settings. The constructor builds a fallback config from its four
 * arguments. createConfig checks the object's runtime preset type: three presets return fixed
 * values, and the MobileConfig preset reads its values from MobileConfig on every call. Any other
 * type gets the stored config. computeBounds only checks its arguments before handing off to the
 * base class.
 */
package app.messaging;

import android.graphics.RectF;

import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;

import java.util.List;

public class MediaConfigProvider extends MediaConfigProviderBase {
    /**
     * Built once in the constructor and returned only when createConfig matches no preset type.
     */
    public final MediaEncodingConfig config;

    public MediaConfigProvider(float quality, int maxPixels, int bitrate, int frameRate) {
        // Reorders the arguments so the frame rate comes first, widened to float, and always sets
        // the full-bitrate flag to false.
        config = new MediaEncodingConfig(
                (float) frameRate,
                quality,
                maxPixels,
                bitrate,
                false
        );
    }

    @Override
    public SegmentInfo computeBounds(RectF rect, SourceInfo sourceInfo,
                                     RenderOptions renderOptions, List edits) {
        // Rect, options and edits are checked before the base computation; sourceInfo is passed on
        // unchecked.
        Preconditions2.requireNonNull(rect);
        Preconditions2.requireNonNullOptions(renderOptions);
        Preconditions2.requireNonNullList(edits);
        return super.computeBounds(rect, sourceInfo, renderOptions, edits);
    }

    @Override
    public MediaEncodingConfig createConfig() {
        // The branches are tested in order, so an object that is an instance of more than one
        // preset type gets the earliest matching branch.
        if (this instanceof LowQualityPreset) {
            int bitrate = 737280;
            float frameRate = 30.0f;
            float quality = 10.0f;
            boolean fullBitrate = false;
            int maxSize = 640;
            return new MediaEncodingConfig(frameRate, quality, maxSize, bitrate, fullBitrate);
        } else if (this instanceof ThumbnailPreset) {
            float frameRate = 10.0f;
            float quality = 10.0f;
            boolean fullBitrate = false;
            int maxSize = 480;
            int bitrate = 131072;
            return new MediaEncodingConfig(frameRate, quality, maxSize, bitrate, fullBitrate);
        } else if (this instanceof MobileConfigPreset) {
            // Values are read at runtime from MobileConfig
            MobileConfigUnsafeContext ctx = (MobileConfigUnsafeContext) ((MobileConfigPreset) this).context;
            // Unlike the fixed low-quality and thumbnail presets, this branch turns full bitrate
            // on, and each call reads fresh values from the context.
            boolean fullBitrate = true;
            int maxSize = (int) ctx.BoV(36593795672311600L);
            int bitrate = (int) ctx.BoV(36593795672114989L);
            // Frame rate and quality are cast to int before being widened to float, so any
            // fractional part is dropped.
            float frameRate = (int) ctx.BoV(36593795672180526L);
            float quality = (int) ctx.BoV(36593795672246063L);
            return new MediaEncodingConfig(frameRate, quality, maxSize, bitrate, fullBitrate);
        } else if (this instanceof HighQualityPreset) {
            int maxSize = 1280;
            int bitrate = 3500000;
            float frameRate = 30.0f;
            float quality = 5.0f;
            boolean fullBitrate = true;
            return new MediaEncodingConfig(frameRate, quality, maxSize, bitrate, fullBitrate);
        }
        // Fallback for types that are none of the four presets.
        return config;
    }
}
