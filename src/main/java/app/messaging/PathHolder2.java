/*
 * Holds three Path objects from ViewUtils2, a PathSpec that starts null and a source fixed to
 * PathSources.DEFAULT.
 */
package app.messaging;

import android.graphics.Path;

public final class PathHolder2 {
    public PathSpec activePath;
    public final Path pathC = ViewUtils2.newPath();
    public final Path pathA = ViewUtils2.newPath();
    public final Path pathB = ViewUtils2.newPath();
    public final PathSource pathSource = PathSources.DEFAULT;
}
