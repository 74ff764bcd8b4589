/*
 * Shape drawer variant that carries one mutable Path to draw.
 */
package app.messaging;

import android.graphics.Path;

public final class PathShape extends ShapeDrawer {
    public Path path;
}
