/*
 * Holds offset, counts, three lists and a label for one numeric summary as public fields with no
 * behaviour.
 */
package app.messaging;

import java.util.List;

import redex.$StoreFenceHelper;

public final class NumericSummary {
    public Number offset;
    public Number totalCount;
    public Number minCount;
    public List entries;
    public List tags;
    public List ids;
    public Number maxCount;
    public String label;

    /**
     * Assigns null to every field explicitly, so callers must supply each count, list and label
     * before reading it.
     */
    public NumericSummary() {
        this.offset = null;
        this.totalCount = null;
        this.minCount = null;
        this.entries = null;
        this.tags = null;
        this.ids = null;
        this.maxCount = null;
        this.label = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    // Leaves every field unset.
    public NumericSummary(int unused) {}
}
