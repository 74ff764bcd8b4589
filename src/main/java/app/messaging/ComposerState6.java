/*
 * Composer state holding a provider, a slot, two lazy sources and a cached pair.
 */
package app.messaging;

public final class ComposerState6 {
   public final LazyProvider4 provider;
   /**
    * volatile makes a write from one thread visible to later reads on other threads.
    */
   public volatile Pair2 cachedPair;
   public final LazyProvider4 slot;
   public final LazyValue4 lazyPrimary;
   public final LazyValue4 lazySecondary;

   public ComposerState6() {
      this.provider = ProviderFactory2.getProvider(16489);
      this.slot = RectFactory.getSlot();
      // Both lazy sources receive this during construction, after provider and slot are set.
      this.lazyPrimary = ViewerActionLambda.createSource(this, 59);
      this.lazySecondary = ViewerActionLambda.createSource(this, 58);
   }
}
