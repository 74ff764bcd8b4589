/*
 * Runs one of many cleanup actions, chosen by an integer kind fixed at construction, against a
 * single stored target. dispose switches on the kind and casts the target to the type that kind
 * expects, so a kind paired with the wrong target fails with ClassCastException. Most cases return
 * from inside the switch; only kind 9 breaks out to the shared step after it. Kinds with no case
 * of their own (22, 24, 25, and anything outside 0 to 40) fall to default and treat the target as
 * a File to report. Any throwable, including checked exceptions from close calls, is rethrown
 * unchanged through sneakyThrow.
 */
package app.messaging;

import android.content.Context;
import android.content.MutableContextWrapper;
import android.speech.tts.TextToSpeech;
import android.view.ActionMode;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.autofill.AutofillManager;
import android.webkit.WebView;

import androidx.compose.animation.core.SeekableTransitionState;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStore;
import androidx.lifecycle.ViewTreeLifecycleOwner;

import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.status.activity.GoalStepsViewModel;

import java.io.Closeable;
import java.io.File;
import java.util.AbstractMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.ConcurrentHashMap;
import androidx.compose.runtime.snapshots.ObserverHandle;

public final class DisposeDispatcher implements ScopeDisposable {

    public final int kind;
    public final Object target;

    public DisposeDispatcher(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public void dispose() {
        try {
            // Assigned only by kind 9; every other path returns or throws before the shared step
            // reads it, which is what lets the compiler accept it as definitely assigned.
            MutableState state;
            switch (this.kind) {
                case 0:
                    ResultHandler4 launcher = ((FieldState) this.target).launcher;
                    // Disposing before the launcher is set is treated as an error and throws an
                    // IllegalStateException rather than silently doing nothing.
                    if (launcher != null) {
                        launcher.cancel();
                        return;
                    }
                    throw CollectionFactory.illegalState("Launcher has not been initialized");
                case 1:
                    ((BackCallback) this.target).cancel();
                    return;
                case 2:
                // Kinds 2 and 3 share the same teardown.
                case 3:
                    TransitionHolder transitionHolder = (TransitionHolder) this.target;
                    transitionHolder.clearChanges();
                    // Every transition has its changes cleared, but only a seekable one is also
                    // removed from the shared registry.
                    if (transitionHolder.transition instanceof SeekableTransitionState) {
                        SeekableTransitionState seekableState = (SeekableTransitionState) transitionHolder.transition;
                        seekableState.A06 = null;
                        ((ObserverRegistry) TransitionDefaults.registry.getValue()).unregister(seekableState);
                        return;
                    }
                    return;
                case 4:
                    StateQuadOwner stateowner = (StateQuadOwner) this.target;
                    StateQuadB statequadb = stateowner.stateQuad;
                    // The old quad is marked inactive before the owner drops it, so any other
                    // holder of that object sees it as no longer active.
                    if (statequadb != null) {
                        statequadb.active = false;
                    }
                    stateowner.stateQuad = null;
                    return;
                case 5:
                    TextFieldSelectionState textfieldselectionstate = (TextFieldSelectionState) this.target;
                    textfieldselectionstate.A02.A00();
                    textfieldselectionstate.A0I = null;
                    return;
                case 6:
                    TextFieldSelectionManager textfieldselectionmanager = (TextFieldSelectionManager) this.target;
                    textfieldselectionmanager.A04.A00();
                    return;
                case 7:
                    ActionModeHolder actionModeHolder = (ActionModeHolder) this.target;
                    ObserverRegistry observerRegistry = actionModeHolder.stateHolder;
                    ObserverHandle observerHandle = observerRegistry.handle;
                    // The observer handle may be absent; the registry is cleared either way, then
                    // any open action mode is finished and dropped so a later dispose cannot
                    // finish it twice.
                    if (observerHandle != null) {
                        observerHandle.dispose();
                    }
                    observerRegistry.clear();
                    ActionMode actionmode = actionModeHolder.actionMode;
                    if (actionmode != null) {
                        actionmode.finish();
                    }
                    actionModeHolder.actionMode = null;
                    return;
                case 8:
                    // Reads the value the state holds at disposal time; a null value means there
                    // is nothing to close.
                    ClosableValue closablevalue = (ClosableValue) ((ValueStateHolder) this.target).valueState.getValue();
                    if (closablevalue != null) {
                        closablevalue.close();
                        return;
                    }
                    return;
                case 9:
                    TextLayoutState textlayoutstate = (TextLayoutState) this.target;
                    // The layout is cleared here and the state is passed on to the shared step
                    // after the switch.
                    textlayoutstate.clearLayout();
                    state = textlayoutstate.layoutState;
                    break;
                case 10:
                    PopupDismisser popupmanager = (PopupDismisser) this.target;
                    // Kinds 10 and 11 do the same for two popup types: dismiss first, then release
                    // the host.
                    popupmanager.dismiss();
                    popupmanager.host.release();
                    return;
                case 11:
                    PopupDismisserB popupDismisser = (PopupDismisserB) this.target;
                    popupDismisser.dismiss();
                    popupDismisser.host.release();
                    return;
                case 12:
                    FormFieldView formFieldView = (FormFieldView) this.target;
                    // The view is detached and loses its lifecycle owner before
                    // removeViewImmediate takes it off the window synchronously.
                    formFieldView.detach();
                    ViewTreeLifecycleOwner.set(formFieldView, null);
                    formFieldView.windowManager.removeViewImmediate(formFieldView);
                    return;
                case 13:
                    DrawableRequest drawableRequest = (DrawableRequest) this.target;
                    // The cleared flag makes this idempotent: a second dispose finds it set and
                    // leaves the request untouched.
                    if (!drawableRequest.cleared) {
                        drawableRequest.cleared = true;
                        drawableRequest.drawable = null;
                        return;
                    }
                    return;
                case 14:
                    AutoCloseable autocloseable = (AutoCloseable) this.target;
                    // Kinds 14 and 21 accept a null target and do nothing; kind 19 closes without
                    // a null check.
                    if (autocloseable != null) {
                        autocloseable.close();
                        return;
                    }
                    return;
                case 15:
                    HatchConnectorViewModel connectorViewModel = (HatchConnectorViewModel) this.target;
                    // The step moves to STEP_CLOSED only when no close is pending and the current
                    // stage is STEP_INITIAL; in every other state nothing changes.
                    if (!connectorViewModel.pendingClose) {
                        if (HatchConnectorViewModel.access$currentState(connectorViewModel).stage == IntConstants.STEP_INITIAL) {
                            HatchConnectorViewModel.updateStep(connectorViewModel, IntConstants.STEP_CLOSED);
                            return;
                        }
                        return;
                    }
                    return;
                case 16:
                case 17:
                    ((ViewModelStore) this.target).clear();
                    return;
                case 18:
                    ObserverHolder observerHolder = (ObserverHolder) this.target;
                    // The logger for the source is closed before the observer is told the work
                    // finished, with false passed as the flag.
                    AnalyticsLoggerFactory.closeLogger(observerHolder.source);
                    observerHolder.observer.onFinished(observerHolder, false);
                    return;
                case 19:
                    Closeable closeable = (Closeable) this.target;
                    closeable.close();
                    return;
                case 20:
                    MutableState mutableState = (MutableState) this.target;
                    // A null state is skipped; otherwise false is passed to MutableStates.A0T.
                    if (mutableState != null) {
                        MutableStates.A0T(mutableState, false);
                        return;
                    }
                    return;
                case 21:
                    Closeable nullableCloseable = (Closeable) this.target;
                    if (nullableCloseable != null) {
                        nullableCloseable.close();
                        return;
                    }
                    return;
                case 23:
                    ReportingTask.INSTANCE.report(((EventContext) this.target).file);
                    return;
                case 26:
                    ProgressTracker progressTracker = (ProgressTracker) this.target;
                    if (progressTracker != null) {
                        progressTracker.progressListener = null;
                        return;
                    }
                    return;
                case 27:
                    HtmlSpaceState spaceState = (HtmlSpaceState) this.target;
                    spaceState.leftState = null;
                    spaceState.rightState = null;
                    spaceState.topState = null;
                    spaceState.bottomState = null;
                    spaceState.pendingTokens = null;
                    return;
                case 28:
                    RefreshController refreshController = (RefreshController) this.target;
                    if (refreshController != null) {
                        refreshController.onRefreshStateChanged(false);
                        return;
                    }
                    return;
                case 29:
                    KeyedRegistry registry = (KeyedRegistry) this.target;
                    // Null keys fail fast: the set must be present and every key non-null.
                    ConcurrentHashMap.KeySetView keysetview = registry.keys;
                    Preconditions2.requireNotNull(keysetview);
                    // The keys are copied into a list and the live set is emptied before removal,
                    // so removeKey runs over a fixed snapshot. After that the registry's context
                    // is cancelled and its runner dropped.
                    List keyList = ListUtils.toList(keysetview);
                    keysetview.clear();
                    Iterator iteratorForKeys = keyList.iterator();
                    while (iteratorForKeys.hasNext()) {
                        String str = CollectionFactory.next(iteratorForKeys);
                        Preconditions2.checkNotNull(str);
                        KeyedRegistry.removeKey(registry, str);
                    }
                    Scopes.cancel(null, registry.context);
                    registry.runner = null;
                    return;
                case 30:
                    MutableContextWrapper mutablecontextwrapper = (MutableContextWrapper) this.target;
                    if (mutablecontextwrapper != null) {
                        Context context = mutablecontextwrapper.getBaseContext();
                        // Swaps the wrapper's base to that base's application context; a null base
                        // stays null.
                        mutablecontextwrapper.setBaseContext(context != null ? context.getApplicationContext() : null);
                        return;
                    }
                    return;
                case 31:
                    SpeechHolder speechHolder = (SpeechHolder) this.target;
                    // Queued items are dropped before the engine is stopped.
                    speechHolder.queue.clear();
                    TextToSpeech texttospeech = speechHolder.speech;
                    if (texttospeech != null) {
                        // stop and shutdown each have their own try, so a failure in stop is
                        // logged and shutdown still runs; neither error reaches the caller.
                        try {
                            texttospeech.stop();
                        } catch (Throwable throwable) {
                            ResultUtils2.logError(throwable);
                        }
                        try {
                            texttospeech.shutdown();
                        } catch (Throwable throwable) {
                            ResultUtils2.logError(throwable);
                        }
                    }
                    // Speech state is reset whether or not an engine existed, so the holder reads
                    // as not ready afterwards.
                    speechHolder.speech = null;
                    speechHolder.ready = false;
                    speechHolder.listener = null;
                    return;
                case 32:
                    EntryHolder entryHolder = (EntryHolder) this.target;
                    AbstractMap map = entryHolder.entries;
                    Iterator iterMapKeys = MapTrimmer.keysIterator(map);
                    while (iterMapKeys.hasNext()) {
                        // Each key's entry is taken out of the map before being disposed; a null
                        // result is skipped. Scope and callback are cleared afterwards.
                        ManagedEntry entry = (ManagedEntry) map.remove(iterMapKeys.next());
                        if (entry != null) {
                            entry.dispose();
                        }
                    }
                    entryHolder.scope = null;
                    entryHolder.callback = null;
                    return;
                case 33:
                    WebView webView = (WebView) this.target;
                    // The script calls the page's audio-pause function with true only when the
                    // page defines it, and the null callback ignores the result; the WebView is
                    // then paused.
                    webView.evaluateJavascript("window.__fwaSpacesSetAudioPaused&&window.__fwaSpacesSetAudioPaused(true);", null);
                    webView.onPause();
                    return;
                case 34:
                    ((BridgeHolder) this.target).release();
                    return;
                case 35:
                    ((BridgeHolder) this.target).close();
                    return;
                case 36:
                    // getSystemService can return null, and in that case autofill is left alone.
                    AutofillManager systemService = ((Context) this.target).getSystemService(AutofillManager.class);
                    if (systemService != null) {
                        systemService.cancel();
                        return;
                    }
                    return;
                case 37:
                    ((WebView) this.target).destroy();
                    return;
                case 38:
                    GoalStepsViewModel goalStepsViewModel = (GoalStepsViewModel) this.target;
                    // Any running job is cancelled and the pending request dropped, then the state
                    // is reset to a fresh GoalStepsState with empty text and all three flags
                    // false.
                    PermissionResultCallback job = goalStepsViewModel.job;
                    if (job != null) {
                        job.cancel(null);
                    }
                    goalStepsViewModel.pendingRequest = null;
                    LayoutHelpers.updateState(goalStepsViewModel.state, null, new GoalStepsState(null, "", false, false, false));
                    return;
                case 39:
                    ComputerViewModel computerViewModel = (ComputerViewModel) this.target;
                    // The counter is incremented first, then each job is cancelled and its field
                    // nulled whether or not it was set.
                    computerViewModel.counter.incrementAndGet();
                    PermissionResultCallback firstJob = computerViewModel.jobA;
                    if (firstJob != null) {
                        firstJob.cancel(null);
                    }
                    computerViewModel.jobA = null;
                    PermissionResultCallback secondJob = computerViewModel.jobB;
                    if (secondJob != null) {
                        secondJob.cancel(null);
                    }
                    computerViewModel.jobB = null;
                    return;
                case 40:
                    LayoutDrawListener drawListener = (LayoutDrawListener) this.target;
                    if (drawListener != null) {
                        // The disposed flag is raised first, then both posted runnables are
                        // removed from the view.
                        drawListener.disposed = true;
                        View view = drawListener.view;
                        view.removeCallbacks(drawListener.firstRunnable);
                        view.removeCallbacks(drawListener.secondRunnable);
                        ViewTreeObserver viewtreeobserver = drawListener.observer;
                        // The listener is removed from the stored observer if it is still alive,
                        // and also from the view's current observer when that differs, because the
                        // view can hand out a new observer after the first was stored.
                        if (viewtreeobserver != null && viewtreeobserver.isAlive()) {
                            viewtreeobserver.removeOnPreDrawListener(drawListener);
                        }
                        ViewTreeObserver viewtreeobserver2 = view.getViewTreeObserver();
                        if (viewtreeobserver2.isAlive() && viewtreeobserver2 != drawListener.observer) {
                            viewtreeobserver2.removeOnPreDrawListener(drawListener);
                        }
                        drawListener.observer = null;
                        return;
                    }
                    return;
                default:
                    ReportingTask.INSTANCE.report((File) this.target);
                    return;
            }
            // Reached only from kind 9, and passes false to the layout state.
            MutableStates.A0T(state, false);
        } catch (Throwable thrown) {
            // Whatever was thrown, checked or not, leaves dispose as the same object.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions from close() calls without declaring them on dispose().
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked, so the throwable is thrown as-is and the method never
        // returns normally.
        throw (T) thrown;
    }
}
