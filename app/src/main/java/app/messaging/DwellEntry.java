/*
 * Immutable value for one group of dwell intervals: its label, the length of the union of its
 * intervals in milliseconds, and how many intervals it holds. DwellTracker.buildSnapshot creates
 * one per trigger point name and one per tab type.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

public final class DwellEntry extends DataClassSuper {
    public final int count;
    public final long dwellMs;
    public final String typeOrSection;

    public DwellEntry(String str, long j, int i) {
        Preconditions2.checkNotNull(str);
        super(0);
        this.typeOrSection = str;
        this.dwellMs = j;
        this.count = i;
    }

    @Override
    public final String toString() {
        String str = this.typeOrSection;
        long j = this.dwellMs;
        int i = this.count;
        StringBuilder labeledBuilder = CollectionFactory.newLabeledBuilder("DwellEntry(typeOrSection=", str);
        return StringFormatter3.build(labeledBuilder.append(", dwellMs=").append(j).append(", count=").append(i));
    }
}
