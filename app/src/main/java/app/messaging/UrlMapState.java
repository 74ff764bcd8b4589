/*
 * Holds a float scale, an int count, a java.net.URL and a raw Map.
 */
package app.messaging;

import java.net.URL;
import java.util.Map;

public final class UrlMapState {
    public float scale;
    public int count;
    public URL url;
    public Map extras;
}
