/*
 * Passes its context to BaseCardHolder and carries a raw List of samples, a boot-relative realtime
 * clock and a TimeSource, all null until assigned.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.List;

public final class VoiceCardClockHolder extends BaseCardHolder {

    public List samples;
    public RealtimeSinceBootClock clock;
    public TimeSource timeSource;
    
    public VoiceCardClockHolder(HolderContext context) {
        super(context);
    }
}
