package app.messaging;

import java.util.Map;

/**
 * A parsed configuration: its entries (an unmodifiable map) and its metadata, if any.
 */
public final class ParsedConfig extends DefaultConfigHolder2 {
    public Object metadata;
    public Map entries;
}
