/*
 * Holds one mutable Image reference, null under either constructor until it is assigned.
 */
package app.messaging;

import com.facebook.messaging.montage.model.montageattribution.Image;

public final class ImageHolder4  {
    public Image image;

    public ImageHolder4() {}

    public ImageHolder4(int ignored) {}
}
