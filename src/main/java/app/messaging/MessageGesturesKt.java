/*
 * Wraps a message row in a horizontal swipe gesture and draws a reply badge beside it, using the
 * composer's restart-group and remembered-slot protocol. When no swipe callback is given, the
 * content is drawn plainly and nothing else is set up. Otherwise the row builds shared state that
 * both the pointer handler and the layout read: a remembered float offset, a triggered flag, size
 * and edge states, and a thresholds object. ReplyBadge is called from inside the swipe box and
 * receives the reset and tap callbacks built here.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import kotlin.jvm.functions.Function4;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.ui.input.pointer.PointerInputEventHandler;

import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

public abstract class MessageGesturesKt {
    /**
     * Local key read during composition to obtain the ConnectorStateHolder that the pointer
     * handler captures and that is also one of its pointer keys.
     */
    public static final ProvidableCompositionLocal GestureKey = HatchProviderLambda.wrap(60);

    /**
     * Composable entry point; changed carries per-parameter change bits from the caller and
     * defaults marks parameters to replace with defaults, with bit 4 standing for the modifier.
     */
    public static final void MessageSwipeable(Composer composer, ViewModifier modifier, ConversationItem message,
            Function1 onSwipe, Function4 content, int changed, int defaults) {
        ViewModifier resolvedModifier = modifier;
        // message and content must be non-null, while onSwipe may be null and selects the plain
        // path.
        Preconditions2.checkNotNull(message, 0);
        Preconditions2.checkNotNull(content, 3);
        composer.startRestartGroup(-1860968219);
        // change-tracking bits for each parameter
        int dirty;
        // A zero slot means the caller did not say whether message changed, so the composer is
        // asked and the answer is merged with the caller's bits.
        if ((changed & 6) == 0) {
            dirty = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, message, changed) ? 1 : 0)
                    | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit5(composer, onSwipe);
        }
        int modifierDefault = defaults & 4;
        // A defaulted modifier has its whole slot set so it counts as settled, and it is replaced
        // by ViewModifier.NONE once the body runs.
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit11(composer, content);
        }
        ScopeUpdateScope scope;
        HatchDestinationLambda restart;
        // The body runs only when the dirty mask shows a change or skipping is not allowed;
        // otherwise skipToGroupEnd reuses the previous output.
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskSeven(dirty))) {
            if (modifierDefault != 0) {
                resolvedModifier = ViewModifier.NONE;
            }
            if (onSwipe == null) {
                // without a swipe callback the content is shown as is
                composer.startReplaceGroup(-666132972);
                ComposerBackend backend = (ComposerBackend) composer;
                Object remembered = ComposerBackend.readRemembered(backend);
                ComposeHelpers.renderPlain(resolvedModifier,
                        remembered == ComposerEmpty.EMPTY ? RememberedLambdas.create(backend, 54) : remembered,
                        composer, content, dirty >> 3 & 0x380 | (dirty >> 6 & 0xe | 0x30));
                // This path returns early, so it must register its own restart lambda here because
                // the endRestartGroup at the end is never reached.
                scope = UiHelpers2.currentScopeAfter(composer, backend, false);
                if (scope != null) {
                    restart = new HatchDestinationLambda(resolvedModifier, message, content, changed, defaults);
                    LayoutHelpers.updateScope(scope, restart);
                    return;
                }
                return;
            }
            // From here on the remembered reads happen in a fixed order, so adding, removing or
            // reordering any of them would shift every later cached value.
            ComposerBackend backend = HatchChatUtils.startBooleanGroup(composer, -666093571, false);
            // message and onSwipe are held in remembered state so the long-lived pointer handler
            // can reach their current values through those states.
            MutableState messageState = UpdatedState.remember(composer, message);
            LocalService localService = HatchMessageHelpers.resolveLocalService(backend);
            MutableState onSwipeState = UpdatedState.remember(composer, onSwipe);
            Object remembered = ComposerBackend.readRemembered(backend);
            Object empty = ComposerEmpty.EMPTY;
            ScopeHandle scopeHandle = (ScopeHandle) BrowserHelpers.rememberOrElse(composer, backend, remembered, empty,
                    remembered);
            MutableState snapshotState = UpdatedState.remember(composer, BooleanStateFactory.resolveSnapshotValue(backend));
            BrowserSettings density = BrowserHelpers.getBrowserSettings(backend);
            ConnectorStateHolder appTheme = (ConnectorStateHolder) ComposeHelpers.getResultFromState(backend, GestureKey);
            boolean isRtl = CollectionFactory.areEqual(
                    ComposeHelpers.getResultFromState(backend, BrowserLocals.LAYOUT_DIRECTION), BrowserConfig.Rtl);
            // The thresholds object is rebuilt only when density or layout direction changes, so
            // the drag limits stay in pixels that match the current screen.
            boolean densityChanged = BrowserHelpers.changedPair(composer, density, isRtl);
            Object rememberedStyle = ComposerBackend.readRemembered(backend);
            if (densityChanged || rememberedStyle == empty) {
                // Threshold, maximum drag and icon offset are given in density-independent units
                // and converted by density.toPx.
                float threshold = density.toPx(56.0F);
                float maxOffset = density.toPx(80.0F);
                float iconOffset = density.toPx(44.0F);
                FloatFlags flags = new FloatFlags();
                rememberedStyle = flags;
                flags.threshold = threshold;
                flags.maxOffset = maxOffset;
                flags.iconOffset = iconOffset;
                flags.rtl = isRtl;
                // The volatile write is made after every field is filled and before the object is
                // cached.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ComposerBackend.cacheRemembered(backend, rememberedStyle);
            }
            FloatFlags arrowStyle = (FloatFlags) rememberedStyle;
            boolean fromUser = CollectionFactory.areEqual(message.sender, SenderType.USER);
            // Sign of the swipe: other senders give 1 and user messages give -1, and RTL flips it,
            // so a user message under RTL gives -1 × -1 = 1.
            float direction = (!fromUser ? 1.0F : -1.0F) * (isRtl ? -1.0F : 1.0F);
            Object rememberedOffset = ComposerBackend.readRemembered(backend);
            // The drag offset starts at 0 on first composition and is then shared by the handler,
            // the reset callback and the content lambda.
            if (rememberedOffset == empty) {
                rememberedOffset = new ParcelableSnapshotMutableFloatState(0.0F);
                ComposerBackend.cacheRemembered(backend, rememberedOffset);
            }
            FloatConsumer offset = (FloatConsumer) rememberedOffset;
            Object sizeState = ComposerBackend.readRemembered(backend);
            if (sizeState == empty) {
                sizeState = MutableStateFactory.rememberObject(backend, null);
            }
            Object widthState = HatchBridgeKt.rememberState(backend, empty);
            Object startState = HatchBridgeKt.rememberState(backend, empty);
            Object endState = HatchBridgeKt.rememberState(backend, empty);
            Object rememberedTriggered = ComposerBackend.readRemembered(backend);
            // Flag the pointer handler receives; its value later keys the content group.
            MutableState triggeredState = (MutableState) (rememberedTriggered == empty
                    ? MutableStateFactory.rememberFlag(backend, false)
                    : rememberedTriggered);
            boolean rtlChanged = composer.changed(isRtl);
            Object sizeCallback = ComposerBackend.readRemembered(backend);
            // The size callback captures isRtl, so it is rebuilt when direction flips and it
            // writes into sizeState and widthState.
            if (rtlChanged || sizeCallback == empty) {
                sizeCallback = new ComposeCallbacks(4, sizeState, widthState, isRtl);
                ComposerBackend.updateRemembered(backend, sizeCallback);
            }
            ViewModifier sizedModifier = ModifierCallbackFactory.onSizeChanged(resolvedModifier, (Function1) sizeCallback);
            // These values are handed to the input modifier as keys together with the handler.
            Object[] pointerKeys = {arrowStyle, appTheme, direction};
            // The handler is recreated when any value it captures changes, including direction, so
            // a gesture never runs with an outdated sign or threshold.
            boolean handlerChanged = HatchBridgeKt.changedMixedE(composer, localService, onSwipeState, messageState,
                    BrowserHelpers.changedStablePair(composer, arrowStyle, snapshotState, UiHelpers2.nonZeroOr(composer,
                            direction, HatchMessageHelpers.combineFlagsAB(composer, scopeHandle, appTheme))));
            Object rememberedHandler = ComposerBackend.readRemembered(backend);
            if (handlerChanged || rememberedHandler == empty) {
                rememberedHandler = new SwipePointerHandler(offset, triggeredState, appTheme, snapshotState,
                        onSwipeState, messageState, localService, arrowStyle, scopeHandle, direction);
                ComposerBackend.updateRemembered(backend, rememberedHandler);
            }
            PointerInputEventHandler handler = (PointerInputEventHandler) rememberedHandler;
            PointerInputEventList defaultEvents = PointerDefaults.DEFAULT;
            ViewModifier pointerModifier = sizedModifier.chain(new SwipeInputModifier(handler, null, null, pointerKeys));
            MeasurePolicy boxPolicy = LayoutHelpers.visibleSpec(false);
            int keyHash = ComposeHelpers.hashLongField(backend);
            LocalsSnapshot locals = ComposerBackend.localMap(backend);
            ViewModifier materialized = ModifierCompositor.materialize(composer, pointerModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            // A node can only be started while an applier is present; without one an exception is
            // thrown before any node is emitted.
            if (backend.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, backend, nodeFactory);
            LayoutHelper.applyNode(composer, boxPolicy, locals, materialized, keyHash);
            OnboardingColors boxScope = OnboardingColors.INSTANCE;
            boolean directionChanged = composer.changed(direction);
            Object rememberedReset = ComposerBackend.readRemembered(backend);
            // The reset callback captures direction, so it must be rebuilt whenever direction
            // changes.
            if (directionChanged || rememberedReset == empty) {
                rememberedReset = new ListScrollProbe(offset, direction, 2);
                ComposerBackend.updateRemembered(backend, rememberedReset);
            }
            Function0 onReset = (Function0) rememberedReset;
            boolean styleChanged = composer.changed(arrowStyle);
            Object rememberedTap = ComposerBackend.readRemembered(backend);
            // The tap callback depends on the thresholds object and the shared offset, and it is
            // rebuilt when the thresholds change.
            Function0 onTap = (Function0) (styleChanged || rememberedTap == empty
                    ? ConnectorBrowserAction.rememberReset(backend, arrowStyle, offset, 129)
                    : rememberedTap);
            ViewModifier alignedModifier;
            Object offsetCallback;
            // User messages put the badge on the user side and position it from endState and
            // widthState, while other messages use the opposite side with startState and
            // sizeState.
            if (fromUser) {
                AlignedGroup alignedGroup = LayoutHelpers.beginAlignedGroup(composer, -712601605);
                alignedModifier = boxScope.align(AlignmentTokens.USER_SIDE, alignedGroup);
                boolean badgeChanged = composer.changed(arrowStyle);
                offsetCallback = ComposerBackend.readRemembered(backend);
                if (badgeChanged || offsetCallback == empty) {
                    offsetCallback = DispatchLambda3.rememberOffset(backend, endState, widthState, arrowStyle, 36);
                }
            } else {
                AlignedGroup alignedGroup = LayoutHelpers.beginAlignedGroup(composer, -712345297);
                alignedModifier = boxScope.align(AlignmentTokens.OTHER_SIDE, alignedGroup);
                boolean badgeChanged = composer.changed(arrowStyle);
                offsetCallback = ComposerBackend.readRemembered(backend);
                if (badgeChanged || offsetCallback == empty) {
                    offsetCallback = DispatchLambda3.rememberOffset(backend, startState, sizeState, arrowStyle, 37);
                }
            }
            // The remembered callback supplies the badge offset lazily, so the position follows
            // later state changes without recreating the modifier.
            ViewModifier badgeModifier = ModifierExtensions.offset(alignedModifier, (Function1) offsetCallback);
            ComposerBackend.closeGroup(backend, false);
            ReplyBadge(composer, badgeModifier, onReset, onTap, 0, 0);
            // Content is rendered under a key taken from the triggered flag, so its group is
            // replaced when the flag changes, and it is translated by the shared offset and
            // direction.
            LayoutHelpers.renderKeyed(composer, HatchMessageGesturesKt.GESTURE_STATE.read(triggeredState),
                    new ReplyContentLambda(offset, startState, endState, content, direction, 1, isRtl), -1783680469);
            ComposerBackend.closeGroup(backend, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means nothing can restart this call, so no restart lambda is stored.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        restart = new HatchDestinationLambda(defaults, changed, 10, onSwipe, content, message, resolvedModifier);
        LayoutHelpers.updateScope(scope, restart);
    }

    /**
     * Draws a 24-unit reply icon in the current content colour, and tapping it runs a handler
     * built from onTap and onReset.
     */
    public static final void ReplyBadge(Composer composer, ViewModifier modifier, Function0 onReset,
            Function0 onTap, int changed, int defaults) {
        ViewModifier resolvedModifier = modifier;
        composer.startRestartGroup(2001789708);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedObjectFlagBit1(composer, onReset) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit5(composer, onTap);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedStableFlagBit8(composer, modifier);
        }
        // The body is skipped when neither callback nor the modifier is reported as changed.
        if (LayoutHelpers.flagBit(composer, dirty, Checks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                resolvedModifier = ViewModifier.NONE;
            }
            FileTypeValue icon = FileTypeValue.REPLY;
            ProvidableCompositionLocal colorKey = EnvironmentLocals.CONTENT_COLOR;
            ComposerBackend backend = (ComposerBackend) composer;
            long color = BrowserEnvironment.readColor(backend, colorKey);
            // The click handler is rebuilt only when either callback slot reports a change, so
            // recompositions with the same callbacks keep the same lambda.
            boolean callbacksChanged = HatchMessageHelpers.hasFlag4(dirty) | HatchChatUtils.isSecondChanged(dirty);
            Object remembered = ComposerBackend.readRemembered(backend);
            IconBox.renderIcon(composer, ModifierSelector.clickable(resolvedModifier,
                    callbacksChanged || remembered == ComposerEmpty.EMPTY
                            ? HatchTaggedLambda.createAndAttach(backend, onTap, onReset, 79)
                            : remembered),
                    icon, 24.0F, 390, 0, color);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart lambda keeps the resolved modifier, so a restarted call does not need to
        // resolve the default again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            LayoutHelpers.updateScope(scope,
                    new HatchComposeLambda3(resolvedModifier, onReset, onTap, changed, defaults, 35));
        }
    }
}
