package app.messaging;

import java.util.Map;

public final class KeyAttributes {

    public String key;
    /**
     * Raw Map, so entries are unchecked Objects; the map starts null.
     */
    public Map attributes;
}
