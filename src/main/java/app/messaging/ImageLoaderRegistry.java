/*
 * Holds image-loading collaborators and a Context, plus one static map of default mappings shared
 * by every instance.
 */
package app.messaging;

import android.content.Context;

import com.google.common.collect.ImmutableMap;

public final class ImageLoaderRegistry extends java.lang.Object {
    /**
     * Static and non-final, so any caller can replace it for all instances, though the
     * ImmutableMap itself cannot be modified.
     */
    public static ImmutableMap DEFAULT_MAPPINGS;
    public Provider4 config;
    public GdprComponentFactory decoder;
    public java.util.Set supportedTypes;
    public RequestQueueHolder requestQueue;
    public ImageCache imageCache;
    public Context context;
}
