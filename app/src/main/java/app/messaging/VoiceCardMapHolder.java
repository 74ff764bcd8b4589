/*
 * Passes its context to BaseCardHolder and carries an insertion-ordered LinkedHashMap of entries
 * and a KeyedStore, both initially null.
 */
package app.messaging;

import java.util.LinkedHashMap;

public final class VoiceCardMapHolder extends BaseCardHolder {

    public LinkedHashMap entries;
    public KeyedStore store;
    
    public VoiceCardMapHolder(HolderContext context) {
        super(context);
    }
}
