/*
 * Immutable span of one session kept by DwellTracker.buildSnapshot, from startMs to endMs, tagged
 * with that session's trigger point name and tab type.
 */
package app.messaging;

public final class DwellInterval {
    public final long endMs;
    public final long startMs;
    public final String tabType;
    public final String triggerPointName;

    /**
     * Arguments come in the order start, trigger point name, end, tab type, which differs from the
     * field order.
     */
    public DwellInterval(long j, String str, long j2, String str2) {
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNullValue(str2);
        this.triggerPointName = str;
        this.tabType = str2;
        this.startMs = j;
        this.endMs = j2;
    }
}
