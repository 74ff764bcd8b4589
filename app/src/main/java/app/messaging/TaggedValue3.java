/*
 * Pairs a payload with a SetHolder19 that carries a value set and a MarkerValue tag, built through
 * create. Its checkContext override always ends by throwing.
 */
package app.messaging;

import java.util.Set;

import redex.$StoreFenceHelper;

public final class TaggedValue3 implements ContextHolder34 {
   public Object payload;
   public SetHolder19 holder;

   // The context is never provided on this path, so the check always fails.
   @Override
   public final void checkContext() {
      // The shared resource is created lazily if absent, so it exists even though the method then
      // throws.
      if(SharedResourceHolder.sharedResource == null) {
         SharedResourceHolder.sharedResource = new SharedResource(0);
      }

      synchronized(SharedResourceHolder.lock) {
      }

      throw CollectionUtils2.illegalState("Must call PhenotypeContext.setContext() first");
   }

   public static TaggedValue3 create(MarkerValue tag, Object payload, Set values) {
      SetHolder19 setHolder = new SetHolder19();
      setHolder.set = values;
      setHolder.marker = tag;
      // The volatile write keeps the holder's field stores from being reordered past it, before
      // the holder is attached to the result.
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      TaggedValue3 tagged = new TaggedValue3();
      tagged.payload = payload;
      tagged.holder = setHolder;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      return tagged;
   }
}
