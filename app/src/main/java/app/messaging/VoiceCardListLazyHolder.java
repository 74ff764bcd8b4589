/*
 * Passes its context to BaseCardHolder and carries a raw List of items alongside a LazyValue4,
 * both initially null.
 */
package app.messaging;

import java.util.List;

public final class VoiceCardListLazyHolder extends BaseCardHolder {

    public List items;
    public LazyValue4 lazyItems;
    
    public VoiceCardListLazyHolder(HolderContext context) {
        super(context);
    }
}
