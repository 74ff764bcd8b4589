/*
 * Passes its context to BaseCardHolder and carries an insertion-ordered LinkedHashMap of states
 * with a StateStore, neither set by the constructor.
 */
package app.messaging;

import java.util.LinkedHashMap;

public final class VoiceCardMapStateHolder extends BaseCardHolder {

    public LinkedHashMap states;
    public StateStore store;
    
    public VoiceCardMapStateHolder(HolderContext context) {
        super(context);
    }
}
