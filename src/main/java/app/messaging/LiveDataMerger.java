/*
 * Combines two LiveData sources into one MediatorLiveData, feeding changes from either source into
 * a shared MergeUpdater that holds both sources and the wrapped combiner.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;

public abstract class LiveDataMerger {
   public static final MediatorLiveData mergeLiveData(LiveData first, LiveData second, SuspendFunction2 combiner) {
      Preconditions2.checkNotNullParameter(first);
      Preconditions2.checkNotNullArgument(second);
      MergeFunction mergeFunction = new MergeFunction(combiner, 4);
      MediatorLiveData merged = new MediatorLiveData();
      MergeUpdater updater = new MergeUpdater(2, first, second, mergeFunction, merged);
      // Following MediatorLiveData's rules, sources are observed only while the merged LiveData
      // has active observers.
      merged.addSource(first, new ObserverAdapter(updater, 2));
      merged.addSource(second, new ObserverAdapter(updater, 3));
      return merged;
   }
}
