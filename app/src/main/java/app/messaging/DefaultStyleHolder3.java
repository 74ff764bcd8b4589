/*
 * Builds one ImageOptions2 from the default builder with no changes.
 */
package app.messaging;

public abstract class DefaultStyleHolder3 {
    public static final ImageOptions2 style = DrawableFactory.createOptions(ImageOptions2.newBuilder());
}
