/*
 * Passes its context to BaseCardHolder and carries a public ActionSink and a Function0 callback,
 * both null until assigned.
 */
package app.messaging;

import kotlin.jvm.functions.Function0;

public final class VoiceCardCallbackHolder extends BaseCardHolder {

    public ActionSink sink;
    public Function0 callback;
    
    public VoiceCardCallbackHolder(HolderContext context) {
        super(context);
    }
}
