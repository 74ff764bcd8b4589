/*
 * Diffs a new item list against the committed items and edits a holder list to match. It snapshots
 * committed items and keys under a lock, then computes update operations with the same-item and
 * same-contents callbacks. Each insert, change, remove or move is applied to the holders. Holders
 * are then refreshed or rebuilt through the model factory. When a parent child-state registry is
 * present, it collects holder keys and releases registries for keys that appear more than once.
 * The result carries the diff, the edited holders and the key set.
 */
package app.messaging;

import com.facebook.litho.ComponentsSystrace;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;

import X._1Vl;

public abstract class ComponentTreeDiffer {
    /**
     * suspendFunction24 maps (index, item) to a RenderModel, and suspendFunction25 is handed to
     * every new holder. When the diff yields no operations, the result's items and keys are both
     * null.
     */
    public static final DiffResult diffComponentTree(_1Vl componentContext, ItemHost itemHost, CommittedData committedData, List list, SuspendFunction2 suspendFunction22, SuspendFunction2 suspendFunction23, SuspendFunction2 suspendFunction24, SuspendFunction2 suspendFunction25) {
        try {
            List oldItems;
            List holders;
            // Items and keys are read under the same lock so both come from one commit. The holder
            // list goes through toMutableList so the edits below can insert and remove.
            synchronized (committedData.lock) {
                oldItems = committedData.items;
                holders = ListUtils.toMutableList(committedData.keys);
            }
            DiffOperations diff;
            try {
                // The finally block below ends the trace step even when diffing throws.
                if (CommonHelpers.isTracing()) {
                    ComponentsSystrace.A01("diffing");
                }
                diff = new DiffOperations();
                diff.oldItems = oldItems;
                diff.newItems = list;
                diff.operations = CollectionUtils2.newArrayList();
                ItemDiffCallback callback = new ItemDiffCallback();
                callback.oldItems = oldItems;
                callback.newItems = list;
                // suspendFunction22 is wired as the same-item test and suspendFunction23 as the
                // same-contents test.
                callback.sameContents = suspendFunction23;
                callback.sameItems = suspendFunction22;
                // The calculator's results are dispatched into diff, filling diff.operations with
                // UpdateOperation entries that are read back below.
                DiffCalculator.calculate(callback, true).dispatchTo(diff);
            } finally {
                TraceUtils.endComponentsTraceIfEnabled();
            }
            HashSet keys;
            DiffResult result;
            // An empty operation list means nothing changed, so no holders are built or keyed.
            if (!diff.operations.isEmpty()) {
                ChildRegistryCache cache = committedData.cache;
                LinkedHashSet changedIds = CommonHelpers.newLinkedHashSet();
                List operations = diff.operations;
                for (Object element : operations) {
                    UpdateOperation op = (UpdateOperation) element;
                    // Branches on the UpdateType ordinal: 0 inserts placeholders, 1 marks holders
                    // changed, 2 removes and 3 moves. Reordering the enum constants would break
                    // this mapping.
                    switch (op.type.ordinal()) {
                        case 0:
                            for (int i = 0; i < op.count; i++) {
                                int position = op.position + i;
                                // A position equal to the size appends, and positions past the end
                                // are skipped. Example: position 3 with count 2 on three holders
                                // inserts at 3, then at 4.
                                if (position <= holders.size()) {
                                    // New holders start with an empty model. Their ids are
                                    // recorded so the refresh pass below can give them real
                                    // models.
                                    EmptyRenderModel model = EmptyRenderModel.create();
                                    boolean nested = itemHost instanceof NestedItemHost;
                                    ItemHolder holder = new ComponentItemHolder(componentContext, itemHost, model, cache, suspendFunction25, 6, nested);
                                    holders.add(position, holder);
                                    CollectionUtils2.addTo(changedIds, holder.id);
                                }
                            }
                            break;
                        case 1:
                            for (int i = 0; i < op.count; i++) {
                                int position = op.position + i;
                                // Only in-range positions are marked; the refresh pass later gives
                                // those holders new models.
                                if (position < holders.size()) {
                                    CollectionUtils2.addTo(changedIds, ((ItemHolder) holders.get(position)).id);
                                }
                            }
                            break;
                        case 2:
                            for (int i = 0; i < op.count; i++) {
                                // Position stays fixed because each removal shifts later holders
                                // down. Example: position 1 with count 2 on [a,b,c,d] removes b,
                                // then c.
                                int position = op.position;
                                if (position < holders.size()) {
                                    holders.remove(position);
                                }
                            }
                            break;
                        case 3:
                            int from = op.position;
                            // Both indexes are checked against the size before removal. Since to
                            // is below the old size, add(to) stays within bounds after the
                            // removal.
                            if (from < holders.size()) {
                                int to = op.toPosition;
                                if (to < holders.size()) {
                                    holders.add(to, holders.remove(from));
                                }
                            }
                            break;
                        default:
                            throw CommonHelpers.noWhenBranchMatched();
                    }
                }
                List newItems = diff.newItems;
                // If the applied operations leave a holder count different from newItems, the
                // operations become one delete-all plus one insert-all and every holder is
                // rebuilt. Example: 5 holders against 4 new items gives DELETE(0,5), then
                // INSERT(0,4).
                if (newItems != null && newItems.size() != holders.size()) {
                    // Fall back to replacing every holder when the counts disagree.
                    operations.clear();
                    operations.add(new UpdateOperation(UpdateType.DELETE, 0, holders.size(), -1));
                    holders.clear();
                    int size = newItems.size();
                    // Each rebuilt holder takes its model straight from suspendFunction24. Unlike
                    // the refresh path, no empty-model fallback is applied.
                    for (int i = 0; i < size; i++) {
                        Object item = newItems.get(i);
                        RenderModel model = (RenderModel) suspendFunction24.invoke(i, item);
                        boolean nested = itemHost instanceof NestedItemHost;
                        holders.add(new ComponentItemHolder(componentContext, itemHost, model, cache, suspendFunction25, 6, nested));
                    }
                    operations.add(new UpdateOperation(UpdateType.INSERT, 0, newItems.size(), -1));
                } else {
                    // With equal counts, holder i lines up with newItems[i]. Only holders whose id
                    // is in changedIds get a new model.
                    int size = holders.size();
                    for (int i = 0; i < size; i++) {
                        ItemHolder holder = (ItemHolder) holders.get(i);
                        if (CollectionUtils4.contains(changedIds, holder.id)) {
                            RenderModel model;
                            Object item;
                            // A null list, null item or null factory result all fall back to an
                            // empty model, so this assignment never stores null.
                            if (newItems == null || (item = newItems.get(i)) == null || (model = (RenderModel) suspendFunction24.invoke(i, item)) == null) {
                                model = EmptyRenderModel.create();
                            }
                            holder.model = model;
                        }
                    }
                }
                // Keys are collected only when the context holds a parent child-state registry;
                // otherwise result.keys stays null.
                ChildStateRegistry parentRegistry = (ChildStateRegistry) componentContext.findValue(RegistryKeys.CHILD_REGISTRY);
                if (parentRegistry != null) {
                    keys = CollectionUtils2.newHashSet();
                    AbstractCollection duplicates = CollectionUtils2.newHashSet();
                    for (ItemHolder holder : (List<ItemHolder>) holders) {
                        if (holder instanceof ComponentItemHolder) {
                            ComponentItemHolder componentHolder = (ComponentItemHolder) holder;
                            KeyedModel keyed = componentHolder.explicitKey;
                            // Without an explicit key, the key comes from the current model. It is
                            // cached on the holder and reused only while the cache still refers to
                            // the same model instance.
                            if (keyed == null) {
                                RenderModel model = ((ItemHolder) componentHolder).model;
                                keyed = componentHolder.cachedKey;
                                if (keyed == null || keyed.model != model) {
                                    String key = ModelKeys.keyOf(model);
                                    keyed = new KeyedModel();
                                    keyed.model = model;
                                    keyed.key = key;
                                    componentHolder.cachedKey = keyed;
                                }
                            }
                            String key = keyed.key;
                            // Null keys are ignored. A key that is already in keys goes into
                            // duplicates, which, being a set, holds it once.
                            if (key != null && !keys.add(key)) {
                                duplicates.add(key);
                            }
                        }
                    }
                    // Under the cache lock the new key set is published. Then, only if duplicates
                    // exist, a registry is obtained and each duplicate key is released.
                    synchronized (cache.lock) {
                        cache.currentKeys = keys;
                        if (!duplicates.isEmpty()) {
                            ChildStateRegistry registry = ChildRegistryCache.obtainRegistry(parentRegistry, cache);
                            Iterator duplicateIterator = duplicates.iterator();
                            while (duplicateIterator.hasNext()) {
                                String key = CollectionUtils2.nextString(duplicateIterator);
                                // Only keys newly added to removedKeys are processed, so a key
                                // already recorded there is skipped.
                                if (cache.removedKeys.add(key)) {
                                    AbstractMap registriesByKey = cache.registriesByKey;
                                    // The existing registry for the key is unlinked from both
                                    // lookup maps and the registry list, then closed.
                                    ChildStateRegistry existing = (ChildStateRegistry) registriesByKey.get(key);
                                    if (existing != null) {
                                        Object previousKey = cache.keysByRegistry.remove(existing);
                                        if (previousKey != null) {
                                            registriesByKey.remove(previousKey);
                                        }
                                        cache.registries.remove(existing);
                                        existing.close();
                                    }
                                    Preconditions2.checkNotNull(key);
                                    String entryKey = StringUtils2.concatStrings("litho-child-registry:", key);
                                    synchronized (registry.lock) {
                                        // pending is true while either source is set and not yet
                                        // done. In that case the removal is also queued in
                                        // pendingRemovals.
                                        boolean pending = registry.firstSource != null && !registry.firstSourceDone || registry.secondSource != null && !registry.secondSourceDone;
                                        synchronized (registry.entriesLock) {
                                            // A disposed registry is left untouched, so neither
                                            // the removal nor the queueing happens.
                                            if (!registry.disposed) {
                                                try {
                                                    registry.entries.remove(entryKey);
                                                } catch (RuntimeException ignored) {
                                                    // Removal failures are ignored.
                                                }
                                                if (pending) {
                                                    registry.pendingRemovals.add(entryKey);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                } else {
                    keys = null;
                }
                // result.items holds the edited holder list, which by now matches the new items in
                // order.
                result = new DiffResult();
                result.diff = diff;
                result.items = holders;
            } else {
                keys = null;
                result = new DiffResult();
                result.diff = diff;
                result.items = null;
            }
            result.keys = keys;
            return result;
        } catch (Throwable th) {
            // Any throwable, checked or not, propagates as itself without wrapping.
            throw ComponentTreeDiffer.<RuntimeException>sneakyThrow(th);
        }
    }

    // Rethrows a checked throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
