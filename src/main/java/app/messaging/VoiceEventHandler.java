/*
 * Dispatches each value emitted into a coroutine flow to one of twenty-six handlers, chosen by
 * caseIndex, and casts target to whatever object that handler works on: a fragment, a view model,
 * a repository, a device plugin or a downstream collector. Most branches update state in place,
 * using compare-and-set loops on MutableStateFlow, or update UI, analytics, haptics or sound, and
 * then return Unit. Branches 1, 4, 8, 19 and 20 reshape the value and forward it to the collector
 * held in target, keeping their progress in a SuspendContinuation frame whose label records
 * whether the downstream emit already suspended. Any throwable from any branch leaves emit
 * unchanged through sneakyRethrow. Each handler needs a target of the type its branch casts to; a
 * mismatched pairing fails with ClassCastException on the first value.
 */
package app.messaging;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.Continuation;
import android.app.Activity;
import android.content.Context;
import android.os.VibrationEffect;
import android.os.Vibrator;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ViewModelKt;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.preview.viewmodel.AiBotImmersivePreviewTabViewModel;
import com.facebook.messaging.aibot.botpicker.ugcbot.immersive.repository.AiBotImmersiveRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.montage.composer.magicmod.fragment.MontageMagicModBackdropFragment;
import com.facebook.messaging.msys.thread.aibot.nullstate.creator.AiBotThreadNullStateCreator;
import com.facebook.messaging.wearable.warp.callengine.RsysBridge;
import com.facebook.messaging.wearable.warp.plugins.host.impl.WarpMessengerPluginImplementation;
import com.facebook.messaging.wearable.warp.plugins.interfaces.warp.WarpMessengerPluginManager;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.orca.sheul.R;
import com.facebook.rp.platform.metaai.rsys.MetaAiRsysSdkRealTimeSession;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiBotContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiCaption;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiSessionInfo;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiUserContent;
import com.facebook.rsys.metaaivoicestate.gen.MetaAiVoiceState;
import com.facebook.rsys.wearabledevicestate.gen.WearableDeviceStateApi;
import com.facebook.xapp.messaging.composer.aibot.event.AiVoiceUpdateMicIconEvent;
import com.meta.foa.performancelogging.aibot.FOAMessagingAiVoiceLogger;
import com.meta.hera.engine.device.DevicePeripheralState;
import com.meta.metaai.shared.model.MetaAILoggingParams;
import com.meta.wearable.warp.core.utils.logging.WarpLog;

import dalvik.annotation.optimization.NeverInline;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.nio.charset.Charset;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.json.JSONArray;
import org.json.JSONObject;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Each instance serves one flow subscription and pairs a fixed branch number with the object that
 * branch acts on, so a single class can stand in for many small collector lambdas.
 */
public final class VoiceEventHandler implements FlowCollector2 {
   /**
    * Selects the emit branch. Values 0 through 24 have their own branches, and every other value,
    * negative ones included, reaches the default branch, which resets the voice card view model.
    */
   public final int caseIndex;
   /**
    * The object each branch reads and writes. In the forwarding branches (1, 4, 8, 19 and 20) it
    * is the downstream FlowCollector2 and not a state owner.
    */
   public final Object target;

   /**
    * Stores both arguments as given. Nothing is checked, so a wrong target surfaces only when emit
    * casts it.
    */
   @NeverInline
   public VoiceEventHandler(final Object target, final int caseIndex) {
      this.caseIndex = caseIndex;
      this.target = target;
   }

   /**
    * Looks up the plugin manager through the service locator on every call and returns its
    * videoSourceState field, so the device branch always reads whatever instance the manager holds
    * at that moment.
    */
   public static VideoSourceState videoSourceState() {
      return ((WarpMessengerPluginManager)ServiceLocator6.getService(98509)).videoSourceState;
   }

