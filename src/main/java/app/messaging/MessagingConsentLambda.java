/*
 * Handles a user's answer to a consent prompt in a thread. The decision and a completion callback
 * arrive as the two invoke arguments. The concrete prompt type picks the path: persistent,
 * messaging, style-training, search or send prompts. Any other type only logs a warning and
 * completes. Each path looks up the consent store through the service locator and acts only when
 * the store reports consent for the thread key string and the request's approval key. A path then
 * either logs the decision with follow-up tasks, records or clears it in the store, or launches a
 * coroutine that does the work off the calling thread.
 */
package app.messaging;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawMessagingConsentController;
import com.facebook.messaging.aiagent.messagingconsent.MobiClawMessengerSendStateStore;
import com.facebook.messaging.model.threadkey.ThreadKey;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MessagingConsentLambda extends LambdaBase implements SuspendFunction2 {
   public final Context context;
   public final ThreadViewComponentHost host;
   public final PromptModel prompt;

   public MessagingConsentLambda(Context context, PromptModel prompt, ThreadViewComponentHost host) {
      super(2);
      this.prompt = prompt;
      this.context = context;
      this.host = host;
   }

   @Override
   public Object invoke(Object first, Object second) {
      try {
         ApprovalDecision decision = (ApprovalDecision) first;
         Function0 onDone = (Function0) second;
         // flag is 1 when RuntimeHelpers.isAutoApproved(decision, onDone) is true and 0 otherwise.
         // The same int is passed on to the later tasks, and the search path turns it into a
         // boolean.
         int flag = RuntimeHelpers.isAutoApproved(decision, onDone) ? 1 : 0;
         PromptModel currentPrompt = this.prompt;
         if (currentPrompt instanceof PersistentPrompt) {
            PersistentPrompt persistentPrompt = (PersistentPrompt) currentPrompt;
            Number choice;
            // Allow maps to MODE_A and Deny to MODE_B. PersistentAllow completes at once without
            // logging anything. Any other decision throws the no-branch-matched exception.
            if (decision.equals(AllowDecision.INSTANCE)) {
               choice = LazyMode.MODE_A;
            } else {
               if (!decision.equals(DenyDecision.INSTANCE)) {
                  if (!decision.equals(PersistentAllowDecision.INSTANCE)) {
                     throw AlertBuilderFactory.noWhenBranchMatchedException();
                  }

                  onDone.invoke();
                  return Unit.INSTANCE;
               }

               choice = LazyMode.MODE_B;
            }

            Context context = this.context;
            ThreadViewComponentHost host = this.host;
            FbUserSession session = host.userSession;
            ThreadKey threadKey = host.threadKey;
            ConsentRequest request = persistentPrompt.payload;
            Preconditions2.requireNonNull(context);
            ArgumentChecks.requireAllNonNull(flag, session, threadKey, request);
            ConsentStore store = (ConsentStore) ServiceLocator4.get(session, 197135);
            // Nothing is logged unless the store reports consent for this thread and approval key.
            // In that case onDone is left to the two tasks.
            if (store.hasConsent(RuntimeHelpers.getThreadKeyString(threadKey), request.approvalKey)) {
               // The outcome label depends on the chosen mode's int value: nonzero gives "denied"
               // and zero gives "allowed".
               ConsentLogger.logDecision(session, request.requestId, "profile_bio_update_confirmation",
                     choice.intValue() != 0 ? "denied" : "allowed", request.extraData,
                     new MultiStepTask(7, onDone, threadKey, request, store),
                     new DispatchLambda11(4, context, store, request, threadKey, onDone));
            }
         } else {
            Context context = this.context;
            ThreadViewComponentHost host = this.host;
            FbUserSession session = host.userSession;
            ThreadKey threadKey = host.threadKey;
            Preconditions2.requireNonNull(context);
            // The null check covers the prompt itself here, while the persistent branch checks its
            // payload instead.
            ArgumentChecks.requireAllNonNull(flag, session, threadKey, currentPrompt);
            if (currentPrompt instanceof MessagingPrompt) {
               String threadKeyString = RuntimeHelpers.getThreadKeyString(threadKey);
               MessagingRequest request = ((MessagingPrompt) currentPrompt).payload;
               ConsentStore store = (ConsentStore) ServiceLocator4.get(session, 197135);
               if (store.hasConsent(threadKeyString, request.approvalKey)) {
                  // The decision is logged as a one-field JSON object whose "decision" value comes
                  // from DecisionMapper.
                  ConsentLogger.logDecision(session, request.requestId, "messaging_consent_prompt",
                        SharedHelpers.toJsonString(CollectionFactory.newJsonObject().put("decision", DecisionMapper.getValue(decision))), request.extraData,
                        new MultiModeTask3(onDone, request, store, threadKeyString, 6),
                        new ParseXGLGIFDTask(context, onDone, request, store, threadKeyString, flag));
               }
            } else if (currentPrompt instanceof StyleTrainingPrompt) {
               String threadKeyString = RuntimeHelpers.getThreadKeyString(threadKey);
               StyleTrainingRequest request = ((StyleTrainingPrompt) currentPrompt).payload;
               ConsentStore store = (ConsentStore) ServiceLocator4.get(session, 197135);
               String approvalKey = request.approvalKey;
               if (store.hasConsent(threadKeyString, approvalKey)) {
                  // The request is acted on only while its expiry time is still in the future. An
                  // expired request goes to the else branch, which records the decision and
                  // completes through launchTask.
                  if (request.expiryMs > System.currentTimeMillis()) {
                     ConsentChoice choice;
                     if (decision.equals(AllowDecision.INSTANCE)) {
                        choice = ConsentChoice.Allow;
                     } else {
                        // PersistentAllow is downgraded to Deny with a warning, because
                        // message-style training supports only one-time approval.
                        if (!decision.equals(DenyDecision.INSTANCE)) {
                           if (!decision.equals(PersistentAllowDecision.INSTANCE)) {
                              throw AlertBuilderFactory.noWhenBranchMatchedException();
                           }

                           Logger4.warn("MobiClawMessagingConsent", "Denying unsupported persistent approval for message-style training");
                        }

                        choice = ConsentChoice.Deny;
                     }

                     // A denial is sent directly on the calling thread. An approval is launched as
                     // a coroutine in the background context.
                     if (choice == ConsentChoice.Deny) {
                        MobiClawMessagingConsentController.sendStyleTrainingDecision(context, session, choice, request, store, threadKeyString, DefaultOption.INSTANCE, onDone);
                     } else {
                        CoroutineScope scope = LaunchDispatchers.launchScope();
                        CoroutineLauncher2.launch(LaunchDispatchers.backgroundContext(), new ConsentLaunchLambda(context, session, choice, request, store, onDone, threadKeyString, null, 0), scope);
                     }
                  } else {
                     store.recordDecision(threadKeyString, approvalKey);
                     MobiClawMessagingConsentController.launchTask(onDone, BuiltInSurfaceMapper.copyMessageEntry(130));
                  }
               }
            } else if (currentPrompt instanceof SearchPrompt) {
               String threadKeyString = RuntimeHelpers.getThreadKeyString(threadKey);
               // Unlike the other branches, the consent check is left to maybeSendSearchResults.
               // The int flag is passed to it as a boolean.
               MobiClawMessagingConsentController.maybeSendSearchResults(context, session, ((SearchPrompt) currentPrompt).payload, decision,
                     (ConsentStore) ServiceLocator4.get(session, 197135), threadKeyString, onDone, flag != 0);
            } else if (!(currentPrompt instanceof SendPrompt)) {
               Logger4.warn("MobiClawMessagingConsent", "Non-messaging approval routed to the messaging consent controller");
               onDone.invoke();
            } else {
               String threadKeyString = RuntimeHelpers.getThreadKeyString(threadKey);
               SendRequest request = ((SendPrompt) currentPrompt).payload;
               ConsentStore store = (ConsentStore) ServiceLocator4.get(session, 197135);
               String approvalKey = request.approvalKey;
               if (store.hasConsent(threadKeyString, approvalKey)) {
                  Object resolved;
                  try {
                     // A failed lookup is turned into a failure result rather than thrown, so the
                     // null check below covers both a missing store and a lookup error.
                     resolved = (MobiClawMessengerSendStateStore) ServiceLocator4.get(session, 197136);
                  } catch (Throwable e) {
                     resolved = ResultKt.createFailure(e);
                  }

                  MobiClawMessengerSendStateStore sendStateStore = (MobiClawMessengerSendStateStore) (resolved instanceof Result2 ? null : resolved);
                  // Without a send-state store the decision is cleared, a toast is shown, and the
                  // flow completes.
                  if (sendStateStore == null) {
                     store.clearDecision(threadKeyString, approvalKey);
                     ToastHelper.showToast((ToastProvider) TraceUtils.resolveFromContext(context, 49262), 2132029816);
                     MobiClawMessagingConsentController.launchTask(onDone, BuiltInSurfaceMapper.copyMessageEntry(130));
                  } else {
                     long now = System.currentTimeMillis();
                     int pending;
                     // The pending state is read under the store's lock so that initialized,
                     // state, its expiry and its fields are seen together.
                     synchronized (sendStateStore.lock) {
                        boolean initialized = sendStateStore.initialized;
                        String pendingKey = null;
                        LongIntegerStringHolder state;
                        // A pending key counts only if the store is initialized, a state exists
                        // and state.time is still later than now. Otherwise state is set back to
                        // null.
                        if (initialized && (state = sendStateStore.state) != null && state.time > now) {
                           pendingKey = state.text;
                        } else {
                           state = null;
                        }

                        // pending becomes 1 only when the unexpired key equals this approval key
                        // and its mode is LazyMode.MODE_A. For example, a matching key with any
                        // other mode gives 0.
                        if (approvalKey.equals(pendingKey)) {
                           Integer mode = state.integer;
                           Integer expectedMode = LazyMode.MODE_A;
                           pending = 1;
                           if (mode != expectedMode) {
                              pending = 0;
                           }
                        } else {
                           pending = 0;
                        }
                     }

                     // While a send is pending, Deny and Allow each launch their own coroutine on
                     // the worker context. PersistentAllow only logs a warning and launches
                     // nothing.
                     if (pending != 0) {
                        CoroutineScope scope;
                        LaunchContext launchContext;
                        SuspendFunction2 block;
                        if (decision.equals(DenyDecision.INSTANCE)) {
                           scope = LaunchDispatchers.launchScope();
                           launchContext = LaunchDispatchers.workerContext();
                           block = new SendDispatchLambda(session, sendStateStore, store, onDone, request, threadKeyString, null, flag);
                           CoroutineLauncher2.launch(launchContext, block, scope);
                        } else if (!decision.equals(AllowDecision.INSTANCE)) {
                           if (!decision.equals(PersistentAllowDecision.INSTANCE)) {
                              throw AlertBuilderFactory.noWhenBranchMatchedException();
                           }

                           Logger4.warn("MobiClawMessagingConsent", "Rejecting unsupported persistent approval for a one-time Messenger send");
                        } else {
                           scope = LaunchDispatchers.launchScope();
                           launchContext = LaunchDispatchers.workerContext();
                           block = new ConsentLaunchLambda(context, session, store, request, sendStateStore, onDone, threadKeyString, null, flag);
                           CoroutineLauncher2.launch(launchContext, block, scope);
                        }
                     } else {
                        // With no matching pending send, the decision is recorded and completion
                        // goes through launchTask. An Allow also shows a toast first.
                        store.recordDecision(threadKeyString, approvalKey);
                        if (decision.equals(AllowDecision.INSTANCE)) {
                           ToastHelper.showToast((ToastProvider) ResultWrapper.resolveToast(context, flag, 49262), 2132029822);
                        }

                        MobiClawMessagingConsentController.launchTask(onDone, BuiltInSurfaceMapper.copyMessageEntry(130));
                     }
                  }
               }
            }
         }

         return Unit.INSTANCE;
      } catch (Throwable thrown) {
         // This is written as a throw so the compiler treats the branch as ending. sneakyThrow
         // never returns normally.
         throw sneakyThrow(thrown);
      }
   }

   // Rethrows any throwable, checked or not, without wrapping it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast lets a checked throwable pass through a method that declares none. The
      // original object is thrown unchanged.
      throw (T) thrown;
   }
}
