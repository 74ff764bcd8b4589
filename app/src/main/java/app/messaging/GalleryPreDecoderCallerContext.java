/*
 * Holds the CallerContext named GalleryImagePreDecoder, created once when the class loads.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContext;

public abstract class GalleryPreDecoderCallerContext {
    public static final CallerContext callerContext = CallerContext.fromName("GalleryImagePreDecoder");
}
