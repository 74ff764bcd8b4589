package app.messaging;

/**
 * A shared song as SongShareParser builds it: song id, title and subtitle, the snippet start
 * time, a flag, the artist's call-to-action URL (null when the node has no cta_artist) and a URL.
 */
public final class SongShareContent implements Marker49 {
    public String songId;
    public String title;
    public String subtitle;
    public long startTime;
    public boolean flag;
    public String ctaUrl;
    public String url;
}
