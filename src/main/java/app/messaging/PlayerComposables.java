/*
 * Draws a media player's control panel from a PlayerHandle and its callbacks. PlayerPanel keeps
 * per-player state for position, duration, readiness, seeking and seek fraction, and launches an
 * effect keyed on the player and isPlaying that works on those states. It then derives the
 * progress fraction and an m:ss or h:mm:ss time string. Inline mode lays out a box with a centre
 * play icon, a bottom gradient and a row of time, ProgressSlider and PlayerIconButton; overlay
 * mode fades OverlayControls in and out. PlayerHeaderIcon and PlayerIconButton both draw through
 * PlayerLabel, and every function registers a restart object so it can recompose alone.
 */
package app.messaging;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.runtime.ParcelableSnapshotMutableLongState;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Holds only static composable functions; each brackets its body in a restart group with its own
 * constant key and, on exit, hands the restart scope an object that recaptures every argument so
 * the function can be re-run without its caller.
 */
public abstract class PlayerComposables {

    /**
     * Player panel with play/pause, progress bar, and time.
     */
    public static final void PlayerPanel(ComposerApi composer, Modifier modifier, PlayerHandle player,
            Function0 onSkipPrevious, Function0 onSkipNext, Function1 onSeekTo, Function1 onToggleFullscreen,
            int changed, int changed1, int defaults, boolean isPlaying, boolean overlayMode,
            boolean controlsVisible, boolean hideBackground, boolean isFullscreen) {
        Modifier panelModifier = modifier;
        // The four callbacks are checked for null before any group is opened; player and modifier
        // are not checked here.
        Preconditions2.checkNotNullAt(onSeekTo, 4);
        Preconditions2.checkNotNull(onToggleFullscreen);
        Preconditions2.checkNotNullValue(onSkipPrevious);
        Preconditions2.checkNotNullArg(onSkipNext);
        // Each parameter has its own bit field in changed; when that field is zero the composer is
        // asked whether the value differs from the last composition and the answer is OR-ed into
        // dirty, otherwise the caller's bits are kept as given.
        composer.startRestartGroup(-1834567652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedObject0(composer, player) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChecks.changedBoolean1(composer, isPlaying);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBoolean2(composer, overlayMode);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedBoolean3(composer, controlsVisible);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedFunction4(composer, onSeekTo);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChanges.changedBoolean5(composer, hideBackground);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ComposeChecks.changedBoolean6(composer, isFullscreen);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= ComposeChecks.changedFunction7(composer, onToggleFullscreen);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= ComposeChanges.changedFunction8(composer, onSkipPrevious);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= ComposeChanges.changedFunction9(composer, onSkipNext);
        }
        // Bit 0x400 of defaults means the caller omitted modifier; dirty1 then gets 6 so no change
        // check is made, and Modifier.Companion is substituted once composition starts.
        int modifierDefault = defaults & 0x400;
        int dirty1;
        if (modifierDefault != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposeChanges.changedModifier0(composer, modifier);
        } else {
            dirty1 = changed1;
        }
        boolean hasChanges;
        // The masked bits of dirty are compared with one fixed pattern; only when all slots match
        // and dirty1's low two bits equal 2 is hasChanges false, letting shouldCompose skip the
        // body.
        if ((dirty & 0x12492493) == 306783378) {
            hasChanges = false;
            if ((dirty1 & 3) != 2) {
                hasChanges = true;
            }
        } else {
            hasChanges = true;
        }
        ScopeUpdateScope restartScope;
        PanelRestart restart;
        if (LayoutHelpers.shouldCompose(composer, dirty, hasChanges)) {
            if (modifierDefault != 0) {
                panelModifier = Modifier.Companion;
            }
            // Remembered slots are read back by position in call order, so these remember blocks
            // must run every time in this same order; adding one conditionally would shift every
            // later slot.
            boolean playerChanged = composer.changed(player);
            Composer composerState = (Composer) composer;
            Object remembered = composerState.rememberedValue();
            // A new state is made whenever the player instance changes, so switching players
            // resets position to 0 instead of carrying over the old player's value; duration,
            // ready, seeking and seek fraction below reset the same way.
            if (playerChanged || remembered == SlotMarkers.EMPTY) {
                remembered = new ParcelableSnapshotMutableLongState(0L);
                composerState.updateRememberedValue(remembered);
            }
            LongValueState positionState = (LongValueState) remembered;
            ScopeHolder scope = ComposeChecks.rememberScope(composerState);
            boolean playerChanged1 = composer.changed(player);
            Object remembered1 = composerState.rememberedValue();
            if (playerChanged1 || remembered1 == SlotMarkers.EMPTY) {
                remembered1 = new ParcelableSnapshotMutableLongState(0L);
                composerState.updateRememberedValue(remembered1);
            }
            LongValueState durationState = (LongValueState) remembered1;
            boolean playerChanged2 = composer.changed(player);
            Object remembered2 = composerState.rememberedValue();
            MutableState readyState = (MutableState) (playerChanged2 || remembered2 == SlotMarkers.EMPTY
                    ? States.mutableBoolean(composerState, false) : remembered2);
            boolean playerChanged3 = composer.changed(player);
            Object remembered3 = composerState.rememberedValue();
            MutableState seekingState = (MutableState) (playerChanged3 || remembered3 == SlotMarkers.EMPTY
                    ? States.mutableBoolean(composerState, false) : remembered3);
            boolean playerChanged4 = composer.changed(player);
            Object remembered4 = composerState.rememberedValue();
            if (playerChanged4 || remembered4 == SlotMarkers.EMPTY) {
                remembered4 = new ParcelableSnapshotMutableFloatState(0.0F);
                composerState.updateRememberedValue(remembered4);
            }
            FloatValueState seekFractionState = (FloatValueState) remembered4;
            Boolean playingKey = isPlaying;
            // The updater is rebuilt when the player or any of the four state objects it receives
            // changes; it is stored, not launched, here.
            boolean updaterChanged = ComposeMasks.changedAll(composer, player, durationState, readyState,
                    BrowserHelpers.changedEither(composer, seekingState, positionState));
            Object remembered5 = composerState.rememberedValue();
            if (updaterChanged || remembered5 == SlotMarkers.EMPTY) {
                remembered5 = new PositionEffects(player, durationState, seekingState, positionState, readyState, null, 17);
                composerState.updateRememberedValue(remembered5);
            }
            BiCallback positionUpdater = (BiCallback) remembered5;
            int playingDirty = dirty & 0x70;
            // The effect restarts whenever either key, the player or isPlaying, changes,
            // cancelling the previous run of positionUpdater.
            Effects.launched(composer, player, playingKey, positionUpdater);
            boolean showTime;
            float timeAlpha;
            // Time is shown only when MutableStates.A0Z(readyState) is true and duration is above
            // zero; alpha 1 or 0 is then animated by FloatAnimations.animate rather than applied
            // at once.
            if (MutableStates.A0Z(readyState)) {
                long duration = durationState.getValue();
                showTime = true;
                timeAlpha = 1.0F;
                if (duration <= 0L) {
                    showTime = false;
                    timeAlpha = 0.0F;
                }
            } else {
                showTime = false;
                timeAlpha = 0.0F;
            }
            AnimatedFloat timeAlphaState = FloatAnimations.animate(null, composer, null, timeAlpha, 22);
            float progress;
            // While seeking, the bar follows seekFractionState instead of positionState, so
            // updates to positionState do not move the bar during a drag.
            if (MutableStates.A0Z(seekingState)) {
                progress = seekFractionState.getValue();
            } else {
                float position = positionState.getValue();
                long duration = durationState.getValue();
                // Duration is clamped to at least 1 before dividing, so a zero or negative
                // duration never becomes the divisor; with position 30000 and duration 120000 the
                // result is 0.25.
                progress = ComposeSupport.divide(position, duration < 1L ? 1L : duration);
            }
            long displayedPosition;
            if (MutableStates.A0Z(seekingState)) {
                float fraction = seekFractionState.getValue();
                // The time label during a seek is derived from the fraction: duration 200000 with
                // fraction 0.25 gives 50000.
                displayedPosition = (long) (durationState.getValue() * fraction);
            } else {
                displayedPosition = positionState.getValue();
            }
            // The formatted string is remembered keyed on displayedPosition, so String.format runs
            // only when that value changes.
            boolean positionChanged = composer.changedLong(displayedPosition);
            Object remembered6 = composerState.rememberedValue();
            if (positionChanged || remembered6 == SlotMarkers.EMPTY) {
                // Shown as m:ss, or h:mm:ss once an hour is reached
                if (displayedPosition <= 0L) {
                    // Zero and negative positions both show "0:00" without reaching the formatter.
                    remembered6 = "0:00";
                } else {
                    // TimeUnits.toSeconds gives whole seconds; 3725 splits into 1 hour, 2 minutes
                    // and 5 seconds and prints "1:02:05", while 125 seconds has no hours and
                    // prints "2:05".
                    long totalSeconds = TimeUnits.toSeconds(displayedPosition);
                    long hours = totalSeconds / 3600L;
                    long minutes = totalSeconds % 3600L / 60L;
                    long seconds = totalSeconds % 60L;
                    Object[] formatArgs;
                    String format;
                    if (hours > 0L) {
                        formatArgs = Arrays.copyOf(new Object[]{Long.valueOf(hours), Long.valueOf(minutes), Long.valueOf(seconds)}, 3);
                        format = "%d:%02d:%02d";
                    } else {
                        formatArgs = Arrays.copyOf(new Object[]{Long.valueOf(minutes), Long.valueOf(seconds)}, 2);
                        format = "%d:%02d";
                    }
                    remembered6 = String.format(format, formatArgs);
                }
                composerState.updateRememberedValue(remembered6);
            }
            String timeText = (String) remembered6;
            boolean seekChanged = BrowserHelpers.changedEither(composer, seekingState, seekFractionState);
            Object remembered7 = composerState.rememberedValue();
            if (seekChanged || remembered7 == SlotMarkers.EMPTY) {
                // The onSeek callback captures the seek fraction and seeking states, and is
                // rebuilt only when either state object changes.
                remembered7 = new SeekCallbacks(seekFractionState, seekingState, 84);
                composerState.updateRememberedValue(remembered7);
            }
            Function1 onSeek = (Function1) remembered7;
            boolean commitChanged = ComposeUtils.changedAny(composer, durationState, positionState, seekingState,
                    composer.changedInstance(player));
            Object remembered8 = composerState.rememberedValue();
            if (commitChanged || remembered8 == SlotMarkers.EMPTY) {
                // The seek-finished callback is given duration, player, seeking and position
                // states, and is rebuilt when any of them or the player instance changes.
                remembered8 = new SeekCommit(14, durationState, player, seekingState, positionState);
                composerState.updateRememberedValue(remembered8);
            }
            Function1 onSeekFinished = (Function1) remembered8;
            boolean seekingChanged = composer.changed(seekingState);
            Object remembered9 = composerState.rememberedValue();
            Function0 onSeekStarted = (Function0) (seekingChanged || remembered9 == SlotMarkers.EMPTY
                    ? SeekStarters.remember(composerState, seekingState, 73) : remembered9);
            // Inline mode builds the layout node here and returns early; only overlay mode and the
            // skip path reach the shared endRestartGroup at the bottom.
            if (!overlayMode) {
                composer.startReplaceGroup(-144025845);
                MeasurePolicyHandle boxPolicy = LayoutHelpers.boxPolicy(false);
                int keyHash = LayoutHelpers.currentKeyHash(composerState.getCompositeKeyHashCode());
                CompositionLocalMap localValues = composerState.getCurrentCompositionLocalMap();
                Modifier boxModifier = ModifierCompositor.materialize(composer, panelModifier);
                Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
                // Without an applier no node can be inserted, so composition stops with an
                // exception before startNode is reached.
                if (composerState.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                LayoutHelpers.createNode(composer, composerState, nodeConstructor);
                BiCallback setPolicy = NodeUpdates.setPolicy(composer, boxPolicy);
                BiCallback setLocals = NodeSetters.SET_LOCALS;
                BiCallback setKeyHash = NodeUpdates.setLocals(composer, localValues, setLocals, keyHash);
                Function1 modifierSetter;
                Function1 setModifier = modifierSetter = NodeSetters.SET_MODIFIER;
                BiCallback setMaterialized = NodeUpdates.setModifier(composer, boxModifier, modifierSetter);
                BoxAlignScope boxScope = BoxAlignScope.INSTANCE;
                // The centre icon appears only while paused, with onSkipNext as its click action.
                // The shift moves onSkipNext's bits from 0x30000000 down to 0x30, the callee's
                // onClick slot, and the 6 fills the callee's isPlaying slot so it skips checking
                // that constant false.
                if (!isPlaying) {
                    ModifierRoot root = LayoutHelpers.startGroupModifier(composer, 1668224347);
                    PlayerHeaderIcon(composer, boxScope.align(AlignmentTokens.CENTER, root), onSkipNext,
                            dirty >> 24 & 0x70 | 6, 0, false);
                } else {
                    composer.startReplaceGroup(1668389639);
                }
                // Both branches above open a group, the icon group or an empty replace group, so
                // this end always has a match; removing the empty startReplaceGroup would
                // unbalance the group stack.
                UiComposerImpl.endGroup(composerState, false);
                // Unless hideBackground is set, a 56-tall full-width band at the bottom fades from
                // transparent to 40 percent black.
                if (!hideBackground) {
                    ModifierRoot root = LayoutHelpers.startGroupModifier(composer, 1668425196);
                    Boxes.box(composer,
                            Backgrounds.brush(Modifiers.height(LayoutHelpers.fillWidth(boxScope.align(AlignmentTokens.BOTTOM_CENTER, root)), 56.0F),
                            Gradients.vertical(ComposeMasks.listOf(LayoutHelpers.colorValue(ColorValue.TRANSPARENT),
                                    ColorValue.withAlpha(0.4F, ColorValue.BLACK))), ShapeValues.RECTANGLE));
                } else {
                    composer.startReplaceGroup(1668820167);
                }
                UiComposerImpl.endGroup(composerState, false);
                ModifierRoot root = Modifier.Companion;
                Modifier barModifier = LayoutHelpers.fillWidth(boxScope.align(AlignmentTokens.BOTTOM_CENTER, root));
                float alpha = AnimatedFloat.valueOf(timeAlphaState);
                // The row's own gradient ends at alpha times 0.2 black, so it is transparent while
                // the time is hidden and reaches 20 percent black at full alpha; padding is 12 on
                // the left, top and right and 4 at the bottom.
                Modifier rowModifier = PaddingModifier.padding(Backgrounds.brush(barModifier,
                        Gradients.vertical(ComposeMasks.listOf(LayoutHelpers.colorValue(ColorValue.TRANSPARENT),
                                ColorValue.withAlpha(alpha * 0.2F, ColorValue.BLACK))), ShapeValues.RECTANGLE),
                        12.0F, 12.0F, 12.0F, 4.0F);
                VerticalAlign verticalAlign = AlignmentTokens.CENTER_VERTICALLY;
                MeasurePolicyHandle rowPolicy = RowPolicies.rowPolicy(Arrangements.START, composer, verticalAlign, 48);
                int rowKeyHash = LayoutHelpers.currentKeyHash(composerState);
                CompositionLocalMap rowLocals = composerState.getCurrentCompositionLocalMap();
                Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
                LayoutHelpers.createNode(composer, composerState, nodeConstructor);
                NodeUpdates.apply(composer, rowPolicy, setPolicy);
                NodeUpdates.apply(composer, rowLocals, setLocals);
                NodeUpdates.applyKeyHash(composer, setModifier, setKeyHash, rowKeyHash);
                // The row reuses the setter callbacks built for the outer box, since the same node
                // constructor is used for both.
                RowScopeHandle rowScope = NodeUpdates.applyRow(composer, rowMaterialized, setMaterialized);
                if (showTime) {
                    composer.startReplaceGroup(-390799907);
                    long textColor = ColorValue.WHITE;
                    TextStyleSpec timeStyle = TextStyleSpec.copy(ComposeChanges.currentTypography(composerState).labelStyle,
                            null, 0, 16777213, 0L, TextUnitKt.getSp(11), 0L);
                    boolean alphaChanged = composer.changed(timeAlphaState);
                    Object remembered10 = composerState.rememberedValue();
                    // The graphics-layer block is remembered per timeAlphaState instance, so the
                    // label takes the animated alpha without a new block being made on every
                    // recomposition.
                    TextDrawing.text(composer, Layers.graphicsLayer(root, alphaChanged || remembered10 == SlotMarkers.EMPTY
                            ? AlphaLayers.remember(composerState, timeAlphaState, 85) : remembered10),
                            timeStyle, timeText, 3072, 48, textColor);
                    Boxes.horizontalSpace(composer, root, 4.0F);
                    long trackColor = ColorValue.withAlpha(0.3F, textColor);
                    // The slider takes the remaining row width through weight and is 48 tall;
                    // below it is given track height 3 and thumb radius 12 with a track colour of
                    // 30 percent white.
                    Modifier sliderModifier = Modifiers.height(rowScope.weight(root, true), 48.0F);
                    boolean alphaChanged1 = composer.changed(timeAlphaState);
                    Object remembered11 = composerState.rememberedValue();
                    ProgressSlider(composer, Layers.graphicsLayer(sliderModifier, alphaChanged1 || remembered11 == SlotMarkers.EMPTY
                            ? AlphaLayers.remember(composerState, timeAlphaState, 86) : remembered11),
                            onSeekStarted, onSeek, onSeekFinished, progress, 3.0F, 12.0F, 1794048, 0, trackColor);
                    Boxes.horizontalSpace(composer, root, 6.0F);
                } else {
                    composer.startReplaceGroup(-389979089);
                    // With no time to show, fillSpace fills the row space the label and slider
                    // would have used.
                    Boxes.fillSpace(rowScope, composer, root, true);
                }
                UiComposerImpl.endGroup(composerState, false);
                // The shift moves isFullscreen's bits from 0x180000 down to 0x6 and
                // onToggleFullscreen's from 0xc00000 down to 0x30; mask 0x7e keeps exactly those
                // two callee slots.
                PlayerIconButton(composer, null, onToggleFullscreen, dirty >> 18 & 0x7e, 4, isFullscreen);
                // Closes the row node and then the box node, in the reverse order they were
                // started.
                UiComposerImpl.endGroup(composerState, true);
                UiComposerImpl.endGroup(composerState, true);
                // Inline mode closes the restart group through endScope and registers its restart
                // object here, because it returns before the common tail below.
                restartScope = ComposeUtils.endScope(composer, composerState, false);
                if (restartScope != null) {
                    restart = new PanelRestart(panelModifier, player, onSkipPrevious, onSkipNext, onSeekTo,
                            onToggleFullscreen, changed, changed1, defaults, isPlaying, controlsVisible,
                            hideBackground, isFullscreen);
                    LayoutHelpers.updateScope(restartScope, restart);
                    return;
                }
                return;
            }
            // Opens and immediately closes an empty replace group under a key different from the
            // inline branch's, so the two branches never share a group.
            composer.startReplaceGroup(-142062522);
            UiComposerImpl.endGroup(composerState, false);
            Boolean visibleKey = controlsVisible;
            // The visibility effect is rebuilt when onSeekTo's bits equal 16384 or when the
            // controlsVisible or isPlaying slots report a change.
            boolean effectChanged = (0xe000 & dirty) == 16384
                    | (ComposeUtils.isSlot3Changed(dirty) | ComposeChanges.isSlot1Changed(playingDirty));
            Object rememberedEffect = composerState.rememberedValue();
            if (effectChanged || rememberedEffect == SlotMarkers.EMPTY) {
                rememberedEffect = new VisibilityEffect(onSeekTo, null, 1, controlsVisible, isPlaying);
                composerState.updateRememberedValue(rememberedEffect);
            }
            // Keyed on controlsVisible and isPlaying, so toggling either cancels and relaunches
            // the effect.
            Effects.launched(composer, visibleKey, playingKey, (BiCallback) rememberedEffect);
            // The overlay content fades in and out on controlsVisible; the shifts move
            // controlsVisible's bits from 0xc00 down to 0x6 and the modifier's from 6 up to 0x30
            // for the callee's flag layout.
            VisibilityTransitions.animated(Transitions.fadeIn(Tweens.spec(null)), Transitions.fadeOut(Tweens.spec(null)),
                    composer, panelModifier, null,
                    ComposableHelpers.composableLambda(composer,
                            new OverlayControls(timeAlphaState, scope, timeText, onSkipPrevious, onSkipNext,
                                    onSeekStarted, onSeek, onSeekFinished, onToggleFullscreen, progress, isPlaying,
                                    hideBackground, showTime, isFullscreen), -2076506044),
                    dirty >> 9 & 0xe | 0x30d80 | dirty1 << 3 & 0x70, 16, controlsVisible);
        } else {
            // Nothing changed, so the previous output is reused as is and only the restart scope
            // below is refreshed.
            composer.skipToGroupEnd();
        }
        restartScope = composer.endRestartGroup();
        if (restartScope == null) {
            return;
        }
        // Recaptures every argument, including the caller's original changed and defaults bits, so
        // a later restart repeats this call exactly.
        restart = new PanelRestart(panelModifier, player, onSkipPrevious, onSkipNext, onSeekTo, onToggleFullscreen,
                changed, changed1, defaults, isPlaying, overlayMode, controlsVisible, hideBackground, isFullscreen);
        LayoutHelpers.updateScope(restartScope, restart);
    }

    /**
     * Play/pause icon button in the center.
     */
    public static final void PlayerHeaderIcon(ComposerApi composer, Modifier modifier, Function0 onClick, int changed,
            int defaults, boolean isPlaying) {
        Modifier buttonModifier = modifier;
        composer.startRestartGroup(705034225);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBoolean0(composer, isPlaying) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedFunction1(composer, onClick);
        }
        // Bit 4 of defaults marks an omitted modifier; 0x180 then fills that slot so the composer
        // is not asked about it, and ROOT is used below.
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedModifier2(composer, modifier);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, LayoutHelpers.hasChanges3(dirty))) {
            if (modifierDefault != 0) {
                buttonModifier = Modifier.Companion;
            }
            // The button is 56 square with a 40 percent black background, and is clickable with an
            // interaction state remembered in the next slot.
            Modifier backgroundModifier = Backgrounds.color(Modifiers.size(buttonModifier, 56.0F),
                    ColorValue.withAlpha(0.4F, ColorValue.BLACK));
            Composer composerState = (Composer) composer;
            Object remembered = composerState.rememberedValue();
            Modifier clickModifier = Clickables.clickable(null,
                    (InteractionState) ComposeChecks.rememberInteractions(composerState, remembered, SlotMarkers.EMPTY, remembered),
                    backgroundModifier, null, null, onClick, true);
            MeasurePolicyHandle boxPolicy = ComposeUtils.centerBoxPolicy(false);
            int keyHash = ComposeHelpers.hashLongField(composerState);
            CompositionLocalMap localValues = composerState.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, clickModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            // The applier check comes before startNode so no node is begun without one.
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutHelpers.createNode(composer, composerState, nodeConstructor);
            NodeUpdates.setBox(composer, boxPolicy, localValues, materialized, keyHash);
            // Icon and content description are each picked from one of two resources by isPlaying,
            // then drawn white at size 32.
            PlayerLabel(composer, PainterResources.load(composer, isPlaying ? 2132542145 : 2132542150, 0),
                    StringResources.get(composer, isPlaying ? 2132025264 : 2132025298), 32.0F, 3464, ColorValue.WHITE);
            UiComposerImpl.endGroup(composerState, true);
        } else {
            composer.skipToGroupEnd();
        }
        // Registered even when the body was skipped, so a later state read can restart this call
        // alone.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new ButtonRestart(buttonModifier, onClick, changed, defaults, 15, isPlaying));
        }
    }

    /**
     * Progress slider that reports the start, the changes and the end of a seek.
     */
    public static final void ProgressSlider(ComposerApi composer, Modifier modifier, Function0 onSeekStarted,
            Function1 onSeek, Function1 onSeekFinished, float progress, float trackHeight, float thumbRadius,
            int changed, int defaults, long color) {
        Modifier sliderModifier = modifier;
        composer.startRestartGroup(697031288);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChecks.changedFloat0(composer, progress) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedFunction1(composer, onSeek);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedFunction2(composer, onSeekFinished);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedFunction3(composer, onSeekStarted);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChecks.changedFloat4(composer, trackHeight);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ComposeChecks.changedFloat5(composer, thumbRadius);
        }
        if ((0x180000 & changed) == 0) {
            // The colour's change result is turned into flag bits by changedLongFlag rather than
            // returned as bits directly.
            dirty |= BrowserHelpers.changedLongFlag(composer.changedLong(color) ? 1 : 0);
        }
        int modifierDefault = defaults & 0x80;
        // 12582912 is 0xc00000, the full modifier slot; when modifier is omitted it is OR-ed in so
        // no change check is made.
        int modifierFlags = 12582912;
        if (modifierDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                modifierFlags = ComposeChecks.changedModifier7(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, ComposeMasks.hasChanges8(dirty))) {
            if (modifierDefault != 0) {
                sliderModifier = Modifier.Companion;
            }
            // Each callback is wrapped in a state, so SliderDragInput, which is rebuilt only when
            // these state objects or the thumb bits change, still reaches the current callback.
            MutableState seekState = UpdatedStates.remember(composer, onSeek);
            MutableState seekFinishedState = UpdatedStates.remember(composer, onSeekFinished);
            MutableState seekStartedState = UpdatedStates.remember(composer, onSeekStarted);
            int progressDirty = dirty & 0xe;
            // Semantics are rebuilt when progress, onSeek or onSeekFinished change; onSeekStarted
            // takes no part in them.
            boolean semanticsChanged = ComposeChanges.isSlot0Changed(progressDirty) | BrowserHelpers.secondArgChanged(dirty)
                    | UiHelpers.changedAtSlot2(dirty);
            Composer composerState = (Composer) composer;
            Object remembered = composerState.rememberedValue();
            if (semanticsChanged || remembered == SlotMarkers.EMPTY) {
                remembered = new SliderSemantics(onSeek, onSeekFinished, progress, 4);
                composerState.updateRememberedValue(remembered);
            }
            Modifier semanticsModifier = SemanticsModifiers.apply(sliderModifier, (Function1) remembered, false);
            DpValue thumbKey = DpValue.of(thumbRadius);
            int thumbDirty = 0x70000 & dirty;
            // Input handling is rebuilt when any wrapped callback state changes or when the
            // thumbRadius bits equal 131072.
            boolean inputChanged = ComposeUtils.changedAny(composer, seekState, seekFinishedState, seekStartedState,
                    FlagMath.isEqual(thumbDirty, 131072));
            Object remembered1 = composerState.rememberedValue();
            if (inputChanged || remembered1 == SlotMarkers.EMPTY) {
                remembered1 = new SliderDragInput(seekState, seekFinishedState, seekStartedState, thumbRadius);
                composerState.updateRememberedValue(remembered1);
            }
            // The pointer input is keyed on thumbKey, built from thumbRadius, so a new radius
            // resets gesture handling.
            Modifier inputModifier = LayoutHelpers.pointerInput(semanticsModifier, remembered1, thumbKey);
            // The painter captures thumbRadius, progress, trackHeight and color, and is rebuilt
            // when any of their bits mark a change.
            boolean drawChanged = FlagMath.isEqual(thumbDirty, 131072) | ComposeChanges.isSlot0Changed(progressDirty)
                    | ComposeMasks.isSlot4Changed(dirty) | ComposeMasks.isSlot6Changed(dirty);
            Object remembered2 = composerState.rememberedValue();
            if (drawChanged || remembered2 == SlotMarkers.EMPTY) {
                remembered2 = new SliderPainter(thumbRadius, progress, trackHeight, color);
                composerState.updateRememberedValue(remembered2);
            }
            // Drawing happens on top of the semantics and pointer-input modifiers, so the drawn
            // area is also the touch and accessibility area.
            Canvases.draw(composer, inputModifier, (Function1) remembered2, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new SliderRestart(sliderModifier, onSeekStarted, onSeek, onSeekFinished,
                    progress, trackHeight, thumbRadius, changed, defaults, color));
        }
    }

    /**
     * Icon button whose icon and label follow the toggled state.
     */
    public static final void PlayerIconButton(ComposerApi composer, Modifier modifier, Function1 onToggleFullscreen,
            int changed, int defaults, boolean isFullscreen) {
        Modifier buttonModifier = modifier;
        composer.startRestartGroup(-1331060225);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBoolean0(composer, isFullscreen) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedFunction1(composer, onToggleFullscreen);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedModifier2(composer, modifier);
        }
        boolean slotMatch = true;
        // The body is skipped only when the bits under mask 0x93 equal 146; any other value
        // recomposes.
        if (LayoutHelpers.shouldCompose(composer, dirty, IntChecks.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                buttonModifier = Modifier.Companion;
            }
            Modifier sizedModifier = Modifiers.size(buttonModifier, 36.0F);
            Composer composerState = (Composer) composer;
            Object remembered = composerState.rememberedValue();
            Object empty = SlotMarkers.EMPTY;
            InteractionState interactions = (InteractionState) ComposeChecks.rememberInteractions(composerState, remembered, empty, remembered);
            // The click is rebuilt when onToggleFullscreen changes or when isFullscreen's bits
            // equal 4, since ToggleClick captures both values.
            boolean clickChanged = ComposeChecks.changedInSlot1(dirty) | ((dirty & 0xe) != 4 ? false : slotMatch);
            Object remembered1 = composerState.rememberedValue();
            if (clickChanged || remembered1 == empty) {
                remembered1 = new ToggleClick(1, onToggleFullscreen, isFullscreen);
                composerState.updateRememberedValue(remembered1);
            }
            // The 36-square size is applied before clickable, so the whole square receives
            // touches.
            Modifier clickModifier = Clickables.clickable(null, interactions, sizedModifier, null, null, (Function0) remembered1, true);
            MeasurePolicyHandle boxPolicy = ComposeUtils.centerBoxPolicy(false);
            int keyHash = LayoutHelpers.currentKeyHash(composerState);
            CompositionLocalMap localValues = composerState.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, clickModifier);
            Function0 nodeConstructor = NodeSetters.CONSTRUCTOR;
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutHelpers.createNode(composer, composerState, nodeConstructor);
            NodeUpdates.setBox(composer, boxPolicy, localValues, materialized, keyHash);
            // Icon and description are each picked from one of two resources by isFullscreen and
            // drawn white at size 24.
            PlayerLabel(composer, PainterResources.load(composer, isFullscreen ? 2132542204 : 2132542203, 0),
                    StringResources.get(composer, isFullscreen ? 2132025490 : 2132025489), 24.0F, 3464, ColorValue.WHITE);
            UiComposerImpl.endGroup(composerState, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Unlike PlayerHeaderIcon's restart object, this one receives its arguments in a
            // different order; the constructor decides how they map.
            LayoutHelpers.updateScope(restartScope, new ButtonRestart(changed, defaults, 14, buttonModifier, onToggleFullscreen, isFullscreen));
        }
    }

    /**
     * Helper for tinted player vector icons.
     */
    public static final void PlayerLabel(ComposerApi composer, PainterHandle painter, String description, float size,
            int changed, long tint) {
        composer.startRestartGroup(-1781529718);
        int dirty;
        if ((changed & 6) == 0) {
            // The painter's change result comes back as a boolean and is converted to flag bits,
            // while the other parameters return bits directly.
            dirty = BrowserHelpers.changedPainterFlag(ComposeChanges.changedPainter(composer, painter, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedString1(composer, description);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChecks.changedLong2(composer, tint);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChecks.changedFloat3(composer, size);
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, LayoutHelpers.hasChanges4(dirty))) {
            // The icon is sized to the given value on a fresh ROOT modifier, so callers cannot add
            // padding or alignment to it, and is tinted through TintFilters.
            IconPainting.icon(composer, Modifiers.size(Modifier.Companion, size), TintFilters.tint(tint), painter, description,
                    ComposeChecks.iconFlags(dirty));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object stores the caller's changed bits, not the computed dirty bits, so
            // a restart recomputes them.
            LayoutHelpers.updateScope(restartScope, new IconRestart(painter, description, size, changed, tint));
        }
    }
}
