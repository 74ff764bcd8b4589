/*
 * Collects lists of emitted items, keeps only meme items the tray has not seen, and merges them
 * into the tray view model's UI state. The seen ids and source keys live on the view model, so
 * duplicates are filtered across emissions. The boxes passed in carry results back to the caller:
 * the time to the first meme emission, whether anything was added, and how many items were added.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import android.os.SystemClock;

import com.facebook.xapp.messaging.feature.aimemes.viewmodel.MemeTrayViewModel;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.collections.builders.ListBuilder;

/**
 * Flow collector that accumulates memes into the tray.
 */
public final class MemeCollector implements FlowSink {
  public final ObjectBox holder;
  public final long startTime;
  public final MemeTrayViewModel model;
  public final BooleanBox loaded;
  public final IntBox count;
  public final Function0 onSuccess;
  public final boolean autoLoad;

  public MemeCollector(MemeTrayViewModel memeTrayViewModel, Function0 function0, BooleanBox booleanBox, IntBox intBox, ObjectBox objectBox, long j, boolean z) {
    this.holder = objectBox;
    this.startTime = j;
    this.model = memeTrayViewModel;
    this.loaded = booleanBox;
    this.count = intBox;
    this.onSuccess = function0;
    this.autoLoad = z;
  }

  @Override
  public Object emit(Object obj, SuspendContinuation continuation) {
    List list = (List) obj;
    ArrayList memes = CollectionFactory.newArrayList();
    for (Object entry : list) {
      if (entry instanceof MemeItem) {
        memes.add(entry);
      }
    }
    if (!memes.isEmpty()) {
      ObjectBox objectBox = this.holder;
      // The elapsed time is recorded once, on the first emission that contains any meme item, even
      // if every item later proves to be a duplicate.
      if (objectBox.element == null) {
        long elapsed = SystemClock.elapsedRealtime() - this.startTime;
        objectBox.element = new Long(elapsed);
      }
      MemeTrayViewModel memeTrayViewModel = this.model;
      ListBuilder newItems = ListCopier2.create();
      Iterator it = memes.iterator();
      while (it.hasNext()) {
        MemeItem memeItem = (MemeItem) it.next();
        Set set = memeTrayViewModel.seenMemeIds;
        String id = memeItem.id;
        // An item is kept only if its id is unseen and its source key is null or unseen. Example:
        // of two items with different ids and the same key, only the first is kept.
        if (!set.contains(id)) {
          String str = memeItem.sourceKey;
          if (str == null || !memeTrayViewModel.seenSourceKeys.contains(str)) {
            set.add(id);
            if (str != null) {
              memeTrayViewModel.seenSourceKeys.add(str);
            }
            newItems.add(memeItem);
          }
        }
      }
      List built = ListCopier2.build(newItems);
      if (!built.isEmpty()) {
        MutableStateFlow stateFlowHolder = memeTrayViewModel.uiState;
        MemeItem lastItem = (MemeItem) ListUtils.lastOrNull(((FetchResult) stateFlowHolder.getValue()).items);
        // The new items are arranged by RecentItemsSupplier.select using the source key of the
        // last item currently in the state, or null when the state is empty.
        List ordered = RecentItemsSupplier.select(built, lastItem != null ? lastItem.sourceKey : null);
        // Retry until the state update is applied atomically.
        while (true) {
          Object value = stateFlowHolder.getValue();
          FetchResult fetchResult = (FetchResult) value;
          ArrayList merged = ListUtils.concatLists(ordered, fetchResult.items);
          int total = fetchResult.total;
          // Each retry rereads the state and rebuilds the merged list, so an update made between
          // the read and compareAndSet is not lost. The key, total, loading and error values are
          // copied unchanged.
          if (stateFlowHolder.compareAndSet(value, FetchResult.copy(fetchResult.key, merged, total, fetchResult.loading, fetchResult.error))) {
            break;
          }
        }
        memeTrayViewModel.itemCount = ((FetchResult) stateFlowHolder.getValue()).items.size();
        MemeTrayViewModel.onMemesUpdated(memeTrayViewModel);
        int size = ordered.size();
        // The loaded flag, the counter and the success callback change only when at least one item
        // was actually added.
        if (size > 0) {
          this.loaded.element = true;
          this.count.element += size;
          Function0 function0 = this.onSuccess;
          if (function0 != null) {
            function0.invoke();
          }
          if (this.autoLoad && !memeTrayViewModel.loadLogged) {
            memeTrayViewModel.logLoadLatency(SystemClock.elapsedRealtime() - memeTrayViewModel.startTime, ((FetchResult) memeTrayViewModel.uiState.getValue()).items.size());
          }
        }
      }
    }
    return Unit.INSTANCE;
  }
}
