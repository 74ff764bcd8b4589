/*
 * Mutable channel store and handler, both null at first; only the no-argument constructor writes
 * the helper field.
 */
package app.messaging;

import redex.$StoreFenceHelper;

public final class StoreHolderPair {
    public ChannelStore first;
    public ChannelHandler second;
    
    public StoreHolderPair() {
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
    }

    public StoreHolderPair(int i) {
    }
}
