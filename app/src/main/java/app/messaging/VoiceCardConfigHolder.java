/*
 * Passes its context to BaseCardHolder and carries one public CardConfig, initially null.
 */
package app.messaging;

public final class VoiceCardConfigHolder extends BaseCardHolder {

    public CardConfig config;
    
    public VoiceCardConfigHolder(HolderContext context) {
        super(context);
    }
}
