/*
 * Declares no fields; its constructor only hands the context to BaseCardHolder.
 */
package app.messaging;

public final class VoiceCardStateV extends BaseCardHolder {
    
    public VoiceCardStateV(HolderContext context) {
        super(context);
    }
}
