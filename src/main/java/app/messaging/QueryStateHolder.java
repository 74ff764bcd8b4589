/*
 * Holds three store handles resolved at construction, the current query, and a results LiveData
 * created through MessagingUtils.
 */
package app.messaging;

import androidx.lifecycle.MutableLiveData;

import java.util.concurrent.atomic.AtomicReference;

public final class QueryStateHolder {
   public final ServiceLocator7 searchStore;
   public final ServiceLocator7 resultStore;
   public final ServiceLocator7 clock;
   public final AtomicReference query;
   public MutableLiveData results;

   public QueryStateHolder() {
      this.searchStore = ProviderFactory2.get(16453);
      this.resultStore = ProviderFactory2.get(115481);
      this.clock = ViewHelpers.getServiceHolderA();
      // The query starts as an empty string inside an AtomicReference, so readers see a non-null
      // value and writers can swap it atomically.
      this.query = new AtomicReference("");
      MutableLiveData liveData = MessagingUtils.createLiveData();
      this.results = liveData;
   }
}
