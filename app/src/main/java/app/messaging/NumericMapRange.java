/*
 * Holds start and end Numbers plus a raw, untyped Map, all public and null by default.
 */
package app.messaging;

import java.util.Map;

public final class NumericMapRange {
    public Number start;
    public Number end;
    public Map values;
}
