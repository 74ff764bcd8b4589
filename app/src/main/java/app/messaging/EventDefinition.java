/*
 * The definition of a logged event. The event loggers' schemas give it by name, the order of its
 * fields (as field indexes), a dimension and the schema's hash; the install-flow events give it by
 * phase, three codes, name and the visibilities it is logged with.
 */
package app.messaging;

import java.util.List;

public class EventDefinition {
    public final String name;
    public final long[] fieldOrder;
    public final int dimension;
    public final long schemaHash;
    public final Object phase;
    public final Integer surfaceCode;
    public final Integer actionCode;
    public final Integer stepCode;
    public final List visibilities;
    public final Object extra;
    public final int flags;

    public EventDefinition(String name, long[] fieldOrder, int dimension, long schemaHash) {
        this.name = name;
        this.fieldOrder = fieldOrder;
        this.dimension = dimension;
        this.schemaHash = schemaHash;
        this.phase = null;
        this.surfaceCode = null;
        this.actionCode = null;
        this.stepCode = null;
        this.visibilities = null;
        this.extra = null;
        this.flags = 0;
    }

    public EventDefinition(Object phase, Integer surfaceCode, Integer actionCode, Integer stepCode, String name,
            List visibilities, Object extra, int flags) {
        this.name = name;
        this.fieldOrder = null;
        this.dimension = 0;
        this.schemaHash = 0;
        this.phase = phase;
        this.surfaceCode = surfaceCode;
        this.actionCode = actionCode;
        this.stepCode = stepCode;
        this.visibilities = visibilities;
        this.extra = extra;
        this.flags = flags;
    }
}
