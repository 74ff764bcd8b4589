/*
 * Builds two immutable lookup tables at class load: media types to ordered extension lists, and
 * uppercase extension strings to ImageFormat2 values. A separate list holds the JPG and PNG
 * fallback extensions.
 */
package app.messaging;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;

public abstract class MediaFormatMappings {
    public static final ImmutableMap mediaTypeToExtensions;
    public static final ImmutableMap extensionToFormat;
    public static final ImmutableList fallbackExtensions = ImmutableList.of(
        "JPG", "PNG"
    );

    static {
        ImmutableMap.Builder mediaTypeBuilder = new ImmutableMap.Builder();
        mediaTypeBuilder.put(MediaType2.ANIMATED_IMAGE, ImmutableList.of(
            "WEBP", "GIF"
        ));
        mediaTypeBuilder.put(MediaType2.VIDEO, ImmutableList.of(
            "MP4"
        ));
        mediaTypeBuilder.put(MediaType2.STICKER, ImmutableList.of(
            "JPG", "PNG", "WEBP", "GIF"
        ));
        mediaTypeToExtensions = ThreadViewHelper.buildImmutableMap(mediaTypeBuilder);

        ImmutableMap.Builder extensionBuilder = new ImmutableMap.Builder();
        // Keys are uppercase and matched exactly, so a lookup for "gif" finds no entry.
        extensionBuilder.put("GIF", ImageFormat2.GIF);
        extensionBuilder.put("JPG", ImageFormat2.JPG);
        extensionBuilder.put("PNG", ImageFormat2.PNG);
        extensionBuilder.put("MP4", ImageFormat2.MP4);
        // WEBM has a format here, but no media type lists it, so it is reachable only through
        // extensionToFormat.
        extensionBuilder.put("WEBM", ImageFormat2.WEBM);
        extensionBuilder.put("WEBP", ImageFormat2.WEBP);
        extensionBuilder.put("UNSET_OR_UNRECOGNIZED_ENUM_VALUE", ImageFormat2.UNSET_OR_UNRECOGNIZED_ENUM_VALUE);
        extensionToFormat = ThreadViewHelper.buildImmutableMap(extensionBuilder);
    }
}
