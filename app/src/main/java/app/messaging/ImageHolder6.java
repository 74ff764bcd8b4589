/*
 * Holds one ComponentContext in a field named image, null by default.
 */
package app.messaging;

public final class ImageHolder6 {
    public ComponentContext image;
}
