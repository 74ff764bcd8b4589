/*
 * Declares no fields; its constructor only hands the context to BaseCardHolder.
 */
package app.messaging;

public final class VoiceCardStateZ extends BaseCardHolder {
    
    public VoiceCardStateZ(HolderContext context) {
        super(context);
    }
}
