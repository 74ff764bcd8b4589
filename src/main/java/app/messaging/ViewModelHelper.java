/*
 * Returns the StoreViewModel kept in a ViewModelStore, creating it with a factory from
 * SharedUtils.buildWithClass when the store has none yet.
 */
package app.messaging;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStore;

public abstract class ViewModelHelper {
   public static final StoreViewModel getStoreViewModel(ViewModelStore store) {
      // A new factory is built on each call, but ViewModelProvider uses it only when no
      // StoreViewModel is stored yet under the class key.
      return (StoreViewModel)ViewModelProvider.Companion.create(
            store,
            SharedUtils.buildWithClass(new FactoryBuilder(), StoreViewModel.class, new HatchLambdaDispatcher(147)),
            EmptyExtras.instance
         )
         .get(MessagingHelpers2.newClassKey(StoreViewModel.class));
   }
}
