/*
 * A media format that playback caches and chooses between: its id and revision (a cached chunk
 * belongs to one exact pair), its cache key, MIME type and bitrate.
 */
package app.messaging;

public class CacheSource2 {
    public String id;
    public int revision;
    public String key;
    public String mimeType;
    public int bitrate;
}
