/*
 * Packs thirty-seven coroutine bodies into one suspend lambda, and the integer variant picks which
 * body invokeSuspend runs. Each body is a resumable state machine. Label 0 starts the work and
 * stores the next resume point in label before any call that can suspend; if that callee returns
 * COROUTINE_SUSPENDED, so does the body. A later invokeSuspend call with the callee's result then
 * continues from the stored label. The receiver and argument fields carry the values the body
 * captured, and create or invoke copies them into a fresh instance for each run. The bodies cover
 * UI state such as animation, anchored dragging and floating action modes, plus connector and
 * OAuth flows, attachments, voice options, onboarding and permission requests.
 */
package app.messaging;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Result;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.view.ActionMode;
import android.view.View;

import androidx.compose.foundation.gestures.AnchoredDraggableKt;
import androidx.compose.foundation.gestures.AnchoredDraggableState;
import androidx.compose.runtime.MutableState;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession;
import com.facebook.messaging.hatchkit.MessengerHatchKitSession$Companion;
import com.facebook.messaging.reverb.payment.PaymentTransactionIdCache;
import com.facebook.messaging.reverb.payment.plugin.ACTPaymentStatusUpdateHandlingPluginPostmailbox;
import com.facebook.odin.executorch.OdinExecutorchVoltronLoader;
import com.meta.hatch.analytics.HatchSkillOAuthOrigin;
import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.VoiceOptionData;
import com.meta.hatch.network.controlplane.HatchControlPlaneClient;
import com.meta.hatch.onboarding.HatchOnboardingAssetPrefetchRepo;
import com.meta.hatch.onboarding.HatchOnboardingIdentityRepository;
import com.meta.hatch.onboarding.HatchOnboardingTasksRepository;
import com.meta.hatch.ui.chat.actions.HatchActionRepository;
import com.meta.hatch.ui.chat.actions.HatchBrowserController;
import com.meta.hatch.ui.chat.actions.HatchBrowserRepository;
import com.meta.hatch.ui.chat.actions.HatchConnectorViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.client.HatchConversationRepository;
import com.meta.hatch.ui.chat.connector.HatchConnectorRepository;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchMediaRepository;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;
import com.meta.hatch.ui.settings.permissions.HatchPermissionsSettingsRepository;
import com.meta.hatch.ui.settings.permissions.HatchRecipientPermissionsViewModel;

import dalvik.annotation.optimization.NeverInline;

import java.io.File;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.json.JsonObject;

import redex.$StoreFenceHelper;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.internal.Ref.ObjectRef;

/**
 * A single-argument function whose only parameter is the completion continuation, which is why
 * both constructors pass arity 1 to SuspendLambda.
 */
public final class HatchChatSuspendLambda extends SuspendLambda implements Function1<Object, Object> {
   /**
    * Resume point of the running body. Zero means a fresh start, and each body sets it just before
    * a call that may suspend, so the next invokeSuspend knows which callee's result it is
    * receiving. Any label a body does not expect throws an illegal-state error, except in variant
    * 13.
    */
   public int label;
   /**
    * Fixed at construction and selects the switch case. Through create, variants 10 and 13 are
    * kept and any value outside 0..35 runs the default body.
    */
   public final int $variant;
   /**
    * The main captured object, cast differently per variant to a controller, repository, view
    * model, animation or draggable state.
    */
   public final Object receiver;
   /**
    * Second captured value. It is not final because variant 10 keeps the presented task in it
    * across its suspension point.
    */
   public Object argument;

   /**
    * Constructor for variants that capture both a receiver and an argument. The completion is the
    * continuation that receives this body's final result.
    */
   public HatchChatSuspendLambda(Object argument, Object receiver, Continuation completion, int variant) {
      super(1, completion);
      this.$variant = variant;
      this.argument = argument;
      this.receiver = receiver;
   }

   /**
    * Receiver-only constructor, used for variants 10 and 13. The argument field stays null until a
    * body writes it.
    */
   @NeverInline
   public HatchChatSuspendLambda(Object receiver, Continuation completion, int variant) {
      super(1, completion);
      this.$variant = variant;
      this.receiver = receiver;
   }

   /**
    * Static factory with the same effect as the four-argument constructor, used by create for
    * every variant except 10 and 13.
    */
   public static HatchChatSuspendLambda newInstance(Object argument, Object receiver, Continuation completion, int variant) {
      return new HatchChatSuspendLambda(argument, receiver, completion, variant);
   }

   /**
    * Builds a new instance bound to the given completion, so each run gets its own label and
    * argument while this instance only supplies the captured values.
    */
   @Override
   public final Continuation create(Continuation completion) {
      switch ($variant) {
      case 10:
      case 13:
         // these variants capture only the receiver
         return new HatchChatSuspendLambda(this.receiver, completion, $variant);
      default:
         // any variant outside 0..35 is rebuilt as variant 36
         return newInstance(this.argument, this.receiver, completion, $variant >= 0 && $variant <= 35 ? $variant : 36);
      }
   }

