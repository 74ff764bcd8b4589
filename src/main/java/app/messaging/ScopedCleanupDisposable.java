/*
 * Runs one of several cleanups, chosen by kind, over three untyped slots. Each case casts first,
 * second and third to the types it needs, so an object that does not match the kind fails the cast
 * when dispose runs. Kinds cover removing a tracked list item, saving a registry entry's state,
 * detaching lifecycle observers, and finishing publish or unpublish sheets. Others release a web
 * view or tear down a player.
 */
package app.messaging;

import android.os.Handler;

import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.secure.securewebview.SecureWebView;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishDisclosureSheetKey;
import com.meta.hatch.ui.fileviewer.actions.HatchPublishUnpublishDialogKey;

import java.util.Map;

public final class ScopedCleanupDisposable implements ScopeDisposable {
    /** Selects which cleanup {@link #dispose()} performs. */
    public final int kind;
    public final Object third;
    public final Object second;
    public final Object first;

    /**
     * The argument order differs from the field names: the second argument goes to third and the
     * third argument to second.
     */
    public ScopedCleanupDisposable(int i, Object obj, Object obj2, Object obj3) {
        this.kind = i;
        this.third = obj2;
        this.second = obj3;
        this.first = obj;
    }

    @Override // X.ScopeDisposable
    public void dispose() {
        switch (this.kind) {
            case 0:
                {
                    // Kind 0 removes the item from the snapshot list first, then reports the
                    // removal to the observer's tracker.
                    SnapshotStateList snapshotStateList = (SnapshotStateList) this.first;
                    Object item = this.third;
                    snapshotStateList.remove(item);
                    ((ItemObserver) this.second).tracker.onRemoved(item);
                    return;
                }
            case 1:
                {
                    SaveableStateStore store = (SaveableStateStore) this.third;
                    KeyedRegistryMap registries = store.registries;
                    Object key = this.first;
                    Object current = registries.valueFor(key);
                    SaveableRegistryEntry entry = (SaveableRegistryEntry) this.second;
                    // State is saved only if the registry still maps key to this same entry
                    // instance. A different entry registered since is left alone and nothing is
                    // saved.
                    if (current == entry) {
                        Map savedStates = store.savedStates;
                        Map saved = entry.saveState();
                        // An empty save result deletes any earlier saved map for the key instead
                        // of storing an empty one.
                        if (saved.isEmpty()) {
                            savedStates.remove(key);
                            return;
                        }
                        savedStates.put(key, saved);
                        return;
                    }
                    break;
                }
            case 2:
                {
                    ((LifecycleOwner) this.second).getLifecycle().removeObserver((LifecycleObserver) this.third);
                    // first is a Kotlin ObjectRef whose element may still be null; then only the
                    // observer removal above happens.
                    ObserverHandle handle = (ObserverHandle) ((kotlin.jvm.internal.Ref.ObjectRef) this.first).element;
                    if (handle != null) {
                        handle.release();
                        return;
                    }
                    break;
                }
            case 3:
                {
                    // The owner and its lifecycle may each be null, and the binding is still
                    // driven to the destroyed state either way.
                    LifecycleOwner lifecycleOwner = (LifecycleOwner) this.third;
                    if (lifecycleOwner != null) {
                        Lifecycle lifecycle = lifecycleOwner.getLifecycle();
                        if (lifecycle != null) {
                            lifecycle.removeObserver((LifecycleObserver) this.second);
                        }
                    }
                    LifecycleBinding lifecycleBinding = (LifecycleBinding) this.first;
                    // ON_DESTROY's target state is DESTROYED; sync then moves the binding toward
                    // it.
                    lifecycleBinding.targetState = Lifecycle.Event.ON_DESTROY.getTargetState();
                    LifecycleBinding.sync(lifecycleBinding);
                    return;
                }
            case 4:
                // Kind 4 acts only if the disclosure sheet was not dismissed through the navigator
                // and the state is still at the DISCLOSURE step.
                if (!((ChatNavigator) this.second).isDismissed((HatchPublishDisclosureSheetKey) this.first)) {
                    PublishViewModel publishViewModel = (PublishViewModel) this.third;
                    ValueFlow stateFlow = publishViewModel.state;
                    if (((PublishState) stateFlow.getValue()).step == PublishStep.DISCLOSURE) {
                        // When readyToPublish is true, the state is rebuilt with step PUBLISHING
                        // and every other field copied. Otherwise the view model is told the
                        // disclosure was dismissed.
                        if (((PublishState) stateFlow.getValue()).readyToPublish) {
                            PublishState publishState = (PublishState) stateFlow.getValue();
                            PublishStep publishStep = PublishStep.PUBLISHING;
                            String name = publishState.name;
                            Integer count = publishState.count;
                            boolean readyToPublish = publishState.readyToPublish;
                            String title = publishState.title;
                            String description = publishState.description;
                            boolean shared = publishState.shared;
                            CoroutineErrors.requireValue(count);
                            PublishViewModel.updateState(publishViewModel, new PublishState(publishStep, count, name, title, description, readyToPublish, shared));
                            return;
                        }
                        publishViewModel.onDisclosureDismissed();
                        return;
                    }
                }
                break;
            case 5:
                // Kind 5 tells the view model that the unpublish dialog closed, unless the
                // navigator already reports it dismissed.
                if (!((ChatNavigator) this.second).isDismissed((HatchPublishUnpublishDialogKey) this.first)) {
                    ((PublishViewModel) this.third).onUnpublishDismissed();
                    return;
                }
                break;
            case 6:
                {
                    // Kind 6 clears the container's and holder's references before releasing the
                    // web view, so neither keeps pointing at a released view. The container's
                    // child views are removed last.
                    WebContainer webContainer = (WebContainer) this.second;
                    webContainer.webView = null;
                    webContainer.listener = null;
                    ((WebViewHolder) this.first).webView = null;
                    WebViews.release((SecureWebView) this.third);
                    webContainer.removeAllViews();
                    return;
                }
            default:
                {
                    // Every kind other than 0 to 6 lands here. The listener is removed and queued
                    // handler work cleared before the engine releases its surface and then itself.
                    PlayerControls playerControls = (PlayerControls) this.third;
                    Object listener = this.second;
                    PlayerImpl playerImpl = (PlayerImpl) playerControls;
                    playerImpl.listenerRegistry.listeners.remove(listener);
                    ((Handler) this.first).removeCallbacksAndMessages(null);
                    PlayerEngine engine = playerImpl.engine;
                    engine.releaseSurface();
                    engine.release();
                    break;
                }
        }
    }
}
