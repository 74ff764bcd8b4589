/*
 * Passes its context to BaseCardHolder and carries sample statistics (max, sum and min as
 * doubles), a label, a raw sample List, a SessionHolder13, a realtime clock, a boxed count, a full
 * flag and start and end millis. The constructor sets none of them, so the doubles and longs start
 * at 0, full starts false, and the references, including the Integer count, start null.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.List;

public final class VoiceCardMetricsListHolder extends BaseCardHolder {

    public double sampleMax;
    public double sampleSum;
    public double sampleMin;
    public String label;
    public List samples;
    public SessionHolder13 sessionHolder;
    public RealtimeSinceBootClock clock;
    public Integer count;
    public boolean full;
    public long startMillis;
    public long endMillis;
    
    public VoiceCardMetricsListHolder(HolderContext context) {
        super(context);
    }
}
