package app.messaging;

import java.util.List;

/**
 * Groups a String with a raw List; both fields start null.
 */
public final class PrefetchGroup {
    public String stringValue;
    public List items;
}
