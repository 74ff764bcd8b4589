/*
 * Holds a default lazy provider and a preference key in the avatar coin flip scope; the key's path
 * ends in the auto-flip count segment.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class AvatarCoinFlipStore {
    public final PrefKey2 flipCountStore;
    public final LazyProvider4 provider;

    @NeverInline
    public AvatarCoinFlipStore() {
        LazyProvider4 providerBlocking = ResultWrapper.createDefaultProvider();
        this.provider = providerBlocking;
        this.flipCountStore = PrefKey2.create(PrefScope.AVATAR_COIN_FLIP, "avatar_coin_flip_auto_flip_count/");
    }
}
