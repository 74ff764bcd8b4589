/*
 * Composable helpers that decorate message UI with shared card behaviour whenever a MessageHost is
 * provided through messageHostLocal. applyMessageStyle only adds a CardElement to a modifier,
 * while MessageContent builds a whole layout node: if a key and host are present it adds card,
 * visibility and callback modifiers, and otherwise it only wraps the modifier with the binder.
 * Every composable computes a dirty bitmask from the caller's changed bits, skips its body when
 * GroupHelpers.shouldExecute says so, and registers a restart lambda so it can be recomposed
 * alone. ResetMessageHost clears the host for a subtree, which sends nested calls down their plain
 * paths.
 */
package app.messaging;

import java.util.HashMap;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;
import androidx.compose.ui.Alignment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MessageComposables {

    /**
     * Composition local holding the current MessageHost. It is read by applyMessageStyle and
     * MessageContent, and ResetMessageHost sets it to null for its content.
     */
    public static final ProvidableLocal messageHostLocal = IndexedLambda.createLocal(138);

    /**
     * Returns the modifier unchanged unless key, the provided host and host.cards are all
     * non-null. In that case it appends a CardElement whose card key is resolved from "message/" +
     * key + "/" + subKey, so key "a" and subKey "b" give "message/a/b", and a null subKey yields
     * "message/a/null" through Java string concatenation.
     */
    public static final Modifier applyMessageStyle(Composer composer, Modifier modifier, String key, String subKey) {
        Checks.checkParameter(modifier, 0);
        // The replace group opened here must be closed on both return paths: the styled path ends
        // it at the endGroup call, and the fallback path goes through GroupHelpers.setFlagOnState.
        composer.startReplaceGroup(-1413713302);
        if (key != null) {
            ProvidableLocal local = messageHostLocal;
            Composer impl = (Composer) composer;
            MessageHost host = (MessageHost) LocalHelpers.getResultFromState(impl, local);
            if (host != null) {
                CardRegistry cards = host.cards;
                if (cards != null) {
                    TransitionOwner owner = (TransitionOwner) LocalHelpers.getResultFromState(impl, CurveHolder6.curve);
                    CardKey resolvedKey = cards.resolveKey(composer, "message/" + key + "/" + subKey);
                    // The remembered slot is filled once with DefaultStyleFactory.value and the
                    // same object is returned on later recompositions, so the transform stays
                    // stable across frames.
                    Object remembered = impl.rememberedValue();
                    if (remembered == ComposerEmpty.EMPTY) {
                        remembered = DefaultStyleFactory.value;
                        impl.updateRememberedValue(remembered);
                    }
                    CardTransform transform = (CardTransform) remembered;
                    PlacementSpec placement = ColorTokens.DEFAULT;
                    TransitionSpec transition = ComposeContainers.defaultTransition;
                    CardRegistryImpl registry = (CardRegistryImpl) cards;
                    VisibilityTransition tracker = owner.getTransition();
                    OverlayLambda overlay = OverlayLambda.of(20);
                    // Unlike the element built in MessageContent, this one passes 2.0F and true
                    // for both trailing flags.
                    CardElement element = new CardElement(transform, transition, placement, resolvedKey, registry, tracker, overlay, 2.0F, true, true);
                    Modifier result = ModifierChains.chain(modifier, InspectorDefaults.NO_INFO, element);
                    UiComposerImpl.endGroup(impl, false);
                    return result;
                }
            }
        }
        GroupHelpers.setFlagOnState(composer, false);
        return modifier;
    }

    /**
     * Bits of changed hold per-parameter change state: 0x6 for key, 0x30 for binder, 0x180 for
     * modifier, 0xc00 for onClick, 0x6000 for cardState and 0x30000 for content. Bits of defaults
     * mark defaulted parameters: 4 for modifier, 8 for onClick, 0x10 for cardState.
     */
    public static final void MessageContent(Composer composer, Modifier modifier, FrameBinder binder, CardState cardState, String key, Function0 onClick, ComposableContent content, int changed, int defaults) {
        Modifier currentModifier = modifier;
        CardState currentCardState = cardState;
        Function0 currentOnClick = onClick;
        Checks.checkParameter(binder, 1);
        Checks.checkNotNull(content);
        composer.startRestartGroup(-761774240);
        int dirty;
        // When the caller supplied no state for key (both 0x6 bits clear), the composer compares
        // key with its stored value, and the result is merged with the caller's bits.
        if ((changed & 6) == 0) {
            dirty = ChangeHelpers.changedBits4(composer, key) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeHelpers.changedBits32(composer, binder);
        }
        int modifierDefault = defaults & 4;
        // A defaulted parameter gets both of its bits set in dirty without asking the composer,
        // because the default value is decided inside this function.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeHelpers.changedBits256(composer, modifier);
        }
        int onClickDefault = defaults & 8;
        if (onClickDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeHelpers.changedBits2048(composer, onClick);
        }
        int cardStateDefault = defaults & 0x10;
        if (cardStateDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeHelpers.changedBits16384(composer, cardState);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ContentHelpers.contentBits(composer, content);
        }
        // The body runs only when shouldExecute allows it; otherwise skipToGroupEnd reuses the
        // previous output.
        if (GroupHelpers.shouldExecute(composer, dirty, StateHelpers.needsRecompose(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (onClickDefault != 0) {
                Composer impl = (Composer) composer;
                Object remembered = impl.rememberedValue();
                // The default click handler is remembered lambda 137. The same instance is reused
                // on every recomposition and stays non-null, so it is also captured by the restart
                // lambda.
                currentOnClick = (Function0) (remembered == ComposerEmpty.EMPTY ? IndexedLambda.rememberLambda(impl, 137) : remembered);
            }
            if (cardStateDefault != 0) {
                currentCardState = null;
            }
            ProvidableLocal local = messageHostLocal;
            Composer impl = (Composer) composer;
            MessageHost host = (MessageHost) LocalHelpers.getResultFromState(impl, local);
            BoxPolicy policy;
            int keyHash;
            CompositionLocalMap localMap;
            Modifier nodeModifier;
            // The card path needs both a key and a provided host. Otherwise the else branch wraps
            // the modifier only with the binder.
            if (key != null && host != null) {
                composer.startReplaceGroup(591255680);
                int keyBits = dirty & 0xe;
                boolean keyChanged = ChangeHelpers.isChangedParam(keyBits);
                Object seenSlot = impl.rememberedValue();
                // A fresh SeenFlag is created whenever the key bits report a change, so state
                // tracked for one key is not carried over to a new key.
                if (keyChanged || seenSlot == ComposerEmpty.EMPTY) {
                    seenSlot = new SeenFlag(0);
                    impl.updateRememberedValue(seenSlot);
                }
                SeenFlag seenFlag = (SeenFlag) seenSlot;
                boolean hasClick = Nullness.isNotNull(currentOnClick);
                CardRegistry cards = host.cards;
                boolean cardsActive = MutableStates.A0Z(((CardRegistryImpl) cards).active);
                // Card animation is enabled if a click handler is present, or if the registry is
                // active and the flag has been seen. For example, no handler, an active registry
                // and seen false give 0, and the plain branch at the startGroup call is taken.
                int animated = !hasClick && (!cardsActive || !seenFlag.seen) ? 0 : 1;
                boolean flagChanged = GroupHelpers.changedAll(composer, cardsActive, SlotHelpers.changedFlag(composer, seenFlag, hasClick));
                Object updaterSlot = impl.rememberedValue();
                if (flagChanged || updaterSlot == ComposerEmpty.EMPTY) {
                    // The updater is rebuilt only when cardsActive, hasClick or seenFlag change.
                    // It is then passed to GroupHelpers.sideEffect, so it updates seenFlag outside
                    // the composition body.
                    updaterSlot = new FlagUpdater(seenFlag, 3, cardsActive, hasClick);
                    impl.updateRememberedValue(updaterSlot);
                }
                GroupHelpers.sideEffect(composer, updaterSlot);
                Modifier contentModifier;
                if (animated != 0) {
                    composer.startReplaceGroup(591803419);
                    TransitionOwner owner = (TransitionOwner) LocalHelpers.getResultFromState(impl, CurveHolder6.curve);
                    CardKey resolvedKey = cards.resolveKey(composer, key);
                    VisibilityTransition tracker = owner.getTransition();
                    CardProgress progress = host.progress;
                    // keyDirty combines shifted and masked copies of dirty. Its low key bits
                    // decide keyChangedHere further down.
                    int keyDirty = GroupHelpers.combineFlags(dirty << 3, dirty & 0x7e | 0x200);
                    MenuShape shape = ActionMenuDefaults.shape;
                    Object currentState;
                    int inGroup;
                    // When tracker.changes is false, the state read is remembered and recomputed
                    // only if the tracker instance changes. Otherwise the current state is read
                    // directly, and inGroup records whether slot flag 1666827533 is set.
                    if (!MutableStates.A0Z(tracker.changes)) {
                        composer.startReplaceGroup(1666573488);
                        boolean trackerChanged = InstanceHelpers.changedInstance(composer, tracker);
                        currentState = impl.rememberedValue();
                        if (trackerChanged || currentState == ComposerEmpty.EMPTY) {
                            // Read the transition state without recording the read in the current snapshot
                            Snapshot snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                            Function1 readObserver = SlotHelpers.getWriteObserver(snapshot);
                            Snapshot previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                            try {
                                currentState = SnapshotStateReader.readInSnapshot(tracker, impl, snapshot, previous, readObserver);
                            } catch (Throwable t) {
                                Snapshot.Companion.restoreNonObservable(snapshot, previous, readObserver);
                                throw t;
                            }
                        }
                        inGroup = 0;
                        UiComposerImpl.endGroup(impl, false);
                    } else {
                        inGroup = SlotHelpers.isSlotFlagSet(composer, impl, 1666827533) ? 1 : 0;
                        currentState = SnapshotStateReader.readCurrent(tracker);
                    }
                    composer.startReplaceGroup(-1912445267);
                    VisibilityState visible = VisibilityState.Visible;
                    // The start alpha targets 1.0F when the current state is Visible and 0.0F for
                    // any other state.
                    Float currentAlpha = StateHelpers.animateFloatTarget(impl, currentState == visible ? 1.0F : 0.0F, inGroup != 0);
                    boolean trackerChanged = InstanceHelpers.changedInstance(composer, tracker);
                    Object targetSlot = impl.rememberedValue();
                    // The target state comes from mapping 142 of the tracker and is remembered
                    // until the tracker instance changes. Its alpha follows the same rule: 1.0F
                    // only when the target is Visible.
                    Object targetState = ConnectorStateHolder.unwrap(trackerChanged || targetSlot == ComposerEmpty.EMPTY ? FlowMapper.map(tracker, impl, 142) : targetSlot);
                    composer.startReplaceGroup(-1912445267);
                    Float targetAlpha = StateHelpers.animateFloatTarget(impl, targetState != visible ? 0.0F : 1.0F, inGroup != 0);
                    boolean trackerChangedAgain = InstanceHelpers.changedInstance(composer, tracker);
                    Object valueSlot = impl.rememberedValue();
                    ((ConnectorStateHolder) (trackerChangedAgain || valueSlot == ComposerEmpty.EMPTY ? FlowMapper.map(tracker, impl, 143) : valueSlot)).getValue();
                    composer.startReplaceGroup(1359027583);
                    CardState progressState = progress.stateFor(key);
                    // If the progress entry for this key is active, a 240 tween with the expand
                    // easing is used; otherwise a SpringConfig built with 0.9F and 1000.0F.
                    MotionSpec motion = (MotionSpec) (progressState != null && progressState.isActive() ? Dimension2.tweenSpec(AnimationSpecDefaults.expandEasing, 240) : new SpringConfig(null, 0.9F, 1000.0F));
                    UiComposerImpl.endGroup(impl, inGroup != 0);
                    MenuAnimation animation = ActionMenuFactory.createMenu(motion, tracker, shape, composer, currentAlpha, targetAlpha);
                    MutableState binderState = StateRemember.rememberState(composer, binder);
                    MutableState cardStateState = StateRemember.rememberState(composer, currentCardState);
                    boolean keyChangedHere;
                    // Precedence makes this ((keyDirty & 0xe) ^ 6) <= 4, and composer.changed(key)
                    // is only asked when that test fails. For example, low bits 0 give 0 ^ 6 = 6,
                    // so the composer is asked; bits 4 give 2, and (4 & 6) == 4 marks the key as
                    // changed without asking; bits 2 give 4, and (2 & 6) == 2 leaves it unchanged.
                    if ((keyDirty & 0xe ^ 6) <= 4 || !composer.changed(key)) {
                        keyChangedHere = false;
                        if ((keyDirty & 6) == 4) {
                            keyChangedHere = true;
                        }
                    } else {
                        keyChangedHere = true;
                    }
                    // The card entry is rebuilt when the progress, key, resolved card key or
                    // tracker changes. A rebuilt entry gets the current binder and card-state
                    // holders, the menu animation and id 0L.
                    boolean entryChanged = LocalHelpers.changedWith(composer, progress, keyChangedHere | ChangeHelpers.changedInstance(composer, resolvedKey), ChangeHelpers.changedInstance(composer, tracker));
                    Object entrySlot = impl.rememberedValue();
                    if (entryChanged || entrySlot == ComposerEmpty.EMPTY) {
                        Checks.checkNotNullResult(animation);
                        CardEntry created = new CardEntry();
                        entrySlot = created;
                        created.title = key;
                        created.visibleState = binderState;
                        created.animation = animation;
                        created.key = resolvedKey;
                        created.changes = tracker;
                        created.expandState = cardStateState;
                        created.id = 0L;
                        // Under the Java memory model, this volatile write orders the field writes
                        // above before it. Any thread that later reads the same volatile sees a
                        // fully filled entry.
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        impl.updateRememberedValue(entrySlot);
                    }
                    CardEntry entry = (CardEntry) entrySlot;
                    boolean effectChanged = ChangeHelpers.changedPair(composer, progress, entry);
                    Object effectSlot = impl.rememberedValue();
                    // The disposable effect is keyed on progress and entry, so replacing either
                    // disposes the previous callback (index 124) and registers a new one.
                    StateHelpers.disposableEffect(composer, effectChanged || effectSlot == ComposerEmpty.EMPTY ? CardCallbacks.remember(impl, entry, progress, 124) : effectSlot, progress, entry);
                    boolean wrapperChanged = LocalHelpers.changedBoth(composer, progress, entry);
                    Object wrapperSlot = impl.rememberedValue();
                    if (wrapperChanged || wrapperSlot == ComposerEmpty.EMPTY) {
                        Checks.checkParameter(entry, 1);
                        ProgressWrapper created = new ProgressWrapper();
                        wrapperSlot = created;
                        created.progress = progress;
                        created.task = entry;
                        // The clock is captured only when the wrapper is created. It keeps its
                        // first timestamp while progress and entry stay the same.
                        created.clock = ClockSource.now();
                        $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        impl.updateRememberedValue(wrapperSlot);
                    }
                    ProgressWrapper progressWrapper = (ProgressWrapper) wrapperSlot;
                    boolean collectorChanged = composer.changed(progress) | ChangeHelpers.isChangedParam(keyBits);
                    Object collectorSlot = impl.rememberedValue();
                    if (collectorChanged || collectorSlot == ComposerEmpty.EMPTY) {
                        // The collector is recreated when progress changes or the key bits report
                        // a change. The same object is then used as the CardTransform for the
                        // element.
                        collectorSlot = new KeyValueCollector(host, key);
                        impl.updateRememberedValue(collectorSlot);
                    }
                    CardTransform transform = (CardTransform) collectorSlot;
                    Object alignmentSpec;
                    boolean cardActive;
                    // After this block, cardActive equals cardState != null &&
                    // cardState.isActive(). An active state picks EmptyAlignment; any other state
                    // picks a cached MoveAnimationController.
                    resolve: {
                        if (currentCardState != null && currentCardState.isActive()) {
                            alignmentSpec = EmptyAlignment.INSTANCE;
                        } else {
                            // Controllers are cached per animation key and alignment
                            AnimationKey durationKey = Animations.defaultDuration;
                            Alignment alignment = AlignmentTokens.centerAlignment;
                            // The shared cache maps duration key to a map from alignment to
                            // controller. Each pair gets a single controller, created on first use
                            // and reused by every later call.
                            HashMap cache = ComposeContainers.cache;
                            Object cached = cache.get(durationKey);
                            if (cached == null) {
                                cached = new HashMap(6);
                                cache.put(durationKey, cached);
                            }
                            HashMap byAlignment = (HashMap) cached;
                            alignmentSpec = byAlignment.get(alignment);
                            if (alignmentSpec == null) {
                                MoveAnimationController controller = new MoveAnimationController();
                                alignmentSpec = controller;
                                controller.placeholder = durationKey;
                                controller.alignment = alignment;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                byAlignment.put(alignment, alignmentSpec);
                            }
                            if (currentCardState == null) {
                                cardActive = false;
                                break resolve;
                            }
                        }
                        boolean active = currentCardState.isActive();
                        cardActive = true;
                        if (!active) {
                            cardActive = false;
                        }
                    }
                    // Content is shown on the card element only while no active card state is
                    // present.
                    boolean showContent = !cardActive;
                    EasingCurve easing = AnimationSpecDefaults.fadeEasing;
                    EnterMotion enter = AnimationBuilder.tween(Dimension2.spec(easing, 80, inGroup));
                    // The enter motion is always an 80 tween with the fade easing. The exit motion
                    // is NONE while the card state is active, so an active card has no fade-out.
                    ExitMotion exit = currentCardState != null && currentCardState.isActive() ? ExitMotion.NONE : AnimationBuilder.fromSpec(Dimension2.spec(easing, 80, inGroup));
                    PlacementSpec placement = ColorTokens.DEFAULT;
                    CardRegistryImpl registry = (CardRegistryImpl) cards;
                    VisibilityTransition ownerTransition = owner.getTransition();
                    OverlayLambda overlay = OverlayLambda.of(19);
                    CardElement element = new CardElement(transform, progressWrapper, placement, resolvedKey, registry, ownerTransition, overlay, 0.0F, inGroup != 0, showContent);
                    Function1 noInfo = InspectorDefaults.NO_INFO;
                    // Modifier order is the caller's modifier, then the CardElement, then the
                    // visibility element.
                    Modifier chained = ModifierChains.chain(ModifierChains.chain(currentModifier, noInfo, element), noInfo, new CardVisibilityElement(inGroup, enter, resolvedKey, alignmentSpec, exit, owner));
                    boolean entryInstanceChanged = composer.changedInstance(entry);
                    Object callbackSlot = impl.rememberedValue();
                    Modifier withCallback = ModifierHooks.withCallback(chained, (Function1) (CardCallback) (entryInstanceChanged || callbackSlot == ComposerEmpty.EMPTY ? SlotHelpers.createAndRegisterHolder(impl, entry, 52) : callbackSlot));
                    boolean hostChanged = ChangeHelpers.changedPair(composer, host, entry);
                    Object hostSlot = impl.rememberedValue();
                    Object hostCallback = hostChanged || hostSlot == ComposerEmpty.EMPTY ? HostCallbacks.remember(impl, host, entry, 23) : hostSlot;
                    // The selection wrapper with callback 123 is only added when a card state
                    // exists. The result is then wrapped with the progress wrapper instead of the
                    // raw binder.
                    Modifier wrapped = Boxing.withModifier(currentCardState != null ? ModifierSelector.withSelection(withCallback, CardCallbacks.of(hostCallback, currentCardState, 123)) : withCallback, progressWrapper);
                    boolean handlerChanged = ChangeHelpers.changedPair(composer, host, entry);
                    Object handlerSlot = impl.rememberedValue();
                    // The handler is keyed on host and entry and is rebuilt through callback 122
                    // when either changes.
                    contentModifier = ModifierSelector.withHandler(wrapped, handlerChanged || handlerSlot == ComposerEmpty.EMPTY ? CardCallbacks.remember(impl, host, entry, 122) : handlerSlot);
                    UiComposerImpl.endGroup(impl, inGroup != 0);
                } else {
                    SlotHelpers.startGroup(composer, impl, 594371149);
                    IndexedLambda lambda = new IndexedLambda(139);
                    // Without animation, the modifier is wrapped with the binder directly, and
                    // lambda 139 stands in for the host callback in the selection wrapper.
                    contentModifier = Boxing.withModifier(currentCardState != null ? ModifierSelector.withSelection(currentModifier, CardCallbacks.of(lambda, currentCardState, 123)) : currentModifier, binder);
                }
                Alignment alignment = AlignmentTokens.centerAlignment;
                boolean propagate;
                // Alignment propagation is requested only for a non-null, active card state. This
                // mirrors the cardActive rule above.
                if (currentCardState != null) {
                    boolean active = currentCardState.isActive();
                    propagate = true;
                    if (!active) {
                        propagate = false;
                    }
                } else {
                    propagate = false;
                }
                policy = AlignmentSpecs.alignmentFor(alignment, propagate);
                keyHash = LocalHelpers.currentKeyHash(impl);
                localMap = impl.getCurrentCompositionLocalMap();
                nodeModifier = ModifierChains.materialize(composer, contentModifier);
            } else {
                composer.startReplaceGroup(594651637);
                IndexedLambda lambda = new IndexedLambda(139);
                Modifier contentModifier = Boxing.withModifier(currentCardState != null ? ModifierSelector.withSelection(currentModifier, CardCallbacks.of(lambda, currentCardState, 123)) : currentModifier, binder);
                // Without a key or host, propagation is always false and no card elements are
                // added.
                policy = AlignmentSpecs.alignmentFor(AlignmentTokens.centerAlignment, false);
                keyHash = LocalHelpers.currentKeyHash(impl);
                localMap = impl.getCurrentCompositionLocalMap();
                nodeModifier = ModifierChains.materialize(composer, contentModifier);
            }
            Function0 factory = ColorDefaults.DEFAULT;
            // Nodes can only be emitted while an applier is present; otherwise an exception is
            // thrown before any node work starts.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            ComposerState.markNodeChange(impl, null, null, 125, 2);
            impl.started = true;
            // During insertion a new node is created from the factory; during recomposition the
            // existing node is reused and only updated.
            if (impl.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            LayoutNodes.setLayoutNode(composer, policy, localMap, nodeModifier, keyHash);
            // dirty >> 15 moves the content bits from 0x30000 down to the low position, because
            // 0x30000 >> 15 is 6.
            ContentHelpers.invokeContent(impl, composer, content, dirty >> 15, true);
            UiComposerImpl.endGroup(impl, false);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means there is nothing to restart. Otherwise the lambda stores the resolved
        // modifier, click handler and card state together with the original changed and defaults
        // masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            GroupHelpers.setBVRContent(scope, new RestartLambda(content, currentOnClick, currentCardState, currentModifier, binder, key, changed, defaults, 3));
        }
    }

    /**
     * Wraps content in a container with the given modifier, or Modifier.Companion when it is
     * defaulted.
     */
    public static final void MessageHolder(Composer composer, Modifier modifier, ComposableContent content, int changed, int defaults) {
        Checks.checkNotNullValue(content);
        composer.startRestartGroup(-100437018);
        // Bit 1 of defaults marks the modifier as defaulted; its dirty bits are then set to 6
        // without asking the composer.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ChangeHelpers.changedBits4(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeHelpers.instanceBits32(composer, content);
        }
        // The third argument is false only when dirty & 0x13 equals 18. For example, dirty 0x16
        // gives 0x12 and is false, while 0x14 gives 0x10 and is true.
        if (GroupHelpers.shouldExecute(composer, dirty, BitChecks.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The modifier's dirty bits are passed through, and 0x30 is added for the wrapped
            // lambda argument.
            ComposeContainers.wrapContent(composer, modifier, ComposableHelpers.composableLambda(composer, ContentLambdas.wrap(content, 29), -1299340636), dirty & 0xe | 0x30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // If defaulted, modifier has already been replaced by Modifier.Companion. The
            // unchanged defaults mask makes the restarted call apply the same default again.
            GroupHelpers.setBVRContent(scope, HolderRestart.create(content, modifier, changed, defaults, 114));
        }
    }

    /**
     * Content composed inside sees a null message host. applyMessageStyle then returns modifiers
     * unchanged, and MessageContent takes its plain path.
     */
    public static final void ResetMessageHost(Composer composer, ComposableContent content, int changed) {
        Checks.checkNotNullArgument(content);
        composer.startRestartGroup(-1544274088);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeHelpers.instanceBits4(composer, content) | changed;
        } else {
            dirty = changed;
        }
        if (GroupHelpers.shouldExecute(composer, dirty, ChangeHelpers.hasChanges(dirty))) {
            // Runs the content with no message host provided
            SlotHelpers.provide(composer, messageHostLocal.provides(null), content, dirty << 3);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart registered here reruns this call with the original changed bits and
            // content.
            ProviderRestart.update(changed, 35, content, scope);
        }
    }
}
