/*
 * Sets all three builder options to true, then builds the shared ImageOptions2 once through
 * DrawableFactory.buildOptions.
 */
package app.messaging;

public abstract class ConfiguredOptionsHolder {
    public static final ImageOptions2 options;

    static {
        ImageRequestBuilder2 builder = ImageOptions2.newBuilder();
        builder.firstOption = true;
        builder.secondOption = true;
        builder.thirdOption = true;
        options = DrawableFactory.buildOptions(builder);
    }
}
