/*
 * Builds the composable chat agent screen out of restartable functions that share a view model
 * read from viewModelKey. ChatScreenContent collects view-model state, remembers the list,
 * presentation, sheet and footer state, launches keyed effects and then provides a set of
 * composition locals to ScreenBody. It finishes by calling ChatBottomEffects.
 * ChatConversationContent draws the conversation viewport, keeps a remembered MessageState in sync
 * and wires ScrollToBottomEffect to the list. AgentMessageRow, PermissionsHost and
 * ShowEmptyOrContent render the permission list and the loading spinner, and BindLifecycleEffects
 * ties the view model to the lifecycle before running ObserveViewModelState.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import android.content.res.Configuration;
import android.content.res.Resources;

import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.permissions.HatchAgentPermissionsRepository;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;
import com.meta.hatch.ui.chat.view.HatchConversationViewportKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

public abstract class ChatAgentScreens {
   /**
    * Composition locals that these screens use to pass objects down the tree. viewModelKey is read
    * by most composables here, and agentPermissionsKey carries the ScrollHandler that
    * ChatScreenContent provides.
    */
   public static final ProvidableCompositionLocal agentPermissionsKey = HatchProviderLambda.wrap(33);
   public static final ProvidableCompositionLocal lifecycleKey = HatchProviderLambda.wrap(32);
   public static final ProvidableCompositionLocal contentStateKey = HatchProviderLambda.wrap(30);
   public static final ProvidableCompositionLocal viewModelKey = HatchProviderLambda.wrap(31);

   /**
    * Remembers whether the list is at its bottom and runs a keyed effect built from that flag, the
    * enabled switch and the voice session fields. The effect can call onScroll. The dirty mask
    * gives lazyListState slot 0 (bits 1-3), sessionState slot 1 (bits 4-6), enabled slot 2 (bits
    * 7-9) and onScroll slot 3 (bits 10-12). In each slot, 4 shifted into place marks a changed
    * argument, 2 an unchanged one and 6 a static one.
    */
   public static final void ScrollToBottomEffect(LazyListState lazyListState, Composer composer, VoiceSessionState sessionState, Function0 onScroll, int changed, boolean enabled) {
      composer.startRestartGroup(809076728);
      // Compose change flags: each parameter owns a bit slot in the dirty mask
      int dirty;
      // When both slot-0 bits of changed are zero, the caller has no knowledge of lazyListState,
      // so the composer compares it itself. Otherwise the caller's bits are kept as they are.
      if ((changed & 6) == 0) {
         dirty = BrowserHelpers.changedAt0(composer, lazyListState) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= BrowserHelpers.changedInstanceAt1(composer, sessionState);
      }
      if ((changed & 0x180) == 0) {
         dirty |= BrowserHelpers.changedBoolAt2(composer, enabled);
      }
      if ((changed & 0xc00) == 0) {
         dirty |= BrowserHelpers.changedInstanceAt3(composer, onScroll);
      }
      boolean enabledFlag = true;
      // 0x493 selects bit 0 and the low bit of each of the four slots. The masked value equals
      // 0x492 (1170) only when bit 0 is clear and every slot reports unchanged or static. Any
      // other pattern, such as one argument marked changed, makes the body run instead of
      // skipping.
      if (ComposeHelpers.shouldExecute(composer, dirty, IntComparisons.notEqual(dirty & 0x493, 1170))) {
         int stateBits = dirty & 0xe;
         // stateBits equal to 4 means lazyListState was reported as changed. The at-bottom derived
         // state is then rebuilt for the new list instead of reusing the remembered one.
         boolean stateChanged = Primitives.equal(stateBits, 4);
         Composer composerImpl = (Composer) composer;
         // Each rememberedValue call reads the next remembered slot in order. The sequence of
         // reads and updates in this body must stay identical on every recomposition, or values
         // would be read from the wrong slot.
         Object remembered = composerImpl.rememberedValue();
         ConnectorStateHolder atBottom = (ConnectorStateHolder) (stateChanged || remembered == ComposerEmpty.EMPTY ? RememberHelpers.rememberDerived(composerImpl, ScreenLambdas.create(lazyListState, 42)) : remembered);
         boolean stateChangedAgain = Primitives.equal(stateBits, 4);
         Object scrollRequested = composerImpl.rememberedValue();
         // The scroll-requested flag starts as false. It is recreated whenever the list state
         // changes, just like atBottom.
         if (stateChangedAgain || scrollRequested == ComposerEmpty.EMPTY) {
            scrollRequested = SnapshotStates.rememberFlag(composerImpl, false);
         }
         // onScroll is read through a remembered state holder, so the effect block can reach the
         // latest callback without being rebuilt for every new lambda.
         MutableState currentOnScroll = UpdatedState.remember(composer, onScroll);
         // Reading atBottom.getValue() here subscribes this scope to the derived value. When the
         // list reaches or leaves its bottom, the key array passed to keyedEffect also changes.
         Object[] keys = {atBottom.getValue(), enabled, sessionState.dictating, sessionState.locale, sessionState.speakerId, sessionState.voiceId};
         // 0x380 isolates the enabled slot. 256 is 4 shifted into that slot, so a changed enabled
         // forces a new effect block even when the composer-side checks report no change. For
         // example, dirty & 0x380 == 128 (unchanged) contributes false.
         boolean keysChanged = ViewModelHelpers.changedWith(composer, sessionState, currentOnScroll, BrowserHelpers.changedEither(composer, atBottom, scrollRequested) | ((dirty & 0x380) != 256 ? false : enabledFlag));
         Object effect = composerImpl.rememberedValue();
         if (keysChanged || effect == ComposerEmpty.EMPTY) {
            // The block captures the flag, the derived state, the callback holder, the session and
            // enabled. It is stored so that later compositions reuse it until one of the checks
            // above reports a change.
            effect = new AutoScrollBlock(7, scrollRequested, atBottom, currentOnScroll, sessionState, enabled);
            composerImpl.updateRememberedValue(effect);
         }
         AgentEffects.keyedEffect(composer, (Function1) effect, keys);
      } else {
         composer.skipToGroupEnd();
      }
      // endRestartGroup returns null when nothing read inside this group can trigger a
      // recomposition. In that case no restart lambda is registered.
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart lambda re-invokes this function with the original changed bits, not the
         // computed dirty mask, so the next run recomputes its own comparisons.
         ComposeHelpers.updateScope(scopeUpdate, new ScrollEffectRestart(lazyListState, sessionState, onScroll, changed, 1, enabled));
      }
   }

   /**
    * Looks up the view model, the current coroutine scope and the client from composition locals.
    * It then starts one launched effect keyed on all three, and the effect block is rebuilt only
    * when any of the three instances differs from the last composition.
    */
   public static final void ObserveViewModelState(Composer composer, int changed) {
      composer.startRestartGroup(-193552430);
      if (ComposeHelpers.shouldExecute(composer, changed, Primitives.hasChanges(changed))) {
         ProvidableCompositionLocal key = viewModelKey;
         Composer composerImpl = (Composer) composer;
         Object viewModel = BrowserHelpers.getContext(composerImpl, key);
         Object scope = StateHelpers.currentScope(composerImpl);
         Object client = BrowserHelpers.getContext(composerImpl, ClientLocals.key);
         // A single change among the view model, client or scope is enough to build a fresh block.
         // Otherwise the remembered one is reused.
         boolean anyChanged = ParamHelpers.anyOfThreeChanged(composer, viewModel, client, scope);
         Object effect = composerImpl.rememberedValue();
         if (anyChanged || effect == ComposerEmpty.EMPTY) {
            effect = TripleEffects.create(client, scope, viewModel, null, 19);
            composerImpl.updateRememberedValue(effect);
         }
         // The keys passed here are the same three objects, so replacing any of them relaunches
         // the work with the new instances.
         GroupHelpers.launchedEffect3(composer, effect, viewModel, scope, client);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         RestartScopes.update(scopeUpdate, changed, 6);
      }
   }

   /**
    * Connects the view model to the Android lifecycle and context. The method registers a
    * disposable effect, a lifecycle-keyed effect and a scope-keyed effect in that fixed order,
    * then composes ObserveViewModelState as a child.
    */
   public static final void BindLifecycleEffects(Composer composer, int changed) {
      composer.startRestartGroup(-205914101);
      if (ComposeHelpers.shouldExecute(composer, changed, Primitives.hasChanges(changed))) {
         ProvidableCompositionLocal key = viewModelKey;
         Composer composerImpl = (Composer) composer;
         Object viewModel = BrowserHelpers.getContext(composerImpl, key);
         // The lifecycle owner local is cast to LifecycleOwner, and only its Lifecycle is kept for
         // the effect below.
         Lifecycle lifecycle = ((LifecycleOwner) BrowserHelpers.getContext(composerImpl, LocalLifecycleOwnerLookup.lifecycleOwnerLocal)).getLifecycle();
         Object context = BrowserHelpers.getContext(composerImpl, AndroidCompositionLocals_androidKt.getLocalContext());
         // The three strings are resolved during composition, so a locale or configuration change
         // produces new values. That marks the lifecycle effect block as changed.
         String resourceText = StringResources.getString(composer, 2132025043);
         // The formatted string gets the boxed integer 100 as its format argument.
         String formattedText = Strings.format(composer, Primitives.box(100), 2132025488);
         String detailText = StringResources.getString(composer, 2132024790);
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object onDispose = composerImpl.rememberedValue();
         // The disposal callback is built from the view model and reused until a different view
         // model instance appears. The disposable effect itself is keyed on the view model.
         DisposableEffects.run(composer, viewModel, (Function1) (viewModelChanged || onDispose == ComposerEmpty.EMPTY ? CallbackLambdas.remember(composerImpl, viewModel, 26) : onDispose));
         // The block is rebuilt when the context, any of the three strings, the lifecycle or the
         // view model changes. The checks are chained so that every comparison still records its
         // value in the composer.
         boolean effectChanged = ComposeHelpers.instanceChangedOr(composer, context, GroupHelpers.stringsChangedOr(composer, resourceText, formattedText, detailText, BrowserHelpers.anyChanged(composer, lifecycle, viewModel)));
         Object effect = composerImpl.rememberedValue();
         if (effectChanged || effect == ComposerEmpty.EMPTY) {
            effect = new LifecycleEffectBlock(context, lifecycle, viewModel, resourceText, formattedText, detailText, null, 3);
            composerImpl.updateRememberedValue(effect);
         }
         // The lifecycle block is launched with the view model and lifecycle as its keys.
         GroupHelpers.launchedEffect2(composer, effect, viewModel, lifecycle);
         Object scope = StateHelpers.currentScope(composerImpl);
         boolean scopeChanged = BrowserHelpers.anyChanged(composer, viewModel, scope);
         Object scopeEffect = composerImpl.rememberedValue();
         if (scopeChanged || scopeEffect == ComposerEmpty.EMPTY) {
            scopeEffect = PairEffects.create(scope, viewModel, null, 48);
            composerImpl.updateRememberedValue(scopeEffect);
         }
         GroupHelpers.launchedEffect2(composer, scopeEffect, viewModel, scope);
         // Passing 0 as changed gives the child no knowledge about its inputs, so it evaluates its
         // own change checks.
         ObserveViewModelState(composer, 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         RestartScopes.update(scopeUpdate, changed, 7);
      }
   }

   /**
    * Lays out a single box-measured node holding the permissions section for the current view
    * model's client. Bit 0 of defaults marks the modifier as omitted, and the modifier uses slot 0
    * of the dirty mask.
    */
   public static final void PermissionsHost(Composer composer, Modifier modifier, int changed, int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(1300816175);
      // Bit 0 of defaults marks modifier as omitted. Its slot is then set to 6 so it is never
      // compared, and Modifier.Companion takes its place inside the body.
      int defaultModifier = defaults & 1;
      int dirty;
      if (defaultModifier != 0) {
         dirty = changed | 6;
      } else if ((changed & 6) == 0) {
         dirty = BrowserHelpers.changedAt0(composer, modifier) | changed;
      } else {
         dirty = changed;
      }
      // dirty & 3 looks at bit 0 and the low bit of the modifier slot. It equals 2 only when bit 0
      // is clear and the modifier is unchanged or static. With an omitted modifier, the slot is 6,
      // so the body can skip unless a recomposition is forced.
      if (ComposeHelpers.shouldExecute(composer, dirty, IntComparisons.notEqual(dirty & 3, 2))) {
         if (defaultModifier != 0) {
            currentModifier = Modifier.Companion;
         }
         ProvidableCompositionLocal key = viewModelKey;
         Composer composerImpl = (Composer) composer;
         HatchChatViewModel viewModel = ViewModelHelpers.consumeViewModel(composerImpl, key);
         Object session = BrowserHelpers.getContext(composerImpl, ChatKeys.sessionKey);
         // The caller's modifier is wrapped and chained with ColorSpec.spec before it is
         // materialized for the layout node.
         Modifier boxModifier = ModifierChains.chain(ComposeHelpers.wrapModifier(currentModifier), ColorSpec.spec, 49);
         BoxPolicy measurePolicy = ComposeSupport.rememberBoxPolicy(composer, 0);
         int keyHash = LayoutHelpers.compositeKeyHash(composerImpl);
         CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
         Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
         Function0 factory = NodeConstructors.layoutNode;
         // A layout node can only be emitted when the composer has an applier. Without one, the
         // code fails through the exception factory instead of starting a node.
         if (composerImpl.getApplier() == null) {
            ConnectorGuard.check();
            throw ExceptionFactory.createAndThrow();
         }
         // The node is started with the layout-node factory and then bound to the measure policy,
         // the current locals, the materialized modifier and the composite key hash. The node
         // group is closed by the endGroup(…, true) call below.
         GroupHelpers.startNode(composer, composerImpl, factory);
         NodeBinder.bindBox(composer, measurePolicy, locals, materialized, keyHash);
         HatchAgentPermissionsRepository repository = StateHelpers.permissionsRepository(viewModel.client);
         boolean sessionChanged = composer.changedInstance(session);
         Object onChange = composerImpl.rememberedValue();
         // The change callback captures the session object and is rebuilt only when that instance
         // changes. Other arguments are passed as fixed values.
         PermissionsSection.renderPermissions(composer, null, repository, null, (Function1) (sessionChanged || onChange == ComposerEmpty.EMPTY ? CallbackLambdas.remember(composerImpl, session, 25) : onChange), PermissionCallbacks.defaultCallback,
               24576, 12);
         UiComposerImpl.endGroup(composerImpl, true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         // The restart lambda receives the modifier actually used together with the original
         // defaults mask, so a restarted call can again substitute Modifier.Companion when bit 1
         // of defaults is set.
         IndexedDispatchLambda.attach(currentModifier, changed, scopeUpdate, defaults, 19);
      }
   }

   /**
    * Shows the loading spinner unless the feature is enabled and the agent results hold something.
    * enabled takes slot 0 of the dirty mask, and the modifier takes slot 1, with bit 1 of defaults
    * marking the modifier as omitted.
    */
   public static final void ShowEmptyOrContent(Composer composer, Modifier modifier, int changed, int defaults, boolean enabled) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(-430761182);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = BrowserHelpers.changedBoolSlot0(composer, enabled) | changed;
      } else {
         dirty = changed;
      }
      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= BrowserHelpers.changedAt1(composer, modifier);
      }
      // 0x13 selects bit 0 and the low bits of slots 0 and 1. A value of 18 means both arguments
      // are unchanged or static and no recomposition is forced, which lets the body skip.
      if (ComposeHelpers.shouldExecute(composer, dirty, IntComparisons.notEqual(dirty & 0x13, 18))) {
         if (defaultModifier != 0) {
            currentModifier = Modifier.Companion;
         }
         ProvidableCompositionLocal key = viewModelKey;
         Composer composerImpl = (Composer) composer;
         // The results flow is collected as state, so any new AgentResultsState recomposes this
         // function.
         ConnectorStateHolder results = StateOf.changedState(composer, ViewModelHelpers.consumeViewModel(composerImpl, key).chatClient.resultsState);
         // The condition is true when enabled and at least one of these holds: carts or results is
         // non-empty, loading is set, or an error message exists. For example, enabled with empty
         // carts and results, loading false and a null error falls through to the spinner. With
         // enabled false, the spinner is shown regardless of the results.
         if (enabled && (!((AgentResultsState) results.getValue()).carts.isEmpty() || !((AgentResultsState) results.getValue()).results.isEmpty()
               || ((AgentResultsState) results.getValue()).loading || ((AgentResultsState) results.getValue()).errorMessage != null)) {
            // This branch only opens a replaceable group under its own key, so no spinner content
            // is emitted. Distinct group keys keep the two branches from sharing remembered slots.
            composer.startReplaceGroup(556376704);
         } else {
            LoadingSpinner2.renderLoadingSpinner(composer, currentModifier, GroupHelpers.startGroupFor(composer, 556339225, dirty), 0);
         }
         // Closes whichever of the two groups was opened above.
         UiComposerImpl.endGroup(composerImpl, false);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         ComposeHelpers.updateScope(scopeUpdate, new EmptyStateRestart(currentModifier, changed, defaults, 1, enabled));
      }
   }

   /**
    * Renders the conversation viewport and keeps a remembered MessageState in sync with the voice
    * session. It also wires scroll-to-bottom behaviour and provides the MessageState to
    * ConversationBody. Slots run sessionState 0, presentation 1, topPadding 2, bottomPadding 3,
    * label 4, onScroll 5 and modifier 6, and bit 6 of defaults (0x40) marks the modifier as
    * omitted.
    */
   public static final void ChatConversationContent(Composer composer, Modifier modifier, VoiceSessionState sessionState, PresentationState2 presentation, String label, Function0 onScroll, float topPadding, float bottomPadding,
         int changed, int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(-1104995901);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = BrowserHelpers.changedInstanceAt0(composer, sessionState) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= BrowserHelpers.changedAt1(composer, presentation);
      }
      if ((changed & 0x180) == 0) {
         dirty |= BrowserHelpers.changedFloat2(composer, topPadding);
      }
      if ((changed & 0xc00) == 0) {
         dirty |= ViewModelHelpers.changedFloat3(composer, bottomPadding);
      }
      if ((changed & 0x6000) == 0) {
         dirty |= BrowserHelpers.changedAt4(composer, label);
      }
      if ((0x30000 & changed) == 0) {
         dirty |= ViewModelHelpers.instanceParam5(composer, onScroll);
      }
      int defaultModifier = defaults & 0x40;
      // 1572864 is 0x180000, the static pattern 3 shifted to offset 19, which is slot 6. An
      // omitted modifier is therefore treated as static and never compared.
      int modifierBits = 1572864;
      if (defaultModifier == 0) {
         if ((0x180000 & changed) == 0) {
            modifierBits = ViewModelHelpers.changedParam6(composer, modifier);
            dirty |= modifierBits;
         }
      } else {
         dirty |= modifierBits;
      }
      if (ComposeHelpers.shouldExecute(composer, dirty, ParamHelpers.paramsChanged7(dirty))) {
         if (defaultModifier != 0) {
            currentModifier = Modifier.Companion;
         }
         ProvidableCompositionLocal key = viewModelKey;
         Composer composerImpl = (Composer) composer;
         HatchChatViewModel viewModel = ViewModelHelpers.consumeViewModel(composerImpl, key);
         LazyListState listState = presentation.listState;
         // Shifting left by 3 moves sessionState's slot-0 bits into slot 1. For example, dirty
         // 0x14 (sessionState changed, presentation unchanged) gives 0x20.
         int presentationBits = dirty << 3 & 0x70;
         // dirty >> 3 & 0xe moves presentation's slot-1 bits into slot 0. With dirty 0x14 that
         // gives 0x2, so the viewport receives 0x22: presentation's flags in slot 0 and
         // sessionState's in slot 1.
         HatchConversationViewportKt.HatchConversationViewport(composer, sessionState, presentation, dirty >> 3 & 0xe | presentationBits);
         Object remembered = composerImpl.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         // MessageState is created once per call site and kept across recompositions because no
         // key is checked before reuse.
         if (remembered == empty) {
            remembered = new MessageState();
            composerImpl.updateRememberedValue(remembered);
         }
         MessageState messageState = (MessageState) remembered;
         Boolean dictating = sessionState.dictating;
         boolean syncChanged = BrowserHelpers.anyChanged(composer, sessionState, messageState);
         Object onSync = composerImpl.rememberedValue();
         // The sync callback captures the message state and the session. It is rebuilt when either
         // instance changes, while the dictating value is passed to syncControl separately.
         AgentEffects.syncControl(composer, messageState, dictating, (Function1) (syncChanged || onSync == empty ? PairCallbackLambdas.remember(composerImpl, messageState, sessionState, 57) : onSync));
         // The presentation's loading flag becomes the enabled argument of ScrollToBottomEffect.
         boolean loading = MutableStates.getBoolean(presentation.loadingState);
         boolean viewModelChanged = composer.changedInstance(viewModel);
         Object onScrollToBottom = composerImpl.rememberedValue();
         // presentationBits now holds sessionState's status in slot 1, which is
         // ScrollToBottomEffect's sessionState slot. Its other slots are zero, so that function
         // compares them itself. The scroll callback passed there is built from the view model,
         // not from this function's onScroll parameter.
         ScrollToBottomEffect(listState, composer, sessionState, (Function0) (viewModelChanged || onScrollToBottom == empty ? ScreenLambdas.remember(composerImpl, viewModel, 43) : onScrollToBottom), presentationBits, loading);
         StateHelpers.readLocal(composerImpl, ConversationLocals.key);
         composer.startReplaceGroup(1992631642);
         UiComposerImpl.endGroup(composerImpl, false);
         // MessageStateLocals.key is bound to the remembered MessageState for everything
         // ConversationBody composes. The body captures the list state, modifier, view model,
         // session, presentation, label, callback and both paddings.
         ComposeHelpers.provideLocal(composer, MessageStateLocals.key.provide(messageState), new ConversationBody(listState, currentModifier, viewModel, sessionState, presentation, messageState, label, onScroll, topPadding, bottomPadding), 1536744707);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         ComposeHelpers.updateScope(scopeUpdate, new ConversationRestart(currentModifier, sessionState, presentation, label, onScroll, topPadding, bottomPadding, changed, defaults));
      }
   }

   /**
    * Renders the agent's permission list under an alpha or draw animation tied to whether a first
    * permission exists. messageState uses slot 0 and the modifier slot 1, with bit 1 of defaults
    * marking the modifier as omitted.
    */
   public static final void AgentMessageRow(Composer composer, Modifier modifier, MessageState messageState, int changed, int defaults) {
      Modifier currentModifier = modifier;
      composer.startRestartGroup(856766872);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = BrowserHelpers.changedInstanceAt0(composer, messageState) | changed;
      } else {
         dirty = changed;
      }
      int defaultModifier = defaults & 2;
      if (defaultModifier != 0) {
         dirty |= 0x30;
      } else if ((changed & 0x30) == 0) {
         dirty |= BrowserHelpers.changedAt1(composer, modifier);
      }
      boolean hasPermission = false;
      if (ComposeHelpers.shouldExecute(composer, dirty, IntComparisons.notEqual(dirty & 0x13, 18))) {
         if (defaultModifier != 0) {
            currentModifier = Modifier.Companion;
         }
         ProvidableCompositionLocal key = viewModelKey;
         Composer composerImpl = (Composer) composer;
         HatchChatViewModel viewModel = ViewModelHelpers.consumeViewModel(composerImpl, key);
         Object session = BrowserHelpers.getContext(composerImpl, ChatKeys.sessionKey);
         HatchChatClient client = viewModel.client;
         ConnectorStateHolder agentState = StateOf.changedState(composer, client.agentState);
         // Only the first entry of the repository's permissions list matters here. An empty list
         // yields a null title.
         AgentPermission firstPermission = (AgentPermission) CollectionsKt.firstOrNull((List) ConnectorStateHolder.collectValue(composer, StateHelpers.permissionsRepository(client).permissions));
         String permissionTitle;
         if (firstPermission != null) {
            permissionTitle = firstPermission.title;
         } else {
            permissionTitle = null;
         }
         boolean titleChanged = composer.changed(permissionTitle);
         Object highlightState = composerImpl.rememberedValue();
         // The highlight flag is recomputed only when the title changes. It is true only for a
         // non-null title while messageState is enabled and the title is not already in items. For
         // example, title "A" with items ["B"] highlights, and items ["A"] does not.
         if (titleChanged || highlightState == ComposerEmpty.EMPTY) {
            boolean shouldHighlight;
            if (permissionTitle != null && messageState.enabled) {
               boolean contains = messageState.items.contains(permissionTitle);
               shouldHighlight = true;
               if (contains) {
                  shouldHighlight = false;
               }
            } else {
               shouldHighlight = false;
            }
            highlightState = GroupHelpers.rememberBooleanState(composerImpl, shouldHighlight);
         }
         boolean highlighted = Primitives.unboxBoolean(highlightState);
         boolean disposeChanged = BrowserHelpers.changedInstancePair(composer, permissionTitle, messageState);
         Object onDispose = composerImpl.rememberedValue();
         // The disposable effect is keyed on the title, and its callback captures both the message
         // state and the title. A different title therefore disposes the old registration before a
         // new one is made.
         ComposeHelpers.disposableEffect(composer, disposeChanged || onDispose == ComposerEmpty.EMPTY ? DisposeLambdas.remember(composerImpl, messageState, permissionTitle, 12) : onDispose, permissionTitle);
         HatchAgentPermissionsRepository repository = StateHelpers.permissionsRepository(client);
         if (permissionTitle != null) {
            hasPermission = true;
         }
         Checks.notNull(currentModifier, 0);
         Object rememberedProgress = composerImpl.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         // The animatable is created only on first composition: it starts at 0 when highlighted
         // and at 1 otherwise. Later highlight changes do not reset it, because no key is checked.
         ProgressAnimatable progress = (ProgressAnimatable) (rememberedProgress == empty ? StateHelpers.rememberAnimatable(composerImpl, highlighted ? 0.0F : 1.0F) : rememberedProgress);
         Boolean hasPermissionKey = hasPermission;
         // The animate block is rebuilt when the animatable instance or the hasPermission flag
         // changes. It is launched with hasPermission as the key, so gaining or losing a first
         // permission restarts the animation.
         boolean animateChanged = ComposeHelpers.instanceChangedOr(composer, progress, BrowserHelpers.changedStable(composer, hasPermission));
         Object animate = composerImpl.rememberedValue();
         if (animateChanged || animate == empty) {
            animate = new AnimateProgress(progress, null, hasPermission);
            composerImpl.updateRememberedValue(animate);
         }
         ComposeHelpers.launchedEffect(composer, animate, hasPermissionKey);
         boolean progressChanged = composer.changedInstance(progress);
         Object layerBlock = composerImpl.rememberedValue();
         // Both the graphics-layer block and the draw block read the same progress animatable.
         // Each is rebuilt only when that instance changes.
         Modifier layered = LayerModifiers.withLayer(currentModifier, progressChanged || layerBlock == empty ? CallbackLambdas.remember(composerImpl, progress, 55) : layerBlock);
         boolean progressChangedForDraw = composer.changedInstance(progress);
         Object drawBlock = composerImpl.rememberedValue();
         if (progressChangedForDraw || drawBlock == empty) {
            drawBlock = DrawLambdas.create(progress, 11);
            composerImpl.updateRememberedValue(drawBlock);
         }
         // The draw modifier is wrapped in two padding layers, first with 16 in the second of four
         // values and then with the pair 16, 0.
         Modifier rowModifier = PaddingModifier.padding(PaddingModifier.padding(DrawModifiers.drawWithContent(layered, (Function3) drawBlock), 0.0F, 16.0F, 0.0F, 0.0F), 16.0F, 0.0F);
         boolean sessionChanged = composer.changedInstance(session);
         Object onAction = composerImpl.rememberedValue();
         Function1 function = (Function1) (sessionChanged || onAction == empty ? CallbackLambdas.remember(composerImpl, session, 20) : onAction);
         // Whether the list is enabled comes from the agent state collected above, so agent state
         // updates recompose this row.
         ChatMessageList.renderList(composer, rowModifier, repository, ConnectorStateHolder.readAgentState(agentState).enabled, function, 24576, 0, true);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         ComposeHelpers.updateScope(scopeUpdate, RestartLambdas.create(messageState, currentModifier, changed, defaults, 49));
      }
   }

   /**
    * Builds the whole chat screen. The method collects view-model state and remembers the list,
    * presentation, sheet, footer and controller objects, then launches keyed effects and registers
    * two back handlers. It provides nine composition locals around ScreenBody and afterwards
    * composes ChatBottomEffects. Slots are onDismiss 0, expanded 1 and modifier 2, with bit 2 of
    * defaults (4) marking the modifier as omitted.
    */
   public static final void ChatScreenContent(Composer composer, Modifier modifier, Function0 onDismiss, int changed, int defaults, boolean expanded) {
      Modifier currentModifier = modifier;
      // onDismiss is checked before the restart group starts, so a null callback fails before any
      // composition work.
      Checks.notNull(onDismiss, 0);
      composer.startRestartGroup(-333966613);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = BrowserHelpers.changedInstanceAt0(composer, onDismiss) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= ViewModelHelpers.changedBoolean1(composer, expanded);
      }
      int defaultModifier = defaults & 4;
      if (defaultModifier != 0) {
         dirty |= 0x180;
      } else if ((changed & 0x180) == 0) {
         dirty |= BrowserHelpers.changedBits256(composer, modifier);
      }
      if (ComposeHelpers.shouldExecute(composer, dirty, GroupHelpers.paramsChanged3(dirty))) {
         if (defaultModifier != 0) {
            currentModifier = Modifier.Companion;
         }
         ProvidableCompositionLocal key = viewModelKey;
         Composer composerImpl = (Composer) composer;
         HatchChatViewModel viewModel = ViewModelHelpers.consumeViewModel(composerImpl, key);
         ConnectorStateHolder composerState = StateOf.changedState(composer, viewModel.composerState);
         ConnectorStateHolder draftState = StateOf.changedState(composer, viewModel.draftState);
         LazyListState listState = ScrollStates.rememberLazyList(composer, 0, 3);
         // The current voice session is read from the collected composer state. A new session
         // value recomposes the whole screen.
         VoiceSessionState session = (VoiceSessionState) composerState.getValue();
         Checks.notNull(listState, 0);
         Checks.notNull(session, 1);
         Object[] noKeys = new Object[0];
         SaverLambdas restoreLambda = SaverLambdas.create(40);
         // The saver pairs a save lambda built on the list state with a separate restore lambda.
         // The presentation state can then be restored after process or configuration recreation.
         StateSaver saver = Savers.create(CallbackLambdas.create(listState, 28), restoreLambda);
         boolean listChanged = ParamHelpers.changedList(composer, listState);
         Object factory = composerImpl.rememberedValue();
         // No keys are passed, so a restored or remembered presentation is kept. The factory
         // lambda is rebuilt only when the list state changes.
         PresentationState2 presentation = (PresentationState2) SaveableStates.rememberSaveable(composer, saver, (Function0) (listChanged || factory == ComposerEmpty.EMPTY ? ScreenLambdas.remember(composerImpl, listState, 44) : factory), noKeys);
         MutableState currentSession = UpdatedState.remember(composer, session);
         String title = session.title;
         VoiceItem item = session.currentItem();
         String itemText = item != null ? item.text : null;
         // The seven keys combine the presentation with session fields. A change in title, current
         // item text, label, muted, paused or dictating relaunches the sync effect. A null current
         // item contributes a null text key.
         Object[] sessionKeys = new Object[7];
         String sessionLabel = session.label;
         Boolean muted = session.muted;
         Boolean paused = session.paused;
         Boolean dictating = session.dictating;
         sessionKeys[0] = presentation;
         sessionKeys[1] = title;
         sessionKeys[2] = itemText;
         sessionKeys[3] = sessionLabel;
         sessionKeys[4] = muted;
         sessionKeys[5] = paused;
         sessionKeys[6] = dictating;
         boolean syncChanged = BrowserHelpers.changedInstancePair(composer, presentation, session);
         Object syncEffect = composerImpl.rememberedValue();
         if (syncChanged || syncEffect == ComposerEmpty.EMPTY) {
            syncEffect = PairEffects.create(session, presentation, null, 49);
            composerImpl.updateRememberedValue(syncEffect);
         }
         ComposeHelpers.launchedEffectKeys(composer, syncEffect, sessionKeys);
         // The list-binding block is rebuilt when the presentation or list state changes, but it
         // is launched keyed only on the presentation.
         boolean bindChanged = ComposeHelpers.valueChangedOr(composer, presentation, BrowserHelpers.changedStable(composer, listState));
         Object bindEffect = composerImpl.rememberedValue();
         if (bindChanged || bindEffect == ComposerEmpty.EMPTY) {
            bindEffect = new ListBinding(listState, presentation, null, 32);
            composerImpl.updateRememberedValue(bindEffect);
         }
         ComposeHelpers.launchedEffect(composer, bindEffect, presentation);
         Object[] layoutKeys = new Object[4];
         // Reading loading, the current list and the scroll offset here subscribes the screen to
         // them, and the same values key the layout effect below.
         Boolean loading = MutableStates.getBoolean(presentation.loadingState);
         Object currentList = presentation.currentList.getValue();
         IntValueState scrollOffset = presentation.scrollOffset;
         layoutKeys[0] = presentation;
         layoutKeys[1] = loading;
         layoutKeys[2] = currentList;
         layoutKeys[3] = scrollOffset.intValue();
         // The layout block captures the updated-session holder, the list state and the
         // presentation. It is rebuilt only when one of those changes.
         boolean layoutChanged = BrowserHelpers.changedEither(composer, presentation, currentSession) | BrowserHelpers.changedStable(composer, listState);
         Object layoutEffect = composerImpl.rememberedValue();
         if (layoutChanged || layoutEffect == ComposerEmpty.EMPTY) {
            layoutEffect = TripleEffects.create(currentSession, listState, presentation, null, 20);
            composerImpl.updateRememberedValue(layoutEffect);
         }
         ComposeHelpers.launchedEffectKeys(composer, layoutEffect, layoutKeys);
         Object rememberedScope = composerImpl.rememberedValue();
         Object empty = ComposerEmpty.EMPTY;
         ControlScope scope = (ControlScope) ChangedFlags.rememberScope(composer, composerImpl, rememberedScope, empty, rememberedScope);
         MutableState pendingScroll = (MutableState) ParamHelpers.rememberMutableState(composerImpl, empty);
         Object rememberedProgress = composerImpl.rememberedValue();
         ProgressAnimatable sheetProgress = (ProgressAnimatable) ParamHelpers.rememberAnimatableOf(composerImpl, rememberedProgress, empty, rememberedProgress);
         Object rememberedHeight = composerImpl.rememberedValue();
         // The footer height starts at 0 pixels. It is converted to dp below, so footerWithSpacing
         // is 16 until a measured height is stored.
         IntValueState footerHeight = (IntValueState) (rememberedHeight == empty ? StateHelpers.rememberIntState(composerImpl, 0) : rememberedHeight);
         MutableState sheetState = (MutableState) ParamHelpers.rememberMutableState(composerImpl, empty);
         ProvidableCompositionLocal densityKey = UiLocals.density;
         float footerHeightDp = ((DensityScale) BrowserHelpers.getContext(composerImpl, densityKey)).toDp(footerHeight.intValue());
         float footerWithSpacing = footerHeightDp + 16.0F;
         // The 68 term scales with screenHeightDp / 800, clamped to 1..1.25, and the constants add
         // a fixed 66. For 640 dp the factor clamps to 1, giving title + 134. For 900 dp it is
         // 1.125, giving title + 142.5. For 1000 dp it clamps to 1.25, giving title + 151.
         float headerHeight = TitleMetrics.measureTitleHeight(composer) + 68.0F * MathUtils.coerceIn(((Configuration) BrowserHelpers.consumeLocal(AndroidCompositionLocals_androidKt.getLocalConfiguration(), composer)).screenHeightDp
               / 800.0F, 1.0F, 1.25F) - 8.0F + 40.0F + 14.0F + 20.0F;
         Object rememberedAnchors = composerImpl.rememberedValue();
         if (rememberedAnchors == empty) {
            // The sheet anchors object is created once and is then mutated by the anchor update
            // block rather than replaced.
            rememberedAnchors = new SheetAnchors();
            composerImpl.updateRememberedValue(rememberedAnchors);
         }
         SheetAnchors anchors = (SheetAnchors) rememberedAnchors;
         DensityScale density = (DensityScale) BrowserHelpers.getContext(composerImpl, densityKey);
         StateHelpers.readLocal(composerImpl, LayoutLocals.key);
         float titleHeight = TitleMetrics.measureTitleHeight(composer);
         float screenHeightPx = ((Resources) BrowserHelpers.getContext(composerImpl, AndroidCompositionLocals_androidKt.getLocalResources())).getDisplayMetrics().heightPixels;
         float titleHeightPx = density.toPx(titleHeight + 0.0F);
         // Subtracting the pixel value of 0 dp leaves the full display height in pixels.
         float availableHeightPx = screenHeightPx - density.toPx(0.0F);
         // A new anchor update block is built only when the available height or the title height
         // in pixels changes. The block is then handed to sideEffect.
         boolean anchorsChanged = GroupHelpers.floatChangedOr(composer, availableHeightPx, composer.changed(titleHeightPx));
         Object anchorUpdate = composerImpl.rememberedValue();
         if (anchorsChanged || anchorUpdate == empty) {
            anchorUpdate = new AnchorUpdate(anchors, availableHeightPx, titleHeightPx, 1);
            composerImpl.updateRememberedValue(anchorUpdate);
         }
         ComposeHelpers.sideEffect(composer, anchorUpdate);
         ConnectorStateHolder dictatingState = StateOf.changedState(composer, viewModel.dictatingState);
         ConnectorStateHolder canLoadMoreState = StateOf.changedState(composer, viewModel.canLoadMoreState);
         FlagResetter resetter = (FlagResetter) BrowserHelpers.getContext(composerImpl, UiLocals.actionResetter);
         Object content = BrowserHelpers.getContext(composerImpl, UiLocals.content);
         // The modal-connected flag is read as state, so connecting or disconnecting the modal
         // recomposes the screen and switches which back handler is enabled.
         boolean modalConnected = MutableStates.getBoolean(ModalHosts.current(composer).modalManager.connectedState);
         // The environment is initialized before its local is read on the next line.
         ChatEnvironment.initEnvironment(composer, 0);
         ListenerHolder2 environment = (ListenerHolder2) BrowserHelpers.getContext(composerImpl, ChatEnvironment.environmentKey);
         ControlScope controlScope = (ControlScope) ParamHelpers.rememberScopeOf(composer, composerImpl, empty);
         boolean controllerChanged = BrowserHelpers.changedEither(composer, environment, controlScope);
         Object rememberedController = composerImpl.rememberedValue();
         // The controller's environment and control scope are assigned before it is stored. A
         // different environment or scope produces a new controller.
         if (controllerChanged || rememberedController == empty) {
            Checks.notNull(environment, 0);
            Checks.notNull(controlScope, 1);
            ScrollController newController = new ScrollController();
            rememberedController = newController;
            newController.environment = environment;
            newController.controlScope = controlScope;
            // publishes the controller's fields before it is shared
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            composerImpl.updateRememberedValue(rememberedController);
         }
         ScrollController controller = (ScrollController) rememberedController;
         boolean controllerInstanceChanged = composer.changedInstance(controller);
         Object onDispose = composerImpl.rememberedValue();
         // The disposal callback is keyed on the controller, so replacing the controller disposes
         // the previous one.
         ComposeHelpers.disposableEffect(composer, controllerInstanceChanged || onDispose == empty ? ControllerLambdas.remember(composerImpl, controller, 169) : onDispose, controller);
         boolean listStateChanged = composer.changed(listState);
         Object rememberedAtTop = composerImpl.rememberedValue();
         ConnectorStateHolder atTop = (ConnectorStateHolder) (listStateChanged || rememberedAtTop == empty ? RememberHelpers.rememberDerived(composerImpl, ScreenLambdas.create(listState, 41)) : rememberedAtTop);
         boolean modelChanged = ViewModelHelpers.instancesChanged(composer, viewModel, presentation);
         Object modelEffect = composerImpl.rememberedValue();
         if (modelChanged || modelEffect == empty) {
            modelEffect = PairEffects.create(viewModel, presentation, null, 45);
            composerImpl.updateRememberedValue(modelEffect);
         }
         GroupHelpers.launchedEffect2(composer, modelEffect, viewModel, presentation);
         // Reading the session index here makes the reset effect relaunch whenever it changes. The
         // block itself is rebuilt only for a new presentation or resetter.
         Object sessionIndex = presentation.sessionIndex.getValue();
         boolean resetChanged = BrowserHelpers.changedInstancePair(composer, presentation, resetter);
         Object resetEffect = composerImpl.rememberedValue();
         if (resetChanged || resetEffect == empty) {
            resetEffect = PairEffects.create(resetter, presentation, null, 46);
            composerImpl.updateRememberedValue(resetEffect);
         }
         ComposeHelpers.launchedEffect(composer, resetEffect, sessionIndex);
         boolean backEnabled;
         // The first back handler is enabled only while loading, with no modal connected and the
         // list not at its top. Because it requires the modal to be disconnected and the second
         // handler requires it to be connected, at most one of the two is enabled at any time.
         if (MutableStates.getBoolean(presentation.loadingState) && !modalConnected) {
            boolean atTopValue = ConnectorStateHolder.readBoolean(atTop);
            backEnabled = true;
            if (atTopValue) {
               backEnabled = false;
            }
         } else {
            backEnabled = false;
         }
         boolean presentationChanged = composer.changed(presentation);
         Object onBack = composerImpl.rememberedValue();
         BackHandlers.handle(composer, (Function0) (presentationChanged || onBack == empty ? ScreenLambdas.remember(composerImpl, presentation, 36) : onBack), 0, 0, backEnabled);
         boolean modalBackChanged = BrowserHelpers.changedInstancePair(composer, content, resetter);
         Object onModalBack = composerImpl.rememberedValue();
         BackHandlers.handle(composer, (Function0) (modalBackChanged || onModalBack == empty ? ResetLambdas.remember(composerImpl, resetter, content, 96) : onModalBack), 0, 0, modalConnected);
         LocalValue sheetOffsetValue = SheetLocals.sheetOffsetFraction.provide(sheetState.getValue());
         LocalValue anchorsValue = ScrollAnchorLocals.key.provide(anchors);
         ProvidableCompositionLocal navKey = NavLocals.navEntry;
         boolean navChanged = composer.changed(listState);
         Object navEntry = composerImpl.rememberedValue();
         if (navChanged || navEntry == empty) {
            ScreenLambdas scrolledLambda = ScreenLambdas.create(listState, 37);
            // The nav entry wraps a lambda built on the list state. It is recreated only when the
            // list state changes.
            navEntry = new NavEntryState(null, scrolledLambda);
            composerImpl.updateRememberedValue(navEntry);
         }
         LocalValue navValue = navKey.provides(navEntry);
         // widthKey receives the computed header height in dp, and heightKey receives the footer
         // height in dp.
         LocalValue widthValue = Keys.widthKey.provide(DpValues.of(headerHeight));
         LocalValue heightValue = Keys.heightKey.provide(DpValues.of(footerHeightDp));
         LocalValue uiValue = ChatKeys.uiKey.provide(((ActionSink) BrowserHelpers.getContext(composerImpl, ActionSinkLocals.actionSink)).actions);
         LocalValue stateValue = ChatKeys.stateKey.provide(draftState.getValue());
         LocalValue paddingValue = Keys.paddingKey.provide(canLoadMoreState.getValue());
         ProvidableCompositionLocal handlerKey = agentPermissionsKey;
         // The scroll handler is rebuilt when the sheet progress, view model, scope, list state or
         // presentation changes. It is provided through agentPermissionsKey.
         boolean handlerChanged = ComposeHelpers.instanceChangedOr(composer, sheetProgress, ParamHelpers.changedAll(composer, viewModel, scope, listState, composer.changed(presentation)));
         Object handler = composerImpl.rememberedValue();
         if (handlerChanged || handler == empty) {
            handler = new ScrollHandler(1, sheetProgress, listState, pendingScroll, viewModel, presentation, scope);
            composerImpl.updateRememberedValue(handler);
         }
         LocalValue[] values = {sheetOffsetValue, anchorsValue, navValue, widthValue, heightValue, uiValue, stateValue, paddingValue, handlerKey.provides(handler)};
         // ScreenBody receives every remembered holder and computed size. The provided locals
         // apply only to content composed inside this call.
         ComposeHelpers.provideLocals(composer,
               new ScreenBody(sheetProgress, listState, footerHeight, pendingScroll, sheetState, composerState, dictatingState, currentModifier, resetter, controller, viewModel, presentation, anchors, onDismiss, scope, headerHeight, footerWithSpacing,
               footerHeightDp, expanded), values, -1982245333);
         // ChatBottomEffects is composed after the providers, so it sees none of the values
         // provided above. Passing 0 as changed makes it compare its own arguments.
         ChatBottomEffects(composer, (VoiceSessionState) composerState.getValue(), presentation, footerHeight.intValue(), 0);
      } else {
         composer.skipToGroupEnd();
      }
      ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
      if (scopeUpdate != null) {
         ComposeHelpers.updateScope(scopeUpdate, new ScreenRestart(currentModifier, onDismiss, changed, defaults, 7, expanded));
      }
   }

   /**
    * Reads BottomLocals.key during composition and registers a restart lambda. Slots are
    * presentation 0, sessionState 1 and footerHeight 2.
    */
   public static final void ChatBottomEffects(Composer composer, VoiceSessionState sessionState, PresentationState2 presentation, int footerHeight, int changed) {
      composer.startRestartGroup(442543653);
      int dirty;
      if ((changed & 6) == 0) {
         dirty = BrowserHelpers.changedAt0(composer, presentation) | changed;
      } else {
         dirty = changed;
      }
      if ((changed & 0x30) == 0) {
         dirty |= BrowserHelpers.changedInstanceAt1(composer, sessionState);
      }
      if ((changed & 0x180) == 0) {
         dirty |= ViewModelHelpers.changedInt2(composer, footerHeight);
      }
      ScopeUpdateScope scopeUpdate;
      int restartId;
      // Each branch ends the restart group itself and returns early when no restart scope exists.
      // Only the restart id passed to the lambda differs between the executed and skipped paths.
      if (ComposeHelpers.shouldExecute(composer, dirty, GroupHelpers.paramsChanged3(dirty))) {
         ProvidableCompositionLocal key = BottomLocals.key;
         StateHelpers.readLocal((Composer) composer, key);
         scopeUpdate = composer.endRestartGroup();
         if (scopeUpdate == null) {
            return;
         }
         restartId = 51;
      } else {
         composer.skipToGroupEnd();
         scopeUpdate = composer.endRestartGroup();
         if (scopeUpdate == null) {
            return;
         }
         restartId = 50;
      }
      ComposeHelpers.updateScope(scopeUpdate, RestartLambdas.create(sessionState, presentation, changed, footerHeight, restartId));
   }
}
