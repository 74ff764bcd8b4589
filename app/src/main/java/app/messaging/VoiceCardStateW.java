/*
 * Declares no fields and adds nothing beyond passing its context to BaseCardHolder.
 */
package app.messaging;

public final class VoiceCardStateW extends BaseCardHolder {
    
    public VoiceCardStateW(HolderContext context) {
        super(context);
    }
}
