/*
 * Passes its context to BaseCardHolder and carries one SessionMetrics, initially null.
 */
package app.messaging;

public final class VoiceCardSessionHolder extends BaseCardHolder {

    public SessionMetrics metrics;
    
    public VoiceCardSessionHolder(HolderContext context) {
        super(context);
    }
}
