/*
 * Bundles nine unrelated two-argument callbacks behind one class, chosen by caseIndex, with four
 * untyped captured values whose meaning depends on the case. All branches except case 1 treat the
 * arguments as a composer and a changed-flags integer, and only FAX runs when the flag check
 * fails. Case 1 instead takes a string key and an optional logger callback and hands a script
 * request to a registry's memory store. Composable branches reuse a value from A0L unless an input
 * changed or it equals ComposerEmpty.EMPTY. Branches that create a layout node first require getApplier()
 * to be non-null.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.Modifier;

import androidx.compose.foundation.layout.IntrinsicSize;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import X._4Hr;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.layout.MeasurePolicy;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.shopping.model.ShoppingResultProduct;
import com.meta.hatch.ui.activation.HatchActivationViewModel;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.settings.connectors.data.HatchConnectorCatalogRepository;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public final class MultiScreenLambda extends LambdaBase implements SuspendFunction2 {
  /**
   * Values 0 to 7 select the named branches, and any other value selects the default branch.
   */
  public final int caseIndex;
  public final Object second;
  public final Object first;
  public final Object third;
  public final Object fourth;

  /**
   * Each branch casts the four slots differently. For example, case 0 expects a TransitionModel as
   * second, a SpecProvider as first, the target value as third and a Function3 as fourth. A
   * mismatched type fails with ClassCastException only when that branch runs.
   */
  public MultiScreenLambda(int caseIndex, Object first, Object second, Object third, Object fourth) {
    super(2);
    this.caseIndex = caseIndex;
    this.second = second;
    this.first = first;
    this.third = third;
    this.fourth = fourth;
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
      switch (this.caseIndex) {
        case 0: {
            Composer composer = (Composer) obj;
            int changedFlags = CollectionFactory.toInt(obj2);
            Integer zero = 0;
            // This branch tests the low two bits of changedFlags inline, which are not equal to 2,
            // instead of calling isNotSkippingFlag.
            if (!LayoutHelpers.flagBit(composer, changedFlags, (changedFlags & 3) != 2)) {
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            TransitionModel transition = (TransitionModel) this.second;
            SpecProvider specProvider = (SpecProvider) this.first;
            Object target = this.third;
            ValueConverter converter = ValueConverters.defaultConverter;
            Composer composerImpl;
            Object currentValue;
            // When flagState is false, the current value is kept per transition and recomputed
            // inside a snapshot only on change or EMPTY. When it is true, a group keyed 1666827533
            // is started and the value is read directly.
            if (!MutableStates.A0Z(transition.flagState)) {
                boolean changed = ComposerSupport.changed(composer, transition);
                composerImpl = (Composer) composer;
                currentValue = composerImpl.rememberedValue();
                if (changed || currentValue == ComposerEmpty.EMPTY) {
                    // Read the value inside a snapshot observed by the read observer
                    Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    Function1 readObserver = ComposerSupport.readObserverOf(snapshot);
                    currentValue = readObserver;
                    Snapshot entered = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    // On any Throwable, Snapshot.restoreNonObservable runs with the same snapshot, entered snapshot
                    // and observer, and the Throwable is then rethrown unchanged.
                    try {
                        currentValue = TransitionReader.valueInSnapshot(transition, composerImpl, snapshot, entered, readObserver);
                    } catch (Throwable e) {
                        Snapshot.Companion.restoreNonObservable(snapshot, entered, readObserver);
                        throw e;
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composerImpl = ComposerSupport.startGroup(composer, 1666827533, false);
                currentValue = TransitionReader.currentValue(transition);
            }
            composer.startReplaceGroup(1378811975);
            // The initial flag is 1 when the current value equals target and 0 otherwise,
            // converted through intToFloat. Example: current "B" with target "B" gives 1.0, and
            // current "A" gives 0.0.
            Float initialFlag = UiHelpers2.groupFloat(composerImpl, ComposerSupport.intToFloat(Preconditions2.areEqual(currentValue, target) ? 1 : 0), false);
            boolean changed = composer.changed(transition);
            Object rememberedValue = composerImpl.rememberedValue();
            // The target-side holder comes from TransitionStateFactory.create with code 0 unless a
            // value is reused. Its value is compared with target in the same way to give the
            // target flag.
            Object targetValue = ConnectorStateHolder.readValue(changed || rememberedValue == ComposerEmpty.EMPTY ? TransitionStateFactory.create(transition, composerImpl, 0) : rememberedValue);
            composer.startReplaceGroup(1378811975);
            Float targetFlag = UiHelpers2.groupFloat(composerImpl, ComposerSupport.intToFloat(Preconditions2.areEqual(targetValue, target) ? 1 : 0), false);
            boolean changed1 = composer.changed(transition);
            Object rememberedValue1 = composerImpl.rememberedValue();
            ((ConnectorStateHolder) (changed1 || rememberedValue1 == ComposerEmpty.EMPTY ? TransitionStateFactory.create(transition, composerImpl, 1) : rememberedValue1)).getValue();
            composer.startReplaceGroup(955869654);
            UiComposerImpl.endGroup(composerImpl, false);
            // The two flags are the start and end inputs of the animated value built from
            // specProvider with the default converter. That animated value then drives a modifier
            // lambda with code 5.
            AnimatedValue animated = AnimationBuilder.animate(specProvider, transition, converter, composer, initialFlag, targetFlag);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            boolean changed2 = composer.changed(animated);
            Object rememberedValue2 = composerImpl.rememberedValue();
            Modifier modifier = ModifierSelector.select(modifierCompanion, changed2 || rememberedValue2 == ComposerEmpty.EMPTY ? ModifierLambdaFactory.create(composerImpl, animated, 5) : rememberedValue2);
            Function3 content = (Function3) this.fourth;
            MeasurePolicy measurePolicy = LayoutHelpers.measurePolicy(false);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolved = ModifierCompositor.materialize(composer, modifier);
            Function0 emptyAction = ColorDefaults.emptyAction;
            if (composerImpl.getApplier() != null) {
                UiHelpers2.createNode(composer, composerImpl, emptyAction);
                LayoutNodes.createNode(composer, measurePolicy, localMap, resolved, keyHash);
                // The content receives the captured target and an Integer zero as its changed
                // mask, inside the node just created.
                content.invoke(target, composer, zero);
                UiComposerImpl.endGroup(composerImpl, true);
                return Unit.INSTANCE;
            }
            ConnectorGuard.invalidApplier();
            throw ExceptionFactory.createAndThrow();
        }
        case 1: {
            // In this case the arguments are a key string and an optional CheckElementLogger, and
            // neither is a composer. The key and webContext both go through checkParameter before
            // use.
            String str = (String) obj;
            CheckElementLogger messageSeenCallback = (CheckElementLogger) obj2;
            Preconditions2.checkParameter(str, 0);
            // The registry is read fresh from the bridge's cacheState on every call, so a replaced
            // registry applies to the next click.
            CacheRegistry cacheRegistry = (CacheRegistry) ((IabBridge) this.second).cacheState.getValue();
            WebContext webContext = (WebContext) this.third;
            Object entry = this.first;
            Set set = (Set) this.fourth;
            Preconditions2.checkParameter(webContext, 0);
            CheckoutTracer checkoutTracer = cacheRegistry.diskStore;
            TraceEvent traceEvent = TraceEvent.UNKNOWN;
            // The onClick trace is written before any state is stored, using TraceEvent.UNKNOWN,
            // which is reused for the failure trace.
            CheckoutTracer.trace(traceEvent, checkoutTracer, "WebContent", str, "onClick", null, null);
            // Entry and callback are each stored under the key only when non-null, so a null
            // argument never reaches entriesByKey or pendingByKey.
            if (entry != null) {
                cacheRegistry.entriesByKey.put(str, entry);
            }
            if (messageSeenCallback != null) {
                cacheRegistry.pendingByKey.put(str, messageSeenCallback);
            }
            ScriptRequest request;
            // A non-empty set yields a ModifierResolverAlias carrying a source resolved from
            // webContext, the key, the names collected from the set, and the registry context. A
            // null or empty set yields an InnerFrameOnClick carrying only the context. Example: a
            // set of two names takes the first path.
            if (set != null && !set.isEmpty()) {
                String sourceOf = SourceResolver.sourceOf(webContext);
                String namesOf = NameCollector.namesOf(set);
                Context context = cacheRegistry.context;
                Preconditions2.checkParameter(context, 0);
                ModifierResolverAlias resolverAlias = new ModifierResolverAlias();
                request = resolverAlias;
                resolverAlias.source = sourceOf;
                resolverAlias.id = str;
                resolverAlias.names = namesOf;
                resolverAlias.context = context;
            } else {
                Context context = cacheRegistry.context;
                Preconditions2.checkParameter(context, 0);
                InnerFrameOnClick innerFrameOnClick = new InnerFrameOnClick();
                request = innerFrameOnClick;
                innerFrameOnClick.context = context;
            }
            // The volatile write comes after every request field is set and before the request is
            // handed to memoryStore.
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            try {
                if (messageSeenCallback != null) {
                    // markJsInjectionStart is called before the put, so the failure path below can
                    // cancel a session it has just started.
                    messageSeenCallback.markJsInjectionStart();
                }
                // The request is paired with a ReaderModeJsCallback wrapping an ActionTask3 and an
                // ErrorCallback6. Both are bound to the same logger, registry and key.
                cacheRegistry.memoryStore.put(new ReaderModeJsCallback(new ActionTask3(messageSeenCallback, cacheRegistry, str, 2), new ErrorCallback6(messageSeenCallback, cacheRegistry, str, 1), 4), request);
                return Unit.INSTANCE;
            } catch (Exception th) {
                if (messageSeenCallback != null) {
                    messageSeenCallback.cancelSession();
                }
                TraceSeverity traceSeverity = TraceSeverity.JS;
                String message = th.getMessage();
                CheckoutTracer.traceFailure(traceSeverity, traceEvent, checkoutTracer, "WebContent", str, "onClick", message == null ? "JS execution failed for onClick listener" : message, false);
                throw th;
            }
        }
        case 2: {
            Composer composer = (Composer) obj;
            int changedFlags = CollectionFactory.toInt(obj2);
            if (!LayoutHelpers.flagBit(composer, changedFlags, BrowserHelpers.isNotSkippingFlag(changedFlags))) {
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            HatchActivationViewModel viewModel = (HatchActivationViewModel) this.fourth;
            // The navigation effect and the collected eventSink state are set up before any action
            // is built, on every composition of this branch.
            NavigationEffects.launchEffect(composer, viewModel.navigationHandler, 0);
            ConnectorStateHolder state = StateFlowHelper.collectAsState(composer, viewModel.eventSink.flow);
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            // The Android context local feeds the fifth action. Its change check covers both
            // viewModel and this context, while the other four check viewModel only.
            Object localContext = ComposeHelpers.getResultFromState(composerImpl, contextLocal);
            NavigationEntry navigationEntry = (NavigationEntry) ConnectorStateHolder.readValue(this.second);
            NavigationLiveState componentState = (NavigationLiveState) state.getValue();
            AvatarShareHandler shareHandler = (AvatarShareHandler) this.first;
            boolean changed = composer.changedInstance(viewModel);
            Object rememberedValue = composerImpl.rememberedValue();
            // Each of the five actions is taken from A0L or rebuilt by its factory with the code
            // shown (26, 27, 1, 132, 45). The A0L reads must stay in this order to keep pairing
            // with the same values.
            Function0 function0 = (Function0) (ComposableLambdaState) (changed || rememberedValue == ComposerEmpty.EMPTY ? ComposeHelpers.createAction(composerImpl, viewModel, 26) : rememberedValue);
            boolean changed2 = composer.changedInstance(viewModel);
            Object rememberedValue2 = composerImpl.rememberedValue();
            Function0 function02 = (Function0) (ComposableLambdaState) (changed2 || rememberedValue2 == ComposerEmpty.EMPTY ? ComposeHelpers.createAction(composerImpl, viewModel, 27) : rememberedValue2);
            boolean changed3 = composer.changedInstance(viewModel);
            Object rememberedValue3 = composerImpl.rememberedValue();
            Function0 function03 = (Function0) (changed3 || rememberedValue3 == ComposerEmpty.EMPTY ? LambdaFactory3.create(composerImpl, viewModel, 1) : rememberedValue3);
            boolean changed4 = composer.changedInstance(viewModel);
            Object rememberedValue4 = composerImpl.rememberedValue();
            Function0 function04 = (Function0) (changed4 || rememberedValue4 == ComposerEmpty.EMPTY ? ModelActionFactory.create(composerImpl, viewModel, 132) : rememberedValue4);
            boolean changedInstance = BrowserHelpers.changedInstancePair(composer, viewModel, localContext);
            Object rememberedValue5 = composerImpl.rememberedValue();
            Function0 function05 = (Function0) (changedInstance || rememberedValue5 == ComposerEmpty.EMPTY ? LambdaFactory4.create(composerImpl, localContext, viewModel, 45) : rememberedValue5);
            // The modifier comes from third and the navigation entry from second's state. The
            // trailing zeros are passed as the changed and default masks.
            NavigationEffects.renderScreen(composer, (Modifier) this.third, componentState, shareHandler, navigationEntry, function0, function02, function03, function04, function05, 0, 0);
            return Unit.INSTANCE;
        }
        case 3: {
            Composer composer = (Composer) obj;
            int changedFlags = CollectionFactory.toInt(obj2);
            if (LayoutHelpers.flagBit(composer, changedFlags, BrowserHelpers.isNotSkippingFlag(changedFlags))) {
                // Fourth is supplied to CurveHolder14.curve. Second, third and first go to
                // SheetContentRenderer in that order, under key -1871327230.
                ProvidedValue provided = CurveHolder14.curve.provide(this.fourth);
                Object firstValue = this.first;
                Object secondValue = this.second;
                Object thirdValue = this.third;
                LayoutHelpers.applyWithKey(composer, provided, new SheetContentRenderer(10, secondValue, thirdValue, firstValue), -1871327230);
            } else {
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        case 4: {
            Composer composer = (Composer) obj;
            int changedFlags = CollectionFactory.toInt(obj2);
            if (LayoutHelpers.flagBit(composer, changedFlags, CommonHelpers.notEqual(changedFlags & 3, 2))) {
                LabelPayload2 labelPayload = (LabelPayload2) this.second;
                AccountMap payload;
                // A null labelPayload or a null payload inside it both fall back to _4Hr.A00().
                if (labelPayload == null || (payload = labelPayload.payload) == null) {
                    payload = _4Hr.A00();
                }
                ConversationItem item = (ConversationItem) this.fourth;
                String title = item.title;
                String subtitle = item.subtitle();
                Object firstValue = this.first;
                // The product card content is built from third and first with code 20 and key
                // 179223385, then passed to ShoppingProductList with the title and subtitle.
                CompositeHandle content = ComposableHelpers.composableLambda(composer, ProductCardContent.create(this.third, firstValue, 20), 179223385);
                LazyValue4[] lazyValues = ShoppingResultProduct.lazyValues;
                ShoppingProductCardsKt.ShoppingProductList(composer, title, subtitle, content, payload, 27648, true);
            } else {
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        case 5: {
            Composer composer = (Composer) obj;
            int changedFlags = CollectionFactory.toInt(obj2);
            if (LayoutHelpers.flagBit(composer, changedFlags, BrowserHelpers.isNotSkippingFlag(changedFlags))) {
                // The repository is read from the client's catalogFlow and the connector name from
                // the state in third, both on each composition.
                HatchConnectorCatalogRepository repository = (HatchConnectorCatalogRepository) ((HatchChatClient) this.first).catalogRepositoryFlow.getValue();
                String connector = ((ModelHolder2) ConnectorStateHolder.readValue(this.third)).name;
                Object handlerOwner = this.second;
                boolean changed = composer.changedInstance(handlerOwner);
                Composer composerImpl = (Composer) composer;
                Object rememberedValue = composerImpl.rememberedValue();
                // The two handlers are built with codes 79 and 80. Each is rebuilt only when
                // handlerOwner changed or its value from A0L equals EMPTY.
                Function1 function1 = (Function1) (changed || rememberedValue == ComposerEmpty.EMPTY ? HatchDispatchFunction2.createAndBind(composerImpl, handlerOwner, 79) : rememberedValue);
                boolean changed2 = composer.changedInstance(handlerOwner);
                Object rememberedValue2 = composerImpl.rememberedValue();
                ConnectorCatalogScreen.render(composer, repository, connector, function1,
                        (Function1) (changed2 || rememberedValue2 == ComposerEmpty.EMPTY ? HatchDispatchFunction2.createAndBind(composerImpl, handlerOwner, 80) : rememberedValue2), (SuspendFunction2) this.fourth, 0);
            } else {
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        case 6: {
            Composer composer = (Composer) obj;
            int changedFlags = CollectionFactory.toInt(obj2);
            if (LayoutHelpers.flagBit(composer, changedFlags, BrowserHelpers.isNotSkippingFlag(changedFlags))) {
                String label = ((ConversationItem) this.fourth).label;
                // The modifier from third gets 8 of padding before the icon, the label from the
                // item and the environment's colorScheme are applied.
                CaptionBlock.TextWithColor(composer, PaddingModifier.padding((Modifier) this.third, 8.0F), (IconModel) this.second, label, ((BrowserEnvironment) this.first).colorScheme);
            } else {
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        case 7: {
            Composer composer = (Composer) obj;
            int changedFlags = CollectionFactory.toInt(obj2);
            if (LayoutHelpers.flagBit(composer, changedFlags, BrowserHelpers.isNotSkippingFlag(changedFlags))) {
                IntegerLabel fse = (IntegerLabel) this.fourth;
                Function0 function0 = (Function0) this.third;
                Function1 function1 = (Function1) this.second;
                // The modifier from first is wrapped, bordered with the default colour and value
                // 49, then padded with 12, 4, 12 and 20.
                SwipeOptionComponents.SwipeOptionRow(composer, PaddingModifier.paddingValues(ModifierMap.applyBorder(ModifierMap.wrap((Modifier) this.first), ColorSpec.defaultColor, 49), 12.0F, 4.0F, 12.0F, 20.0F), fse, function0, function1, 0, 0);
            } else {
                composer.endReplaceGroup();
            }
            return Unit.INSTANCE;
        }
        default: {
            Composer composer = (Composer) obj;
            int changedFlags = CollectionFactory.toInt(obj2);
            int index = 0;
            if (!LayoutHelpers.flagBit(composer, changedFlags, CommonHelpers.notEqual(changedFlags & 3, 2))) {
                composer.endReplaceGroup();
                return Unit.INSTANCE;
            }
            // The row fills the width, takes the environment's surface as background, is sized
            // with FmD.Max, offset, and padded by 10 on all sides.
            Modifier filledWidth = Boxing.fillWidth((Modifier) this.fourth);
            ProvidableCompositionLocal environmentLocal = EnvironmentLocals.localValue;
            Composer composerImpl = (Composer) composer;
            Modifier background = CardShapeUtils.background(filledWidth, BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentLocal).surface);
            Modifier rowModifier = PaddingModifier.padding(OffsetBuilder.offset(composer, SizeSpec.sizeOf(IntrinsicSize.Max, background), 0), 10.0F);
            List list = (List) this.second;
            FocusHandle focusHandle = (FocusHandle) this.first;
            Object clickOwner = this.third;
            MeasurePolicy measurePolicy = ComposeNodes.columnPolicy(composer, 0);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier resolved = ModifierCompositor.materialize(composer, rowModifier);
            Function0 emptyAction = ColorDefaults.emptyAction;
            // When getApplier() is null, the branch throws before creating the node, so no item is drawn.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, emptyAction);
            LayoutNodes.createNode(composer, measurePolicy, localMap, resolved, keyHash);
            Iterator iterator = ComposerSupport.iterateInGroup(composer, list, 1237023035);
            while (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index becomes negative only after wrapping past Integer.MAX_VALUE items.
                // Example: three items give indices 0, 1 and 2, so the guard never fires for
                // normal lists.
                if (index < 0) {
                    IterationGuard.failOverflow();
                    throw ExceptionFactory.createAndThrow();
                }
                DeferredTask7 deferredTask7 = (DeferredTask7) next;
                String label = deferredTask7.label;
                Modifier focusModifier = Modifier.Companion;
                // Each item is limited to a width between 128 and 372 and a height between 44 and
                // 68.
                Modifier sized = Modifiers.heightRange(Modifiers.widthRange(Modifiers.defaultTokens, 128.0F, 372.0F), 44.0F, 68.0F);
                // With three items, only index 0 gets the focus modifier, and items 1 and 2 keep
                // the plain Companion modifier.
                if (index == 0) {
                    // Only the first item is attached to the focus handle
                    focusModifier = FocusModifiers.attach(focusModifier, focusHandle);
                }
                Modifier combined = sized.then(focusModifier);
                Indent indent = LayoutHelpers.newSpacer(0);
                // The click action is rebuilt when either clickOwner or this item changed, with
                // code 35.
                boolean changed = BrowserHelpers.changedPair(composer, clickOwner, deferredTask7);
                Object onClick = composerImpl.rememberedValue();
                if (changed || onClick == ComposerEmpty.EMPTY) {
                    onClick = HatchUiAction.create(composerImpl, clickOwner, deferredTask7, 35);
                }
                Modifier clickable = PaddingModifier.paddingStart(Clickables.clickable(combined, indent, onClick, null, true), 11.0F);
                IconModel icon = BrowserHelpers.getBrowserEvents(composerImpl).icon;
                FontWeight fontWeight = FontWeights.Regular;
                long color;
                // Enabled items use the environment's secondaryColor and disabled items use
                // primaryColor. Each branch runs under its own FCJ key followed by A16(false).
                if (deferredTask7.enabled) {
                    composer.startReplaceGroup(-702078676);
                    color = BrowserHelpers.getBrowserEnvironmentFromLocal(composerImpl, environmentLocal).secondaryColor;
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-702076686);
                    color = BrowserEnvironment.primaryColor(composerImpl, environmentLocal);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                TextComposable.render(composer, clickable, IconModel.withWeight(icon, fontWeight, color), label, 1);
                index = nextIndex;
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            Unit unit = Unit.INSTANCE;
            // After the layout closes, a HatchSuspendTask2 holding focusHandle and the list with
            // code 37 is rebuilt only when the list changed, then stored and passed to runEffect
            // with Unit.
            boolean listChanged = composer.changed(list);
            Object effect = composerImpl.rememberedValue();
            if (listChanged || effect == ComposerEmpty.EMPTY) {
                effect = new HatchSuspendTask2(focusHandle, null, list, 37);
                composerImpl.updateRememberedValue(effect);
            }
            LayoutHelpers.runEffect(composer, effect, unit);
            return Unit.INSTANCE;
        }
      }
  }
}
