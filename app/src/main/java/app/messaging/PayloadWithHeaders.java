package app.messaging;

import java.util.Map;

public final class PayloadWithHeaders {

    /**
     * Raw Map and Object fields carry no compile-time type checks.
     */
    public Map headers;
    public Object payload;
}
