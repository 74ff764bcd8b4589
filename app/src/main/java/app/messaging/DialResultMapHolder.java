/*
 * Pairs a raw, untyped Map with a DialResult; both fields start null.
 */
package app.messaging;

import java.util.Map;

public final class DialResultMapHolder {
    public Map map;
    public DialResult dialResult;
}
