/*
 * Bundles many small deferred actions into one Function0. Each instance stores a task type and up
 * to three untyped arguments. invoke() switches on the type and casts the arguments to whatever
 * that branch needs, so callers must pass the matching types or the cast fails when the action
 * runs. Most branches return Unit.INSTANCE, while some return a value: a boolean, a DisposeHandle,
 * a ComponentResult or an AtomicReference. The longer bodies live in static helpers that read the
 * fields of the instance passed to them.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.app.Activity;
import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.view.ViewManager;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

import dalvik.annotation.optimization.NeverInline;

import java.util.AbstractCollection;
import java.util.AbstractMap;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.Ref.BooleanRef;

// Runs one of several lambda bodies, selected by taskType.
public final class MultiTaskFunction3 extends LambdaBase implements Function0 {
  /**
   * Types 0 to 28 have their own cases; any other value falls through to the default request
   * branch.
   */
  public final int taskType;
  /**
   * The arguments have no fixed meaning: firstArg is a GarvoriaContext in case 0 but an
   * AtomicBoolean in case 12.
   */
  public final Object firstArg;
  public final Object secondArg;
  public final Object thirdArg;

  /**
   * The arguments are stored as given; nothing is checked until invoke() casts them.
   */
  @NeverInline
  public MultiTaskFunction3(final int taskType, final Object firstArg, final Object secondArg,
      final Object thirdArg) {
    super(0);
    this.taskType = taskType;
    this.thirdArg = thirdArg;
    this.firstArg = firstArg;
    this.secondArg = secondArg;
  }

  /**
   * Always builds task type 19, whose invoke() branch throws IllegalStateException about a missing
   * pagination service.
   */
  public MultiTaskFunction3(final PandoServiceConfig pandoServiceConfig,
      final LazyValue lazyValue) {
    super(0);
    this.taskType = 19;
    this.firstArg = null;
    this.secondArg = lazyValue;
    this.thirdArg = pandoServiceConfig;
  }

  /**
   * Each cast happens inside its own case, so a wrong argument type fails only when that case
   * runs.
   */
  @Override
  public Object invoke() {

    return switch (taskType) {
      case 0: {
        final GarvoriaMainHandler mainHandler;
        // Case 0 does nothing without a main handler; otherwise it binds a fresh value holder to
        // the context before running the command with that holder.
        if ((mainHandler = (GarvoriaMainHandler) thirdArg) != null) {
          final BindHandlerCommand bindHandlerCommand = (BindHandlerCommand) secondArg;
          final ValueHolder valueHolder = ViewHelpers.createValueHolder(bindHandlerCommand);
          final GarvoriaContext garvoriaContext = (GarvoriaContext) firstArg;
          valueHolder.bind(garvoriaContext);
          ViewUtils2.runWithHolder(bindHandlerCommand, garvoriaContext, valueHolder, mainHandler);
        }
        yield Unit.INSTANCE;
      }
      case 1:
        // Returns whatever the suspend function returns when given the current global state value
        // and secondArg.
        yield ((SuspendFunction2) thirdArg).invoke(
            StateHolderRegistry.currentState.getValue(), secondArg);

      // The mark is recorded before the null check, so it happens even when no handler is
      // supplied.
      case 2: {
        ((PerfMarkRecorder) thirdArg).mark(LazyMode.MODE_ONE);
        final GarvoriaMainHandler mainHandler;
        if ((mainHandler = (GarvoriaMainHandler) secondArg) != null) {
          GarvoriaStateHandler.handleCallback((BkGarvoriaEnvironment) firstArg, mainHandler);
        }
        yield Unit.INSTANCE;
      }
      // Cases 3, 4 and 5 share one body: deliver secondArg to the command's callback if there is
      // one, then dispatch the bottom-sheet dismiss action to the host either way.
      case 3: {
        final GarvoriaMainHandler callback;
        if ((callback = ((BindHandlerCommand) firstArg).getCallback()) != null) {
          ProviderHelpers.bindCallback(AnimationEventSnapshot.DEFAULT_SNAPSHOT, callback, secondArg);
        }

        ((FragmentManager) thirdArg).getHost().dispatchAction("bk.action.garvoria.DismissBottomSheet");
        yield Unit.INSTANCE;
      }
      case 4: {
        final GarvoriaMainHandler callback;
        if ((callback = ((BindHandlerCommand) firstArg).getCallback()) != null) {
          ProviderHelpers.bindCallback(AnimationEventSnapshot.DEFAULT_SNAPSHOT, callback, secondArg);
        }

        ((FragmentManager) thirdArg).getHost().dispatchAction("bk.action.garvoria.DismissBottomSheet");
        yield Unit.INSTANCE;
      }
      case 5: {
        final GarvoriaMainHandler callback;
        if ((callback = ((BindHandlerCommand) firstArg).getCallback()) != null) {
          ProviderHelpers.bindCallback(AnimationEventSnapshot.DEFAULT_SNAPSHOT, callback, secondArg);
        }

        ((FragmentManager) thirdArg).getHost().dispatchAction("bk.action.garvoria.DismissBottomSheet");
        yield Unit.INSTANCE;
      }
      case 6:
        yield showContactUsagePrompt(this);

      case 7: {
        final BooleanRef booleanRef;
        // The BooleanRef is set true before the work, so later invocations sharing the ref skip
        // the clearing.
        if (!(booleanRef = ((BooleanRef) thirdArg)).element) {
          booleanRef.element = true;
          final CardListRequest cardListRequest =
              ((CardListObserver) (CardListListener) secondArg).request;
          // Stores an empty collection under the request's key, then clears the request state and
          // drops the service's pending task.
          SpacingFactory.getSpacing(cardListRequest.spacingSource).put(cardListRequest.entryKey,
              CollectionFactory.newEmptyCollection());
          cardListRequest.clearState();

          ((AutofillService2) firstArg).pendingTask = null;
        }
        yield Unit.INSTANCE;
      }

      // The contact prompt type is applied and the selection logged before the entry is filled;
      // the prompt state is refreshed last.
      case 8: {
        final AutofillService2 autofillService2 = (AutofillService2) firstArg;
        final Integer modeOne = LazyMode.MODE_ONE;
        final PromptKind kind = PromptKind.Contact;
        final PromptTypeModel promptTypeModel =
            CommonHelpers.createPromptType(kind, null, modeOne, LazyMode.MODE_ZERO);
        final BindingContext bindingContext = (BindingContext) thirdArg;
        PromptTypeApplier.apply(bindingContext, promptTypeModel, autofillService2);
        ContactSelectionLogger.logSelection(bindingContext, autofillService2);
        ContactFiller.fill(bindingContext, (ContactEntryModel) secondArg, autofillService2);
        AutofillService2.refreshPromptState(autofillService2, kind, 35);
        yield Unit.INSTANCE;
      }

      case 9:
        yield buildFlowRequestList(this);

      // Cases 10 and 11 differ only in applying the range change as an update or as a removal,
      // against the measure input's int holder.
      case 10: {
        final RangeUpdater rangeUpdater;
        rangeUpdater = (RangeUpdater) thirdArg;
        final RangeUpdateTarget target = rangeUpdater.target;
        final IntHolderE intHolderE;
        intHolderE = ((MeasureInput) firstArg).intHolder;

        target.applyUpdate((RangeChange) secondArg, intHolderE);
        yield Unit.INSTANCE;
      }
      case 11: {
        final RangeUpdater rangeUpdater1;
        rangeUpdater1 = (RangeUpdater) thirdArg;
        final RangeUpdateTarget target1 = rangeUpdater1.target;
        final IntHolderE intHolderE1;
        intHolderE1 = ((MeasureInput) firstArg).intHolder;

        target1.applyRemoval((RangeChange) secondArg, intHolderE1);
        yield Unit.INSTANCE;
      }
      // The flag is set before the payload is queued as a SwitchRunnable of type 11 on the queue
      // for the session's services.
      case 12: {
        ((AtomicBoolean) firstArg).set(true);
        final TaskQueue taskQueue = TaskQueues.queueFor(((CallSessionState) thirdArg).services);
        final Object payload = secondArg;
        taskQueue.enqueue(new SwitchRunnable(payload, 11));
        yield Unit.INSTANCE;
      }
      case 13: {
        // The sync work runs on the session's executor, not inside invoke().
        final Executor executor = ((SyncSession) secondArg).executor;
        final SyncRequest syncRequest = (SyncRequest) thirdArg;
        final SyncCallback syncCallback = (SyncCallback) firstArg;
        executor.execute(new SyncRunnable(syncCallback, syncRequest));
        yield Unit.INSTANCE;
      }
      // Sets the flag, removes the listener from the shared copy-on-write list, then cancels the
      // job taken out of the reference.
      case 14: {
        ((AtomicBoolean) firstArg).set(true);
        final Object listener = secondArg;
        final CopyOnWriteArrayList listeners = ListenerRegistry.listeners;
        listeners.remove(listener);
        JobHelpers.cancelIfActive(RefHelpers.take((AtomicReference) thirdArg));
        yield Unit.INSTANCE;
      }
      // Resets the state holder before opening the thread with its key and the tile's id converted
      // to a string.
      case 15:
        ((MutableStateHolder2) firstArg).reset();
        ((ThreadOpener) ServiceLocator.get(82588))
            .open(((ThreadTileModel) secondArg).thread.threadKey, null,
                String.valueOf(((TileItem) thirdArg).data.id));
        yield Unit.INSTANCE;

      case 16: {
        final NotificationWindow notificationWindow = (NotificationWindow) thirdArg;
        final ViewManager manager = (ViewManager) AppServices.windowManagerOf(secondArg);
        final View view = (View) firstArg;
        // An IllegalArgumentException from removeView is only logged, so the window's attached
        // view and params are still cleared afterwards.
        try {
          manager.removeView(view);
        } catch (IllegalArgumentException e) {
          DebugLog.warn("InAppNotificationController",
              "[In-app] encountered exception when trying to remove notification view from WindowManager.",
              e);
        }
        notificationWindow.attachedView = null;
        notificationWindow.attachedParams = null;
        yield Unit.INSTANCE;
      }
      // Replaces the state value with a SingleTaskFunction of type 16 around secondArg, then calls
      // the sheet's dismiss listener if one is set.
      case 17: {
        ((MutableStateHolder2) firstArg).setValue(SingleTaskFunction.create(secondArg, 16));
        final DismissListener dismissListener = ((SheetState) thirdArg).dismissListener;
        if (dismissListener != null) {
          dismissListener.onDismiss();
        }
        yield Unit.INSTANCE;
      }
      case 18: {
        // The shared BooleanRef makes the event dispatch at most once, however many times invoke()
        // runs.
        final BooleanRef booleanRef = (BooleanRef) firstArg;
        if (!booleanRef.element) {
          booleanRef.element = true;
          CommonHelpers.dispatcherOf((EventSource) thirdArg).dispatch((PendingEvent) secondArg);
        }
        yield Unit.INSTANCE;
      }

      case 19:
        // Type 19, which the two-argument constructor creates, always ends here.
        throw CollectionFactory.createIllegalState("Pagination service is required for paginating");
      case 20:
        yield dismissConsentScreen(this);

      case 21:
        yield finishConsentFlow(this);

      case 22: {
        // The bridge task is posted to the bridge's handler only when markOnce returns true, and
        // that same result is returned.
        final boolean marked = AtomicUtils.markOnce((AtomicBoolean) firstArg);
        if (marked) {
          final MainThreadBridge bridge = (MainThreadBridge) thirdArg;
          final Handler handler = bridge.handler;
          final BridgeTask bridgeTask = (BridgeTask) secondArg;
          handler.post(new BridgeRunnable(bridgeTask, bridge));
        }
        yield marked;
      }

      // Cases 23, 25 and 26 follow one pattern for a mutation the server acknowledged: log it
      // under the processor's tag, log the request, then report success to the callback as
      // ActionResult(null, true).
      case 23: {
        final Logger7 instance;
        instance = Logger7.logger;
        final String mutationId = ((MutationItem) firstArg).mutationId;
        instance.i("MarkUnreadProcessor",
            StringHelpers.concat("[GraphQL] Mark-unread acked by server, mutation=", mutationId));

        MessengerHelpers.getLogService(((MarkUnreadProcessorState) thirdArg).serviceLocator)
            .logRequest(mutationId, "graphql_request");
        ((Function1) secondArg).invoke(new ActionResult(null, true));
        yield Unit.INSTANCE;
      }

      case 24:
        yield logThreadNameFailure(this);
      case 25: {
        final Logger7 instance2;
        instance2 = Logger7.logger;
        final String mutationId = ((MutationItem) firstArg).mutationId;
        instance2.i("QuickReactionProcessor",
            StringHelpers.concat("[GraphQL] Quick reaction mutation acked by server, mutation=",
                mutationId));

        MessengerHelpers.getLogService(((QuickReactionProcessorState) thirdArg).serviceLocator)
            .logRequest(mutationId, "graphql_request");
        ((Function1) secondArg).invoke(new ActionResult(null, true));
        yield Unit.INSTANCE;
      }

      case 26: {
        final Logger7 instance3;
        instance3 = Logger7.logger;
        final String mutationId = ((MutationItem) firstArg).mutationId;
        instance3.i("ThemeProcessor",
            StringHelpers.concat("[GraphQL] Theme mutation acked by server, mutation=",
                mutationId));

        MessengerHelpers.getLogService(((ThemeProcessorState) thirdArg).serviceLocator)
            .logRequest(mutationId, "graphql_request");

        ((Function1) secondArg).invoke(new ActionResult(null, true));
        yield Unit.INSTANCE;
      }

      case 27: {
        final QueuedDeltaSink queuedDeltaSink;
        // Forwards the byte payload, keyed by the Long in secondArg, to the processor's sink.
        queuedDeltaSink = ((DeltaProcessorState) thirdArg).sink;
        final byte[] array;
        array = (byte[]) firstArg;

        queuedDeltaSink.onKeyedPayload((Long) secondArg, array);

        yield Unit.INSTANCE;
      }
      case 28: {
        final LifecycleOwner owner = (LifecycleOwner) firstArg;
        // With an owner, the binding is first detached from any previous one, so its observer is
        // registered on only one lifecycle. The DisposeHandle wrapping a PairTaskFunction of type
        // 126 is returned whether or not an owner was given.
        if (owner != null) {
          final LifecycleBinding binding = (LifecycleBinding) secondArg;
          if (binding.attached) {
            binding.detach();
          }
          binding.owner = owner;
          owner.getLifecycle().addObserver(binding.observer);
          binding.attached = true;
        }
        final PairTaskFunction disposeTask = PairTaskFunction.create(thirdArg, secondArg, 126);
        yield new DisposeHandle(disposeTask);
      }
      // Any other type starts a request. The AtomicReference exists before execute() so the
      // ResultListener can hold it; it is then filled with execute()'s result and returned.
      default: {
        final AtomicReference atomicReference;
        atomicReference = new AtomicReference();

        final GarvoriaContext garvoriaContext = (GarvoriaContext) firstArg;
        final AccessResult checkAccess = AccessChecker.checkAccess(garvoriaContext);
        final RequestConfig requestConfig = (RequestConfig) thirdArg;
        Map newEmptyMap;
        // A missing extra-params map becomes an empty map, so execute() never receives null.
        if ((newEmptyMap = requestConfig.extraParams) == null) {
          newEmptyMap = MapFactory2.newEmptyMap();
        }
        final MutableStateHolder2 mutableStateHolder2 = (MutableStateHolder2) secondArg;
        atomicReference.set(checkAccess.execute(garvoriaContext,
            new ResultListener(mutableStateHolder2, atomicReference), newEmptyMap));

        final PostAction postAction;
        // The post action runs only after execute() returns, with the same context.
        if ((postAction = requestConfig.postAction) != null) {
          postAction.onRendered(garvoriaContext);
        }
        yield atomicReference;
      }

    };
  }

  /**
   * Handles task type 6. It loads saved contacts for the binding's framework, then reports that
   * there are none, shows the usage sheet, or builds and posts a contact prompt event. Each path
   * either reports an outcome or posts work, and the method always returns Unit.INSTANCE.
   */
  public static Object showContactUsagePrompt(final MultiTaskFunction3 multiTaskFunction3) {
    final AutofillService2 autofillService2 = (AutofillService2) multiTaskFunction3.firstArg;
    final BindingContext bindingContext = (BindingContext) multiTaskFunction3.secondArg;
    final Integer promptMode = (Integer) multiTaskFunction3.thirdArg;
    final Integer promptType = bindingContext.framework;
    final List loadContacts = SavedContactRepository.loadContacts(autofillService2, promptType,
        SavedContactRepository.countFor(autofillService2, promptType));

    // With no contacts, it reports that, moves the service to the cleanup mode and posts a
    // state-clearing runnable.
    if (loadContacts.isEmpty()) {
      PromptResultReporter.reportResult(bindingContext, autofillService2,
          LazyMode.MODE_NO_CONTACTS, null);
      PromptStateUpdater.updateState(autofillService2, LazyMode.MODE_CLEANUP);
      MainThreadExecutor.post(new ClearStateRunnable(autofillService2));
    } else {
      final Integer resolvePromptIndex = ContactPromptHelper.resolvePromptIndex(bindingContext,
          autofillService2);
      final PromptNotifier notifier = autofillService2.notifier;
      final AutofillContext autofillContext = autofillService2.autofillContext;
      notifier.notifyEvent(autofillContext,
          "iab_autofill_contact_usage_prompt", autofillService2.config.labels.primaryLabel);
      // An index of MODE_ONE goes to the usage sheet; any other index takes the prompted-autofill
      // path below.
      if (resolvePromptIndex == LazyMode.MODE_ONE) {
        final UsageSheet usageSheet;
        if ((usageSheet = autofillService2.usageSheet) != null) {
          final AutofillContext sheetContext = autofillService2.autofillContext;
          final BrowserController browserController;
          // The browser controller is passed only when the context says the browser should be
          // used.
          if (AutofillContext.shouldUseBrowser(sheetContext, true)) {
            browserController = autofillService2.config.browserController;
          } else {
            browserController = null;
          }
          final UsagePromptRunnable usagePromptRunnable = new UsagePromptRunnable(usageSheet,
              bindingContext, autofillService2, browserController);
          final long delayMs = CoroutineUtils.getExperimentLong(
              MobileConfigOptions.contactUsageDelayGroup,
              ((AutofillContextImpl) sheetContext).flags,
              36592782072611802L);
          // On the main thread the runnable runs at once without the experiment delay; from other
          // threads it is posted with that delay.
          if (MessagingUtils2.isMainThread()) {
            usagePromptRunnable.run();
          } else {
            MainThreadExecutor.handler.postDelayed(usagePromptRunnable, delayMs);
          }
        } else {
          PromptResultReporter.reportResult(bindingContext, autofillService2,
              LazyMode.MODE_NO_USAGE_SHEET, null);
        }
      } else {
        final PromptLogger promptLogger = autofillService2.promptLogger;
        final PromptLogger promptLogger2 = promptLogger;
        promptLogger2.logPromptParam("prompt_type", promptMode, 772805755, "CONTACT_AUTOFILL");
        final long elapsedRealtime = SystemClock.elapsedRealtime();
        final String events = FieldState2.eventFor(autofillService2).eventType;
        // A click or focusin event, compared case-insensitively, is one of the conditions that
        // force the prompt.
        final boolean equalsIgnoreCase = events != null && events.equalsIgnoreCase("click");
        final boolean equalsIgnoreCase2 = events != null && events.equalsIgnoreCase("focusin");
        final AutofillContextImpl autofillContextImpl = (AutofillContextImpl) autofillContext;
        final boolean forcePrompt = AutofillContextImpl.hasFlag(autofillContextImpl,
            FlagKey2.contactUsageFlag, true)
            || autofillContext.isAutofillEnabled(true) || equalsIgnoreCase
            || equalsIgnoreCase2;
        final long lastShownMs = autofillService2.fieldState().timing.lastShownMs;
        // Without a forcing condition and with a framework of MODE_ZERO, the prompt is throttled.
        // For example, last shown at 10000 ms and now at 11500 ms gives 1500 < 2000, so the
        // no-prompt branch is taken.
        if (forcePrompt || promptType != LazyMode.MODE_ZERO
            || elapsedRealtime - lastShownMs >= 2000L) {
          final PromptParams paramsFor = FieldState2.paramsFor(autofillService2);
          final Map extras = paramsFor.extras;
          final PromptResult buildResult = ContactPromptHelper.buildResult(PromptKind.Contact,
              autofillService2, extras, paramsFor.allowed);
          if (!buildResult.success) {
            final Integer fourth = LazyMode.MODE_FOUR;
            Integer modeFour;
            // A failed build that carries no failure mode of its own is reported as MODE_FOUR.
            if ((modeFour = buildResult.failureMode) == null) {
              modeFour = fourth;
            }
            PromptResultReporter.reportResult(bindingContext, autofillService2, modeFour, null);
            PromptStateUpdater.updateState(autofillService2, LazyMode.MODE_PROMPT_FAILED);
          } else {
            // Caps the contacts at a count read from an experiment; if nothing remains, an error
            // is logged and reported instead of showing an empty sheet.
            final List firstN = ListUtils.takeFirstN(loadContacts,
                CoroutineUtils.getExperimentInt(autofillContextImpl.flags,
                    36592782079820764L));

            if (firstN.isEmpty()) {
              AutofillErrorReporter.logError(autofillService2.logger,
                  "We cannot call showContactUsageBottomsheet for an empty list of contact entries.");
              PromptResultReporter.reportResult(bindingContext, autofillService2,
                  LazyMode.MODE_EMPTY_LIST, null);
            } else {
              final java.util.Set normalizeHints = HintNormalizer.normalizeHints(bindingContext,
                  autofillService2.fieldState());
              final java.util.Set typedHints = HintNormalizer.getTypedHints(
                  autofillService2.fieldState(), promptType);
              final String hintString = HintNormalizer.getHintString(
                  autofillService2.fieldState(), promptType);

              final FieldState2 fieldState = autofillService2.fieldState();
              final String label;
              // Framework 1 uses the primary label and 0 the secondary label; any other value
              // throws.
              switch (promptType.intValue()) {
                default: {
                  throw CoroutineUtils.unreachableError();
                }
                case 1: {
                  label = fieldState.labels.primaryLabel;
                  break;
                }
                case 0: {
                  label = fieldState.labels.secondaryLabel;
                  break;
                }
              }
              final AbstractMap hashMap = CollectionFactory.newHashMap();
              hashMap.put("num_contact_entries", ComposeHelpers.sizeAsString(firstN));
              final AbstractCollection arrayList = CollectionFactory.newArrayList();
              final Iterator iterator = firstN.iterator();
              // num_contact_entries counts every capped entry, but only named entries go into
              // available_entry. For example, three entries with one unnamed give "3" and two
              // joined names.
              while (iterator.hasNext()) {
                final ContactEntryModel contactEntryModel = (ContactEntryModel) iterator.next();
                final String entryName = contactEntryModel.A04;
                if (entryName != null) {
                  arrayList.add(entryName);
                }
              }
              hashMap.put("available_entry", MessagingHelpers2.joinItems(", ", arrayList));
              final PromptEvent event =
                  PromptEventFactory.createEvent(autofillService2.context, "PROMPTED_AUTOFILL");
              event.hint = hintString;
              event.primaryIds = SetFormatter.formatSet(normalizeHints);
              event.secondaryIds = SetFormatter.formatSet(typedHints);
              event.savedContacts = SavedContactRepository.countSaved(
                  autofillService2.config.savedContactsSource);
              event.label = label;
              event.entryCount = firstN.size();
              event.formState = FieldState2.formStateOf(autofillService2);
              event.sessionId = autofillService2.sessionId;
              autofillService2.fieldState();
              Map extras2;
              // Creates the event's extras map if it is absent, so the summary values can be
              // merged in.
              if ((extras2 = event.extras) == null) {
                event.extras = (extras2 = CollectionFactory.newHashMap());
              }
              extras2.putAll(hashMap);
              // The prompt itself is shown by the runnable posted to the main thread.
              MainThreadExecutor.post(new ContactUsageRunnable(bindingContext, autofillService2,
                  event, promptType, promptMode, firstN));
            }
          }
        } else {
          PromptResultReporter.reportResult(bindingContext, autofillService2,
              LazyMode.MODE_NO_PROMPTED_AUTOFILL, null);
          // Logs the prompt as NO_PROMPTED_AUTOFILL and ends it with the same mode and id used for
          // prompt_type above.
          promptLogger2.logPromptParam("prompt_name", promptMode, 772805755,
              "NO_PROMPTED_AUTOFILL");
          PromptLogger.endPrompt(promptLogger2, promptMode, 772805755);
        }
      }
    }
    return Unit.INSTANCE;
  }

  /**
   * Handles task type 21. It removes the newest flow name from the stack, stores the environment
   * and the outcome for that flow, registers the result callback, and finishes the flow's
   * activity. It returns Unit.INSTANCE when an activity was finished and null otherwise.
   */
  public static Object finishConsentFlow(final MultiTaskFunction3 task) {
    try {
      final String flowName = (String) FlowStack.stack.removeLast();
      final BkGarvoriaEnvironment environment = (BkGarvoriaEnvironment) task.firstArg;
      ReentrantReadWriteLock.WriteLock lock;
      // Each registry write takes the write lock only around its own map access and releases it in
      // finally.
      if (environment != null) {
        lock = ConsentFlowRegistry.lock.writeLock();
        lock.lock();
        try {
          final ConsentFlowState state =
              (ConsentFlowState) ConsentFlowRegistry.flowStates.get(flowName);
          if (state != null) {
            state.environment = environment;
          }
        } finally {
          lock.unlock();
        }
      }
      MapHelpers.mapOf(PairFactory.of("flowName",
          (String) ListUtils.first(StringSplitter.split(flowName, new char[1], '$'))));
      // Outcome ordinals 0 to 3 choose the registry transition; any other ordinal throws.
      final int ordinal = ((ConsentFlowOutcome) task.thirdArg).ordinal();
      switch (ordinal) {
        case 0:
          ConsentFlowRegistry.completeFlow(flowName);
          break;
        case 1:
          ConsentFlowRegistry.cancelFlow(flowName);
          break;
        case 2:
          ConsentFlowRegistry.dismissFlow(flowName);
          break;
        case 3:
          ConsentFlowRegistry.abortFlow(flowName);
          break;
        default:
          throw CoroutineUtils.unreachableError();
      }
      final ConsentResultCallback callback = (ConsentResultCallback) task.secondArg;
      final ConsentResultHolder resultHolder = new ConsentResultHolder(callback);
      lock = ConsentFlowRegistry.lock.writeLock();
      lock.lock();
      try {
        ConsentFlowRegistry.flowResults.put(flowName, resultHolder);
      } finally {
        lock.unlock();
      }
      final Activity activity = ActivityRegistry.registry.getActivity(flowName);
      if (activity != null) {
        activity.finish();
        return Unit.INSTANCE;
      }
      return null;
    } catch (Throwable thrown) {
      throw sneakyRethrow(thrown);
    }
  }

  /**
   * Handles task type 20 on the newest flow, which is peeked and not removed. It finds the flow's
   * consent_screen fragment, runs the dismiss handler when secondArg is non-null, then attaches
   * the fragment. It throws IllegalStateException when there is no flow, no activity, or no
   * fragment.
   */
  public static Object dismissConsentScreen(final MultiTaskFunction3 t) {
    BkGarvoriaEnvironment environment = null;
    GarvoriaMainHandler mainHandler = null;
    final GarvoriaMainHandler handler = (GarvoriaMainHandler) t.secondArg;
    final boolean b;
    if (handler != null) {
      environment = (BkGarvoriaEnvironment) t.firstArg;
      b = true;
      mainHandler = handler;
    } else {
      b = false;
    }
    final ActivityRegistry registry = ActivityRegistry.registry;
    final String flowName = (String) FlowStack.stack.peek();
    if (flowName != null) {
      final FragmentActivity activity = (FragmentActivity) registry.getActivity(flowName);
      if (activity != null) {
        final Fragment fragment =
            activity.getSupportFragmentManager().findFragmentByTag("consent_screen");
        // The fragment check comes before the dismiss handler, so a failed lookup leaves the
        // handler uncalled.
        if (fragment == null) {
          throw CollectionFactory.createIllegalState("No active screen is opened!");
        }
        if (b) {
          GarvoriaStateHandler.handleDismiss(environment, mainHandler);
        }
        MessagingHelpers.attachFragment(fragment, activity.getSupportFragmentManager());
        return Unit.INSTANCE;
      }
    }
    throw CollectionFactory.createIllegalState("No active consent flow is opened!");
  }

  /**
   * Handles task type 9. It always adds a toggle row carrying the flagged state and onToggle, adds
   * a simple row only when the state is flagged, and wraps the rows in a ComponentResult for the
   * default box.
   */
  public static Object buildFlowRequestList(final MultiTaskFunction3 t) {
    final InPlaceAddNewComponent component = (InPlaceAddNewComponent) t.thirdArg;
    final MutableStateHolder2 stateHolder = (MutableStateHolder2) t.firstArg;
    final Function0 onToggle = (Function0) t.secondArg;
    final ComponentBox componentBox = ComponentBoxes.DEFAULT;
    final ArrayList list = CollectionFactory.newArrayList();
    final AutofillService2 autofill = component.autofill;
    final boolean flagged = BooleanUtils3.isStateFlagged(stateHolder);
    final SettingsRowWithToggle settingsRowWithToggle = new SettingsRowWithToggle();
    settingsRowWithToggle.service = autofill;
    settingsRowWithToggle.flagged = flagged;
    settingsRowWithToggle.onToggle = onToggle;
    // store fence so the row's fields are published before it is shared
    $StoreFenceHelper.DUMMY_VOLATILE = 0;
    list.add(settingsRowWithToggle);
    // The flag is read again here rather than reusing flagged, so the extra row depends on this
    // second read.
    if (BooleanUtils3.isStateFlagged(stateHolder)) {
      final SettingsRowSimple settingsRowSimple = new SettingsRowSimple();
      settingsRowSimple.service = autofill;
      $StoreFenceHelper.DUMMY_VOLATILE = 0;
      list.add(settingsRowSimple);
    }
    return new ComponentResult(componentBox, null, null, null, null, null, null, null, list,
        false);
  }

  /**
   * Handles task type 24. It warns about the failed thread-name mutation, reports it to the log
   * service as a mailbox_sdk_dispatch error, and passes a THREAD_NAME_SEND_FAILED failure to the
   * callback.
   */
  public static Object logThreadNameFailure(final MultiTaskFunction3 t) {
    final Logger7 logger = Logger7.logger;
    final String mutationId = ((MutationItem) t.firstArg).mutationId;
    logger.w("ChangeThreadNameProcessor",
        StringHelpers.concat("[Msys] Thread name update failed, mutation=", mutationId));
    MessengerHelpers.reportDcError(
        MessengerHelpers.getLogService(((ThreadNameProcessorState) t.thirdArg).dependencies),
        mutationId, "mailbox_sdk_dispatch", null);
    FailureFactory.reportFailure("THREAD_NAME_SEND_FAILED", "MailboxSDK thread name send failed",
        (Function1) t.secondArg, false);
    return Unit.INSTANCE;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
    // The cast to the type parameter is unchecked, so any Throwable is thrown unchanged. The
    // RuntimeException return type only lets callers write throw sneakyRethrow(...); nothing is
    // ever returned.
    throw (T) thrown;
  }
}
