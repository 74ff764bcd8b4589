/*
 * Passes its context to BaseCardHolder and carries start and end millis as primitive longs
 * starting at 0, plus a ServiceLocator7 and a TimingSource.
 */
package app.messaging;

public final class VoiceCardTimingHolder extends BaseCardHolder {

    public long endMillis;
    public long startMillis;
    public ServiceLocator7 serviceLocator;
    public TimingSource timingSource;
    
    public VoiceCardTimingHolder(HolderContext context) {
        super(context);
    }
}