   /**
    * Creates a fresh instance and drives its first step by calling invokeSuspend with Unit as the
    * placeholder result. The return value is either the body's final result or
    * COROUTINE_SUSPENDED, in which case the completion is resumed later.
    */
   @Override
   public Object invoke(Object completion) {
      switch ($variant) {
      case 10:
      case 13:
         return new HatchChatSuspendLambda(this.receiver, (Continuation) completion, $variant).invokeSuspend(Unit.INSTANCE);
      default:
         // The default path hands instance creation to LayoutHelpers.createWith with this lambda
         // and casts the result back before starting it.
         return ((HatchChatSuspendLambda) LayoutHelpers.createWith(completion, this)).invokeSuspend(Unit.INSTANCE);
      }
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // Every body runs inside this try, and the catch rethrows the same throwable through
      // sneakyThrow. Checked exceptions from suspend calls therefore reach the resumer without
      // wrapping.
      try {
         switch ($variant) {
         case 0: {
            // Variant 0 never suspends, so label 0 is its only valid state.
            if (this.label != 0) {
               throw CoroutineErrors.illegalState();
            }
            ResultUnwrapper.throwOnFailure(result);
            AnimatableValue animatable = (AnimatableValue) this.receiver;
            // Stops the animation before writing. The argument is clamped once, and that same
            // clamped value is stored as both the current value and the target, so the two agree
            // afterwards.
            AnimatableValue.stop(animatable);
            Object bounded = AnimatableValue.clampValue(animatable, this.argument);
            animatable.holder.value.setValue(bounded);
            animatable.targetState.setValue(bounded);
            return Unit.INSTANCE;
         }
         case 1: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               Object draggable = this.receiver;
               // The drag work runs through AnchoredDraggableKt.A02 with this mapper. If it
               // suspends, the resume at label 1 skips straight to the settling step below.
               FlowMapper mapper = FlowMapper.fromIndex(draggable, 20);
               ScopedSuspendWork work = new ScopedSuspendWork(draggable, null, this.argument, 6);
               this.label = 1;
               if (AnchoredDraggableKt.A02(this, mapper, work) == suspended) {
                  return suspended;
               }
            }
            // After the drag work ends, the anchor set and offset are read fresh from the
            // draggable state rather than reused from before the suspension.
            AnchoredDraggableState draggableState = (AnchoredDraggableState) this.receiver;
            MutableState anchorsState = draggableState.A09;
            AnchorSet anchors = MutableState.A0A(anchorsState);
            OffsetState offsetState = draggableState.A08;
            Object anchor = anchors.anchorFor(offsetState.getOffset());
            if (anchor != null) {
               // Example: with the offset at 99.7 and the anchor at 100, absDiff is 0.3, which is
               // below 0.5, so the anchor may be committed. At an offset of 99, the difference of
               // 1.0 leaves both states unchanged.
               float position = MutableState.A0A(anchorsState).positionOf(anchor);
               // settle on the anchor only when the offset already sits on it
               if (LayoutHelpers.absDiff(offsetState.getOffset(), position) < 0.5F && AtomicFlags.matchesAnchor(anchor, draggableState.A03)) {
                  // Both state fields get the same anchor so that they agree once the offset rests
                  // exactly on it.
                  draggableState.A0C.setValue(anchor);
                  draggableState.A0A.setValue(anchor);
               }
            }
            return Unit.INSTANCE;
         }
         case 2: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               // If the awaited run finished with a failure, the action mode is still torn down
               // before the failure is rethrown.
               try {
                  ResultUnwrapper.throwOnFailure(result);
               } catch (Throwable e) {
                  finishActionMode((ActionHost) this.receiver);
                  throw e;
               }
            } else {
               ResultUnwrapper.throwOnFailure(result);
               // The session's run is awaited at the end. The two invokers (variants 5 and 6) are
               // bound to the host and items and handed to the menu state as its start and end
               // callbacks.
               ActionSession session = new ActionSession();
               ActionHost host = (ActionHost) this.receiver;
               Object items = this.argument;
               SwitchedInvoker onStart = new SwitchedInvoker(host, items, 5);
               SwitchedInvoker onEnd = new SwitchedInvoker(host, items, 6);
               View view = host.view;
               ActionMenuState menuState = new ActionMenuState();
               ActionMenuCallback callback = menuState;
               menuState.session = session;
               menuState.onStart = onStart;
               menuState.onEnd = onEnd;
               menuState.view = view;
               // This volatile write orders the preceding field stores of the menu state before
               // the callback can reach another thread through view.post.
               $StoreFenceHelper.DUMMY_VOLATILE = 0;
               // An optional wrapper may replace the callback. A null return from the wrapper
               // keeps the original menu-state callback.
               Function1 callbackWrapper = host.callbackWrapper;
               if (callbackWrapper != null) {
                  ActionMenuCallback wrapped = (ActionMenuCallback) callbackWrapper.invoke(callback);
                  if (wrapped != null) {
                     callback = wrapped;
                  }
               }
               Looper looper = Looper.myLooper();
               Handler handler = host.view.getHandler();
               // Compares the caller's looper with the looper of the view's handler. When they
               // differ, or the view has no handler while the caller has a looper, the start is
               // posted instead. The runnable is cached on the host so finishActionMode can remove
               // it.
               if (looper != (handler != null ? handler.getLooper() : null)) {
                  Runnable runnable = host.postRunnable;
                  if (runnable == null) {
                     runnable = new ActionRunnable(session, host, callback);
                     host.postRunnable = runnable;
                  }
                  host.view.post(runnable);
               } else {
                  View hostView = host.view;
                  ActionModeCallback modeCallback = new ActionModeCallback();
                  modeCallback.callback = callback;
                  $StoreFenceHelper.DUMMY_VOLATILE = 0;
                  // Type 1 is ActionMode.TYPE_FLOATING. If the view returns no mode, the body ends
                  // at once without awaiting the session and without calling finishActionMode.
                  ActionMode mode = hostView.startActionMode(modeCallback, 1);
                  if (mode == null) {
                     return Unit.INSTANCE;
                  }
                  host.attachment = mode;
               }
               // Waits until the session run completes. An exception thrown by the await call
               // itself also tears the mode down before propagating.
               try {
                  this.label = 1;
                  if (session.run.await(this) == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  finishActionMode((ActionHost) this.receiver);
                  throw e;
               }
            }
            // After a normal resume the mode is finished here, so finishActionMode runs on the
            // normal path, on a thrown await and on a failed resume.
            finishActionMode((ActionHost) this.receiver);
            return Unit.INSTANCE;
         }
         case 3: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               try {
                  ResultUnwrapper.throwOnFailure(result);
               } catch (Throwable e) {
                  ((MenuHolder) this.receiver).state.setValue(null);
                  throw e;
               }
            } else {
               ResultUnwrapper.throwOnFailure(result);
               try {
                  // The step is published as the holder's state while its action runs. Every exit
                  // resets the state to null: a throw while starting, a failed resume, or normal
                  // completion.
                  MenuHolder holder = (MenuHolder) this.receiver;
                  Step step = (Step) this.argument;
                  holder.state.setValue(step);
                  this.label = 1;
                  if (step.action.await(this) == suspended) {
                     return suspended;
                  }
               } catch (Throwable e) {
                  ((MenuHolder) this.receiver).state.setValue(null);
                  throw e;
               }
            }
            ((MenuHolder) this.receiver).state.setValue(null);
            return Unit.INSTANCE;
         }
         case 4: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
            Object sheetState = this.receiver;
            // Same pattern as variant 1 but uses the material3 anchored-drag helper and does no
            // settling afterwards. A resume at label 1 just returns Unit.
            VoiceSessionHolder holder = VoiceSessionHolder.fromIndex(sheetState, 8);
            ScopedSuspendWork work = new ScopedSuspendWork(sheetState, null, this.argument, 31);
            this.label = 1;
            if (androidx.compose.material3.internal.AnchoredDraggableKt.A01(this, holder, work) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 5: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            MessengerHatchKitSession$Companion companion = MessengerHatchKitSession.Companion;
            Context context = (Context) this.argument;
            FbUserSession session = (FbUserSession) this.receiver;
            // Tail-call pattern: the callee's value is returned directly. If it was
            // COROUTINE_SUSPENDED, the later resume at label 1 returns the delivered result
            // unchanged. Variants 7, 8, 9, 11, 19 to 22, 29 to 31, 35 and the default use the same
            // shape.
            this.label = 1;
            return companion.createSession(context, session, this);
         }
         case 6: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Returns false without any lookup when the session is not eligible for the entry
            // point. Otherwise it returns true only when findSession yields null, and false when a
            // session object comes back.
            boolean noSession = true;
            Object existing = result;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               AvatarGate gate = AvatarGate.INSTANCE;
               FbUserSession session = (FbUserSession) this.receiver;
               if (!gate.isEligible(session, (EntryPointContext) this.argument)) {
                  return false;
               }
               MessengerHatchKitSession$Companion companion = MessengerHatchKitSession.Companion;
               this.label = 1;
               existing = companion.findSession(session, this);
               // The lookup result is kept in existing so both the direct return and the resumed
               // result feed the same null check below.
               if (existing == suspended) {
                  return suspended;
               }
            }
            if (existing != null) {
               noSession = false;
            }
            return noSession;
         }
         case 7: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            ACTPaymentStatusUpdateHandlingPluginPostmailbox postmailbox = (ACTPaymentStatusUpdateHandlingPluginPostmailbox) this.receiver;
            PaymentTransactionIdCache cache = (PaymentTransactionIdCache) this.argument;
            this.label = 1;
            return postmailbox.backfillCacheFromMDCore(cache, this);
         }
         case 8: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            OdinExecutorchVoltronLoader loader = (OdinExecutorchVoltronLoader) this.receiver;
            DownloadLogger logger = (DownloadLogger) this.argument;
            this.label = 1;
            return loader.prepareModel(logger, this);
         }
         case 9: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            OdinExecutorchVoltronLoader loader = (OdinExecutorchVoltronLoader) this.receiver;
            DownloadLogger logger = (DownloadLogger) this.argument;
            this.label = 1;
            return loader.loadModel(logger, this);
         }
         case 10: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            JsonObject presented;
            Object response = result;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               presented = (JsonObject) this.argument;
               ResultUnwrapper.throwOnFailure(result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               HatchBrowserController controller = (HatchBrowserController) this.receiver;
               presented = (JsonObject) controller.presentedTask.getValue();
               Map body;
               // The request body is a single-entry map keyed "viewer" holding the presented task.
               // It falls back to an empty map when no task is presented or singleEntry returns
               // null.
               if (presented == null || (body = JsonMaps.singleEntry("viewer", presented)) == null) {
                  body = MapHelpers.emptyMap();
               }
               JsonObject payload = new JsonObject(body);
               // The presented task is saved in argument before suspending, because the resume at
               // label 1 reads it back from there to record it once the takeover request returns.
               this.argument = presented;
               this.label = 1;
               HatchBrowserRepository repository = controller.repository;
               response = HatchBrowserRepository.request(HttpMethod.POST, repository, "takeover", this, payload);
               if (response == suspended) {
                  return suspended;
               }
            }
            ((HatchBrowserController) this.receiver).lastPresentedTask = presented;
            return response;
         }
         case 11: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            ObjectRef taskRef = (ObjectRef) this.argument;
            HatchBrowserController controller = (HatchBrowserController) this.receiver;
            Object value = controller.presentedTask.getValue();
            // The shared ref keeps its previous element when nothing is presented now. Example: if
            // the element is task A and presentedTask is null, A is sent again; if presentedTask
            // is B, B replaces A and is sent.
            taskRef.element = value == null ? ((ObjectRef) this.argument).element : value;
            HatchBrowserRepository repository = controller.repository;
            JsonObject task = (JsonObject) ((ObjectRef) this.argument).element;
            Map body;
            if (task == null || (body = JsonMaps.singleEntry("viewer", task)) == null) {
               body = MapHelpers.emptyMap();
            }
            JsonObject payload = new JsonObject(body);
            this.label = 1;
            return HatchBrowserRepository.request(HttpMethod.PATCH, repository, "viewer", this, payload);
         }
         case 12: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  if (this.label != 2) {
                     throw CoroutineErrors.illegalState();
                  }
                  ResultUnwrapper.throwOnFailure(result);
                  return Unit.INSTANCE;
               }
               ResultUnwrapper.throwOnFailure(result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               // Runs two calls in sequence: prefetch the connector in the catalog taken from the
               // client's flow, then fetch its skills. If the prefetch throws, no skills are
               // fetched.
               HatchConnectorCatalogRepository catalog = (HatchConnectorCatalogRepository) ((HatchConnectorViewModel) this.receiver).chatClient.catalogRepositoryFlow.getValue();
               String connectorId = ((ConnectorEntry) this.argument).id;
               this.label = 1;
               if (catalog.prefetch(connectorId, this) == suspended) {
                  return suspended;
               }
            }
            HatchConnectorViewModel viewModel = (HatchConnectorViewModel) this.receiver;
            String connectorId = ((ConnectorEntry) this.argument).id;
            // Label 2 marks the second suspension point, and its resume simply returns Unit.
            this.label = 2;
            if (HatchConnectorViewModel.access$fetchSkills(viewModel, connectorId, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 13: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            // Resume points in this body: 1 and 2 follow the initial connect call, with or without
            // config; 3 follows checkConnector; 4 follows handleAction; 5 follows catalog.connect.
            // The labeled blocks route each result to its handler by breaking out to the code that
            // follows that block.
            int step = this.label;
            markFailed: {
               Object outcome;
               authCallback: {
                  actionHandled: {
                     EventFlow flow;
                     String event;
                     emit: {
                        HatchConnectorViewModel model;
                        connectorReady: {
                           connectorChecked: {
                              Object connection;
                              if (step != 0) {
                                 // Labels 3 and 4 jump to the connector-check and action-outcome
                                 // handlers. Any other label above 2 goes to the auth-callback
                                 // handler.
                                 if (step != 1 && step != 2) {
                                    outcome = ComposeHelpers.unwrapSecondValue(result, result);
                                    if (step == 3) {
                                       break connectorChecked;
                                    }
                                    if (step == 4) {
                                       break actionHandled;
                                    }
                                    break authCallback;
                                 }
                                 connection = ComposeHelpers.unwrapSecondValue(result, result);
                              } else {
                                 ResultUnwrapper.throwOnFailure(result);
                                 HatchConnectorViewModel viewModel = (HatchConnectorViewModel) this.receiver;
                                 InternalLinkActionCardPresentation presentation = viewModel.presentation;
                                 // For the origin "connector", a selected connector is required
                                 // and is sent together with the callback URL; without one an
                                 // error is thrown before any request. Every other origin connects
                                 // without config under label 2.
                                 boolean isConnector = "connector".equals(presentation.origin);
                                 HatchConnectorRepository repository = viewModel.repository;
                                 if (isConnector) {
                                    String callbackUrl = viewModel.callbackUrl;
                                    ConnectorEntry connector = HatchConnectorViewModel.access$currentState(viewModel).selectedConnector;
                                    if (connector == null) {
                                       throw Errors.missingValueError();
                                    }
                                    this.label = 1;
                                    connection = repository.connectWithConfig(presentation, connector, callbackUrl, this);
                                 } else {
                                    String callbackUrl = viewModel.callbackUrl;
                                    this.label = 2;
                                    connection = repository.connectWithoutConfig(presentation, callbackUrl, this);
                                 }
                                 if (connection == suspended) {
                                    return suspended;
                                 }
                              }
                              // The connection value is passed through throwOnFailure, so a failed
                              // connect throws here before the cast to ConnectionResult.
                              ResultUnwrapper.throwOnFailure(connection);
                              ConnectionResult connectionResult = (ConnectionResult) connection;
                              model = (HatchConnectorViewModel) this.receiver;
                              // The latest connection result is stored on the model before
                              // branching on its type.
                              model.connectionInfo = connectionResult;
                              if (connectionResult instanceof StreamConnected) {
                                 StreamConnected connected = (StreamConnected) connectionResult;
                                 String sessionId;
                                 StreamConnection stream;
                                 try {
                                    ConnectionOpener opener = ConnectionOpener.INSTANCE;
                                    String endpoint = connected.endpoint;
                                    sessionId = connected.sessionId;
                                    // A null session id selects OPEN_WITHOUT_SESSION, otherwise
                                    // OPEN_WITH_SESSION. An IllegalArgumentException from open
                                    // reports the session id and cancels the flow instead of
                                    // propagating.
                                    stream = opener.open(sessionId == null ? IntConstants.OPEN_WITHOUT_SESSION : IntConstants.OPEN_WITH_SESSION, endpoint, new SwitchedLambda2(model, 25));
                                 } catch (IllegalArgumentException e) {
                                    model.repository.reportError(connected.sessionId);
                                    HatchConnectorViewModel.access$cancelFlow(model);
                                    return Unit.INSTANCE;
                                 }
                                 // The closed check and the store of the pending connection happen
                                 // under the model's lock. A flow closed while the stream was
                                 // opening therefore gets the new stream closed and reported
                                 // instead of kept.
                                 synchronized (model.lock) {
                                    if (HatchConnectorViewModel.isClosed(model)) {
                                       stream.close();
                                       model.repository.reportError(sessionId);
                                       return Unit.INSTANCE;
                                    }
                                    model.pendingConnection = stream;
                                 }
                                 // The stream's URL is emitted on the pending flow through the
                                 // shared emit step at the end of the emit block.
                                 HatchConnectorViewModel.setStep(model, IntConstants.STEP_STREAMING);
                                 flow = model.pendingFlow;
                                 event = stream.url;
                                 break emit;
                              }
                              if (!(connectionResult instanceof ConnectorMissing)) {
                                 if (connectionResult instanceof ActionRequired) {
                                    HatchConnectorViewModel.access$logAuthMethodStarted(model);
                                    HatchConnectorRepository repository = model.repository;
                                    ActionRequired action = (ActionRequired) connectionResult;
                                    // The action is delegated to the repository together with a
                                    // callback built from the model. Its outcome is examined in
                                    // the action-handled block after label 4.
                                    InterpolatorMap callback = InterpolatorMap.wrap(model, 140);
                                    this.argument = null;
                                    this.label = 4;
                                    outcome = repository.handleAction(action, this, callback);
                                    if (outcome == suspended) {
                                       return suspended;
                                    }
                                    break actionHandled;
                                 }
                                 if (connectionResult instanceof AuthChallenge) {
                                    HatchConnectorViewModel.setStep(model, IntConstants.STEP_AUTH_CHALLENGE);
                                    AuthChallenge challenge = (AuthChallenge) connectionResult;
                                    // Only a "foa_auth" challenge with an enabled field group
                                    // continues to catalog.connect, using the OAuth state,
                                    // callback URL and selected scopes. Every other challenge is
                                    // emitted on the error flow and ends the body.
                                    if ("foa_auth".equals(challenge.challenge)) {
                                       FieldGroup fieldGroup = HatchConnectorViewModel.access$currentState(model).fieldGroup();
                                       if (fieldGroup != null && fieldGroup.enabled) {
                                          HatchConnectorViewModel.access$logAuthMethodStarted(model);
                                          HatchConnectorCatalogRepository catalog = (HatchConnectorCatalogRepository) model.chatClient.catalogRepositoryFlow.getValue();
                                          String oauthState = challenge.oauthState;
                                          java.util.Set scopes = HatchConnectorViewModel.access$currentState(model).selectedScopes;
                                          String callbackUrl = model.callbackUrl;
                                          this.argument = null;
                                          this.label = 5;
                                          outcome = catalog.connect(oauthState, callbackUrl, scopes, this);
                                          if (outcome == suspended) {
                                             return suspended;
                                          }
                                          break authCallback;
                                       }
                                    }
                                    model.errorFlow.emit(connectionResult);
                                    return Unit.INSTANCE;
                                 }
                                 // ConnectionCancelled cancels the flow. Any ConnectionResult
                                 // subtype not matched above reaches the unreachable error.
                                 if (!(connectionResult instanceof ConnectionCancelled)) {
                                    throw CoroutineErrors.unreachable();
                                 }
                                 HatchConnectorViewModel.access$cancelFlow(model);
                                 return Unit.INSTANCE;
                              }
                              // When a connector is already selected, the check request is skipped
                              // and the body goes straight to the connector-ready steps.
                              if (HatchConnectorViewModel.access$currentState(model).selectedConnector != null) {
                                 break connectorReady;
                              }
                              HatchConnectorRepository repository = model.repository;
                              String connectorId = ((ConnectorMissing) connectionResult).id;
                              this.argument = null;
                              this.label = 3;
                              outcome = repository.checkConnector(connectorId, false, this);
                              if (outcome == suspended) {
                                 return suspended;
                              }
                           }
                           // A failed check leaves checked as null, so the rebuilt state below
                           // clears the selected connector.
                           ConnectorEntry checked = (ConnectorEntry) (!(outcome instanceof Result.Failure) ? outcome : null);
                           model = (HatchConnectorViewModel) this.receiver;
                           // The model may have been closed while checkConnector was suspended,
                           // and in that case nothing more is written.
                           if (HatchConnectorViewModel.isClosed(model)) {
                              return Unit.INSTANCE;
                           }
                           MutableStateHolder state = model.state;
                           ConnectorFlowState current = (ConnectorFlowState) model.uiState.getValue();
                           Integer selectedIndex = current.selectedIndex;
                           Integer pendingIndex = current.pendingIndex;
                           SectionContainer section = current.section;
                           boolean expanded = current.expanded;
                           java.util.Set scopes = current.selectedScopes;
                           // The state is rebuilt with only the connector replaced. Section, both
                           // indices, scopes and the expanded flag are copied from the current UI
                           // state.
                           OnDeviceController.sniff(state, new ConnectorFlowState(checked, section, selectedIndex, pendingIndex, scopes, expanded));
                        }
                        // Connector-ready steps: the trace is marked with the connector's
                        // connected flag when both the connector and a trace handle exist. The
                        // step is set to ready either way, and the connector id is emitted on the
                        // navigation flow.
                        ConnectorEntry selected = HatchConnectorViewModel.access$currentState(model).selectedConnector;
                        if (selected != null) {
                           FlowTrace trace = model.flowTrace;
                           boolean connected = selected.connected;
                           FlowHandle handle = LayoutHelpers.markerOf(trace);
                           if (handle != null) {
                              ViewUtils.markConnectorState(handle, connected);
                           }
                        }
                        HatchConnectorViewModel.setStep(model, IntConstants.STEP_CONNECTOR_READY);
                        HatchConnectorViewModel.access$logAuthMethodStarted(model);
                        flow = model.navigationFlow;
                        event = model.connectorId;
                     }
                     // Shared exit for the streaming and connector-ready branches. Each sets the
                     // flow and event before breaking out of the emit block.
                     flow.emit(event);
                     return Unit.INSTANCE;
                  }
                  // The outcome is applied only when it is not a failure, not null and its status
                  // is not FAILED. Otherwise the body falls through to mark the flow failed.
                  ActionOutcome actionOutcome = (ActionOutcome) (!(outcome instanceof Result.Failure) ? outcome : null);
                  if (actionOutcome != null && actionOutcome.status != ActionStatus.FAILED) {
                     HatchConnectorViewModel.applyActionOutcome((HatchConnectorViewModel) this.receiver, actionOutcome);
                     return Unit.INSTANCE;
                  }
                  break markFailed;
               }
               // A successful auth callback marks the trace, refreshes connectors, finishes the
               // auth trace with false, sets the complete step and completes the flow. A failed
               // one falls through to the failed step.
               if (!(outcome instanceof Result.Failure)) {
                  HatchConnectorViewModel model = (HatchConnectorViewModel) this.receiver;
                  FlowHandle handle = LayoutHelpers.markerOf(model.flowTrace);
                  if (handle != null) {
                     handle.mark("auth_callback_received");
                  }
                  HatchConnectorViewModel.refreshConnectors(model);
                  FlowHandle finishHandle = LayoutHelpers.markerOf(model.flowTrace);
                  if (finishHandle != null) {
                     ViewUtils.finishAuthFlow(finishHandle, false);
                  }
                  HatchConnectorViewModel.setStep(model, IntConstants.STEP_AUTH_COMPLETE);
                  HatchConnectorViewModel.completeFlow(model);
                  return Unit.INSTANCE;
               }
            }
            // Reached from an action outcome that failed or was missing, and from a failed auth
            // callback.
            HatchConnectorViewModel.setStep((HatchConnectorViewModel) this.receiver, IntConstants.STEP_FAILED);
            return Unit.INSTANCE;
         }
         case 14: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchChatClient client = ((ActionSink) this.receiver).chatClient;
            InvokeSkillAction action = (InvokeSkillAction) this.argument;
            String connectorId = action.connectorId;
            String skillId = action.skillId;
            // The skill payload is sent in its string form.
            String payload = action.payload.toString();
            this.label = 1;
            if (client.invokeSkill(connectorId, skillId, payload, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 15: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object fetched = result;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               HatchActionRepository repository = ((ActionSink) this.receiver).actionRepository;
               String fileId = ((HatchAttachmentFile) this.argument).fileId;
               this.label = 1;
               fetched = repository.fetchFile(fileId, this);
               if (fetched == suspended) {
                  return suspended;
               }
            }
            File file = (File) fetched;
            ActionSink sink = (ActionSink) this.receiver;
            String mimeType = ((HatchAttachmentFile) this.argument).mimeType;
            // A missing MIME type falls back to "application/octet-stream" so the view intent
            // always carries a type.
            String type = mimeType == null ? "application/octet-stream" : mimeType;
            // The downloaded file is turned into a content URI and dispatched as a VIEW intent
            // with a URI grant, with dispatchIntent's flag set to false.
            Uri uri = HatchBridgeKt.getFileUri(sink.context, file);
            ActionSink.dispatchIntent(HatchBridge.withUriGrant(CollectionFactory.createIntent("android.intent.action.VIEW")
                  .setDataAndType(uri, type), uri, 1), sink, false);
            return Unit.INSTANCE;
         }
         case 16: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object generated = result;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               HatchActionRepository repository = ((ActionBinding) this.receiver).repository;
               String text = ((TextAction) this.argument).text;
               this.label = 1;
               // Label generation runs as a separate block on the repository's dispatcher through
               // runCoroutine. The resulting string is then written into the action state by
               // applyActionLabel.
               CoroutineContext context = HatchDependencies.dispatcherOf(repository.dispatcher);
               SuspendBlock block = new LabelGenerationTask(repository, text, null, 13);
               generated = CoroutineLauncher2.runCoroutine(this, context, block);
               if (generated == suspended) {
                  return suspended;
               }
            }
            applyActionLabel((String) generated);
            return Unit.INSTANCE;
         }
         case 17: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object generated = result;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               HatchActionRepository repository = ((ActionBinding) this.receiver).repository;
               HatchAttachmentFile attachment = ((AttachmentAction) this.argument).attachment;
               this.label = 1;
               CoroutineContext context = HatchDependencies.dispatcherOf(repository.dispatcher);
               // Same shape as variant 16, but the label is derived from the attachment instead of
               // from text.
               SuspendBlock block = ProgressiveProfileReporter.create(attachment, repository, null, 5);
               generated = CoroutineLauncher2.runCoroutine(this, context, block);
               if (generated == suspended) {
                  return suspended;
               }
            }
            applyActionLabel((String) generated);
            return Unit.INSTANCE;
         }
         case 18: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object downloaded = result;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               HatchActionRepository repository = ((ActionBinding) this.receiver).repository;
               VoiceOptionData data = (VoiceOptionData) this.argument;
               this.label = 1;
               downloaded = repository.downloadVoice(data, this);
               if (downloaded == suspended) {
                  return suspended;
               }
            }
            HatchAttachmentFile file = (HatchAttachmentFile) downloaded;
            MutableStateHolder stateFlow = ((ActionBinding) this.receiver).stateFlow;
            Object current;
            ActionState state;
            VoiceAction action;
            boolean downloading;
            boolean ready;
            // Compare-and-set loop: it reads a snapshot, builds a copy with the downloaded file in
            // place of the attachment, and retries if another writer changed the value between the
            // read and compareAndSet. Label, subtitle, action, flags and error are kept.
            do {
               current = stateFlow.getValue();
               state = (ActionState) current;
               action = state.action;
               downloading = state.downloading;
               ready = state.ready;
            } while (!stateFlow.compareAndSet(current,
                  ActionState.copyState(file, action, state.label, state.subtitle, downloading, ready, state.error)));
            return Unit.INSTANCE;
         }
         case 19: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchConnectorRepository repository = (HatchConnectorRepository) this.receiver;
            HttpMethod method = HttpMethod.POST;
            JsonObject body = (JsonObject) this.argument;
            this.label = 1;
            // Variants 19 to 21 post the JSON body with empty extra parameters to three callback
            // paths. This one passes false as the first flag, while the other two pass true.
            return HatchConnectorRepository.postRequest(method, repository, "oauth/callback",
                  MapHelpers.emptyMap(), this, body, false, true);
         }
         case 20: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchConnectorRepository repository = (HatchConnectorRepository) this.receiver;
            HttpMethod method = HttpMethod.POST;
            JsonObject body = (JsonObject) this.argument;
            this.label = 1;
            return HatchConnectorRepository.postRequest(method, repository, "api_key_auth/callback",
                  MapHelpers.emptyMap(), this, body, true, true);
         }
         case 21: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchConnectorRepository repository = (HatchConnectorRepository) this.receiver;
            HttpMethod method = HttpMethod.POST;
            JsonObject body = (JsonObject) this.argument;
            this.label = 1;
            return HatchConnectorRepository.postRequest(method, repository, "consent_auth/callback",
                  MapHelpers.emptyMap(), this, body, true, true);
         }
         case 22: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchAgentPermissionsRepository repository = ((PermissionsBinding) this.receiver).repository;
            List permissions = (List) this.argument;
            this.label = 1;
            // The permission list is sent together with a true flag.
            return repository.updatePermissions(permissions, this, true);
         }
         case 23: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1 && this.label != 2) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
            // When dictating, a work block runs against the messages flow through resumeOrUnit
            // under label 1; otherwise conversations are loaded under label 2. Both resume points
            // return Unit.
            boolean dictating = ((VoiceSessionState) this.receiver).dictating;
            HatchChatClient client = ((HatchChatViewModel) this.argument).client;
            Object outcome;
            if (dictating) {
               this.label = 1;
               HatchConversationRepository repository = client.conversationRepository;
               outcome = ComposeHelpers.resumeOrUnit(suspended, this, repository.messagesFlow,
                     HatchSuspendWork.newInstance(repository, null, 66));
            } else {
               this.label = 2;
               outcome = client.loadConversationsFor(this);
            }
            if (outcome == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 24: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object outcome = result;
            // Two sequential steps: cache the attachment's media, then download it. Breaking out
            // of the download block after label 2 goes straight to the state update.
            download: {
               if (this.label != 0) {
                  if (this.label != 1) {
                     if (this.label != 2) {
                        throw CoroutineErrors.illegalState();
                     }
                     ResultUnwrapper.throwOnFailure(result);
                     break download;
                  }
                  ResultUnwrapper.throwOnFailure(result);
               } else {
                  ResultUnwrapper.throwOnFailure(result);
                  ShareController controller = (ShareController) this.receiver;
                  HatchMediaRepository repository = controller.repository;
                  Context context = (Context) this.argument;
                  List attachments = Collections.singletonList(controller.attachment);
                  this.label = 1;
                  outcome = repository.cacheMediaFiles(context, attachments, this);
                  if (outcome == suspended) {
                     return suspended;
                  }
               }
               // If caching reports failure, the body stops without downloading or touching the
               // state.
               if (CollectionFactory.isFailed(outcome)) {
                  return Unit.INSTANCE;
               }
               ShareController controller = (ShareController) this.receiver;
               HatchMediaRepository repository = controller.repository;
               HatchAttachmentFile attachment = controller.attachment;
               this.label = 2;
               outcome = repository.downloadAttachment(attachment, this);
               if (outcome == suspended) {
                  return suspended;
               }
            }
            File file = (File) outcome;
            MutableStateHolder stateFlow = ((ShareController) this.receiver).stateFlow;
            Object current;
            PrefetchState state;
            boolean loading;
            boolean failed;
            do {
               current = stateFlow.getValue();
               state = (PrefetchState) current;
               loading = state.loading;
               failed = state.failed;
            } while (!stateFlow.compareAndSet(current, PrefetchState.copyWith(file, state.source, loading, failed, false)));
            return Unit.INSTANCE;
         }
         case 25: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchChatClient client = ((HatchChatViewModel) this.receiver).client;
            String messageId = ((ConversationItem) this.argument).messageId;
            this.label = 1;
            HatchConversationRepository repository = client.conversationRepository;
            // The message id is handed to a block run against the conversation repository's
            // messages flow. The suspension comes from resumeOrUnit.
            if (ComposeHelpers.resumeOrUnit(suspended, this, repository.messagesFlow,
                  new HatchCoroutineBlock(repository, messageId, null, 9)) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 26: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
            // Variants 26 and 27 differ only in which block of the pair receives the argument:
            // first here, second in variant 27.
            SuspendBlock block = ((SuspendPair) this.receiver).first;
            Object value = this.argument;
            this.label = 1;
            if (block.invoke(value, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 27: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
            SuspendBlock block = ((SuspendPair) this.receiver).second;
            Object value = this.argument;
            this.label = 1;
            if (block.invoke(value, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 28: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
            // Animates only when the onboarding state has a next step. Otherwise the body returns
            // Unit at once without suspending.
            if (((PendingStep) OnboardingStateHolder.stateOf(this.receiver)).nextStep != null) {
               AnimatableValue animatable = (AnimatableValue) this.argument;
               Float target = ComposeHelpers.oneFloatObject();
               Dimension spec = Dimension.of(350, 0);
               this.label = 1;
               if (AnimatableValue.animateTo(animatable, spec, target, this) == suspended) {
                  return suspended;
               }
            }
            return Unit.INSTANCE;
         }
         case 29: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchChatClient client = (HatchChatClient) this.argument;
            HatchDependencies dependencies = (HatchDependencies) this.receiver;
            ControlPlaneConfig config = dependencies.config;
            SharedPrefsFactory prefsFactory = dependencies.sharedPrefsFactory;
            // A new control-plane client is built on each run from the dependency config and
            // shared-prefs factory. It is used only as input to the factory that getScoped may
            // call.
            HatchControlPlaneClient controlPlaneClient = new HatchControlPlaneClient(prefsFactory, config);
            PreferenceProvider preferenceProvider = dependencies.preferenceProvider;
            HatchOnboardingAssetPrefetchRepo repo = (HatchOnboardingAssetPrefetchRepo) client.getScoped(HatchOnboardingAssetPrefetchRepo.class,
                  HatchActionInvoker.create(controlPlaneClient, preferenceProvider, client, 23));
            this.label = 1;
            return repo.getVerifiedVideoUrl(this);
         }
         case 30: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchOnboardingIdentityRepository repository = (HatchOnboardingIdentityRepository) this.receiver;
            HatchChatClient client = (HatchChatClient) this.argument;
            this.label = 1;
            return HatchOnboardingIdentityRepository.saveIdentity(client, repository, this);
         }
         case 31: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchOnboardingTasksRepository repository = (HatchOnboardingTasksRepository) this.receiver;
            HatchChatClient client = (HatchChatClient) this.argument;
            this.label = 1;
            return HatchOnboardingTasksRepository.loadTasks(client, repository, this);
         }
         case 32: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object fetched;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               fetched = ComposeHelpers.unwrapSecondValue(result, result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               ConnectorRequest request = (ConnectorRequest) this.receiver;
               HatchConnectorCatalogRepository repository = request.catalogRepository;
               String connectorId = request.connectorId;
               this.label = 1;
               fetched = repository.fetchConnector(connectorId, this);
               if (fetched == suspended) {
                  return suspended;
               }
            }
            // The fetched value is wrapped once, and the wrapper is returned at the end so the
            // caller can still see a failure.
            ValueHolder12 wrapped = ResultWrappers.wrapResult(fetched);
            MutationTrace trace = (MutationTrace) this.argument;
            ConnectorRequest request = (ConnectorRequest) this.receiver;
            Object value = wrapped.value;
            if (trace != null) {
               TraceHandle responseHandle = ViewUtils.findHandle(trace);
               if (responseHandle != null) {
                  responseHandle.mark("mutation_response");
               }
            }
            boolean failed = value instanceof Result.Failure;
            boolean succeeded = !failed;
            if (succeeded) {
               if (trace != null) {
                  TraceHandle handle = ViewUtils.findHandle(trace);
                  // compareAndClear lets only one caller end this trace handle. If the handle
                  // field was already cleared, neither the mark nor the end point is recorded
                  // again.
                  if (handle != null && AtomicUpdaters.compareAndClear(ViewUtils.HANDLE_FIELD$FU, handle, null)) {
                     handle.mark("ui_updated");
                     handle.marker.markPoint(734861647, handle.id, (short) 2);
                  }
               }
            } else if (trace != null) {
               TraceHandle handle = ViewUtils.findHandle(trace);
               if (handle != null && AtomicUpdaters.compareAndClear(ViewUtils.HANDLE_FIELD$FU, handle, null)) {
                  handle.mark("failure_reason", "server_error");
                  handle.marker.markPoint(734861647, handle.id, (short) 3);
               }
            }
            AnalyticsLogger analytics = request.analytics;
            HatchSkillOAuthOrigin origin = HatchSkillOAuthOrigin.SETTINGS;
            // Exactly one analytics event is logged per fetch, a success or a failure event keyed
            // by the connector id. A failure also adds the reason "server_error".
            AnalyticsEventName eventName = succeeded ? AnalyticsEventName.MUTATION_SUCCESS : AnalyticsEventName.MUTATION_FAILURE;
            QueryParams params = LayoutHelpers.newMap();
            params.put(ParamKey.KEY_ID.value, request.connectorId);
            if (failed) {
               params.put(ParamKey.FAILURE_REASON.value, "server_error");
            }
            analytics.logEvent(eventName, origin, params.build());
            return wrapped;
         }
         case 33: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            Object updated;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               updated = ComposeHelpers.unwrapSecondValue(result, result);
            } else {
               ResultUnwrapper.throwOnFailure(result);
               ConnectorRequest request = (ConnectorRequest) this.receiver;
               HatchConnectorCatalogRepository repository = request.catalogRepository;
               String connectorId = request.connectorId;
               // The new scopes come from the chip list state, and the repository's result is
               // wrapped before being returned.
               java.util.Set scopes = ((ChipListState) this.argument).scopes;
               this.label = 1;
               updated = repository.updateConnectorScopes(connectorId, scopes, this);
               if (updated == suspended) {
                  return suspended;
               }
            }
            return ResultWrappers.wrapResult(updated);
         }
         case 34: {
            CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return Unit.INSTANCE;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchPermissionsSettingsRepository repository = ((CatalogRefresher) this.receiver).repository;
            ItemEntry entry = (ItemEntry) this.argument;
            this.label = 1;
            // The selected permission entry is deleted, and the resume simply returns Unit.
            if (repository.deletePermission(entry, this) == suspended) {
               return suspended;
            }
            return Unit.INSTANCE;
         }
         case 35: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchRecipientPermissionsViewModel model = (HatchRecipientPermissionsViewModel) this.receiver;
            HatchPermissionsSettingsRepository repository = model.repository;
            String recipientId = model.recipientId;
            // The ref's element is read at start, so later changes to it do not affect this
            // request.
            String element = (String) ((ObjectRef) this.argument).element;
            this.label = 1;
            return repository.updateRecipient(recipientId, element, this);
         }
         // Runs variant 36 and any other variant not listed above, applying a permission toggle
         // through the repository.
         default: {
            if (this.label != 0) {
               if (this.label != 1) {
                  throw CoroutineErrors.illegalState();
               }
               ResultUnwrapper.throwOnFailure(result);
               return result;
            }
            ResultUnwrapper.throwOnFailure(result);
            HatchPermissionsSettingsRepository repository = ((HatchRecipientPermissionsViewModel) this.receiver).repository;
            PermissionToggle toggle = (PermissionToggle) this.argument;
            this.label = 1;
            return repository.applyPermission(toggle, this);
         }
         }
      } catch (Throwable thrown) {
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Compare-and-set loop that replaces only the label text in the action state, keeping
    * attachment, action, subtitle, flags and error. It retries whenever another writer changed the
    * value between the read and compareAndSet.
    */
   private void applyActionLabel(String text) {
      MutableStateHolder stateFlow = ((ActionBinding) this.receiver).stateFlow;
      Object current;
      ActionState state;
      VoiceAction action;
      boolean downloading;
      boolean ready;
      do {
         current = stateFlow.getValue();
         state = (ActionState) current;
         action = state.action;
         downloading = state.downloading;
         ready = state.ready;
      } while (!stateFlow.compareAndSet(current,
            ActionState.copyState(state.attachmentFile, action, text, state.subtitle, downloading, ready, state.error)));
   }

   /**
    * Closes the session handle first. On the view's own thread it finishes the attached mode
    * directly; otherwise it posts a cleanup runnable cached on host.securityEditDirty. It then
    * removes any pending start runnable and always clears the attachment.
    */
   private static void finishActionMode(ActionHost host) {
      host.sessionHandle.close();
      Looper looper = Looper.myLooper();
      Handler handler = host.view.getHandler();
      if (looper != (handler != null ? handler.getLooper() : null)) {
         Runnable runnable = host.securityEditDirty;
         if (runnable == null) {
            runnable = new ActionCleanup(host);
            host.securityEditDirty = runnable;
         }
         host.view.post(runnable);
      } else {
         ActionMode mode = host.attachment;
         if (mode != null) {
            mode.finish();
         }
      }
      Runnable runnable = host.postRunnable;
      if (runnable != null) {
         host.view.removeCallbacks(runnable);
      }
      host.attachment = null;
   }

   // rethrows any throwable, checked or not, without wrapping it
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
