/*
 * Passes its context to BaseCardHolder and carries a Clock and a raw List of events, both
 * initially null.
 */
package app.messaging;

import java.util.List;

public final class VoiceCardEventHolder extends BaseCardHolder {

    public Clock clock;
    public List events;
    
    public VoiceCardEventHolder(HolderContext context) {
        super(context);
    }
}
