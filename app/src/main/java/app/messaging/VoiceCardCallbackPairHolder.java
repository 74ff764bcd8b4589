/*
 * Passes its context to BaseCardHolder and carries a public CardConfig plus two Function0
 * callbacks, onStart and onStop, each null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class VoiceCardCallbackPairHolder extends BaseCardHolder {

    public CardConfig config;
    public Function0 onStart;
    public Function0 onStop;
    
    public VoiceCardCallbackPairHolder(HolderContext context) {
        super(context);
    }
}
