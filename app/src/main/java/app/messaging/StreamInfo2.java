/*
 * What is known about a media stream that a playback context names as its parent.
 */
package app.messaging;

import com.google.common.collect.ImmutableMap;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Every field is public and mutable. The no-argument constructor leaves every reference field
 * null, and that includes metadata.
 */
public class StreamInfo2 {
    public String streamId;
    public String tag;
    public String label;
    public int index;
    public String mimeType;
    public long startOffset;
    public int type;
    public int bitrate;
    public long size;
    public long duration;
    public long timestamp;
    public String codec;
    public Map extras;
    public String url;
    public String host;
    public String path;
    public Object source;
    public int rank;
    public float speed;
    public Object headers;
    public Object cookies;
    public Object ranges;
    public ImmutableMap metadata;
    public boolean live;

    public StreamInfo2() {}

    /** A copy of {@code base} whose metadata is base's joined with {@code metadata} (later keys win), with the given ranges. */
    public StreamInfo2(StreamInfo2 base, Map metadata, Object ranges) {
        // Every field other than metadata and ranges is taken from base as it stands. Reference
        // fields such as extras, source, headers and cookies end up shared with base, not copied.
        this.streamId = base.streamId;
        this.tag = base.tag;
        this.label = base.label;
        this.index = base.index;
        this.mimeType = base.mimeType;
        this.startOffset = base.startOffset;
        this.type = base.type;
        this.bitrate = base.bitrate;
        this.size = base.size;
        this.duration = base.duration;
        this.timestamp = base.timestamp;
        this.codec = base.codec;
        this.extras = base.extras;
        this.url = base.url;
        this.host = base.host;
        this.path = base.path;
        this.source = base.source;
        this.rank = base.rank;
        this.speed = base.speed;
        this.headers = base.headers;
        this.cookies = base.cookies;
        this.live = base.live;
        // A LinkedHashMap keeps base's keys first, in base's order, and putAll then replaces a
        // repeated key's value in place: {a=1, b=2} joined with {b=3, c=4} gives {a=1, b=3, c=4}.
        Map joined = new LinkedHashMap();
        // A base whose metadata was never set contributes nothing, so the result holds only the
        // given map.
        if (base.metadata != null) {
            joined.putAll(base.metadata);
        }
        joined.putAll(metadata);
        // ImmutableMap.copyOf throws on a null key or value, and a null metadata argument already
        // throws at putAll above.
        this.metadata = ImmutableMap.copyOf(joined);
        // The ranges argument is used even when null; base's ranges are not consulted.
        this.ranges = ranges;
    }
}