   @Override
   public Object emit(Object value, Continuation continuation) {
      // Wrapping every branch means any throwable, checked or unchecked, passes through
      // sneakyRethrow unchanged, so emit needs no throws clause.
      try {
         switch (this.caseIndex) {
            // Shows a notification for a keyed event. A null event or a closed handler is ignored,
            // and a null key fails the precondition check before anything is shown.
            case 0: {
               KeyedEvent event = (KeyedEvent)value;
               if (event != null) {
                  KeyedHandler handler = (KeyedHandler)this.target;
                  if (!handler.closed) {
                     KeyHolder keyHolder = handler.holder.keyHolder;
                     String key = event.key;
                     Preconditions2.checkNotNull(key);
                     Notifications.show(keyHolder.host, keyHolder.scope, key, 38);
                  }
               }

               return Unit.INSTANCE;
            }
            // Converts a list of KeyValueEntry into a map and forwards it downstream. Entries are
            // put in list order, so a later duplicate key overwrites an earlier one: [(a,1),(a,2)]
            // ends as {a=2}.
            case 1: {
               SuspendContinuation frame;
               // Reuse the caller's frame when it belongs to this collector, otherwise start a new one.
               resume: {
                  // A frame is reused only if this branch created it (tag 0) and its label has the
                  // sign bit set, which marks a resumption. Adding Integer.MIN_VALUE clears that
                  // bit by wraparound, so label 0x80000001 becomes 1.
                  if (continuation instanceof SuspendContinuation && ((SuspendContinuation)continuation).caseIndex == 0) {
                     frame = (SuspendContinuation)continuation;
                     if ((frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label += Integer.MIN_VALUE;
                        break resume;
                     }
                  }

                  // Otherwise a new frame wraps the caller's continuation, so that execution comes
                  // back into this branch if the downstream collector suspends.
                  frame = new SuspendContinuation(this, continuation, 0);
               }

               Object savedResult = frame.savedResult;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               // Label 0 is the first entry. Label 1 is reached only after the downstream emit
               // suspended and was resumed. Any other label is an illegal state and throws.
               switch (frame.label) {
                  case 0: {
                     // A failure carried into the frame from an earlier resumption is thrown here
                     // before any work is done.
                     ResultUtils.throwOnFailure(savedResult);
                     FlowCollector2 collector = (FlowCollector2)this.target;
                     List entries = (List)value;
                     AbstractMap map = CoroutineErrors.newHashMap(ListCopier.copyOf(entries));
                     for (KeyValueEntry entry : (List<KeyValueEntry>)entries) {
                        map.put(entry.key, entry.value);
                     }

                     // The label moves to 1 before the downstream call, so a resumption after
                     // suspension goes to case 1, which only checks the saved result and returns
                     // Unit.
                     frame.label = 1;
                     // Passing the suspension marker straight up tells the caller that this emit
                     // is not finished and will be resumed through the frame.
                     if (collector.emit(map, frame) == suspended) {
                        return suspended;
                     }

                     return Unit.INSTANCE;
                  }
                  case 1:
                     ResultUtils.throwOnFailure(savedResult);
                     return Unit.INSTANCE;
                  default:
                     throw CoroutineErrors.illegalState();
               }
            }
            // Posts the event to the fragment's view queue, so it runs later on the thread that
            // owns the view. If the fragment has no view at that moment, the event is dropped.
            case 2: {
               PreviewViewEvent event = (PreviewViewEvent)value;
               PreviewHostFragment fragment = (PreviewHostFragment)this.target;
               View view = fragment.mView;
               if (view != null) {
                  view.post(new PreviewEventRunnable(fragment, event));
               }

               return Unit.INSTANCE;
            }
            // Calls AppHelpers.matchesValue against the UI state flow again and again until it
            // returns true. The loop body is empty, so all the work of each attempt happens inside
            // that call.
            case 3: {
               MutableStateFlow uiStateFlow = ((UiStateHost)this.target).uiStateFlow;

               do {
               } while(!AppHelpers.matchesValue(value, uiStateFlow));

               return Unit.INSTANCE;
            }
            // Unwraps a WrappedValue and forwards its payload downstream. Frame tag 3 keeps a
            // frame created by another forwarding branch from being taken for this one's.
            case 4: {
               SuspendContinuation frame;
               resume: {
                  if (continuation instanceof SuspendContinuation && ((SuspendContinuation)continuation).caseIndex == 3) {
                     frame = (SuspendContinuation)continuation;
                     if ((frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label += Integer.MIN_VALUE;
                        break resume;
                     }
                  }

                  frame = new SuspendContinuation(this, continuation, 3);
               }

               Object savedResult = frame.savedResult;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               switch (frame.label) {
                  case 0: {
                     ResultUtils.throwOnFailure(savedResult);
                     FlowCollector2 collector = (FlowCollector2)this.target;
                     Object unwrapped = ((WrappedValue)value).value;
                     // restart either completes the downstream emit or returns the suspension
                     // marker, which goes straight back to the caller.
                     if (SuspendContinuation.restart(unwrapped, frame, collector) == suspended) {
                        return suspended;
                     }

                     return Unit.INSTANCE;
                  }
                  case 1:
                     ResultUtils.throwOnFailure(savedResult);
                     return Unit.INSTANCE;
                  default:
                     throw CoroutineErrors.illegalState();
               }
            }
            // Handles preview tab events. An open-thread event logs analytics and sends the thread
            // through the forward sender; the singleton preview event opens the preview launcher.
            case 5: {
               PreviewTabEvent event = (PreviewTabEvent)value;
               PreviewTabFragment fragment = (PreviewTabFragment)this.target;
               if (event instanceof OpenThreadEvent) {
                  OpenThreadEvent openEvent = (OpenThreadEvent)event;
                  ThreadKey threadKey = openEvent.threadKey;
                  boolean flag = openEvent.flag;
                  LazyValue modelLazy = fragment.modelLazy;
                  PreviewState previewState = ((AiBotImmersivePreviewTabViewModel)modelLazy.getValue()).getPreviewState();
                  // botId stays null unless the preview state holds a positive numeric id. "123"
                  // gives 123 and "0" leaves null. Text that is not a number makes Long.parseLong
                  // throw, and that exception leaves emit.
                  Long botId = null;
                  if (previewState != null) {
                     String idText = previewState.botId;
                     if (idText != null) {
                        long parsedId = Long.parseLong(idText);
                        if (parsedId > 0L) {
                           botId = parsedId;
                        }
                     }
                  }

                  // A placeholder key has no real thread, so a bot preview is logged with the bot
                  // id as text instead. When no id was found, String.valueOf gives "null".
                  boolean placeholder = threadKey.isPlaceholder();
                  BaseAnalyticsContext analytics = AnalyticsUtils.getAnalyticsContext(fragment.analyticsLazy);
                  LazyValue entryPointLazy = fragment.entryPointLazy;
                  String entryPointName = ((EntryPoint)entryPointLazy.getValue()).name();
                  // The active flag is read from the same lazily held view model that supplied the
                  // preview state, so both describe one model instance.
                  boolean active = AiBotImmersivePreviewTabViewModel.isPreviewActive((AiBotImmersivePreviewTabViewModel)modelLazy.getValue());
                  if (placeholder) {
                     analytics.logBotPreview(entryPointName, active, String.valueOf(botId));
                  } else {
                     analytics.logThreadPreview(entryPointName, ThreadKeyUtil.threadIdOf(threadKey), active, flag);
                  }

                  LazyValue sessionLazy = fragment.sessionLazy;
                  // If the factory returns no sender for this session, nothing is sent; the
                  // analytics above are logged in either case.
                  ForwardSnippetSender sender = ForwardSnippetSenderFactory.get(DrawableFactory.getSession(sessionLazy));
                  if (sender != null) {
                     sessionLazy.getValue();
                     sender.sendMessageToThread(fragment.requireContext(), (EntryPoint)entryPointLazy.getValue(), threadKey, botId,
                           InboxSurface.UGC_BOT_IMMERSIVE_THREAD_AI_STUDIO_TAB.toString(), flag);
                  }

                  return Unit.INSTANCE;
               }

               // Any event other than an open-thread event or the singleton preview event is
               // treated as impossible and throws.
               if (!Preconditions2.areEqual(event, PreviewEvent.INSTANCE)) {
                  throw CoroutineErrors.unreachable();
               }

               Context context = fragment.requireContext();
               Object model = fragment.modelLazy.getValue();
               // The launcher receives an adapter over the tab view model rather than the model
               // itself, so it reaches the model only through that adapter.
               PreviewLauncher.show(context, new MethodRefAdapter4(model, 3));
               return Unit.INSTANCE;
            }
            // Stores a boolean emission in the preview UI state, then passes the same flag to the
            // audio toggle. The toggle is set only after the state swap has succeeded.
            case 6: {
               boolean enabled = CollectionUtils2.toBoolean(value);
               AiBotImmersivePreviewTabViewModel model = (AiBotImmersivePreviewTabViewModel)this.target;
               MutableStateFlow uiState = model.uiState;
               Object current;
               ResultState result;
               IndicatorData indicator;
               int selectedIndex;
               String label;
               int itemCount;
               boolean expanded;

               // Copy-and-swap loop. Each pass reads the current state, rebuilds it with only the
               // sixth constructor argument replaced by the new flag, and retries if another
               // writer changed the flow between the read and compareAndSet.
               do {
                  current = uiState.getValue();
                  PreviewUiState state = (PreviewUiState)current;
                  result = state.result;
                  indicator = state.indicator;
                  selectedIndex = state.selectedIndex;
                  label = state.label;
                  itemCount = state.itemCount;
                  expanded = state.expanded;
                  // The current state must already hold a result and an indicator; if either is
                  // null, the checks throw and the flag is not applied.
                  Preconditions2.checkNotNull(result);
                  Preconditions2.checkNotNullElement(indicator);
               } while(!uiState.compareAndSet(current, new PreviewUiState(result, label, indicator, selectedIndex, itemCount, enabled, expanded)));

               ((AudioToggle)LazyProvider4.get(model.audioToggleLazy)).setActive(enabled);
               return Unit.INSTANCE;
            }
            // Maps the raw items in the emitted state, refreshes the item cache, then publishes a
            // copy of the emitted state that carries the mapped items. The cache is updated before
            // the flow.
            case 7: {
               RepositoryState state = (RepositoryState)value;
               AiBotImmersiveRepository repository = (AiBotImmersiveRepository)this.target;
               List items = AiBotImmersiveRepository.mapItems(repository, state.rawItems);
               repository.itemCache.update(items);
               MutableStateFlow repositoryState = repository.state;

               // The replacement is built from the emitted state, not from the value just read, so
               // whatever was in the flow is overwritten. The loop repeats only when a concurrent
               // write wins the race between getValue and compareAndSet.
               do {
               } while(!repositoryState.compareAndSet(repositoryState.getValue(), RepositoryState.copy(state, state.status, items)));

               return Unit.INSTANCE;
            }
            // Turns a data outcome into a result and forwards it wrapped in ErrorResult, with
            // frame tag 4. A DataResult supplies its value, a ConsentFailure supplies a failure
            // built from its error, and any other outcome throws.
            case 8: {
               SuspendContinuation frame;
               resume: {
                  if (continuation instanceof SuspendContinuation && ((SuspendContinuation)continuation).caseIndex == 4) {
                     frame = (SuspendContinuation)continuation;
                     if ((frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label += Integer.MIN_VALUE;
                        break resume;
                     }
                  }

                  frame = new SuspendContinuation(this, continuation, 4);
               }

               Object savedResult = frame.savedResult;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               switch (frame.label) {
                  case 0: {
                     ResultUtils.throwOnFailure(savedResult);
                     FlowCollector2 collector = (FlowCollector2)this.target;
                     DataOutcome outcome = (DataOutcome)value;
                     Object resultValue;
                     if (outcome instanceof DataResult) {
                        resultValue = ((DataResult)outcome).value;
                     } else {
                        if (!(outcome instanceof ConsentFailure)) {
                           throw CoroutineErrors.unreachable();
                        }

                        // The error is stored inside a failure result rather than thrown here, so
                        // the downstream collector decides what to do with it.
                        resultValue = ResultUtils.createFailure((Throwable)((ConsentFailure)outcome).error);
                     }

                     Object wrapped = new ErrorResult(resultValue);
                     if (SuspendContinuation.restart(wrapped, frame, collector) == suspended) {
                        return suspended;
                     }

                     return Unit.INSTANCE;
                  }
                  case 1:
                     ResultUtils.throwOnFailure(savedResult);
                     return Unit.INSTANCE;
                  default:
                     throw CoroutineErrors.illegalState();
               }
            }
            // Sends the composer listener an event saying whether the microphone icon should show
            // as on. The branch for the composer view below does the same.
            case 9: {
               boolean micOn = CollectionUtils2.toBoolean(value);
               VoiceComposerController controller = (VoiceComposerController)this.target;
               int tagId = VoiceComposerController.TAG_ID;
               OnComposerEventListener listener = controller.composerListener;
               AiVoiceUpdateMicIconEvent event = new AiVoiceUpdateMicIconEvent();
               event.micOn = micOn;
               listener.onComposerEvent(event);
               return Unit.INSTANCE;
            }
            // Once the session reports a thread id, records a pending swap from the controller's
            // optimistic thread key to that id. A null info or a null thread id does nothing.
            case 10: {
               MetaAiSessionInfo info = (MetaAiSessionInfo)value;
               if (info != null) {
                  String threadId = info.threadId;
                  if (threadId != null) {
                     VoiceComposerController controller = (VoiceComposerController)this.target;
                     int tagId = VoiceComposerController.TAG_ID;
                     ThreadingVoiceHelper helper = (ThreadingVoiceHelper)LazyProvider4.get(controller.helperLazy);
                     ThreadKey threadKey = controller.threadKey;
                     // The controller must already hold a thread key at this point; otherwise the
                     // check throws.
                     Preconditions2.checkNotNull(threadKey);
                     String message;
                     // A non-optimistic key, or an id that does not parse as a long, only logs a
                     // warning. "12345" stores the pair (key, 12345); "abc" logs the invalid-key
                     // message and stores nothing.
                     if (!threadKey.isOptimistic()) {
                        message = "switchOptimisticKeys called on non-optimistic thread";
                     } else {
                        Long newKey = LongParser.toLongOrNull(threadId);
                        if (newKey != null) {
                           threadKey.validate();
                           helper.pendingKeySwap = Pair2.of(threadKey, newKey);
                           return Unit.INSTANCE;
                        }

                        message = "switchOptimisticKeys called with invalid new key";
                     }

                     Logger4.warn("MetaAIThreadingVoiceHelper", message);
                  }
               }

               return Unit.INSTANCE;
            }
            // Only a session-close event with code 37 switches the composer back to text, and only
            // while the voice session is still running. Every other item, and any close event
            // without a code, is ignored.
            case 11: {
               ContentItem3 item = (ContentItem3)value;
               if (item instanceof SessionCloseEvent) {
                  Number code = ((SessionCloseEvent)item).code;
                  if (code != null && code.intValue() == 37) {
                     VoiceComposerController controller = (VoiceComposerController)this.target;
                     int tagId = VoiceComposerController.TAG_ID;
                     if (controller.voiceSession.isRunning()) {
                        VoiceComposerController.switchToText(controller, false);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            // Same microphone-icon update as the controller branch, sent from the composer view's
            // own listener.
            case 12: {
               boolean micOn = CollectionUtils2.toBoolean(value);
               VoiceComposerView composerView = (VoiceComposerView)this.target;
               int tagId = VoiceComposerView.TAG_ID;
               OnComposerEventListener listener = composerView.composerListener;
               AiVoiceUpdateMicIconEvent event = new AiVoiceUpdateMicIconEvent();
               event.micOn = micOn;
               listener.onComposerEvent(event);
               return Unit.INSTANCE;
            }
            case 13: {
               // Applies a backdrop state. The state is stored on the fragment first, even when it
               // is null. Then either an error dialog is shown or the backdrop component is
               // rendered.
               BackdropState state = (BackdropState)value;
               MontageMagicModBackdropFragment fragment = (MontageMagicModBackdropFragment)this.target;
               fragment.backdropState = state;
               if (state != null) {
                  if (state.showError) {
                     fragment.sessionLazy.getValue();
                     Context context = fragment.requireContext();
                     MigColorScheme scheme = ViewHelpers3.getScheme(fragment.colorSchemeLazy);
                     String errorMessage = state.errorMessage;
                     BackdropCallbacks callbacks = BackdropCallbacks.create(state, fragment, 51);
                     Preconditions2.checkNotNullParam(scheme);
                     ServiceRegistry.get(82820);
                     // When the state carries no message of its own, a string resource supplies
                     // the dialog text.
                     String message = errorMessage == null ? context.getString(2132023320) : errorMessage;
                     DialogBuilder2 builder = new ThemedDialog(context, scheme);
                     builder.setTitle(2132023321);
                     builder.setMessage(message);
                     // The button and the dismiss listener share one callbacks object built from
                     // this state, so both ways of closing the dialog reach the same handler.
                     ButtonClickListener2.setButton(builder, callbacks, 26, 2132023319);
                     builder.setOnDismiss(new DismissListener(callbacks, 3));
                     DialogHelpers.show(builder);
                  } else {
                     // Without an error, only mode 0 is handled; any other mode throws.
                     if (state.mode.intValue() != 0) {
                        throw CoroutineErrors.unreachable();
                     }

                     LithoView lithoView = fragment.lithoView;
                     // Before the Litho view exists, the state is stored but nothing is rendered.
                     if (lithoView != null) {
                        FbUserSession session = DrawableFactory.getSession(fragment.sessionLazy);
                        BackdropContent content = state.content;
                        float scale = fragment.scale;
                        BackdropStyle style = state.style;
                        MigColorScheme scheme = ViewHelpers3.getScheme(fragment.colorSchemeLazy);
                        ViewDataBridge viewDataBridge = fragment.viewDataBridge;
                        // A bridge that was never set is reported as an uninitialized property,
                        // and the branch throws before building anything.
                        if (viewDataBridge == null) {
                           Preconditions2.throwUninitialized("viewDataBridge");
                           throw StringFormatter3.createAndThrow();
                        }

                        IteratorUtil.checkArgs(0, session, style, scheme);
                        // A fresh component is built for each state, always enabled, and handed to
                        // the Litho view.
                        BackdropComponent component = new BackdropComponent();
                        component.session = session;
                        component.content = content;
                        component.scale = scale;
                        component.style = style;
                        component.colorScheme = scheme;
                        component.enabled = true;
                        component.viewDataBridge = viewDataBridge;
                        lithoView.A14(component);
                     }
                  }
               }

               return Unit.INSTANCE;
            }
            // Turns the emitted thread into a recent-thread suggestion, then runs the creator's
            // block on the default dispatcher with that suggestion, which is null if the thread
            // did not qualify.
            case 14: {
               ThreadSummary summary = (ThreadSummary)value;
               RecentThreadInfo recentThread;
               // Worked case: with a current time of 100,000,000 ms, the cut-off is 100,000,000 −
               // 86,400,000 = 13,600,000. Activity at exactly 13,600,000 still counts, because the
               // comparison is >=. A thread with no snippet is never offered.
               if (summary != null) {
                  String snippet = summary.snippet;
                  // Only threads active within the last day are offered.
                  if (summary.lastActivityTimeMs >= LazyProvider4.currentTimeMillis(((AiBotThreadNullStateCreator)this.target).analyticsProvider) - 86400000L
                        && snippet != null) {
                     ThreadKey threadKey = summary.threadKey;
                     Preconditions2.checkNotNullValue(threadKey);
                     recentThread = new RecentThreadInfo();
                     recentThread.text = snippet;
                     recentThread.threadKey = threadKey;
                  } else {
                     recentThread = null;
                  }
               } else {
                  recentThread = null;
               }

               CoroutineContext dispatcher = DispatcherProvider.getDefault();
               Object creator = this.target;
               // withContext may suspend. Its marker is then returned as it is, and the block
               // finishes after resumption.
               Object result = CoroutineLauncher2.withContext(continuation, dispatcher, new ImmersiveCoroutineBlock(recentThread, creator, null, 17));
               if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                  return result;
               }

               return Unit.INSTANCE;
            }
            // Drives the swipe pager from UI state in three steps: build the pager the first time
            // pages arrive, sync the swipe-enabled flag, and carry out then clear any pending
            // scroll request.
            case 15: {
               SwipeUiState uiState = (SwipeUiState)value;
               List pages = uiState.pages;
               // Setup runs only for a non-empty page list and only while hasLoaded is false.
               // hasLoaded is also set when the activity is not a FragmentActivity or the swipe
               // view is missing, so setup is not tried again.
               if (!pages.isEmpty()) {
                  SwipePagerFragment fragment = (SwipePagerFragment)this.target;
                  ArrayList pageList = CollectionUtils2.copyList(pages);
                  if (!fragment.hasLoaded) {
                     Activity activity = fragment.getHostActivity();
                     if (activity instanceof FragmentActivity) {
                        SwipeContainerView swipeView = fragment.swipeView;
                        if (swipeView != null) {
                           // The controller holds the fragment and the swipe view through weak
                           // references, so it does not keep either of them reachable.
                           WeakReference fragmentRef = CoroutineErrors.createWeakRef(fragment);
                           FragmentActivity fragmentActivity = (FragmentActivity)activity;
                           FbUserSession session = fragment.userSession;
                           Integer startPosition = null;
                           // The user session must be initialized before setup; otherwise the
                           // branch throws as for an uninitialized property.
                           if (session == null) {
                              Preconditions2.throwUninitialized("fbUserSession");
                              throw StringFormatter3.createAndThrow();
                           }

                           Reference swipeViewRef = CoroutineErrors.createWeakRef(swipeView);
                           ThreadViewProvider provider = fragment.threadViewProvider;
                           PagerConfig config;
                           // A page config exists only when a thread view provider is present.
                           // Without one, there is no start position, offscreen limit, decorator
                           // or indicator.
                           if (provider != null) {
                              Context context = fragment.requireContext();
                              FbUserSession providerSession = fragment.userSession;
                              if (providerSession == null) {
                                 Preconditions2.throwUninitialized("fbUserSession");
                                 throw StringFormatter3.createAndThrow();
                              }

                              config = provider.createConfig(context, providerSession, R.id.id_0x7f0b0cb7);
                           } else {
                              config = null;
                           }

                           WeakFragmentHolder holder = new WeakFragmentHolder(fragmentRef);
                           SwipePagerController controller = new SwipePagerController();
                           controller.activity = fragmentActivity;
                           controller.session = session;
                           controller.config = config;
                           controller.fragmentHolder = holder;
                           controller.container = (SwipeContainerView)swipeViewRef.get();
                           controller.pager = new ViewPager2(fragmentActivity);
                           // The swipe flag starts true, while user input is switched off at the
                           // end of setup. Input is turned on only after a later state makes the
                           // flag change.
                           controller.swipeEnabled = CoroutineErrors.createAtomicBoolean(true);
                           // currentIndex starts at -1.
                           controller.currentIndex = -1;
                           fragment.pagerController = controller;
                           ThreadKey threadKey = fragment.threadKey;
                           if (threadKey != null) {
                              threadKey.validate();
                           }

                           SwipePageAdapter adapter = controller.adapter;
                           SwipeIndicator noIndicator = null;
                           // The adapter gets a copy of the pages and the decorator's start
                           // position. The position stays null when there is no config or no
                           // decorator.
                           if (adapter == null) {
                              FragmentActivity adapterActivity = controller.activity;
                              PagerConfig adapterConfig = controller.config;
                              if (adapterConfig != null) {
                                 PageDecorator decorator = adapterConfig.pageDecorator;
                                 if (decorator != null) {
                                    startPosition = decorator.startPosition;
                                 }
                              }

                              Preconditions2.checkNotNullAt(adapterActivity, 0);
                              FragmentManager fragmentManager = adapterActivity.getSupportFragmentManager();
                              Lifecycle lifecycle = adapterActivity.getLifecycle();
                              SwipePageAdapter newAdapter = new SwipePageAdapter(fragmentManager, lifecycle);
                              newAdapter.pages = pageList;
                              newAdapter.startPosition = startPosition;
                              controller.adapter = newAdapter;
                              controller.pager.setAdapter(newAdapter);
                           }

                           PagerConfig pagerConfig = controller.config;
                           if (pagerConfig != null) {
                              ViewPager2 pager = controller.pager;
                              Number limit = pagerConfig.offscreenPageLimit;
                              // A config with a null limit is rejected. A numeric limit is capped
                              // at the page count: 3 with 5 pages stays 3, and 10 with 2 pages
                              // becomes 2.
                              if (limit == null) {
                                 throw CollectionUtils2.newIllegalArgument("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
                              }

                              int requested = limit.intValue();
                              int size = pageList.size();
                              if (requested <= size) {
                                 size = requested;
                              }

                              // After capping, 0 or any negative value other than -1 throws. -1
                              // passes unchanged, because it is already below any page count.
                              if (size < 1 && size != -1) {
                                 throw CollectionUtils2.newIllegalArgument("Offscreen page limit must be OFFSCREEN_PAGE_LIMIT_DEFAULT or a number > 0");
                              }

                              // The capped limit is stored on the pager, a layout is requested,
                              // and the config's decorator is applied.
                              pager.A01 = size;
                              pager.A05.requestLayout();
                              pager.A09(pagerConfig.pageDecorator);
                           }

                           ViewPager2 pager = controller.pager;
                           // Page changes are reported back to the controller, and the
                           // controller's gesture helper accepts left and right swipes with the
                           // controller as its listener.
                           pager.registerOnPageChangeCallback(new PageChangeListener(controller, 3));
                           FragmentActivity gestureActivity = controller.activity;
                           SwipeGestureHelper gestureHelper = new SwipeGestureHelper(gestureActivity);
                           controller.gestureHelper = gestureHelper;
                           gestureHelper.listener = controller;
                           gestureHelper.setDirections(SwipeDirection.LEFT, SwipeDirection.RIGHT);
                           ViewGroup container = controller.container;
                           // The pager is attached only if the weakly held swipe view was still
                           // alive when the controller was built.
                           if (container != null) {
                              container.addView(pager);
                           }

                           // The container shares the controller's gesture helper, takes the
                           // config's indicator or none, and gets a dismiss callback bound to the
                           // controller.
                           SwipeContainerView containerView = controller.container;
                           if (containerView != null) {
                              containerView.gestureHelper = controller.gestureHelper;
                              containerView.indicator = pagerConfig != null ? pagerConfig.indicator : noIndicator;
                              containerView.onDismiss = PagerCallbacks.create(controller, 67);
                           }

                           pager.setUserInputEnabled(false);
                        }
                     }

                     fragment.hasLoaded = true;
                  }
               }

               // The fragment is read again here because this part runs on every emission, not
               // only on the first one.
               SwipePagerFragment fragment = (SwipePagerFragment)this.target;
               SwipePagerController controller = fragment.pagerController;
               if (controller != null) {
                  boolean swipeEnabled = uiState.swipeEnabled;
                  AtomicBoolean enabledFlag = controller.swipeEnabled;
                  // Work happens only when the emitted flag differs from the stored one. Turning
                  // swipe off also detaches the gesture listener; turning it on attaches the
                  // controller again.
                  if (enabledFlag.get() != swipeEnabled) {
                     enabledFlag.set(swipeEnabled);
                     ViewPager2 pager = controller.pager;
                     SwipeGestureHelper gestureHelper;
                     SwipePagerController listener;
                     if (!swipeEnabled) {
                        pager.setUserInputEnabled(false);
                        gestureHelper = controller.gestureHelper;
                        if (gestureHelper != null) {
                           listener = null;
                           gestureHelper.listener = listener;
                        }
                     } else {
                        pager.setUserInputEnabled(true);
                        gestureHelper = controller.gestureHelper;
                        if (gestureHelper != null) {
                           listener = controller;
                           gestureHelper.listener = listener;
                        }
                     }

                     // After a toggle, each child the pager currently holds is decorated again
                     // with its index, so pages already on screen reflect the new state.
                     int childCount = controller.pager.getChildCount();
                     for (int i = 0; i < childCount; i++) {
                        View child = SwipePagerController.childAt(controller, i);
                        if (child != null) {
                           PagerConfig config = controller.config;
                           if (config != null) {
                              PageDecorator decorator = config.pageDecorator;
                              if (decorator != null) {
                                 decorator.apply(child, i);
                              }
                           }
                        }
                     }
                  }
               }

               // A scroll request is posted to the pager so it runs after pending layout. If the
               // controller is still null, the request is dropped but still cleared below.
               ScrollRequest scrollRequest = uiState.scrollRequest;
               if (scrollRequest != null) {
                  View pagerView;
                  Runnable runnable;
                  if (scrollRequest instanceof ScrollToPage) {
                     SwipePagerController pagerController = fragment.pagerController;
                     if (pagerController != null) {
                        PageTarget pageTarget = ((ScrollToPage)scrollRequest).pageTarget;
                        Preconditions2.checkNotNull(pageTarget);
                        pagerView = pagerController.pager;
                        runnable = new ScrollRunnable(pagerController, pageTarget);
                        pagerView.post(runnable);
                     }
                  } else {
                     // Only scroll-to-page and scroll-to-position requests are accepted; any other
                     // request throws.
                     if (!(scrollRequest instanceof ScrollToPosition)) {
                        throw CoroutineErrors.unreachable();
                     }

                     SwipePagerController pagerController = fragment.pagerController;
                     if (pagerController != null) {
                        ScrollToPosition request = (ScrollToPosition)scrollRequest;
                        int position = request.position;
                        PageTarget pageTarget = request.pageTarget;
                        Preconditions2.checkNotNullElement(pageTarget);
                        pagerView = pagerController.pager;
                        runnable = new PositionedScrollRunnable(pagerController, pageTarget, position);
                        pagerView.post(runnable);
                     }
                  }

                  // Clears the request in the view model state with a copy-and-swap that keeps
                  // every other field and passes null as the request, so each request is carried
                  // out at most once.
                  MutableStateFlow swipeState = ViewModels.swipeViewModel(fragment.viewModelLazy).uiState;
                  Object current;
                  List currentPages;
                  int index;
                  String sessionId;
                  List extras;
                  ThreadViewProvider viewProvider;
                  boolean visible;
                  boolean enabled;

                  do {
                     current = swipeState.getValue();
                     SwipeUiState state = (SwipeUiState)current;
                     currentPages = state.pages;
                     index = state.index;
                     sessionId = state.sessionId;
                     extras = state.extras;
                     viewProvider = state.viewProvider;
                     visible = state.visible;
                     enabled = state.swipeEnabled;
                     Preconditions2.checkNotNull(currentPages);
                  } while(!swipeState.compareAndSet(current, new SwipeUiState(null, viewProvider, sessionId, currentPages, extras, index, visible, enabled)));
               }

               return Unit.INSTANCE;
            }
            // Logs an education-pill lifecycle event. Shown and tapped events are built by hand
            // with the surface as id and differ only in kind; closed, started and completed events
            // come from factory methods.
            case 16: {
               AnalyticsContext2 analytics;
               AnalyticsEvent event;
               if (value instanceof PillShownEvent) {
                  analytics = (AnalyticsContext2)LazyProvider4.get(((PillViewModel)this.target).loggerLazy);
                  Integer surface = analytics.surface;
                  event = new AnalyticsEvent(0);
                  Integer defaultValue = event.stage = IntConstants.DEFAULT_VALUE;
                  event.kind = IntConstants.ALT_VALUE;
                  event.id = surface;
                  event.revision = defaultValue;
               } else if (value instanceof PillTappedEvent) {
                  analytics = (AnalyticsContext2)LazyProvider4.get(((PillViewModel)this.target).loggerLazy);
                  Integer surface = analytics.surface;
                  event = new AnalyticsEvent(0);
                  Integer defaultValue = event.stage = IntConstants.DEFAULT_VALUE;
                  event.kind = IntConstants.OTHER_VALUE;
                  event.id = surface;
                  event.revision = defaultValue;
               } else if (value instanceof PillClosedEvent) {
                  analytics = (AnalyticsContext2)LazyProvider4.get(((PillViewModel)this.target).loggerLazy);
                  event = AnalyticsEvents.createWithFlag(analytics.surface, false);
               } else if (value instanceof PillStartedEvent) {
                  analytics = (AnalyticsContext2)LazyProvider4.get(((PillViewModel)this.target).loggerLazy);
                  event = AnalyticsEvents.createInitial(analytics.surface);
               } else {
                  // Any value that is not one of the five pill events throws.
                  if (!(value instanceof PillCompletedEvent)) {
                     throw CoroutineErrors.unreachable();
                  }

                  analytics = (AnalyticsContext2)LazyProvider4.get(((PillViewModel)this.target).loggerLazy);
                  event = AnalyticsEvents.createCompleted(analytics.surface);
               }

               AnalyticsKey threadIdKey = AnalyticsKey.ThreadId;
               String threadId = analytics.threadInfo.threadId;
               // A missing thread id is logged as an empty string. Every event also gets the pill
               // target field before it is logged.
               event.put(threadIdKey, threadId == null ? "" : threadId);
               AnalyticsContext2.putField(analytics, event, AnalyticsKey.Target, "education_pill");
               event.log();
               return Unit.INSTANCE;
            }
            // Reacts to the aggregated glasses device list in four steps: record video support,
            // pick one device, drive the video source state machine, and update the active call's
            // wearable state.
            case 17: {
               GlassesDeviceListValue deviceList = (GlassesDeviceListValue)value;
               WarpMessengerPluginImplementation plugin = (WarpMessengerPluginImplementation)this.target;
               Preconditions2.checkNotNull(deviceList);
               List devices = deviceList.devices;
               // devices is a List, so this check only lets an empty list skip the scan and end
               // with false.
               boolean isCollection = devices instanceof Collection;
               boolean isWifi = true;
               boolean hasVideoGlasses;
               // hasVideoGlasses is true when any entry in the connected state
               // (GlassesDeviceCodecMarker) reports peer video support and the glasses category.
               // Entries in other states are not considered.
               findGlasses: {
                  if (!isCollection || !devices.isEmpty()) {
                     for (GlassesDeviceEntry entry : (List<GlassesDeviceEntry>)devices) {
                        if (entry.state instanceof GlassesDeviceCodecMarker) {
                           GlassesDeviceInfo info = entry.info.deviceInfo;
                           if (info.peerVideoSupported && info.category == DeviceCategory.GLASSES) {
                              hasVideoGlasses = true;
                              break findGlasses;
                           }
                        }
                     }
                  }

                  hasVideoGlasses = false;
               }

               // The flag is written under the plugin's device lock, the same lock other holders
               // of that object can take.
               Object lock = plugin.deviceLock;
               synchronized (lock) {
                  plugin.hasVideoGlasses = hasVideoGlasses;
               }

               // Prefer a connected device, then a connecting, discovered or failed one.
               Iterator connectedIterator = devices.iterator();
               // Each scan takes the first matching entry in list order. For [discovered A,
               // connecting B], the connected scan finds nothing and the connecting scan picks B.
               Object found;
               do {
                  if (!connectedIterator.hasNext()) {
                     found = null;
                     break;
                  }

                  found = connectedIterator.next();
               } while(!(((GlassesDeviceEntry)found).state instanceof GlassesDeviceCodecMarker));

               GlassesDeviceEntry selected = (GlassesDeviceEntry)found;
               String deviceName;
               DeviceConnectionState connectionState;
               resolved: {
                  fallback: {
                     if (selected == null) {
                        Iterator connectingIterator = devices.iterator();
                        Object connecting;
                        do {
                           if (!connectingIterator.hasNext()) {
                              connecting = null;
                              break;
                           }

                           connecting = connectingIterator.next();
                        } while(!(((GlassesDeviceEntry)connecting).state instanceof WarpStateConnecting));

                        selected = (GlassesDeviceEntry)connecting;
                        if (selected == null) {
                           Iterator discoveredIterator = devices.iterator();
                           Object discovered;
                           do {
                              if (!discoveredIterator.hasNext()) {
                                 discovered = null;
                                 break;
                              }

                              discovered = discoveredIterator.next();
                           } while(!(((GlassesDeviceEntry)discovered).state instanceof WarpDeviceDiscovered));

                           selected = (GlassesDeviceEntry)discovered;
                           if (selected == null) {
                              Iterator errorIterator = devices.iterator();
                              Object failed;
                              do {
                                 if (!errorIterator.hasNext()) {
                                    failed = null;
                                    break;
                                 }

                                 failed = errorIterator.next();
                              } while(!(((GlassesDeviceEntry)failed).state instanceof WarpDeviceError));

                              selected = (GlassesDeviceEntry)failed;
                              if (selected == null) {
                                 break fallback;
                              }
                           }
                        }
                     }

                     // A name from the selected entry wins. When the entry has no info or no name,
                     // the name falls back to the previously current device, and the state comes
                     // from the entry, or is null if there is no entry.
                     WarpDeviceInfoHolder infoHolder = selected.info;
                     if (infoHolder != null) {
                        GlassesDeviceInfo info = infoHolder.deviceInfo;
                        if (info != null) {
                           deviceName = info.deviceName;
                           if (deviceName != null) {
                              connectionState = selected.state;
                              break resolved;
                           }
                        }
                     }
                  }

                  GlassesDeviceInfo currentDevice = plugin.currentDevice;
                  if (currentDevice != null) {
                     deviceName = currentDevice.deviceName;
                  } else {
                     deviceName = null;
                  }

                  if (selected == null) {
                     connectionState = null;
                  } else {
                     connectionState = selected.state;
                  }
               }

               // connected reflects only the chosen entry, not whether some other entry in the
               // list is connected.
               boolean connected = connectionState instanceof GlassesDeviceCodecMarker;
               if (selected != null) {
                  WarpDeviceInfoHolder infoHolder = selected.info;
                  if (infoHolder != null) {
                     GlassesDeviceInfo info = infoHolder.deviceInfo;
                     // Video-source transitions happen only for devices already listed in
                     // knownDevices. Unknown devices skip them but still reach the peripheral
                     // check below.
                     if (info != null && plugin.knownDevices.contains(info)) {
                        DeviceConnectionState deviceState = selected.state;
                        if (deviceState instanceof WarpDeviceDiscovered) {
                           // A discovered device makes the video source ready.
                           VideoSourceState videoSource = videoSourceState();
                           WarpLog.Companion.d("Warp.VideoSourceController", Companion.concat("Device discovered: ", info));
                           videoSource.state = WarpStateReady.INSTANCE;
                        } else if (deviceState instanceof WarpStateConnecting) {
                           VideoSourceState videoSource = videoSourceState();
                           // isWifi starts true and is cleared only when the transport is not
                           // Wi-Fi Direct, so a missing transport also counts as not Wi-Fi.
                           if (((WarpStateConnecting)deviceState).transport != TransportType.WIFI_DIRECT) {
                              isWifi = false;
                           }

                           WarpLog.Companion.d("Warp.VideoSourceController",
                                 Companion.concat3(videoSource.state, ", state=", BoolStrings.concat("Device connecting, isWifi=", isWifi)));
                           WarpToggleState toggleState = videoSource.state;
                           // A connecting state replaces the current one unless the source is
                           // already idle or busy.
                           if (!(toggleState instanceof WarpStateIdle) && !(toggleState instanceof WarpStateBusy)) {
                              videoSource.state = new WarpToggleConnecting(isWifi);
                           }
                        } else if (deviceState instanceof GlassesDeviceCodecMarker) {
                           VideoSourceState videoSource = videoSourceState();
                           if (((GlassesDeviceCodecMarker)deviceState).transport != TransportType.WIFI_DIRECT) {
                              isWifi = false;
                           }

                           WarpLog.Companion.d("Warp.VideoSourceController", StringUtils2.concatBoolean("Device connected, isWifi=", isWifi));
                           WarpToggleState toggleState = videoSource.state;
                           // A connected device keeps an idle or busy state and only updates its
                           // Wi-Fi flag; any other state becomes idle. Transient flags are
                           // dropped, and the ready flag is added unless streaming is flagged.
                           videoSource.state = !(toggleState instanceof WarpStateIdle) && !(toggleState instanceof WarpStateBusy)
                                 ? new WarpStateIdle(isWifi) : toggleState.withWifi(isWifi);
                           VideoSourceFlags sourceFlags = videoSource.sourceFlags;
                           java.util.Set flags = sourceFlags.flags;
                           flags.removeIf(TransientFlagFilter.INSTANCE);
                           if (!flags.contains(StreamingFlag.INSTANCE)) {
                              sourceFlags.add(ReadyFlag.INSTANCE);
                           }

                           // The pending peripheral state is taken and cleared before being
                           // applied, so each stored value is applied once.
                           DevicePeripheralState pendingState = videoSource.peripheralState;
                           videoSource.peripheralState = null;
                           videoSource.applyPeripheralState(pendingState);
                        } else if (deviceState instanceof WarpDeviceError) {
                           Throwable error = ((WarpDeviceError)deviceState).error;
                           // With a throwable, the source moves to an error state that carries it.
                           // Without one, an existing error state is kept and any other state
                           // becomes an error with no cause.
                           if (error != null) {
                              WarpLog.Companion companion = WarpLog.Companion;
                              companion.w("WarpMessengerPluginImpl",
                                    Companion.concat("onAggregatorState: device connectivity error for ", info), error);
                              VideoSourceState videoSource = videoSourceState();
                              companion.e("Warp.VideoSourceController",
                                    StringUtils2.concatStrings("onDeviceConnectivityError: ", error.getMessage()), error);
                              videoSource.state = new WarpStateError(error);
                           } else {
                              VideoSourceState videoSource = videoSourceState();
                              WarpLog.Companion.d("Warp.VideoSourceController", MessageStrings.get(791));
                              WarpToggleState toggleState = videoSource.state;
                              videoSource.state = !(toggleState instanceof WarpStateError) ? new WarpStateError(null) : toggleState;
                           }
                        } else {
                           // Any state other than the four handled above and the none state
                           // throws. The none state is treated as the device being removed.
                           if (!Preconditions2.areEqual(deviceState, WarpStateNone.INSTANCE)) {
                              throw CoroutineErrors.unreachable();
                           }

                           VideoSourceState videoSource = videoSourceState();
                           WarpLog.Companion.d("Warp.VideoSourceController", "Device removed");
                           videoSource.state = new WarpStateError(null);
                           videoSource.peripheralState = null;
                        }

                        // The known device becomes current after its transition, so a later list
                        // without it can be reported as removed.
                        plugin.currentDevice = info;
                     }
                  }

                  DevicePeripheralState peripheralState = selected.peripheralState;
                  if (peripheralState != null) {
                     Integer deviceId = infoHolder.deviceId;
                     int bits;
                     // The peripheral state is forwarded when the device id maps to the plugin's
                     // active device id, or when either of the two lowest bits of its bit field is
                     // set. With another id, a field of 4 is skipped and a field of 2 is applied.
                     if (Preconditions2.areEqual(deviceId != null ? IdFormat.toId(deviceId) : null, plugin.activeDeviceId)
                           || ((bits = peripheralState.bitField0_) & 2) != 0 || (bits & 1) != 0) {
                        videoSourceState().applyPeripheralState(peripheralState);
                        PeripheralStateListener listener = (PeripheralStateListener)plugin.peripheralListenerLazy.getValue();
                        if (listener != null) {
                           listener.onPeripheralState(peripheralState);
                        }
                     }
                  }
               } else if (plugin.currentDevice != null) {
                  VideoSourceState videoSource = videoSourceState();
                  WarpLog.Companion.d("Warp.VideoSourceController", "Device removed");
                  videoSource.state = new WarpStateError(null);
                  videoSource.peripheralState = null;
               }

               // The call is updated when the connection flag changed or the current device
               // disappeared. This uses isConnected and currentDevice before they are overwritten
               // below, so the order matters.
               if (connected != plugin.isConnected || selected == null && plugin.currentDevice != null) {
                  String callId = plugin.callId;
                  if (callId != null && deviceName != null) {
                     RsysBridge bridge = plugin.rsysBridge;
                     if (bridge != null) {
                        AudioRouteState audioRoute = (AudioRouteState)bridge.audioRouteLazy.getValue();
                        lock = audioRoute.lock;
                        boolean wearableAudio;
                        // The wearable flag is set and the audio check is read inside one critical
                        // section, so the check sees the value just written.
                        synchronized (lock) {
                           audioRoute.wearableActive = connected;
                           wearableAudio = AudioRouteState.isWearableAudio(audioRoute);
                        }

                        CallObject call = CallRegistry.findCall(callId);
                        // If the call is gone or has no wearable API, an error is logged and no
                        // state is sent.
                        if (call != null) {
                           WearableDeviceStateApi api = (WearableDeviceStateApi)call.getApi(WearableDeviceStateApi.CONVERTER);
                           if (api != null) {
                              api.updateWearableDeviceState(connected, deviceName);
                              api.setWearableAudioState(wearableAudio);
                           } else {
                              Logger4.error(StringTable.lookupString(110), StringTable.lookupString(502));
                           }
                        } else {
                           Logger4.error(StringTable.lookupString(110), StringTable.lookupString(502));
                        }
                     }
                  }
               }

               // The stored connection state and flag are updated only after the call update, and
               // the current device is cleared when nothing was selected.
               plugin.connectionState.set(selected != null ? selected.state : null);
               plugin.isConnected = connected;
               if (selected == null) {
                  plugin.currentDevice = null;
               }

               String callId = plugin.callId;
               // Call state is refreshed whenever a call id exists, whether or not anything above
               // changed.
               if (callId != null) {
                  WarpMessengerPluginImplementation.refreshCallState(plugin, callId);
               }

               return Unit.INSTANCE;
            }
            // Latches whether the real-time session has become active. Once true, it stays true;
            // from false, it turns true only for state codes 1, 2 or 3. False with code 2 gives
            // true, true with code 0 stays true, and a null state leaves false.
            case 18: {
               MetaAiVoiceState state = (MetaAiVoiceState)value;
               MetaAiRsysSdkRealTimeSession session = (MetaAiRsysSdkRealTimeSession)this.target;
               Number stateCode;
               if (state != null) {
                  stateCode = IteratorUtil.valueOf(state.state);
               } else {
                  stateCode = null;
               }

               boolean wasActive = session.sessionActive;
               boolean active = true;
               if (!wasActive) {
                  if (stateCode != null) {
                     int code = stateCode.intValue();
                     if (code != 1 && code != 2 && code != 3) {
                        active = false;
                     }
                  } else {
                     active = false;
                  }
               }

               session.sessionActive = active;
               return Unit.INSTANCE;
            }
            // Forwards the bot response id of each voice state, with frame tag 9. The id is null
            // when the state or its bot content is missing.
            case 19: {
               SuspendContinuation frame;
               resume: {
                  if (continuation instanceof SuspendContinuation && ((SuspendContinuation)continuation).caseIndex == 9) {
                     frame = (SuspendContinuation)continuation;
                     if ((frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label += Integer.MIN_VALUE;
                        break resume;
                     }
                  }

                  frame = new SuspendContinuation(this, continuation, 9);
               }

               Object savedResult = frame.savedResult;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               switch (frame.label) {
                  case 0: {
                     ResultUtils.throwOnFailure(savedResult);
                     FlowCollector2 collector = (FlowCollector2)this.target;
                     MetaAiVoiceState state = (MetaAiVoiceState)value;
                     Object botResponseId = null;
                     if (state != null) {
                        MetaAiBotContent botContent = state.botContent;
                        if (botContent != null) {
                           botResponseId = botContent.botResponseId;
                        }
                     }

                     if (SuspendContinuation.restart(botResponseId, frame, collector) == suspended) {
                        return suspended;
                     }

                     return Unit.INSTANCE;
                  }
                  case 1:
                     ResultUtils.throwOnFailure(savedResult);
                     return Unit.INSTANCE;
                  default:
                     throw CoroutineErrors.illegalState();
               }
            }
            // Forwards the user's caption text, with frame tag 10. The text is null when the
            // state, the user content or the caption is missing.
            case 20: {
               SuspendContinuation frame;
               resume: {
                  if (continuation instanceof SuspendContinuation && ((SuspendContinuation)continuation).caseIndex == 10) {
                     frame = (SuspendContinuation)continuation;
                     if ((frame.label & Integer.MIN_VALUE) != 0) {
                        frame.label += Integer.MIN_VALUE;
                        break resume;
                     }
                  }

                  frame = new SuspendContinuation(this, continuation, 10);
               }

               Object savedResult = frame.savedResult;
               CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
               switch (frame.label) {
                  case 0: {
                     ResultUtils.throwOnFailure(savedResult);
                     FlowCollector2 collector = (FlowCollector2)this.target;
                     MetaAiVoiceState state = (MetaAiVoiceState)value;
                     Object captionText = null;
                     if (state != null) {
                        MetaAiUserContent userContent = state.userContent;
                        if (userContent != null) {
                           MetaAiCaption caption = userContent.caption;
                           if (caption != null) {
                              captionText = caption.text;
                           }
                        }
                     }

                     if (SuspendContinuation.restart(captionText, frame, collector) == suspended) {
                        return suspended;
                     }

                     return Unit.INSTANCE;
                  }
                  case 1:
                     ResultUtils.throwOnFailure(savedResult);
                     return Unit.INSTANCE;
                  default:
                     throw CoroutineErrors.illegalState();
               }
            }
            // Scales the input and output levels by 127 into fractions: an input of 64 gives about
            // 0.504. The output level is 0 unless the current status is idle or listening.
            case 21: {
               AudioLevel level = (AudioLevel)value;
               VoiceSessionViewModel viewModel = (VoiceSessionViewModel)this.target;
               Preconditions2.checkNotNull(level);
               float inputLevel = level.inputLevel / 127.0F;
               MutableStateFlow uiState = viewModel.uiStateFlow;
               float outputLevel = !Preconditions2.areEqual(((ThreadItem2)uiState.getValue()).status, IdleSessionStatus.INSTANCE)
                     && !Preconditions2.areEqual(((ThreadItem2)uiState.getValue()).status, ListeningSessionStatus.INSTANCE) ? 0.0F : level.outputLevel / 127.0F;
               CoroutineScope scope = ViewModelKt.getViewModelScope(viewModel);
               CoroutineContext dispatcher = DispatcherHolder3.DEFAULT;
               // The animation runs in the view model's scope, so it stops when that scope is
               // cancelled.
               CoroutineLauncher2.launch(Empty.INSTANCE, new ProgressAnimationRunner(viewModel, null, inputLevel, outputLevel, 1), scope);
               return Unit.INSTANCE;
            }
            // Tracks a voice response only when logging is enabled and a voice logger exists.
            // Logging params, when present, are pushed to the logger before tracking.
            case 22: {
               Pair2 pair = (Pair2)value;
               VoiceSessionViewModel viewModel = (VoiceSessionViewModel)this.target;
               long delay = VoiceSessionViewModel.DELAY_MS;
               if (viewModel.loggingEnabled) {
                  VoiceFunnel funnel = viewModel.funnel;
                  String botResponseId = null;
                  FOAMessagingAiVoiceLogger logger = AiVoiceFunnel.getVoiceLogger(funnel);
                  MetaAILoggingParams params = viewModel.loggingParams;
                  if (params != null) {
                     if (logger == null) {
                        return Unit.INSTANCE;
                     }

                     logger.updateLoggingParams(params);
                  } else if (logger == null) {
                     return Unit.INSTANCE;
                  }

                  // The status is derived from both halves of the pair, and the bot response id is
                  // null when the voice state or its bot content is missing.
                  VoiceSessionStatus status = ThreadCheck.toStatus((ContentItem3)pair.first, (MetaAiVoiceState)pair.second);
                  MetaAiVoiceState second = (MetaAiVoiceState)pair.second;
                  if (second != null) {
                     MetaAiBotContent botContent = second.botContent;
                     if (botContent != null) {
                        botResponseId = botContent.botResponseId;
                     }
                  }

                  logger.trackVoiceResponse(status, botResponseId);
               }

               return Unit.INSTANCE;
            }
            // Plays haptics and sounds on activation transitions by comparing the new UI state
            // with the one stored on the fragment from the previous emission.
            case 23: {
               ThreadItem2 current = (ThreadItem2)value;
               VoiceCardFragment fragment = (VoiceCardFragment)this.target;
               ThreadItem2 previous = fragment.uiState;
               boolean becameActive;
               // A session becomes active when the current status is active and the previous state
               // is absent or inactive.
               if (ThreadCheck.isActive(current.status) && (previous == null || !ThreadCheck.isActive(previous.status))) {
                  becameActive = true;
               } else {
                  becameActive = false;
               }

               boolean playOpenHaptic;
               // On activation, the open haptic plays unless autoStart is set; in that case it is
               // skipped once and autoStart is cleared. Activation with autoStart true plays
               // nothing, and the next activation plays the haptic.
               hapticDecision: {
                  if (becameActive) {
                     boolean autoStart = fragment.autoStart;
                     playOpenHaptic = true;
                     if (!autoStart) {
                        fragment.autoStart = false;
                        break hapticDecision;
                     }
                  }

                  playOpenHaptic = false;
                  if (becameActive) {
                     fragment.autoStart = false;
                  }
               }

               haptics: {
                  if (GatingUtils.isEnabled(fragment.getGatingConfig(), "META_AI_VOICE_HAPTICS")) {
                     HapticProvider hapticProvider;
                     Number hapticType;
                     // The open haptic also plays when the previous status was pending and the
                     // status changed. Otherwise the close haptic plays only on a change from
                     // active to inactive; every other case plays nothing.
                     if (!playOpenHaptic && (!Preconditions2.areEqual(previous != null ? previous.status : null, PendingSessionStatus.INSTANCE)
                           || Preconditions2.areEqual(current.status, previous.status))) {
                        if (ThreadCheck.isActive(current.status) || previous == null || !ThreadCheck.isActive(previous.status)) {
                           break haptics;
                        }

                        hapticProvider = (HapticProvider)fragment.hapticFlow.getValue();
                        hapticType = IntConstants.CLOSE_STATE;
                     } else {
                        hapticProvider = (HapticProvider)fragment.hapticFlow.getValue();
                        hapticType = IntConstants.OPEN_STATE;
                     }

                     Context context = hapticProvider.context;
                     // The close pattern is used unless hapticType is 1.
                     int resId = 1 - hapticType.intValue() != 0 ? R.raw.MetaAI_Close_1 : R.raw.MetaAI_Open_1;
                     InputStream stream = context.getResources().openRawResource(resId);
                     Preconditions2.checkNotNullValue(stream);
                     Charset charset = TextCharsets.DEFAULT;
                     Reader reader = new InputStreamReader(stream, charset);
                     if (!(reader instanceof BufferedReader)) {
                        reader = new BufferedReader(reader, 8192);
                     }

                     String json;
                     // If reading fails, the reader is closed through closeFinally with the error
                     // attached, and the error is rethrown. On success it is closed explicitly
                     // below.
                     try {
                        json = ReaderUtils.readAll(reader);
                     } catch (Throwable e) {
                        try {
                           throw e;
                        } finally {
                           CloseableUtils.closeFinally(reader, e);
                        }
                     }

                     reader.close();
                     JSONObject pattern = CoroutineErrors.parseJson(json);
                     // The resource must hold both arrays; getJSONArray throws JSONException for a
                     // missing key, and that exception leaves emit.
                     JSONArray timings = pattern.getJSONArray("timings");
                     int timingCount = timings.length();
                     long[] timingValues = new long[timingCount];
                     int j = 0;
                     // Timings are copied as longs. The amplitude loop below uses its own index j,
                     // which starts at 0.
                     for (int i = 0; i < timingCount; i++) {
                        timingValues[i] = timings.getLong(i);
                     }

                     JSONArray valuesArray = pattern.getJSONArray(StringTable3.getString(435));
                     int valueCount = valuesArray.length();
                     int[] waveformValues = new int[valueCount];
                     for (; j < valueCount; j++) {
                        waveformValues[j] = valuesArray.getInt(j);
                     }

                     // A repeat index of -1 plays the waveform once. The effect goes to the lazily
                     // obtained vibrator.
                     VibrationEffect effect = VibrationEffect.createWaveform(timingValues, waveformValues, -1);
                     if (effect != null) {
                        ((Vibrator)hapticProvider.vibratorLazy.getValue()).vibrate(effect);
                     }
                  }
               }

               boolean becameActiveForSound;
               if (ThreadCheck.isActive(current.status) && (previous == null || !ThreadCheck.isActive(previous.status))) {
                  becameActiveForSound = true;
               } else {
                  becameActiveForSound = false;
               }

               boolean playOpenSound;
               // Sounds follow the same one-time skip as haptics, using sheetAutoOpen in place of
               // autoStart.
               soundDecision: {
                  if (becameActiveForSound) {
                     boolean sheetAutoOpen = fragment.sheetAutoOpen;
                     playOpenSound = true;
                     if (!sheetAutoOpen) {
                        fragment.sheetAutoOpen = false;
                        break soundDecision;
                     }
                  }

                  playOpenSound = false;
                  if (becameActiveForSound) {
                     fragment.sheetAutoOpen = false;
                  }
               }

               if (GatingUtils.isEnabled(fragment.getGatingConfig(), "META_AI_VOICE_SOUNDS")) {
                  SoundCue cue;
                  if (playOpenSound) {
                     cue = OpenSound.INSTANCE;
                     EventDispatcher.dispatch(cue, VoiceCallbacks.eventSink(fragment));
                  } else if (!ThreadCheck.isActive(current.status) && previous != null && ThreadCheck.isActive(previous.status)) {
                     cue = CloseSound.INSTANCE;
                     EventDispatcher.dispatch(cue, VoiceCallbacks.eventSink(fragment));
                  }
               }

               // Stored last, because every comparison above needs the previous state.
               fragment.uiState = current;
               return Unit.INSTANCE;
            }
            // Wraps the emitted status in a StatusEvent and dispatches it to the card's event
            // sink. A null status fails the check first.
            case 24: {
               VoiceSessionStatus status = (VoiceSessionStatus)value;
               Function1 eventSink = VoiceCallbacks.eventSink((VoiceCardBase)this.target);
               Preconditions2.checkNotNull(status);
               StatusEvent event = new StatusEvent();
               event.status = status;
               EventDispatcher.dispatch(event, eventSink);
               return Unit.INSTANCE;
            }
            // Reached for every caseIndex not handled above. It resets the card's view model for
            // every thread status except the two voice statuses.
            default: {
               VoiceCardFragment fragment = (VoiceCardFragment)this.target;
               if (value != ThreadStatus.VOICE && value != ThreadStatus.VOICE_NULL) {
                  VoiceCardFragment.viewModelOf(fragment).reset();
               }

               return Unit.INSTANCE;
            }
         }
      } catch (Throwable thrown) {
         // sneakyRethrow never returns. Its return type only lets this line be written as a throw
         // statement.
         throw sneakyRethrow(thrown);
      }
   }

   // Rethrows any throwable without declaring checked exceptions.
   private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so the original throwable, checked or not, is thrown
      // as it is without being wrapped.
      throw (T)thrown;
   }
}
