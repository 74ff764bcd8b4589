/*
 * Passes its context to BaseCardHolder and carries two raw Lists, deltas and times, beside a
 * boot-relative realtime clock; the constructor sets none of them.
 */
package app.messaging;

import com.facebook.common.time.RealtimeSinceBootClock;

import java.util.List;

public final class VoiceCardClockListHolder extends BaseCardHolder {

    public List deltas;
    public RealtimeSinceBootClock clock;
    public List times;
    
    public VoiceCardClockListHolder(HolderContext context) {
        super(context);
    }
}
