/*
 * Builds a task that reports a stream's templates to a callback and records the request in a
 * shared cache. createTask reads the templates for streamId from the cache's template store.
 * Unless the list equals the key, it wraps each pending item's parse result, label and an empty
 * extras map with the renderer into a node list and passes it to onPaymentDone. It then adds a
 * CacheItem holding the request id and renderer to the per-stream list in the callback's cache
 * entry, under cache.lock. It returns a VariableObserverTask over that entry. All fields must be
 * set before createTask, and streamId and renderer are checked non-null.
 */
package app.messaging;

import com.dalnera.common.garvoria.GarvoriaParseResult;

import java.util.AbstractCollection;
import java.util.Collection;
import java.util.List;
import java.util.Map;

import redex.$StoreFenceHelper;

public final class StreamBinding implements TaskFactory2 {
   public CacheHolder8 cache;
   public Renderer4 renderer;
   public Object key;
   public String streamId;

   @Override
   public Runnable createTask(GarvoriaContext context, PaymentCallback3 callback, String requestId) {
      NullChecks.checkNotNullParameter(requestId);
      NullChecks.checkNotNull(callback);
      CacheHolder8 cache = this.cache;
      Object key = this.key;
      String streamId = this.streamId;
      Renderer4 renderer = this.renderer;
      NullChecks.checkNotNull(streamId);
      NullChecks.checkNotNullValue(renderer);
      StreamTemplateStore templateStore = cache.templateStore;
      List templates = templateStore.getStreamTemplates(streamId);
      // Templates equal to the key are not reported again
      if (!NullChecks.areEqual(templates, key)) {
         StreamCallback streamCallback = new StreamCallback(templateStore);
         AbstractCollection nodes;
         // A null template list is reported to the callback as null nodes, not as an empty list.
         if (templates != null) {
            nodes = ListCopier2.copyList(templates);
            for (PendingItem pendingItem : (List<PendingItem>) templates) {
               GarvoriaParseResult result = pendingItem.result;
               Map extras = MapFactory2.createEmptyMap();
               String label = pendingItem.label;
               nodes.add(new ParseResultNode(result, renderer, label, extras));
            }
         } else {
            nodes = null;
         }
         callback.onPaymentDone(streamCallback, nodes, "stream", requestId);
      }

      CacheEntry2 entry = CacheHolder8.entryFor(callback, cache);
      // The per-stream list is looked up, created if absent and appended to under one hold of
      // cache.lock, so concurrent calls for the same streamId add to one shared list instead of
      // each putting its own.
      synchronized (cache.lock) {
         Map entries = entry.entries;
         Object items = entries.get(streamId);
         if (items == null) {
            items = CoroutineUtils.createList();
            entries.put(streamId, items);
         }

         Collection collection = (Collection) items;
         CacheItem cacheItem = new CacheItem();
         cacheItem.requestId = requestId;
         cacheItem.renderer = renderer;
         $StoreFenceHelper.DUMMY_VOLATILE = 0;
         collection.add(cacheItem);
      }

      return new VariableObserverTask(entry);
   }

   @Override
   public Object getKey() {
      return this.key;
   }
}
