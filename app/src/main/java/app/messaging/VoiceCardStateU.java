/*
 * Declares no fields and adds nothing beyond passing its context to BaseCardHolder.
 */
package app.messaging;

public final class VoiceCardStateU extends BaseCardHolder {
    
    public VoiceCardStateU(HolderContext context) {
        super(context);
    }
}
