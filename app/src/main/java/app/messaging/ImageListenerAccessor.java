/*
 * Mutable property reference to the imageListener field of ImageRequestParams.
 */
package app.messaging;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

public final class ImageListenerAccessor extends MutablePropertyReference1Impl {
    public static final ImageListenerAccessor INSTANCE = new ImageListenerAccessor();

    public ImageListenerAccessor() {
        super(ImageRequestParams.class, "imageListener", "getImageListener()Lcom/facebook/fresco/vito/listener/ImageListener;", 0);
    }

    /**
     * The value is cast to ImageLoadListener. A wrong type fails here with ClassCastException,
     * while null passes the cast and is stored.
     */
    @Override
    public final void set(Object obj, Object variable) {
        ((ImageRequestParams) obj).imageListener = (ImageLoadListener) variable;
    }

    @Override
    public final Object get(Object request) {
        return ((ImageRequestParams) request).imageListener;
    }
}
