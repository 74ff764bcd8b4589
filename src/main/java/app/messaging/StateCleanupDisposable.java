/*
 * Small cleanups chosen by kind over two untyped slots, each undoing one registration. They remove
 * items from snapshot lists and keyed registries, unregister and close chat client resources, and
 * detach view and lifecycle listeners. Others clear current-client slots, withdraw a grouped
 * request, or log a share sheet close. Kinds 1 to 3 share one removal step after the switch; every
 * other kind finishes inside its own case.
 */
package app.messaging;

import android.view.View;
import android.view.ViewParent;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchChatLinkPreviews;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchFilePreviewCache;
import com.meta.hatch.ui.navigation.ModalFlowScene;

import java.util.concurrent.Executor;

public final class StateCleanupDisposable implements ScopeDisposable {
    /** Selects which cleanup {@link #dispose()} performs. */
    public final int kind;
    public final Object first;
    public final Object second;

    /**
     * Arguments arrive as second, first, kind, which is the reverse of the field order.
     */
    public StateCleanupDisposable(Object second, Object first, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        ChangeListHolder changeListHolder;
        Object obj;
        SnapshotStateList snapshotStateList;
        SnapshotStateList itemList;
        // Only kinds 1, 2 and 3 break out of the switch to the shared removal at the end; every
        // other case returns first.
        switch (this.kind) {
            case 0:
                {
                    RegistryOwner registryOwner = (RegistryOwner) this.first;
                    Object item = this.second;
                    registryOwner.registry.unregister(item);
                    return;
                }
            case 1:
                {
                    // Kind 1 removes from secondaryItems, while kinds 2 and 3 remove from items.
                    ChangeListHolder holder = (ChangeListHolder) this.first;
                    obj = this.second;
                    snapshotStateList = holder.secondaryItems;
                    break;
                }
            case 2:
                {
                    changeListHolder = (ChangeListHolder) this.second;
                    // Kind 2 takes the item from the observable's current value. A null value
                    // means there is nothing to remove, so it returns early.
                    StateValue stateValue = (StateValue) ((ObservableState) this.first).state.getValue();
                    if (stateValue != null) {
                        obj = stateValue.item;
                        snapshotStateList = changeListHolder.items;
                        break;
                    }
                    return;
                }
            case 3:
                changeListHolder = (ChangeListHolder) this.first;
                obj = this.second;
                snapshotStateList = changeListHolder.items;
                break;
            case 4:
                {
                    Locals locals = (Locals) this.first;
                    View view = (View) this.second;
                    // attachCount drops on each dispose, and the listeners are detached only when
                    // it reaches zero. With two attachments, the first dispose leaves a count of 1
                    // and keeps the listeners; the second removes them.
                    if (--locals.attachCount == 0) {
                        ViewCompatHelper.setInsetsListener(view, null);
                        ViewRootHelper.setRootInsetsListener(view, null);
                        view.removeOnAttachStateChangeListener(locals.attachListener);
                        return;
                    }
                    return;
                }
            case 5:
                {
                    MutableState mutableState = (MutableState) this.second;
                    DraftState draftState = (DraftState) mutableState.getValue();
                    // A pending draft is wrapped as an AnchorTarget and dispatched to the sink
                    // when there is one, then the state is cleared. With no draft, nothing is
                    // dispatched and the state is left as it is.
                    if (draftState != null) {
                        AnchorTarget anchorTarget = new AnchorTarget(draftState);
                        AnchorSink anchorSink = (AnchorSink) this.first;
                        if (anchorSink != null) {
                            InvalidationObserver.dispatch(anchorSink, anchorTarget);
                        }
                        mutableState.setValue(null);
                        return;
                    }
                    return;
                }
            case 6:
                {
                    itemList = ((EntryListHolder) this.second).entries;
                    itemList.remove(this.first);
                    return;
                }
            case 8:
                {
                    GroupedRequest request = (GroupedRequest) this.first;
                    RequestGroup group = request.group;
                    // Work happens only if the request still has a group and was removed from its
                    // members, so a second dispose skips the coordinator.
                    if (group != null && group.members.remove(request)) {
                        RequestCoordinator coordinator = group.coordinator;
                        // If this request is the active one and activeState is -1, it is first
                        // reported as NONE and finished. Then the active slot is emptied.
                        if (request.equals(coordinator.active)) {
                            if (coordinator.activeState == -1) {
                                RequestStatus status = (RequestStatus) (request.status = RequestStatus.NONE);
                                request.onStatus.invoke(status);
                                request.onFinished.invoke();
                            }
                            coordinator.active = null;
                            coordinator.activeState = 0;
                            coordinator.activeData = null;
                        }
                        // The request is also dropped from pending and waiting and detached from
                        // its group before the coordinator refreshes.
                        coordinator.pending.remove(request);
                        coordinator.waiting.remove(request);
                        request.group = null;
                        coordinator.refresh();
                    }
                    ((RequestHost) this.second).request = null;
                    return;
                }
            case 9:
                {
                    // Logger and share target are read from their value states at disposal time.
                    // An empty param map is sent as null.
                    AnalyticsLogger analyticsLogger = (AnalyticsLogger) ValueState.valueOf(this.second);
                    ShareTarget shareTarget = (ShareTarget) ValueState.valueOf(this.first);
                    AnalyticsSurface surface = AnalyticsSurface.SHARE_SHEET;
                    AnalyticsScreen screen = AnalyticsScreen.SHARE_SHEET;
                    AnalyticsEventName eventName = AnalyticsEventName.SHARE_SHEET_CLOSED;
                    ParamMap params = ShareParams.toParams(shareTarget);
                    analyticsLogger.logEvent(eventName, screen, null, surface, params.isEmpty() ? null : params);
                    return;
                }
            case 10:
                ((ItemTracker) this.second).setTracked(this.first, false);
                return;
            case 11:
                {
                    // Kinds 11 and 12 unregister the resource from the view model's chat client
                    // before closing it.
                    HatchChatClient hatchChatClient = ((HatchChatViewModel) this.first).client;
                    HatchChatLinkPreviews linkPreviews = (HatchChatLinkPreviews) this.second;
                    hatchChatClient.unregister(linkPreviews);
                    linkPreviews.close();
                    return;
                }
            case 12:
                {
                    HatchChatClient hatchChatClient = ((HatchChatViewModel) this.first).client;
                    HatchFilePreviewCache filePreviewCache = (HatchFilePreviewCache) this.second;
                    hatchChatClient.unregister(filePreviewCache);
                    filePreviewCache.close();
                    return;
                }
            case 14:
                {
                    // The release is handed to an executor from ExecutorProvider instead of
                    // running on the disposing thread.
                    Executor executor = ExecutorProvider.getExecutor((ExecutorSource) this.first);
                    PendingRelease pendingRelease = (PendingRelease) this.second;
                    executor.execute(new PendingReleaseRunnable(pendingRelease));
                    return;
                }
            case 15:
                {
                    HtmlSpaceState htmlSpaceState = (HtmlSpaceState) this.first;
                    // The slot is cleared only if it still holds this client, so a client set
                    // since then is kept.
                    if (htmlSpaceState.currentClient == this.second) {
                        htmlSpaceState.currentClient = null;
                        return;
                    }
                    return;
                }
            case 16:
                {
                    itemList = ((ItemListHolder24) this.second).items;
                    itemList.remove(this.first);
                    return;
                }
            case 17:
                {
                    ModalFlowScene modalFlowScene = (ModalFlowScene) this.second;
                    // Same rule as the client slot: only a modal that is still current is cleared.
                    if (modalFlowScene.activeModal == this.first) {
                        modalFlowScene.activeModal = null;
                        return;
                    }
                    return;
                }
            case 18:
                {
                    EntryRegistry entryRegistry = (EntryRegistry) this.second;
                    RegisteredEntry entry = (RegisteredEntry) this.first;
                    CoroutineErrors.requireNonNull(entry);
                    // The entry is removed from its key's list, and the key is dropped once the
                    // list is empty, so entriesByKey holds no empty lists. A missing key is
                    // ignored.
                    ListMap entriesByKey = entryRegistry.entriesByKey;
                    String key = entry.key;
                    SnapshotStateList entries = (SnapshotStateList) entriesByKey.get(key);
                    if (entries != null) {
                        entries.remove(entry);
                        if (entries.isEmpty()) {
                            entriesByKey.remove(key);
                            return;
                        }
                    }
                    return;
                }
            case 19:
                {
                    View view = (View) this.first;
                    // The pending runnable is removed first. If the view has attach state, that
                    // state is reset and a NestedScrollHost parent gets an EMPTY scroll request.
                    view.removeCallbacks((Runnable) this.second);
                    AttachState attachState = ViewStateFinder.find(view);
                    if (attachState != null) {
                        attachState.setState(null);
                        ViewParent parent = view.getParent();
                        if (parent instanceof NestedScrollHost) {
                            NestedScrollHost scrollHost = (NestedScrollHost) parent;
                            if (scrollHost != null) {
                                scrollHost.requestScroll(ScrollRequest.EMPTY);
                                return;
                            }
                            return;
                        }
                    }
                    return;
                }
            default:
                ((LifecycleOwner) this.first).getLifecycle().removeObserver((LifecycleObserver) this.second);
                return;
        }
        // Shared removal for kinds 1 to 3.
        snapshotStateList.remove(obj);
    }
}
