/*
 * Immutable summary built by DwellTracker.buildSnapshot: the trigger point and tab labels, the
 * merged dwell time over all kept intervals, their count, and two lists of DwellEntry values
 * broken down by group.
 */
package app.messaging;

import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;

import java.util.List;

public final class DwellSnapshot extends DataClassSuper {
    public final List dwellByResultType;
    public final List dwellByUiSection;
    public final String tabType;
    public final long totalDwellMs;
    public final int totalResultCount;
    public final String triggerPointName;

    /**
     * The two lists come before the count and total in the argument order. buildSnapshot passes
     * the entries grouped by trigger point name as dwellByResultType and those grouped by tab type
     * as dwellByUiSection.
     */
    public DwellSnapshot(String str, String str2, List list, List list2, int i, long j) {
        super(0);
        this.triggerPointName = str;
        this.tabType = str2;
        this.totalDwellMs = j;
        this.totalResultCount = i;
        this.dwellByResultType = list;
        this.dwellByUiSection = list2;
    }

    @Override
    public final String toString() {
        String str = this.triggerPointName;
        String str2 = this.tabType;
        long j = this.totalDwellMs;
        int i = this.totalResultCount;
        List list = this.dwellByResultType;
        // The text starts with DwellData( rather than the class name, and
        // MessagingUtils2.appendWrapped appends the UI section list last.
        return MessagingUtils2.appendWrapped(this.dwellByUiSection, ", dwellByUiSection=",
                CollectionFactory.newLabeledBuilder("DwellData(triggerPointName=", str).append(", tabType=").append(str2)
                        .append(", totalDwellMs=").append(j).append(", totalResultCount=").append(i)
                        .append(", dwellByResultType=").append(list));
    }
}
