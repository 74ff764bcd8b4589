/*
 * Declares no fields and adds nothing beyond passing its context to BaseCardHolder.
 */
package app.messaging;

public final class VoiceCardStateA extends BaseCardHolder {
    
    public VoiceCardStateA(HolderContext context) {
        super(context);
    }
}
