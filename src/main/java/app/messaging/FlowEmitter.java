/*
 * Handles each value a flow emits, and the kind field selects one of seven behaviours. They are:
 * mapping a readiness state to a boolean, posting a search state to a view, mapping a search
 * result to a UI state, wiring call-session listeners, calling a stored function, merging meme
 * batches, and cancelling a scope when the connection is lost. The collector and state fields hold
 * whatever objects the chosen kind casts them to. Kinds 0 and 2 are resumable state machines that
 * forward a derived value to a downstream sink and, if that sink suspends, resume through a
 * ContinuationState at label 1.
 */
package app.messaging;

import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;
import android.os.SystemClock;
import android.view.View;

import com.facebook.messaging.aibot.botpicker.ugcbot.creation.viewmodels.AiBotCreationViewModel;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.xapp.messaging.feature.aimemes.viewmodel.MemeTrayViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class FlowEmitter implements FlowSink {
  public final int kind;
  public final Object collector;
  public final Object state;

  @NeverInline
  public FlowEmitter(Object obj, Object obj2, int i) {
    this.kind = i;
    this.collector = obj;
    this.state = obj2;
  }

  @Override
  public final Object emit(Object obj, SuspendContinuation continuation) {
    switch (this.kind) {
      case 0: {
        ContinuationState continuationState;
        int label;
        // The incoming continuation is reused only if this case (kind 0) created it and its sign
        // bit marks a resume; subtracting Integer.MIN_VALUE clears that bit and restores the real
        // label. Any other continuation is wrapped in a fresh state.
        if (continuation instanceof ContinuationState
            && (continuationState = (ContinuationState) continuation).kind == 0
            && ((label = continuationState.label) & 0x80000000) != 0) {
          continuationState.label = label - Integer.MIN_VALUE;
        } else {
          continuationState = new ContinuationState(this, continuation, 0);
        }
        Object pending = continuationState.result;
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = continuationState.label;
        // Label 0 means a first call. Label 1 means the downstream emit has resumed, so only a
        // stored failure needs rethrowing. Any other label is invalid.
        if (currentLabel != 0) {
          if (currentLabel != 1) {
            throw CoroutineErrors.resumeError();
          }
          ResultUnwrapper2.throwOnFailure(pending);
          return Unit.INSTANCE;
        }
        ResultUnwrapper2.throwOnFailure(pending);
        FlowSink sink = (FlowSink) this.collector;
        boolean z;
        // Emits true only when the state is ready and the mobile-config flag read for the view
        // model's user session is enabled; otherwise it emits false.
        if (((BotListState) obj).ready) {
          AiBotCreationViewModel aiBotCreationViewModel = (AiBotCreationViewModel) this.state;
          ServiceLocator7.ensureOpen(aiBotCreationViewModel.launchConfig);
          boolean enabled = CoroutineErrors.isEnabled(ProviderFactory.getMobileConfig(aiBotCreationViewModel.userSession, 0), 72340486356015137L);
          z = true;
          if (!enabled) {
            z = false;
          }
        } else {
          z = false;
        }
        Object emitted = z;
        // The label is set to 1 before the downstream emit, so a suspended call resumes into the
        // completion branch above and does not recompute the value.
        continuationState.label = 1;
        if (sink.emit(emitted, continuationState) == suspended) {
          return suspended;
        }
        return Unit.INSTANCE;
      }
      case 1: {
        SearchState searchState = (SearchState) obj;
        View view = (View) this.collector;
        AiBotEmbodimentFragment fragment = (AiBotEmbodimentFragment) this.state;
        // The work is posted to the view's queue instead of run inline, so the fragment gets the
        // state on the UI thread after this emit has returned.
        view.post(new ViewPostRunnable(fragment, searchState));
        return Unit.INSTANCE;
      }
      case 2: {
        ContinuationState continuationState2;
        int label2;
        if (continuation instanceof ContinuationState
            && (continuationState2 = (ContinuationState) continuation).kind == 1
            && ((label2 = continuationState2.label) & 0x80000000) != 0) {
          continuationState2.label = label2 - Integer.MIN_VALUE;
        } else {
          continuationState2 = new ContinuationState(this, continuation, 1);
        }
        Object pending2 = continuationState2.result;
        Object suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel2 = continuationState2.label;
        if (currentLabel2 != 0) {
          if (currentLabel2 != 1) {
            throw CoroutineErrors.resumeError();
          }
          ResultUnwrapper2.throwOnFailure(pending2);
          return Unit.INSTANCE;
        }
        ResultUnwrapper2.throwOnFailure(pending2);
        FlowSink sink2 = (FlowSink) this.collector;
        Object value = ((ErrorExtractor) obj).value;
        // The query text is read at emission time, so the empty-list case is decided against the
        // current query.
        String str = (String) ((SearchHolder) this.state).queryState.getValue();
        Throwable error = ErrorExtractor.extract(value);
        Object emitted2;
        // A non-null extracted error takes precedence; otherwise the value is treated as the
        // result list.
        if (error == null) {
          List list = (List) value;
          if (list.isEmpty()) {
            // Example: an empty list with a blank query gives EmptyQuerySearchState, and an empty
            // list with the query "cat" gives NoResultsSearchState. A failure whose message is
            // null gives a SearchError with "Search failed".
            emitted2 = StringUtils.isBlank(str) ? EmptyQuerySearchState.INSTANCE : NoResultsSearchState.INSTANCE;
          } else {
            SearchResults searchResults = new SearchResults();
            emitted2 = searchResults;
            searchResults.items = list;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
          }
        } else {
          String message = error.getMessage();
          String text = message == null ? "Search failed" : message;
          SearchError searchError = new SearchError();
          emitted2 = searchError;
          searchError.message = text;
          $StoreFenceHelper.DUMMY_VOLATILE = 0;
        }
        continuationState2.label = 1;
        if (sink2.emit(emitted2, continuationState2) == suspended2) {
          return suspended2;
        }
        return Unit.INSTANCE;
      }
      case 3:
        // The callback is added to the listener list before the current call is checked. A call
        // that is already active is therefore delivered at once, and later calls arrive through
        // the list. The stored unregister function lets a close event remove the callback.
        if (obj instanceof SessionEvent2) {
          NotesSyncHelper notesSyncHelper = (NotesSyncHelper) this.state;
          String callId = ((MetaAiRsysSdkRealTimeSession) (StateData) this.collector).localCallId;
          AtomicReference atomicReference = ActiveCallStore.currentCall;
          SessionCallback2 sessionCallback2 = new SessionCallback2(callId, notesSyncHelper, 0);
          ActiveCallStore.listeners.add(sessionCallback2);
          AtomicReference atomicReference2 = ActiveCallStore.currentCall;
          if (atomicReference2.get() != null) {
            sessionCallback2.invoke(null, atomicReference2.get());
          }
          notesSyncHelper.unregisterListener = new Unregister(sessionCallback2, 27);
          return Unit.INSTANCE;
        }
        // On close, the session-end callback runs before the listener is unregistered; either may
        // be null and is then skipped. Other event types are ignored.
        if (obj instanceof SessionCloseEvent) {
          NotesSyncHelper notesSyncHelper2 = (NotesSyncHelper) this.state;
          Function0 function0 = notesSyncHelper2.onSessionEnd;
          if (function0 != null) {
            function0.invoke();
          }
          Function0 function02 = notesSyncHelper2.unregisterListener;
          if (function02 != null) {
            function02.invoke();
          }
        }
        return Unit.INSTANCE;
      case 4: {
        // The emitted value is ignored; only the stored collector and the continuation are passed
        // to the function.
        Object invoke = ((Function2) this.state).invoke(this.collector, continuation);
        if (invoke == CoroutineSingletons.COROUTINE_SUSPENDED) {
          return invoke;
        }
        return Unit.INSTANCE;
      }
      case 5: {
        MemeBatch memeBatch = (MemeBatch) obj;
        if (memeBatch != null) {
          MemeTrayViewModel memeTrayViewModel = (MemeTrayViewModel) this.state;
          MemeTrayViewModel.applyBatch((ThreadKey) this.collector, memeBatch, memeTrayViewModel, true);
          // Load latency is logged only while loadLogged is false and the batch is non-empty. It
          // is measured from the view model's start time.
          if (!memeTrayViewModel.loadLogged) {
            List list2 = memeBatch.items;
            if (!list2.isEmpty()) {
              memeTrayViewModel.logLoadLatency(SystemClock.elapsedRealtime() - memeTrayViewModel.startTime, list2.size());
            }
          }
        }
        return Unit.INSTANCE;
      }
      default: {
        ConnectionState2 connectionState2 = ((ConnectionStatus) obj).state;
        // Only the UNKNOWN and DISCONNECTED states run the callback and cancel the scope; any
        // other state leaves both untouched.
        if (connectionState2 != ConnectionState2.UNKNOWN && connectionState2 != ConnectionState2.DISCONNECTED) {
          return Unit.INSTANCE;
        }
        AlphaMath.invokeCallback(this.state);
        ContextRunner.cancel(null, (CoroutineScope) this.collector);
        return Unit.INSTANCE;
      }
    }
  }
}
