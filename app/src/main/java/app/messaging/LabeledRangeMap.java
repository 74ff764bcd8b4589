/*
 * Holds start and end Numbers, a label and a raw Map, all null until set.
 */
package app.messaging;

import java.util.Map;

public final class LabeledRangeMap {
    public Number start;
    public Number end;
    public String label;
    public Map values;
}
