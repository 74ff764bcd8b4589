/*
 * Pairs a raw Map with a java.util.Set, both null until assigned.
 */
package app.messaging;

import java.util.Map;

public final class MapSetHolder {
    public Map map;
    public java.util.Set set;
}
