/*
 * Pairs an ImageSource with a raw, untyped Map; both fields start null.
 */
package app.messaging;

import java.util.Map;

public final class ImageSourceHolder {
    public ImageSource imageSource;
    public Map map;
}
