/*
 * Declares no fields; its constructor only hands the context to BaseCardHolder.
 */
package app.messaging;

public final class VoiceCardStateB extends BaseCardHolder {
    
    public VoiceCardStateB(HolderContext context) {
        super(context);
    }
}
