/*
 * Reacts to phone-state broadcasts to track the one pending call held in CallStateRegistry.
 * RINGING marks the session. OFFHOOK stamps the matching call as started, reads the line number
 * when permitted and runs an optional start hook. IDLE drops or keeps a call that never started,
 * or, for a started one, logs an ended event and may send a GraphQL mutation. Registry reads and
 * writes happen under the registry's monitor, and logging and network work run after it is
 * released. A ReceiveState supplies a deadline up to which onReceive may block on a latch while
 * the hook or mutation finishes.
 */
package com.facebook.clicktocall.ctm;

import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;

import app.messaging.AnalyticsEvent2;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.AnimationFinisher;
import app.messaging.AppContextProvider;
import app.messaging.AppointmentEventHelper;
import app.messaging.Binder2;
import app.messaging.CallStateRegistry;
import app.messaging.CardBindingFailureHandler;
import app.messaging.CollectionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.DirectExecutor;
import app.messaging.DispatchTask;
import app.messaging.EventData3;
import app.messaging.GraphQlExecutor;
import app.messaging.GraphQlRequest;
import app.messaging.GraphQlRequestDescriptor;
import app.messaging.GraphQlRequestFactory;
import app.messaging.IndexedProvider2;
import app.messaging.LazyFactory2;
import app.messaging.LazyMode;
import app.messaging.LazyValue4;
import app.messaging.LongParser;
import app.messaging.Logger4;
import app.messaging.PendingCall;
import app.messaging.Preconditions2;
import app.messaging.ProviderFactory;
import app.messaging.ProviderHelpers;
import app.messaging.PstnEventData;
import app.messaging.RecordVariant4;
import app.messaging.RectFactory;
import app.messaging.ReceiverBase;
import app.messaging.ReceiverContext;
import app.messaging.ReceiverExecutor;
import app.messaging.ReceiverTaskHolder;
import app.messaging.ReceiveState;
import app.messaging.ResultBinder;
import app.messaging.ResultDispatcher6;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.SessionHolder2;
import app.messaging.SessionManager;
import app.messaging.StringFormatter3;
import app.messaging.StringRes;
import app.messaging.StringTable11;
import app.messaging.StringUtils;
import app.messaging.ThreadViewHelper;
import app.messaging.VolatileCountHolder;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.auth.usersession.manager.FbUserSessionImpl;
import com.facebook.graphql.calls.GraphQlCallInput;
import com.facebook.graphql.query.GraphQlQueryParamSet;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayDeque;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CtmPhoneCallBroadcastReceiver extends ReceiverBase {
   public static final Object sLock = CollectionFactory.newLock();
   public static final ArrayDeque pendingCalls = new ArrayDeque<>();
   public static final LazyValue4 sPhoneStateLazy = LazyFactory2.create(new IndexedProvider2(26));
   public static boolean sInitialized;
   /**
    * Each logging or mutation path fetches its SessionManager from this provider.
    */
   public final ServiceLocator7 sessionProvider = ServiceLocator8.getService(114961);
   /**
    * onReceive reads this first; when the thread has none stored, it builds a fresh state for that
    * one call and does not store it back.
    */
   public final ThreadLocal receiveStates = new ThreadLocal<>();
   public final Executor executor = new ReceiverExecutor(this, 0);
   /**
    * Read twice per receive: once to set the deadline and again to work out how long the latch may
    * still be awaited.
    */
   public Function0 clock = StringRes.defaultClock(3);

   @Override
   public Executor getExecutor() {
      return this.executor;
   }

   @Override
   public void onReceive(Context context, Intent intent, ReceiverContext receiverContext) {
      // Either 1 or 0. It is used as the latch count, as the count given to Binder2 in the hook
      // path and as the last flag of the request descriptor. With 0 each latch starts open, so
      // await returns at once.
      int consumed = AnimationFinisher.consume(context, intent, receiverContext) ? 1 : 0;
      ReceiveState state = (ReceiveState) this.receiveStates.get();
      // With no thread-local state, the deadline is 5000 ms past now, so a clock reading of 1000
      // ms gives 6000. waitForHook is false, so the wait at the end is skipped.
      if (state == null) {
         VolatileCountHolder newHolder = CallStateRegistry.INSTANCE.createState();
         long deadline = CollectionFactory.toMillis(((StringRes)this.clock).invoke()) + 5000L;
         state = new ReceiveState(newHolder, deadline);
         state.waitForHook = false;
      }

      VolatileCountHolder holder = state.state;
      // Without a holder or a session label there is nothing to match against the pending call, so
      // the broadcast is ignored.
      if (holder == null) {
         return;
      }
      String sessionId = holder.label;
      if (sessionId == null) {
         return;
      }

      // A value that is null or not one of the three EXTRA_STATE strings matches no branch, and
      // only the finally block runs.
      String callState = intent.getStringExtra("state");
      CountDownLatch hookLatch = null;

      try {
         if (Preconditions2.areEqual(callState, TelephonyManager.EXTRA_STATE_RINGING)) {
            CallStateRegistry.INSTANCE.markRinging(sessionId);
         } else if (Preconditions2.areEqual(callState, TelephonyManager.EXTRA_STATE_OFFHOOK)) {
            // Either permission is enough to try reading the number. READ_PHONE_STATE is compared
            // with 0, the value of PackageManager.PERMISSION_GRANTED.
            int pid = android.os.Process.myPid();
            int uid = android.os.Process.myUid();
            boolean phoneNumbers = CollectionFactory.isGranted(
               context.checkPermission("android.permission.READ_PHONE_NUMBERS", pid, uid)
            );
            boolean phoneState = context.checkPermission("android.permission.READ_PHONE_STATE", pid, uid) == 0;

            String lineNumber;
            if (!phoneNumbers && !phoneState) {
               lineNumber = null;
            } else {
               // getLine1Number can still throw SecurityException, or the service may not be a
               // TelephonyManager; both cases leave lineNumber null, which later triggers the
               // read-failure event.
               try {
                  Object systemService = context.getSystemService("phone");
                  if (systemService instanceof TelephonyManager) {
                     TelephonyManager telephony = (TelephonyManager)systemService;
                     if (telephony != null) {
                        lineNumber = telephony.getLine1Number();
                     } else {
                        lineNumber = null;
                     }
                  } else {
                     lineNumber = null;
                  }
               } catch (SecurityException e) {
                  lineNumber = null;
               }
            }

            String pageId;
            String adId;
            PstnEventData pstnEvent;
            Function1 onCallStarted;
            // The IDLE branch takes the same monitor, so both branches see the pending call
            // consistently. The needed fields are copied out here so that logging and the hook run
            // after the lock is released.
            synchronized (CallStateRegistry.INSTANCE) {
               PendingCall pending = CallStateRegistry.pendingCall;
               if (pending == null) {
                  return;
               }
               VolatileCountHolder pendingState = pending.state;
               // Only the first OFFHOOK for the matching session starts a call. A nonzero
               // startedAt means the call has already started, and calls with keepAlive set are
               // left untouched here.
               if (!sessionId.equals(pendingState.label) || pending.startedAt != 0L || pending.keepAlive) {
                  return;
               }

               pendingState.value = LazyMode.ACTIVE;
               // Swaps in a copy built from the line number and the current time. The IDLE branch
               // later treats a startedAt of zero as a call that never started.
               CallStateRegistry.pendingCall = PendingCall.copy(pending, lineNumber, 1903, StringFormatter3.nowMillis());
               pageId = pending.pageId;
               adId = pending.adId;
               pstnEvent = pending.pstnEvent;
               onCallStarted = pending.onCallStarted;
               // pageId and pstnEvent must be present before the lock is left, because both are
               // used unguarded below.
               Preconditions2.checkNotNullArgument(pageId, 0);
               Preconditions2.checkNotNull(pstnEvent);
            }

            // A null number is reported as an event, whatever the cause: missing permissions, a
            // non-telephony service or a SecurityException. Any failure while logging is caught,
            // so the hook below still runs.
            if (lineNumber == null) {
               try {
                  SessionManager sessionManager = (SessionManager) ServiceLocator7.get(this.sessionProvider);
                  FbUserSession session = SessionHolder2.getSession(AppContextProvider.get(), sessionManager);
                  AnalyticsEvent2 event = AnalyticsLoggerProvider.get(session).createEvent(StringTable11.getString(1609));
                  if (event.isSampled()) {
                     Number pageIdNumber = LongParser.parseNumber(pageId);
                     // When parseNumber returns null, or adId is null, the field is logged as 0;
                     // only parsed values are logged as given.
                     long adIdValue = 0L;
                     event.addLong("page_id", pageIdNumber != null ? pageIdNumber.longValue() : 0L);
                     if (adId != null) {
                        Number adIdNumber = LongParser.parseNumber(adId);
                        if (adIdNumber != null) {
                           adIdValue = adIdNumber.longValue();
                        }
                     }

                     event.addLong("ad_id", adIdValue);
                     event.addLong("user_id", ProviderFactory.userIdAsLong(((FbUserSessionImpl) session).userId));
                     event.addString("call_trigger", pstnEvent.value);
                     event.log();
                  }
               } catch (Exception e) {
                  Logger4.error("CtmPhoneCallBroadcastReceiver", "logUserPhoneNumberReadFailed failed", e);
               }
            }

            // The hook receives a Binder2 tied to hookLatch. If it throws, the latch is counted
            // down so the final await does not wait for work that never started; with a count of
            // 1, a single countDown opens it.
            if (onCallStarted != null) {
               hookLatch = new CountDownLatch(consumed);
               try {
                  onCallStarted.invoke(Binder2.create(hookLatch, consumed));
               } catch (Exception e) {
                  Logger4.error("CtmPhoneCallBroadcastReceiver", "onCallStarted hook threw", e);
                  hookLatch.countDown();
               }
            }
         } else if (Preconditions2.areEqual(callState, TelephonyManager.EXTRA_STATE_IDLE)) {
            String clickSessionId;
            long startedAt;
            String pageId;
            String adClientToken;
            long callEndedTimestamp;
            String pageNumber;
            String userNumber;
            PstnEventData pstnEvent;
            synchronized (CallStateRegistry.INSTANCE) {
               PendingCall pending = CallStateRegistry.pendingCall;
               if (pending == null) {
                  return;
               }
               VolatileCountHolder pendingState = pending.state;
               clickSessionId = pendingState.label;
               if (!sessionId.equals(clickSessionId)) {
                  return;
               }

               startedAt = pending.startedAt;
               if (startedAt == 0L) {
                  // The call never went off-hook: keep the pending call only if it asks to stay alive
                  PendingCall next;
                  // The kept copy is built with a null number and a time of 0L; otherwise the
                  // state goes to NONE and the registry is emptied.
                  if (pending.keepAlive) {
                     next = PendingCall.copy(pending, null, 1023, 0L);
                  } else {
                     pendingState.value = LazyMode.NONE;
                     next = null;
                  }

                  CallStateRegistry.pendingCall = next;
                  return;
               }

               // A started call ends here. Because the registry is emptied, a repeated IDLE for
               // the same session finds no pending call and returns.
               pendingState.value = LazyMode.DEFAULT;
               CallStateRegistry.pendingCall = null;
               pageId = pending.pageId;
               adClientToken = pending.adClientToken;
               callEndedTimestamp = StringFormatter3.nowMillis();
               pageNumber = pending.pageNumber;
               userNumber = pending.userNumber;
               pstnEvent = pending.pstnEvent;
               Preconditions2.checkNotNullArgument(pageId, 0);
               Preconditions2.checkNotNull(clickSessionId);
               Preconditions2.assertNotNull(pstnEvent);
            }

            // Only the logged value is defaulted to an empty string; pageNumber itself stays null
            // until the mutation branch replaces it.
            String pagePhoneNumber = pageNumber;
            if (pageNumber == null) {
               pagePhoneNumber = "";
            }

            try {
               SessionManager sessionManager = (SessionManager) ServiceLocator7.get(this.sessionProvider);
               FbUserSession session = SessionHolder2.getSession(AppContextProvider.get(), sessionManager);
               AnalyticsEvent2 event = AnalyticsLoggerProvider.get(session).createEvent("ctx_calling_pstn_event");
               if (event.isSampled()) {
                  event.addString("app", pstnEvent.app);
                  event.addString("event_name", "pstn_call_ended");
                  event.addString("source", pstnEvent.value);
                  RectFactory.addEntryPoint(event, pstnEvent.entryPoint);
                  // The event gets a hash of the session id's String.hashCode, while the mutation
                  // below sends the raw id.
                  event.addLong("click_session_id", CoroutineUtils.hash(clickSessionId.hashCode()));
                  event.addLong("page_id", LongParser.parseNumber(pageId));
                  event.addString("ad_client_token", adClientToken);
                  event.addDouble("call_started_timestamp", (double)startedAt);
                  event.addDouble("call_ended_timestamp", (double)callEndedTimestamp);
                  event.addString("call_direction", "P2B");
                  event.addString("page_phone_number", pagePhoneNumber);
                  event.addString("phone_number_source", pstnEvent.phoneNumberSource);
                  event.log();
               }
            } catch (Exception e) {
               Logger4.error("CtmPhoneCallBroadcastReceiver", "logCallEnded failed", e);
            }

            // Only events whose pstnEvent sets this flag send the mutation. Assigning the latch to
            // hookLatch lets the final wait cover the request.
            if (pstnEvent.firesCallEndedMutation) {
               CountDownLatch mutationLatch = new CountDownLatch(consumed);
               if (pageNumber == null) {
                  pageNumber = "";
               }

               Binder2 binder;
               try {
                  binder = Binder2.create(mutationLatch, 2);
                  hookLatch = mutationLatch;
               } catch (Exception e) {
                  hookLatch = mutationLatch;
                  mutationLatch.countDown();
                  throw e;
               }

               try {
                  SessionManager sessionManager = (SessionManager) ServiceLocator7.get(this.sessionProvider);
                  FbUserSession session = SessionHolder2.getSession(AppContextProvider.get(), sessionManager);
                  // A blank pageId, session id or page number skips the request, and the binder is
                  // invoked directly instead.
                  if (!StringUtils.isBlank(pageId)
                     && !StringUtils.isBlank(clickSessionId)
                     && !StringUtils.isBlank(pageNumber)) {
                     // Both timestamps are sent as doubles, matching the analytics event above.
                     double endedAt = (double)callEndedTimestamp;
                     double started = (double)startedAt;
                     String userPhoneNumber = userNumber == null ? "" : userNumber;
                     String app = pstnEvent.app;
                     String source = pstnEvent.value;
                     String entryPoint = pstnEvent.entryPoint;
                     EventData3 input = ThreadViewHelper.createInitializedRecord(GraphQlCallInput.inputFactory, "P2B", "call_direction");
                     EventData3.put(input, endedAt, "call_ended_timestamp");
                     EventData3.put(input, started, "call_started_timestamp");
                     EventData3.put(input, clickSessionId, "click_session_id");
                     EventData3.put(input, pageId, "page_id");
                     EventData3.put(input, pageNumber, "page_phone_number");
                     EventData3.put(input, adClientToken, "ad_client_token");
                     EventData3.put(input, app, "app");
                     // Sent as explicit nulls; phone_number_source is logged in the event above
                     // but not sent here.
                     EventData3.put(input, null, "call_connected_timestamp");
                     EventData3.put(input, entryPoint, "entry_point");
                     EventData3.put(input, "pstn_call_ended", "event_name");
                     EventData3.put(input, null, "phone_number_source");
                     EventData3.put(input, source, "source");
                     EventData3.put(input, userPhoneNumber, "user_phone_number");
                     // Both callbacks share this one holder, which wraps the binder with a boxed
                     // false.
                     ResultBinder bindHolder = ResultBinder.create(binder, CoroutineUtils.boxBoolean(false), 0);
                     GraphQlQueryParamSet params = ThreadViewHelper.newQueryParamSet();
                     GraphQlQueryParamSet.addCallInput(input, params, "input");
                     GraphQlRequest request = GraphQlRequestFactory.create(
                        params,
                        new GraphQlRequestDescriptor(RecordVariant4.class, "CtmPstnCallEnded", null, null, "fbandroid", -1036695066, 0, 393441318L, 393441318L, false, consumed != 0)
                     );
                     GraphQlExecutor graphQlExecutor = AppointmentEventHelper.getExecutor(session);
                     ResultDispatcher6 dispatcher = new ResultDispatcher6(session, pstnEvent, bindHolder, pageId, 0);
                     // Both handlers receive the session, pstnEvent, the shared bindHolder and
                     // pageId.
                     graphQlExecutor.execute(
                        new CardBindingFailureHandler(session, pstnEvent, bindHolder, pageId, consumed),
                        dispatcher,
                        request,
                        DirectExecutor.INSTANCE
                     );
                  } else {
                     binder.invoke();
                  }
               } catch (Exception e) {
                  mutationLatch.countDown();
                  throw e;
               }
            }
         }
      } catch (Exception e) {
         ProviderHelpers.logError("doReceive failed for callState=", callState, e, "CtmPhoneCallBroadcastReceiver");
      } finally {
         state.release();
      }

      // Blocks only when waitForHook is set and a latch exists, and never past the deadline. With
      // a deadline of 6000 and a time of 5200 it waits at most 800 ms; at 6100 it does not wait.
      if (state.waitForHook && hookLatch != null) {
         long remaining = state.deadlineMs - CollectionFactory.toMillis(((StringRes)this.clock).invoke());
         if (remaining > 0L) {
            try {
               hookLatch.await(remaining, TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
               // Restores the interrupt status of the thread that called await, so its
               // interruption is not lost.
               CollectionFactory.restoreInterrupt();
            }
         }
      }
   }

   @Override
   public boolean hasPendingCall() {
      // Reads the registry field without taking its monitor.
      return CallStateRegistry.pendingCall != null;
   }

   /**
    * Posts the task to the task's own executor. If the executor throws a RuntimeException, the
    * work runs inline on the calling thread, and waitForHook is cleared first so that inline run
    * does not block on a latch.
    */
   @NeverInline
   public static final void dispatchPhoneState(ReceiverTaskHolder task) {
      DispatchTask dispatched = new DispatchTask(task);

      try {
         task.executor.execute(dispatched);
      } catch (RuntimeException e) {
         String tag = "CtmPhoneCallBroadcastReceiver";
         Logger4.error(tag, "background executor rejected PHONE_STATE work", e);
         task.source.waitForHook = false;
         dispatched.run();
      }
   }
}
