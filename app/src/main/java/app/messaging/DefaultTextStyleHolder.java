/*
 * Builds one ImageOptions2 from the default builder with caching turned on.
 */
package app.messaging;

public abstract class DefaultTextStyleHolder {

    public static final ImageOptions2 textStyle;


    static {
        // The builder's cacheEnabled flag is set before createOptions turns the builder into the
        // shared options.
        ImageRequestBuilder2 builder = ImageOptions2.newBuilder();
        builder.cacheEnabled = true;
        textStyle = DrawableFactory.createOptions(builder);
    }
}
