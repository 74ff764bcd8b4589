/*
 * Formats lines and moreCount with Guava's toStringHelper, labelled "CallLinesHolder" (the name
 * this summary goes by in its output).
 */
package app.messaging;

import com.google.common.base.MoreObjects;

import java.util.List;

public final class LinesSummary {
    public List lines;
    public int moreCount;

    @Override
    public String toString() {
        MoreObjects.ToStringHelper toString = MoreObjects.toStringHelper("CallLinesHolder");
        toString.add("lines", this.lines);
        toString.add("moreCount", this.moreCount);
        return toString.toString();
    }
}
