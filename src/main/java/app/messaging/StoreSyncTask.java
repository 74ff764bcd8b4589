/*
 * Runs one of three store-driven updates picked by kind, all reading the same captured objects
 * under branch-specific types. Kind 0 computes the selected items for a thread, reusing a cached
 * selection when the resolver version and the item keys match the cache, and dispatches the result
 * as a SelectionUpdate. Kind 1 syncs a unicard player's volume from a mute preference when several
 * conditions hold. Any other kind launches a shared-video coroutine on the handler's dispatcher
 * for a non-empty thread id.
 */
package app.messaging;

import kotlinx.coroutines.CoroutineScope;
import com.facebook.video.common.playerorigin.PlayerOrigin;
import com.meta.metaai.shared.litho.ui.coreux.imagine.SharedVideoActionHandler;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

import X.QE4;
import kotlin.collections.CollectionsKt;

public final class StoreSyncTask extends LambdaBase implements Function0 {
    /**
     * 0 and 1 pick their own branches; every other value takes the shared-video branch.
     */
    public final int kind;

    public final Object holder;
    public final Object callback;
    public final Object item;
    public final Object store;
    public final Object itemList;

    public final String threadId;

    public final boolean isEnabled;
    public final boolean shouldReorder;


    public StoreSyncTask(Object holder, Object callback, Object item, Object store, Object itemList, String threadId, int kind, boolean isEnabled, boolean shouldReorder) {
        super(0);
        this.kind = kind;
        this.store = store;
        this.isEnabled = isEnabled;
        this.itemList = itemList;
        this.item = item;
        this.shouldReorder = shouldReorder;
        this.callback = callback;
        this.threadId = threadId;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 0: {
                ResolverSet resolverSet = (ResolverSet) store;
                // With the flag off or no ResolverSet, nothing is dispatched and invoke returns
                // null.
                if (isEnabled && resolverSet != null) {
                    SelectionCache cache = (SelectionCache) LazyProvider4.resolve(holder);
                    List list = (List) itemList;
                    Object current = item;
                    boolean reorder = shouldReorder;
                    // Stored as the cache's stale flag after a recomputation, so when the list
                    // equals the captured item the next call recomputes instead of reusing.
                    boolean sameContents = CollectionFactory.equalsValue(list, current);
                    List previousKeys = cache.items;
                    List previousSelection = cache.keys;
                    List selected;
                    // Reuses the previous selection while the version and the item keys are unchanged.
                    reuse: {
                        // The fast path requires a cache not marked stale, the same resolver
                        // version, a non-empty previous selection, and the same number of items as
                        // last time.
                        if (!cache.stale && cache.version == resolverSet.version.get() && !previousSelection.isEmpty()
                                && list.size() == previousKeys.size()) {
                            AbstractCollection keys = ListCopier2.copyOf(list);
                            for (KeyedItem keyedItem : (List<KeyedItem>) list) {
                                keys.add(keyedItem.key);
                            }
                            if (keys.equals(previousKeys)) {
                                // Maps each key to its item, so the previous selection is rebuilt
                                // from the current item objects rather than the old ones.
                                AbstractMap itemsByKey = CoroutineUtils.newMapWithCapacity(ListCopier2.capacityOf(list));
                                for (Object entry : list) {
                                    itemsByKey.put(((KeyedItem) entry).key, entry);
                                }
                                ArrayList reused = CollectionFactory.newArrayList();
                                selected = reused;
                                Iterator iterator = previousSelection.iterator();
                                while (iterator.hasNext()) {
                                    UiHelpers3.addMappedValueIfPresent(reused, itemsByKey, iterator);
                                }
                                // Reuse holds only when the rebuilt list is as long as the cached
                                // selection; e.g. a cached selection of two keys must yield two
                                // items, otherwise the code falls through and recomputes.
                                if (selected.size() == previousSelection.size()) {
                                    break reuse;
                                }
                            }
                        }
                        // The list is deduplicated by key first only when shouldReorder is set;
                        // the ranking call then receives 2 as its last argument.
                        selected = ListDeduper.selectTopRanked(resolverSet, reorder ? ListDeduper.dedupeByKey(list) : list, 2);
                        KeyedItem first = (KeyedItem) CollectionsKt.firstOrNull(selected);
                        if (first != null) {
                            // The top item's key is recorded with the resolver set; an empty
                            // selection records nothing.
                            resolverSet.recordKey(first.key);
                        }
                        ArrayList itemKeys = ListCopier2.copyOf(list);
                        for (KeyedItem keyedItem : (List<KeyedItem>) list) {
                            itemKeys.add(keyedItem.key);
                        }
                        ArrayList selectedKeys = ListCopier2.copyOf(selected);
                        for (KeyedItem keyedItem : (List<KeyedItem>) selected) {
                            selectedKeys.add(keyedItem.key);
                        }
                        // cache.items keeps the keys of every item and cache.keys the keys of the
                        // selection, which is what the fast path compares against on the next
                        // call.
                        cache.items = itemKeys;
                        cache.keys = selectedKeys;
                        cache.version = resolverSet.version.get();
                        cache.stale = sameContents;
                    }
                    MutableStateHolder2 stateHolder = (MutableStateHolder2) callback;
                    String id = threadId;
                    // The version is read again here instead of reusing the cached one.
                    long version = resolverSet.version.get();
                    Preconditions2.checkNotNull(id);
                    SelectionUpdate update = new SelectionUpdate();
                    update.threadId = id;
                    update.version = version;
                    update.items = selected;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    // Both the reused and the recomputed paths reach this dispatch.
                    stateHolder.dispatch(update);
                    return null;
                }
                break;
            }
            case 1: {
                // The flag, the config's enabled field and shouldReorder must all be true;
                // otherwise the branch goes straight to the return.
                if (isEnabled && ((MuteSyncConfig) store).enabled && shouldReorder) {
                    UnicardState state = (UnicardState) itemList;
                    if (state.activeItem != null) {
                        String id = threadId;
                        if (id != null) {
                            PlayerOrigin origin = (PlayerOrigin) item;
                            // A player origin and a positive item count are required before the
                            // player is looked up.
                            if (origin != null && UiHelpers.unboxInt(state.itemCount) > 0) {
                                ExceptionFilter filter = (ExceptionFilter) ServiceLocator6.getService(163890);
                                UnicardMuteController controller = (UnicardMuteController) callback;
                                UnicardMuteDefaults defaults = UnicardMuteController.defaults;
                                // The filter match result becomes 1 or 0 and then the float volume
                                // passed to the player, tagged as a user-caused state sync.
                                int muted = filter.matches(controller.primary, controller.secondary) ? 1 : 0;
                                UnicardPlayer player = ((PlayerEventTracker) LazyProvider4.resolve(holder)).getPlayer(origin, id);
                                if (player != null) {
                                    float volume = HatchChatUtils.toFloat(muted);
                                    PlaybackReason reason = PlaybackReason.BY_USER;
                                    player.updateState(new PlaybackTag(reason, "state_sync",
                                            "messaging_quicksnap_unicard_mute_preference_sync"), volume);
                                }
                            }
                        }
                    }
                }
                // The return value comes from QE4.A00(63) whether or not the sync ran.
                return QE4.A00(63);
            }
            default: {
                SyncSession session = (SyncSession) callback;
                Map sessionCache = SyncSession.cache;
                if (!session.closed && isEnabled) {
                    String id = threadId;
                    // A null or empty thread id, or shouldReorder set, skips the launch.
                    if (id != null && id.length() != 0 && !shouldReorder) {
                        ContextPairListener listener = (ContextPairListener) holder;
                        Object listValue = itemList;
                        Object itemValue = item;
                        Object storeValue = store;
                        SharedVideoCallback onDone = new SharedVideoCallback(44, listValue, itemValue, storeValue, listener);
                        // The holder serves both as the ContextPairListener passed to the callback
                        // and as the SharedVideoActionHandler whose scope and dispatcher run the
                        // task.
                        SharedVideoActionHandler handler = (SharedVideoActionHandler) listener;
                        CoroutineScope scope = handler.scope;
                        BaseNestableScrollCoordinator2.launch(handler.dispatcher, new HatchTask(handler, id, onDone, null, 24), scope);
                    }
                }
                break;
            }
        }
        return null;
    }
}
