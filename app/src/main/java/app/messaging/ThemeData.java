/*
 * A thread theme as a delta applies it: when the server set it, the thread it is for, its colors
 * and theme ids, the thread range it covers and the offline threading id of the change.
 */
package app.messaging;

import java.util.List;

public final class ThemeData {
    public long serverTimestampMs;
    public String threadId;
    public List colors;
    public List themeIds;
    public RangeValue range;
    public String offlineThreadingId;
}
