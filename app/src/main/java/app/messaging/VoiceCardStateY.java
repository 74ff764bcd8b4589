/*
 * Declares no fields and adds nothing beyond passing its context to BaseCardHolder.
 */
package app.messaging;

public final class VoiceCardStateY extends BaseCardHolder {
    
    public VoiceCardStateY(HolderContext context) {
        super(context);
    }
}
