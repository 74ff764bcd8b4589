/*
 * Builds a horizontal reaction bar and its icon and text buttons as Compose composables, each
 * running the same pattern of a restart group, a dirty bitmask, a skip check and a restart
 * callback. ReactionBar reads a clock and context, derives alpha and scale styles from a
 * transition on formState, and lays out a row whose content is a ReactionBarContent holding the
 * items and callbacks. IconReactionItem and TextReactionItem add semantics to their modifiers and
 * delegate to ReactionItem. ReactionItem draws one 48 by 48 clickable box with an
 * animatable-driven scale and a background chosen by selected.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.snapshots.Snapshot;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class ReactionBarKt {
    /**
     * Spring settings kept as a public constant for reaction animations; the values are passed
     * straight to SpringConfig.
     */
    public static final SpringConfig ReactionSpring = new SpringConfig(null, 0.5F, 1500.0F);
    public static final List ForwardColors;
    public static final List ReversedColors;

    static {
        long firstColor = ColorUtil.firstColor;
        ColorUtil first = LayoutHelpers.newColor(firstColor);
        long secondColor = ColorUtil.secondColor;
        ForwardColors = HatchBridgeKt.pairList(first, secondColor);
        ReversedColors = HatchBridgeKt.pairList(LayoutHelpers.newColor(secondColor), firstColor);
    }

    /**
     * Each parameter in changed and dirty takes a three-bit slot: formState at 0x6, itemState at
     * 0x30, onReaction at 0x180, onAction at 0xc00 and modifier at 0x6000, while defaults bit 0x10
     * means the caller omitted modifier.
     */
    public static final void ReactionBar(FormState formState, Composer composer, Modifier modifier, Function0 onAction, Function1 onReaction, ImmutableList itemState, int changed, int defaults) {
        Modifier actualModifier = modifier;
        // Computed before the null check on onAction and before the restart group opens, so it is
        // worked out on every call, skipped or not.
        boolean shouldRefresh = AnimationFinisher.shouldRefresh(formState, itemState, onReaction);
        Preconditions2.checkNotNull(onAction);
        composer.startRestartGroup(1691981043);
        int dirty;
        // A zero slot means the caller passed no change information, so the composer is asked and
        // the answer is ORed in; otherwise the caller's bits are kept as they are.
        if ((changed & 6) == 0) {
            dirty = ChangeHelpers.changedBits(ChangedFlags.changedState(composer, formState, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedAt1(composer, itemState);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBits256(composer, onReaction);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, onAction);
        }
        int modifierDefault = defaults & 0x10;
        // An omitted modifier is filled with fixed bits in its slot, so the default never counts
        // as a change.
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, modifier);
        }
        // The body runs only when shouldExecute accepts dirty; otherwise the composer skips to the
        // group end and keeps the previous output.
        if (LayoutHelpers.shouldExecute(composer, dirty, SkipChecks.fiveParamsChanged(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ProvidableCompositionLocal clockKey = BrowserLocals.clockKey;
            Composer composerImpl = (Composer) composer;
            Object clock = ChangeHelpers.readLocal(composerImpl, clockKey);
            Object context = BrowserHelpers.getContext(composerImpl);
            String label = StringResources.getString(composer, 2132025239);
            // Keeps only formState's slot (dirty & 0xe) and adds bits 0x30 before handing the
            // flags to the transition holder.
            TransitionHolder transition = ActionMenuFactory.createChangeHolder(formState, composer, "ReactionBar", dirty & 0xe | 0x30, 0);
            ActionMenuShape shape = ActionMenuDefaults.defaultShape;
            Object alphaState;
            Snapshot snapshot;
            Function1 writeObserver;
            Snapshot previous;
            // The current alpha flag is remembered and re-read only when the transition object
            // changes or nothing is stored yet; the snapshot is made non-observable while it is
            // read.
            if (!MutableStates.A0Z(transition.stateFlag)) {
                boolean transitionChanged = BooleanStateFactory.changedObject(composer, transition);
                alphaState = composerImpl.rememberedValue();
                if (transitionChanged || alphaState == ComposerEmpty.EMPTY) {
                    snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    writeObserver = BooleanStateFactory.getWriteObserver(snapshot);
                    previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        alphaState = StateFactoryMarker.observeState(transition, composerImpl, snapshot, previous, writeObserver);
                    } catch (Throwable e) {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, writeObserver);
                        throw e;
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                alphaState = StateFactoryMarker.readState(transition, composer, composerImpl);
            }
            // The current and target alpha are each mapped through fullOrDimAlpha from a boolean:
            // the remembered state for the current value and the derived target flag for the
            // target.
            Float currentAlpha = HatchMessageHelpers.rememberAnimatedFloatState(composerImpl, BrowserHelpers.fullOrDimAlpha(composer, -698420977, IntercomDataLayer.asBoolean(alphaState) ? 1 : 0), false);
            boolean targetChanged = composer.changed(transition);
            Object targetState = composerImpl.rememberedValue();
            Float targetAlpha = HatchMessageHelpers.rememberAnimatedFloatState(composerImpl,
                    BrowserHelpers.fullOrDimAlpha(composer, -698420977, TransitionValues.targetFlag(targetChanged || targetState == ComposerEmpty.EMPTY ? TransitionStates.derive(transition, composerImpl, 120) : targetState) ? 1 : 0),
                    false);
            boolean segmentChanged = composer.changed(transition);
            Object segmentState = composerImpl.rememberedValue();
            // The segment is cached like the other values and derived under key 121 only when the
            // transition changed or no value is stored.
            TransitionSegment segment = TransitionValues.asSegment(segmentChanged || segmentState == ComposerEmpty.EMPTY ? TransitionStates.derive(transition, composerImpl, 121) : segmentState);
            composer.startReplaceGroup(-1169315158);
            Boolean hidden = false;
            Boolean shown = shouldRefresh;
            TweenConfig alphaSpec;
            // Moving from false to shouldRefresh uses a tween built from standardEasing and 200;
            // every other segment gets a tween with noEasing and zeros.
            if (segment.isTransitioningTo(hidden, shown)) {
                alphaSpec = TweenConfig.create(EasingFunction.standardEasing, 200, 0);
            } else {
                EasingCurve easing = EasingFunction.noEasing;
                alphaSpec = new TweenConfig(easing, 0, 0);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            ReactionStyle alphaStyle = ActionMenuFactory.createReactionStyle(alphaSpec, transition, shape, composer, currentAlpha, targetAlpha);
            Object scaleState;
            // Same remember and snapshot steps as for alpha, repeated so that the scale tracks its
            // own cached state.
            if (!MutableStates.A0Z(transition.stateFlag)) {
                boolean transitionChanged = BooleanStateFactory.changedObject(composer, transition);
                scaleState = composerImpl.rememberedValue();
                if (transitionChanged || scaleState == ComposerEmpty.EMPTY) {
                    snapshot = Snapshot.Companion.getCurrentThreadSnapshot();
                    writeObserver = BooleanStateFactory.getWriteObserver(snapshot);
                    previous = Snapshot.Companion.makeCurrentNonObservable(snapshot);
                    try {
                        scaleState = StateFactoryMarker.observeState(transition, composerImpl, snapshot, previous, writeObserver);
                    } catch (Throwable e) {
                        Snapshot.Companion.restoreNonObservable(snapshot, previous, writeObserver);
                        throw e;
                    }
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                scaleState = StateFactoryMarker.readState(transition, composer, composerImpl);
            }
            // Scale uses fullOrZeroAlpha rather than fullOrDimAlpha, and derives its target and
            // segment under keys 122 and 123, apart from the alpha keys.
            Float currentScale = HatchMessageHelpers.rememberAnimatedFloatState(composerImpl, BrowserHelpers.fullOrZeroAlpha(composer, 782958627, IntercomDataLayer.asBoolean(scaleState) ? 1 : 0), false);
            boolean scaleTargetChanged = composer.changed(transition);
            Object scaleTargetState = composerImpl.rememberedValue();
            Float targetScale = HatchMessageHelpers.rememberAnimatedFloatState(composerImpl,
                    BrowserHelpers.fullOrZeroAlpha(composer, 782958627, TransitionValues.targetFlag(scaleTargetChanged || scaleTargetState == ComposerEmpty.EMPTY ? TransitionStates.derive(transition, composerImpl, 122) : scaleTargetState) ? 1 : 0),
                    false);
            boolean scaleSegmentChanged = composer.changed(transition);
            Object scaleSegmentState = composerImpl.rememberedValue();
            TweenConfig scaleSpec = TweenConfig.of(TransitionSegment.specFor(TransitionValues.asSegment(scaleSegmentChanged || scaleSegmentState == ComposerEmpty.EMPTY ? TransitionStates.derive(transition, composerImpl, 123) : scaleSegmentState), composer, hidden, shown,
                    312064446), 0);
            UiComposerImpl.endGroup(composerImpl, false);
            ReactionStyle scaleStyle = ActionMenuFactory.createReactionStyle(scaleSpec, transition, shape, composer, currentScale, targetScale);
            // The layer block is rebuilt from both styles when either has changed or none is
            // stored, and the row uses it together with the modifier.
            boolean stylesChanged = ChangeHelpers.changedBoth(composer, alphaStyle, scaleStyle);
            Object layerBlock = composerImpl.rememberedValue();
            RowLayout.row(composer, ModifierSelector.selectModifier(actualModifier, stylesChanged || layerBlock == ComposerEmpty.EMPTY ? StyleLambdas.create(composerImpl, scaleStyle, alphaStyle, 63) : layerBlock),
                    ComposableHelpers.create(composer, new ReactionBarContent(clock, context, itemState, onReaction, onAction, label, 0), 718743060), 28.0F, 432, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Lets the runtime restart this composable with the same arguments
        ScopeUpdateScope scope = composer.endRestartGroup();
        // The restart callback gets actualModifier, which is already Modifier.Companion when the
        // default was used, along with the original changed and defaults.
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new HatchInitialViewBasedCallerProvider(itemState, onReaction, onAction, actualModifier, formState, changed, defaults, 10));
        }
    }

    /**
     * Slots: description at 0x6, index at 0x30, onClick at 0x180, modifier at 0xc00; defaults bit
     * 8 marks an omitted modifier.
     */
    public static final void IconReactionItem(Composer composer, Modifier modifier, String description, Function0 onClick, int index, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-45019954);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, description) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedIntFlagBit5(composer, index);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBits256(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, SkipChecks.fourParamsChanged(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // The semantics block is rebuilt from description only when description's slot reports
            // a change or nothing is remembered.
            boolean descriptionChanged = BrowserHelpers.isFirstChanged(dirty);
            Composer composerImpl = (Composer) composer;
            Object semanticsBlock = composerImpl.rememberedValue();
            // dirty & 0x70 and dirty & 0x380 carry the index and onClick slots through unchanged,
            // since both sit at the same positions in ReactionItem, and 0x6006 fills the selected
            // and content slots, whose arguments here are the constants false and
            // DefaultItemContent.CONTENT.
            ReactionItem(composer, SemanticsModifiers.semantics(actualModifier, (Function1) (descriptionChanged || semanticsBlock == ComposerEmpty.EMPTY ? SemanticsLambdas.create(composerImpl, description, 54) : semanticsBlock), false), onClick, DefaultItemContent.CONTENT,
                    index, dirty & 0x70 | 0x6006 | dirty & 0x380, 0, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new IconReactionItemRestart(onClick, actualModifier, description, index, changed, defaults, 1));
        }
    }

    /**
     * Slots: text at 0x6, selected at 0x30, index at 0x180, onClick at 0xc00, modifier at 0x6000;
     * defaults bit 0x10 marks an omitted modifier.
     */
    public static final void TextReactionItem(Composer composer, Modifier modifier, String text, Function0 onClick, int index, int changed, int defaults, boolean selected) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-1677854339);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedAt0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedBooleanArg1(composer, selected);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedIndex(composer, index);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, onClick);
        }
        int modifierDefault = defaults & 0x10;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, dirty, SkipChecks.fiveParamsChanged(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            String label = ReactionLabels.describe(composer, text);
            Modifier semanticsModifier = null;
            // With no label, an empty replace group is opened under one key; with a label, a
            // semantics modifier is built under the next key and cached against the label.
            if (label == null) {
                composer.startReplaceGroup(-128810558);
            } else {
                ModifierCompanion companion = LayoutHelpers.startModifierGroup(composer, -128810557);
                boolean labelChanged = composer.changed(label);
                Composer composerImpl = (Composer) composer;
                Object semanticsBlock = composerImpl.rememberedValue();
                semanticsModifier = SemanticsModifiers.semantics(companion, (Function1) (labelChanged || semanticsBlock == ComposerEmpty.EMPTY ? SemanticsLambdas.create(composerImpl, label, 53) : semanticsBlock), false);
            }
            // flag is only 0 or 1, so as ReactionItem's defaults it never sets bit 8 and the
            // combined modifier is always used.
            int flag = HatchChatUtils.readFlag(composer) ? 1 : 0;
            // When there is no label, Modifier.Companion adds nothing, leaving actualModifier as
            // it is.
            Modifier combined = actualModifier.then(semanticsModifier == null ? Modifier.Companion : semanticsModifier);
            ComposableContent content = ComposableHelpers.create(composer, new ReactionTextContent(text, 9), -1267116653);
            // Shifting right by one slot lines the bits up with ReactionItem's order: selected
            // moves from 0x30 to 0x6, index from 0x180 to 0x30, onClick from 0xc00 to 0x180 and
            // modifier from 0x6000 to 0xc00.
            int shifted = dirty >> 3;
            ReactionItem(composer, combined, onClick, content, index, ChangeHelpers.combineFlags(shifted, shifted & 0xe | 0x6000), flag, selected);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.setBVRContent(scope, new TextReactionItemRestart(actualModifier, text, onClick, index, changed, defaults, selected));
        }
    }

    /**
     * Slots: selected at 0x6, index at 0x30, onClick at 0x180, modifier at 0xc00, content at
     * 0x6000; defaults bit 8 marks an omitted modifier.
     */
    public static final void ReactionItem(Composer composer, Modifier modifier, Function0 onClick, ItemContent content, int index, int changed, int defaults, boolean selected) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(1555121860);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedBoolSlot0(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedIntFlagBit5(composer, index);
        }
        if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedBits256(composer, onClick);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedAt3(composer, modifier);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedAt4(composer, content);
        }
        // 0x2493 and 9362 (0x2492) differ only in bit 0; for example, dirty masked to exactly
        // 0x2492 gives false here, while any other masked value gives true.
        if (LayoutHelpers.shouldExecute(composer, dirty, IntChecks.differs(dirty & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            Object remembered = composerImpl.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            // The animatable is remembered once per call site and drives both the launched effect
            // and the scale block below.
            Object animatable = HatchBridgeKt.rememberAnimatable(composerImpl, remembered, empty, remembered);
            Unit unit = Unit.INSTANCE;
            boolean indexChanged = HatchChatUtils.isSecondChanged(dirty);
            // The effect is rebuilt and stored again when the animatable instance or index
            // changes, so a new index restarts it with that value.
            boolean effectChanged = composer.changedInstance(animatable) | indexChanged;
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new ReactionItemEffect(animatable, null, index, 9);
                composerImpl.updateRememberedValue(effect);
            }
            // The launch key is Unit, so a relaunch depends on the effect object, which changes
            // only when it is rebuilt above.
            LayoutHelpers.launchEffect(composer, effect, unit);
            boolean animatableChanged = composer.changedInstance(animatable);
            Object scaleBlock = composerImpl.rememberedValue();
            // The scale block is recomputed only when the animatable instance changes; the result
            // is then sized to 48 by 48.
            Modifier sized = Modifiers.size(ModifierSelector.selectModifier(actualModifier, animatableChanged || scaleBlock == empty ? ScaleLambdas.create(composerImpl, animatable, 46) : scaleBlock), 48.0F, 48.0F, Float.NaN,
                    Float.NaN);
            Object interactionSource = composerImpl.rememberedValue();
            // The click target wraps the sized modifier with a remembered interaction source, and
            // the 4.0F padding is added outside the clickable area.
            Modifier clickable = PaddingModifier.padding(Clickables.clickable(null, (InteractionSource2) BrowserHelpers.rememberInteractionSource(composerImpl, interactionSource, empty, interactionSource), sized, LayoutHelpers.roleOf(0), null, onClick, true), 4.0F);
            long background;
            // The two branches use separate replace group keys; a selected item reads accentColor
            // from the current colors and any other item uses secondColor.
            if (selected) {
                composer.startReplaceGroup(-176479091);
                background = ChangedFlags.currentColors(composerImpl).accentColor;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-176478417);
                UiComposerImpl.endGroup(composerImpl, false);
                background = ColorUtil.secondColor;
            }
            Modifier withBackground = CardShapeUtils.background(clickable, background);
            MeasurePolicy2 policy = HatchMessageHelpers.boxPolicy(false);
            int keyHash = LayoutHelpers.currentCompositeKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, withBackground);
            Function0 nodeFactory = NodeConstructors.NODE_FACTORY;
            // Nodes cannot be created without an applier, so this path always ends by throwing.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            // The node is created first and then given its measure policy, composition locals,
            // materialized modifier and key hash.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.set(composer, policy, locals, materialized, keyHash);
            // dirty >> 12 moves the content slot from 0x6000 down to the lowest slot before the
            // box content is emitted.
            BrowserHelpers.endBoxContent(composerImpl, composer, content, dirty >> 12, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // Restarting replays the call with the same modifier, callbacks, content, index and
            // flags, so recomposition only redraws this item.
            LayoutHelpers.setBVRContent(scope, new ReactionItemRestart(actualModifier, onClick, content, index, changed, defaults, 0, selected));
        }
    }
}
