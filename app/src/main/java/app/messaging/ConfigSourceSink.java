/*
 * Groups a content source, a bitmap processor sink, a URI handler and an insertion-ordered pending
 * set.
 */
package app.messaging;

import java.util.LinkedHashSet;

public final class ConfigSourceSink {
    public ContentSource source;
    public LinkedHashSet pending;
    public BitmapProcessor sink;
    public UriHandler config;
}
