package app.messaging;

import java.util.List;

public final class StringCacheValue {

    /**
     * expired and enabled start false; text and items start null.
     */
    public String text;
    public List items;
    public boolean expired;
    public boolean enabled;
}
