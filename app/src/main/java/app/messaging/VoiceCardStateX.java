/*
 * Declares no fields; its constructor only hands the context to BaseCardHolder.
 */
package app.messaging;

public final class VoiceCardStateX extends BaseCardHolder {
    
    public VoiceCardStateX(HolderContext context) {
        super(context);
    }
}
