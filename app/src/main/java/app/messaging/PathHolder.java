/*
 * Pairs x and y ints with a graphics path; the path is not offset here.
 */
package app.messaging;

import android.graphics.Path;

public final class PathHolder {
   public int x;
   public int y;
   public Path path;
}
