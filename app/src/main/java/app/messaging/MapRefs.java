/*
 * Holds a DrawableSize, a DrawableController and a raw Map of extras.
 */
package app.messaging;

import java.util.Map;

public final class MapRefs {
    public DrawableSize drawable;
    public DrawableController controller;
    public Map extras;
}
