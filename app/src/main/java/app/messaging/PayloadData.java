package app.messaging;

import java.util.Map;

/**
 * The payload of an AI bot message: a primary map and a secondary map that is read when the
 * primary one is null; both stay null until assigned.
 */
public final class PayloadData {
    public Map<String, Object> primary;
    public Map<String, Object> secondary;
}
