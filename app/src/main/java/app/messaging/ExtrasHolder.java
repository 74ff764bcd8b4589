package app.messaging;

import java.util.Map;

public final class ExtrasHolder {

    /**
     * Raw Map type, so keys and values are unchecked Objects.
     */
    public Map extras;
    public boolean enabled;
}
