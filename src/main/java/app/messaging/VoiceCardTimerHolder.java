/*
 * Passes its context to BaseCardHolder and carries one TimerState, initially null.
 */
package app.messaging;

public final class VoiceCardTimerHolder extends BaseCardHolder {

    public TimerState timer;
    
    public VoiceCardTimerHolder(HolderContext context) {
        super(context);
    }
}
