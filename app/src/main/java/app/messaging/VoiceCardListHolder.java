/*
 * Passes its context to BaseCardHolder and carries one raw List of items, initially null.
 */
package app.messaging;

import java.util.List;

public final class VoiceCardListHolder extends BaseCardHolder {

    public List items;
    
    public VoiceCardListHolder(HolderContext context) {
        super(context);
    }
}
