/*
 * Renders an audio attachment in a chat bubble as Compose UI: a play/pause button (or a loading
 * indicator), then a seek slider drawn from generated bar heights, then a time label.
 * renderAudioAttachment reads the chat client, actions, current item and tint from composition
 * locals, and keeps one remembered player per client and context. It checks the player's playback
 * snapshot to decide whether this attachment is the one playing. It then calls
 * renderAudioPlayback, which chooses between the live renderAudioDuration path (position, seek and
 * seek-end wired to the player) and a static row showing only the total length. Both paths end in
 * renderPlaybackRow, which lays out renderProgressSlider and the text. Every function follows the
 * same restart-group protocol: build $dirty change bits from $changed and $default, skip the body
 * when nothing changed, and register a restart lambda holding the same arguments.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.view.HatchMessageGesturesKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds only static members; the class is never instantiated for its behaviour.
 */
public abstract class AudioAttachmentUi {
    /**
     * A shared Function0 passed as the position provider to the static, non-playing row, so that
     * branch reuses one instance instead of allocating a lambda on each composition.
     */
    public static final Function0 placeholderAction = new HatchProviderLambda(28);

    /**
     * Each parameter owns a three-bit slot in $changed/$dirty, starting at bit 1: the attachment
     * at mask 6, the modifier at 48, the label at 384 and the colour at 3072. In $default, bit 2
     * marks the modifier as omitted, bit 4 the label and bit 8 the colour.
     */
    public static final void renderAudioAttachment(
            Composer $composer, Modifier modifier, HatchAttachmentFile attachment,
            String accessibilityLabel, int $changed, int $default, long backgroundColor
    ) {
        Preconditions2.checkNotNullParam(attachment, 0);
        $composer.startRestartGroup(-1368162815);
        int $dirty;
        // When the caller gave no change info for the attachment (slot bits zero), the composer
        // compares it against the value from the last composition.
        if (($changed & 6) == 0) {
            $dirty = ComposeOps.firstSlotFlags(BrowserHelpers.changedStableIfMasked($composer, attachment, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        // Example: $default = 6 means both the modifier and the label were omitted, so
        // modifierDefault is 2 and the label branch below also takes its default path.
        int modifierDefault = $default & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier sets both slot bits, so it is never compared; it is replaced by
            // Modifier.Companion further down.
            $dirty |= 48;
        } else if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.secondFlags($composer, modifier);
        }
        if (($changed & 384) == 0) {
            if ((4 & $default) == 0) {
                // 256 marks the label as changed and 128 as unchanged; the renderer reads these
                // bits again when it decides whether to rebuild the toggle action.
                $dirty |= $composer.changed(accessibilityLabel) ? 256 : 128;
            } else {
                // An omitted label is marked unchanged here because its real value comes from the
                // item local, and its slot is cleared later.
                $dirty |= 128;
            }
        }
        if (($changed & 3072) == 0) {
            if ((8 & $default) == 0) {
                $dirty |= $composer.changed(backgroundColor) ? 2048 : 1024;
            } else {
                $dirty |= 1024;
            }
        }
        // When every slot reports unchanged and no recomposition is forced, the whole body is
        // skipped through skipToGroupEnd.
        if (GroupOps.shouldRun($composer, $dirty, NodeOps.needsUpdate($dirty))) {
            $composer.startDefaults();
            // Bit 1 of $changed with valid defaults means the defaults computed in an earlier
            // composition still stand, so they are not recomputed.
            if (($changed & 1) != 0 && !$composer.getDefaultsInvalid()) {
                $dirty = BrowserHelpers.maskSkippedFlags($composer, $default, $dirty);
                if (($default & 8) != 0) {
                    // -7169 is ~7168, which clears bits 1024, 2048 and 4096: the whole colour
                    // slot, so the stored colour is not treated as a known comparison result.
                    $dirty &= -7169;
                }
            } else {
                // Defaults are resolved in parameter order: modifier, then label from the current
                // item, then colour from the tint local.
                if (modifierDefault != 0) {
                    modifier = Modifier.Companion;
                }
                if (($default & 4) != 0) {
                    // The default label is the subtitle of the conversation item provided above;
                    // with no item, it stays null, which later matches any playing label.
                    ConversationItem it = (ConversationItem) ChangeFlags.readLocal(ProvidedValueLocal.itemLocal, $composer);
                    if (it != null) {
                        accessibilityLabel = it.subtitle;
                    } else {
                        accessibilityLabel = null;
                    }
                    // -897 is ~896 and clears the label slot, because the value now comes from a
                    // local rather than from the caller.
                    $dirty &= -897;
                }
                if (($default & 8) != 0) {
                    ComposeLocal colorLocal = ProvidedValueSource.tintColorLocal;
                    SlotComposer composerImpl = (SlotComposer) $composer;
                    ColorValue tint = (ColorValue) ComposeOps.consumeLocal(composerImpl, colorLocal);
                    // Each branch opens a replace group with its own key, so the slot table keeps
                    // the two paths apart when the tint local appears or disappears.
                    if (tint == null) {
                        $composer.startReplaceGroup(-544464341);
                        // With no tint provided, the environment's fallback colour becomes the
                        // bubble background.
                        backgroundColor = ChangeFlags.currentEnvironment(composerImpl).fallbackColor;
                        SlotComposer.endGroup(composerImpl, false);
                    } else {
                        $composer.startReplaceGroup(-544466387);
                        SlotComposer.endGroup(composerImpl, false);
                        backgroundColor = tint.value;
                    }
                    $dirty &= -7169;
                }
            }
            $composer.endDefaults();
            ComposeLocal chatLocal = ChatLocals.chatContextLocal;
            SlotComposer composerImpl = (SlotComposer) $composer;
            HatchChatClient client = LocalOps.currentChatContext(composerImpl, chatLocal).chatClient;
            ChatActions chatActions = LocalOps.currentChatActions(composerImpl);
            boolean flag = FlagOps.readBoolean(composerImpl, DurationFormatter.flagLocal);
            ConversationItem item = (ConversationItem) ComposeOps.consumeLocal(composerImpl, ProvidedValueLocal.itemLocal);
            String source;
            // Messages from the USER sender are tagged as voice notes and all others as audio; the
            // tag is captured in the toggle action.
            if ((item != null ? item.senderType : null) == SenderType.USER) {
                source = "voice_note";
            } else {
                source = "audio";
            }
            Context context = ChangeFlags.currentContext(composerImpl);
            // The player is rebuilt only when the chat client or the Android context changes;
            // otherwise the same instance and its playback state survive recomposition.
            boolean playerInputsChanged = ComposeOps.changedBoth($composer, client, context);
            Object rememberedPlayer = SlotComposer.nextSlot(composerImpl);
            if (playerInputsChanged || rememberedPlayer == EmptySlot.INSTANCE) {
                rememberedPlayer = PlayerHolder2.create(context, client);
                SlotComposer.updateSlot(composerImpl, rememberedPlayer);
            }
            PlayerHolder2 player = (PlayerHolder2) rememberedPlayer;
            // Reading the collected state subscribes this group, so a change in playback status
            // recomposes the button and the slider.
            ConnectorStateHolder playbackState = ComposeHelpers.collectAsState($composer, player.playbackState);
            PlaybackSnapshot snapshot = (PlaybackSnapshot) playbackState.getValue();
            boolean isCurrent;
            if (snapshot != null) {
                PlaybackSource playing = snapshot.source;
                // This attachment counts as current only when the playing source has the same file
                // id and, if a label is set, the same label. A null label accepts any playing
                // label.
                isCurrent = playing != null && Preconditions2.areEqual(playing.attachmentId, attachment.fileId)
                        && (accessibilityLabel == null || accessibilityLabel.equals(playing.label));
            } else {
                isCurrent = false;
            }
            // All three flags stay false unless the attachment is current. showProgress is true
            // for any status other than LOADING or STOPPED, and it drives the live slider.
            boolean isPlaying = false;
            boolean isLoading = false;
            boolean showProgress = false;
            if (isCurrent) {
                PlaybackSnapshot current = (PlaybackSnapshot) playbackState.getValue();
                isPlaying = (current != null ? current.status : null) == PlaybackStatus.PLAYING;
                current = (PlaybackSnapshot) playbackState.getValue();
                isLoading = (current != null ? current.status : null) == PlaybackStatus.LOADING;
                current = (PlaybackSnapshot) playbackState.getValue();
                if ((current != null ? current.status : null) != PlaybackStatus.LOADING) {
                    current = (PlaybackSnapshot) playbackState.getValue();
                    showProgress = (current != null ? current.status : null) != PlaybackStatus.STOPPED;
                }
            }
            // Bar heights are keyed on the file id alone, so the same file gets the same 160 bars
            // across recompositions and across separate bubbles.
            String fileId = attachment.fileId;
            boolean fileChanged = $composer.changed(fileId);
            Object rememberedLevels = SlotComposer.nextSlot(composerImpl);
            if (fileChanged || rememberedLevels == EmptySlot.INSTANCE) {
                // Deterministic pseudo-random bar heights (LCG seeded from the file id)
                int hashCode = fileId.hashCode();
                SeekLevels generated = new SeekLevels();
                rememberedLevels = generated;
                float[] levels = new float[160];
                // The mask reads the int hash as unsigned, so a hash of -1 gives the seed
                // 4294967295 rather than a negative long.
                long seed = hashCode & 0xffffffffL;
                // Only a hash of exactly 0 gives seed 0; it is swapped for a fixed nonzero seed
                // before the generator runs.
                if (seed == 0L) {
                    seed = 2654435769L;
                }
                int index = 0;
                do {
                    seed = seed * 6364136223846793005L + 1442695040888963407L;
                    // Sixteen bits of the high half of the seed give v in 0..65535, mapped to
                    // v/65535*0.86+0.14. For example, v=0 gives 0.14, v=65535 gives 1.0 and
                    // v=32768 gives about 0.57, so no bar is ever shorter than 0.14.
                    levels[index] = (0xffff & (int) (seed >>> 33)) / 65535.0F * 0.86F + 0.14F;
                } while (++index < 160);
                // The array is assigned before the holder is stored in the slot, so readers of the
                // slot never see a holder without levels.
                generated.levels = levels;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                SlotComposer.storeSlot(composerImpl, rememberedLevels);
            }
            SeekLevels seekLevels = (SeekLevels) rememberedLevels;
            // The order matters: message gestures wrap the caller's modifier, then clipping to the
            // bubble shape (a rectangle when no shape local is provided), then the background,
            // then 12 and 6 as the symmetric inner padding.
            Modifier gestureModifier = HatchMessageGesturesKt.withMessageGestures($composer, modifier);
            BubbleShape shape = (BubbleShape) ComposeOps.consumeLocal(composerImpl, ProvidedValueSource.shapeLocal);
            Modifier bubbleModifier = PaddingModifier.padding(
                    Backgrounds.background(Clips.clip(gestureModifier, shape == null ? Shapes.rectangle() : shape), backgroundColor),
                    12.0F, 6.0F);
            VerticalAlignment alignment = AlignmentTokens.centerVertically;
            // The row centres its children vertically, so the 36-unit indicator or the icon button
            // lines up with the slider.
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, $composer, alignment, 48);
            int keyHash = GroupOps.keyHash(composerImpl.compositeKey);
            CompositionLocalMap localMap = SlotComposer.currentLocalMap(composerImpl);
            Modifier rowModifier = ModifierCompositor.materialize($composer, bubbleModifier);
            Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
            // A composer without an applier cannot create layout nodes, so it fails before
            // startNode is reached.
            if (composerImpl.applier == null) {
                ComposeChecks.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeOps.startNode($composer, composerImpl, constructor);
            NodeUpdater policyUpdater = Updaters.setPolicy($composer, rowPolicy);
            NodeUpdater localsSetter = ComposeUiNodes.SET_LOCALS;
            NodeUpdater hashUpdater = Updaters.setLocals($composer, localMap, localsSetter, keyHash);
            Function1 modifierSetter = ComposeUiNodes.SET_MODIFIER;
            NodeUpdater modifierUpdater = Updaters.setModifier($composer, rowModifier, modifierSetter);
            Modifier.Companion baseModifier;
            // While loading, a fixed 36-unit box with a centred loading indicator takes the place
            // of the play/pause button.
            if (isLoading) {
                baseModifier = GroupOps.beginGroup($composer, -1623758380);
                Modifier indicatorModifier = Modifiers.size(baseModifier, 36.0F);
                MeasurePolicy boxPolicy = NodeOps.boxPolicy(false);
                int boxKeyHash = GroupOps.currentKeyHash(composerImpl);
                CompositionLocalMap boxLocals = SlotComposer.currentLocalMap(composerImpl);
                Modifier boxModifier = ModifierCompositor.materialize($composer, indicatorModifier);
                NodeOps.startNode($composer, composerImpl, constructor);
                Updaters.update($composer, boxPolicy, policyUpdater);
                Updaters.update($composer, boxLocals, localsSetter);
                Updaters.updateHash($composer, modifierSetter, hashUpdater, boxKeyHash);
                Updaters.update($composer, boxModifier, modifierUpdater);
                long indicatorColor = BrowserEnvironment.currentAccent(composerImpl);
                ControlButtons.loadingIndicator($composer, NodeOps.alignCenter(baseModifier), 48, 0, indicatorColor);
                SlotComposer.endGroup(composerImpl, true);
            } else {
                $composer.startReplaceGroup(-1623537226);
                // The icon and its resource-backed description follow isPlaying: PAUSE while
                // playing, PLAY otherwise.
                IconType icon = isPlaying ? IconType.PAUSE : IconType.PLAY;
                String contentDescription = StringResources.resolveString($composer, isPlaying ? 2132025264 : 2132025298);
                // The toggle action captures isCurrent, isPlaying, the player, the actions and the
                // flag by value. It must be rebuilt whenever any of them changes, or a tap would
                // act on the old state.
                boolean actionInputsChanged = GroupOps.changedWithBoolean($composer, isCurrent,
                        ComposeOps.changedPair($composer, player, StateOps.changedWithFlag($composer, chatActions, flag), $composer.changed(isPlaying)))
                        | (($dirty & 14) == 4 || ($dirty & 8) != 0 && $composer.changedInstance(attachment));
                boolean labelChanged;
                // Using the label slot: value 256 gives 256^384=128 (≤256) and then true; value
                // 128 gives 256 and then false; value 0 gives 384 (>256) and asks the composer to
                // compare.
                if (($dirty & 896 ^ 384) <= 256 || !$composer.changed(accessibilityLabel)) {
                    labelChanged = false;
                    if (($dirty & 384) == 256) {
                        labelChanged = true;
                    }
                } else {
                    labelChanged = true;
                }
                // The source tag is compared as well, since the item local that sets it can change
                // without any other input changing.
                boolean actionChanged = ComposeOps.changedTriple($composer, source, actionInputsChanged, labelChanged);
                Object rememberedAction = SlotComposer.nextSlot(composerImpl);
                if (actionChanged || rememberedAction == EmptySlot.INSTANCE) {
                    rememberedAction = new PlayToggleAction(chatActions, attachment, player, accessibilityLabel, source, flag, isPlaying, isCurrent);
                    SlotComposer.storeSlot(composerImpl, rememberedAction);
                }
                Function0 onToggle = (Function0) rememberedAction;
                baseModifier = Modifier.Companion;
                ControlButtons.iconButton($composer, null, ControlButtons.buttonModifier($composer, baseModifier, 0.0F, 1), null, icon,
                        contentDescription, onToggle, null, 0.0F, 0.0F, 26.0F, 0, 6, 7152, 0L, 0L, false);
            }
            // Closes whichever group the indicator or button branch opened, keeping groups
            // balanced before the slider is emitted.
            SlotComposer.endGroup(composerImpl, false);
            PlaybackSnapshot latest;
            int totalDurationMs;
            // Only the current attachment shows a real duration; every other bubble passes 0,
            // which keeps renderAudioPlayback on its static path.
            if (isCurrent && (latest = (PlaybackSnapshot) playbackState.getValue()) != null) {
                totalDurationMs = latest.durationMs;
            } else {
                totalDurationMs = 0;
            }
            // The slider gets 8 units of start padding. canPlay receives isCurrent and isPlaying
            // receives showProgress. 196608 sets both modifier slot bits, so the callee never
            // compares the modifier.
            renderAudioPlayback($composer, PaddingModifier.padding(baseModifier, 8.0F, 0.0F, 0.0F, 0.0F), player, seekLevels,
                    totalDurationMs, 196608, 0, isCurrent, showProgress);
            modifier = NodeOps.finishRow(composerImpl, modifier);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda stores the original $changed and $default, so a restart resolves
            // defaults again instead of reusing this pass's values.
            GroupOps.updateScope(scope, new AttachmentRecomposer(attachment, modifier, accessibilityLabel, $changed, $default, 2, backgroundColor));
        }
    }

    /**
     * The slot order is playerHolder (6), seekLevels (48), totalDurationMs (384) and modifier
     * (3072); bit 8 of $default marks the modifier as omitted.
     */
    public static final void renderAudioDuration(
            Composer $composer, Modifier modifier, PlayerHolder2 playerHolder,
            SeekLevels seekLevels, int totalDurationMs, int $changed, int $default
    ) {
        $composer.startRestartGroup(-1181426238);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.objectFlag($composer, playerHolder) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.secondFlags($composer, seekLevels);
        }
        if (($changed & 384) == 0) {
            $dirty |= LocalOps.thirdIntFlags($composer, totalDurationMs);
        }
        int modifierDefault = $default & 8;
        if (modifierDefault != 0) {
            $dirty |= 3072;
        } else if (($changed & 3072) == 0) {
            $dirty |= ChangeFlags.fourthFlags($composer, modifier);
        }
        // This is the live path: progress comes from the player, and a seek position state is
        // shared by the position readers, the drag handler and the seek-end callback.
        if (GroupOps.shouldRun($composer, $dirty, NodeOps.needsUpdate($dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            StateStream progress = playerHolder.progress;
            ConnectorStateHolder progressState = ComposeHelpers.collectAsState($composer, progress);
            SlotComposer composerImpl = (SlotComposer) $composer;
            // The seek position is remembered with no key, so it starts at -1.0 once and keeps any
            // drag value for the life of this group.
            Object rememberedSeek = SlotComposer.nextSlot(composerImpl);
            Object empty = EmptySlot.INSTANCE;
            if (rememberedSeek == empty) {
                rememberedSeek = new ParcelableSnapshotMutableFloatState(-1.0F);
                SlotComposer.storeSlot(composerImpl, rememberedSeek);
            }
            FloatConsumer seekPosition = (FloatConsumer) rememberedSeek;
            // A slot value of 256 means totalDurationMs was reported as changed, which rebuilds
            // the providers that captured the old duration.
            int durationBits = $dirty & 896;
            boolean durationChanged = durationBits == 256;
            Object rememberedPosition = SlotComposer.nextSlot(composerImpl);
            if (durationChanged || rememberedPosition == empty) {
                // Both providers take the same seek state, progress and duration. One serves as
                // the position lambda for drawing, and the other is read below for the displayed
                // time and fraction.
                rememberedPosition = new PositionProvider(seekPosition, progressState, totalDurationMs, 6);
                SlotComposer.updateSlot(composerImpl, rememberedPosition);
            }
            Function0 getPosition = (Function0) rememberedPosition;
            boolean durationMatches = MaskChecks.matchesMask(durationBits, 256);
            Object rememberedState = SlotComposer.nextSlot(composerImpl);
            ConnectorStateHolder displayState = (ConnectorStateHolder) (durationMatches || rememberedState == empty
                    ? ComposeOps.storeAndReturn(composerImpl, new PositionProvider(seekPosition, progressState, totalDurationMs, 5))
                    : rememberedState);
            String elapsed = DurationFormatter.format(ConnectorStateHolder.readInt(displayState));
            // The float read from displayState is scaled by 1000 and divided by totalDurationMs
            // through GroupOps.divide, giving the fraction passed down with the slider.
            float progressFraction = GroupOps.divide(ConnectorStateHolder.readFloat(displayState) * 1000.0F, totalDurationMs);
            // Integer division truncates the total to whole seconds, so 65500 ms is formatted as
            // 65; the label combines the elapsed and total strings through a string resource.
            String label = StringResources.formatString($composer, elapsed, DurationFormatter.format(totalDurationMs / 1000), 2132024795);
            Object rememberedSeekHandler = SlotComposer.nextSlot(composerImpl);
            // The seek handler only writes the remembered seek position, so it is created once and
            // never keyed.
            Function1 onSeek = (Function1) (rememberedSeekHandler == empty
                    ? SeekHandlers.create(composerImpl, seekPosition, 10)
                    : rememberedSeekHandler);
            // The seek-end callback captures the player and the duration, so it is rebuilt when
            // either of them changes.
            boolean seekEndChanged = $composer.changedInstance(playerHolder) | MaskChecks.matchesMask(durationBits, 256);
            Object rememberedSeekEnd = SlotComposer.nextSlot(composerImpl);
            if (seekEndChanged || rememberedSeekEnd == empty) {
                rememberedSeekEnd = new AudioDurationCallback(totalDurationMs, 0, seekPosition, playerHolder);
                SlotComposer.updateSlot(composerImpl, rememberedSeekEnd);
            }
            // Flag remapping: $dirty>>3&14 moves the seekLevels slot into renderPlaybackRow's
            // first slot, 1572864 marks onSeek as not needing comparison, and $dirty<<6&458752
            // moves the modifier slot (3072) into the callee's sixth slot.
            renderPlaybackRow($composer, modifier, seekLevels, elapsed, label, getPosition, onSeek, (Function1) rememberedSeekEnd,
                    progressFraction, $dirty >> 3 & 14 | 1572864 | $dirty << 6 & 458752, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        // The restart lambda re-invokes this function with the same player, levels and duration.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            GroupOps.updateScope(scope, new DurationRecomposer(modifier, playerHolder, seekLevels, totalDurationMs, $changed, $default, 2));
        }
    }

    /**
     * The slot order is playerHolder, seekLevels, canPlay, isPlaying, totalDurationMs and
     * modifier; bit 32 of $default marks the modifier as omitted.
     */
    public static final void renderAudioPlayback(Composer $composer, Modifier modifier,
                                                 PlayerHolder2 playerHolder, SeekLevels seekLevels, int totalDurationMs,
                                                 int $changed, int $default, boolean canPlay,
                                                 boolean isPlaying) {
        $composer.startRestartGroup(-200253228);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.objectFlag($composer, playerHolder) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.secondFlags($composer, seekLevels);
        }
        if (($changed & 384) == 0) {
            $dirty |= ChangeFlags.thirdBooleanFlags($composer, canPlay);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ChangeFlags.fourthBooleanFlags($composer, isPlaying);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ChangeFlags.fifthIntFlags($composer, totalDurationMs);
        }
        int modifierDefault = $default & 32;
        if (modifierDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= ChangeFlags.sixthFlags($composer, modifier);
        }
        // 74898 is the unchanged bit of all six slots (2, 16, 128, 1024, 8192 and 65536). The
        // masked value equals it only when every slot is unchanged and bit 1 (forced) is clear.
        if (GroupOps.shouldRun($composer, $dirty, SkipChecks.differs(74899 & $dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The live, seekable row needs all three conditions. A zero or negative duration
            // always falls back to the static row, so renderAudioDuration never receives it from
            // here.
            if (canPlay && isPlaying && totalDurationMs > 0) {
                $composer.startReplaceGroup(-34085359);
                int shifted = $dirty >> 6;
                // $dirty&126 passes the player and levels slots through in place. Shifting right
                // by 6 moves the duration slot (24576) to 384 and the modifier slot (196608) to
                // 3072, matching renderAudioDuration's layout.
                renderAudioDuration($composer, modifier, playerHolder, seekLevels, totalDurationMs,
                        GroupOps.mergeFlags($dirty & 126, shifted & 896, shifted), 0);
            } else {
                $composer.startReplaceGroup(-33917432);
                // The static row's main text is the total length, and its second string reads zero
                // against that total. Progress is 0 and the placeholder position is used.
                String elapsed = DurationFormatter.format(totalDurationMs / 1000);
                Function0 position = placeholderAction;
                // $default 192 sets bits 64 and 128, so renderPlaybackRow treats onSeek and
                // onSeekEnd as omitted and resolves them to null, leaving the slider
                // non-interactive.
                renderPlaybackRow($composer, modifier, seekLevels, elapsed,
                        StringResources.formatString($composer, DurationFormatter.format(0), elapsed, 2132024795), position, null, null,
                        0.0f, GroupOps.combineFlags($dirty, $dirty >> 3 & 14 | 432), 192);
            }
            // Closes the replace group opened in whichever branch ran.
            GroupOps.endReplace($composer, false);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            GroupOps.updateScope(scope, new PlaybackRecomposer(playerHolder, seekLevels, modifier, totalDurationMs, $default, $changed, 0, canPlay, isPlaying));
        }
    }

    /**
     * The slot order is seekLevels, positionProvider, progressFraction, elapsed, remaining,
     * modifier, onSeek and onSeekEnd. Bits 32, 64 and 128 of $default mark the last three as
     * omitted.
     */
    public static final void renderPlaybackRow(Composer $composer, Modifier modifier, SeekLevels seekLevels,
                                               String elapsed, String remaining, Function0 positionProvider,
                                               Function1 onSeek, Function1 onSeekEnd, float progressFraction, int $changed,
                                               int $default) {
        // Local copies let the defaulted callbacks be nulled and then captured by the restart
        // lambda.
        Function1 onSeek2 = onSeek;
        Function1 onSeekEnd2 = onSeekEnd;
        $composer.startRestartGroup(-687407034);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.instanceFlag($composer, seekLevels) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.functionFlags($composer, positionProvider);
        }
        if (($changed & 384) == 0) {
            $dirty |= ChangeFlags.floatFlags($composer, progressFraction);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ChangeFlags.fourthFlags($composer, elapsed);
        }
        if (($changed & 24576) == 0) {
            $dirty |= ChangeFlags.fifthFlags($composer, remaining);
        }
        int modifierDefault = $default & 32;
        if (modifierDefault != 0) {
            $dirty |= 196608;
        } else if (($changed & 196608) == 0) {
            $dirty |= ChangeFlags.sixthFlags($composer, modifier);
        }
        int seekDefault = $default & 64;
        if (seekDefault != 0) {
            $dirty |= 1572864;
        } else if (($changed & 1572864) == 0) {
            $dirty |= LocalOps.seventhFlags($composer, onSeek);
        }
        int seekEndDefault = $default & 128;
        if (seekEndDefault != 0) {
            $dirty |= 12582912;
        } else if (($changed & 12582912) == 0) {
            $dirty |= LocalOps.eighthFlags($composer, onSeekEnd);
        }
        // 4793490 is the unchanged bit of all eight slots, so the body is skipped only when
        // nothing changed and nothing forces a run.
        if (GroupOps.shouldRun($composer, $dirty, SkipChecks.differs($dirty & 4793491, 4793490))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // An omitted onSeekEnd becomes null rather than keeping whatever the caller passed in
            // that position.
            Function1 effectiveSeekEnd = null;
            if (seekDefault != 0) {
                onSeek2 = null;
            }
            if (seekEndDefault == 0) {
                effectiveSeekEnd = onSeekEnd2;
            }
            ComposeLocal environmentLocal = EnvironmentLocals.environmentLocal;
            SlotComposer composerImpl = (SlotComposer) $composer;
            BrowserEnvironment env = ChangeFlags.consumeEnvironment(composerImpl, environmentLocal);
            BrowserEvents fonts = ChangeFlags.currentTypography(composerImpl);
            // The accent colour draws the played part of the slider; the content colour at 30%
            // alpha draws the unplayed bars.
            long activeColor = env.accentColor;
            long inactiveColor = ColorValue.withAlpha(0.3F, env.contentColor);
            // A resource string is passed in the slider's elapsed position and used in its
            // semantics, while the row's own elapsed string is shown as the text beside the
            // slider.
            String sliderDescription = StringResources.resolveString($composer, 2132025343);
            VerticalAlignment alignment = AlignmentTokens.centerVertically;
            MeasurePolicy rowPolicy = RowLayouts.rowMeasurePolicy(Arrangements.START, $composer, alignment, 48);
            int keyHash = ComposeOps.currentKeyHash(composerImpl);
            CompositionLocalMap localMap = SlotComposer.currentLocalMap(composerImpl);
            Modifier rowModifier = ModifierCompositor.materialize($composer, modifier);
            Function0 constructor = ComposeUiNodes.CONSTRUCTOR;
            if (composerImpl.applier == null) {
                ComposeChecks.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            NodeOps.startNode($composer, composerImpl, constructor);
            Updaters.applyRow($composer, rowPolicy, localMap, rowModifier, keyHash);
            WeightScope weightScope = WeightScope.INSTANCE;
            Modifier.Companion companion = Modifier.Companion;
            // The slider fills the remaining width of the row, and the time text keeps its natural
            // size.
            Modifier sliderModifier = weightScope.fillWeight(companion, true);
            int shiftedDirty = $dirty << 3;
            // The low nine bits (1022) keep the levels, position and fraction slots in place. The
            // <<6 moves the remaining slot into bits 3670016, and the <<3 moves the onSeek slot
            // into bits 29360128, matching the slider's parameter order.
            renderProgressSlider($composer, sliderModifier, seekLevels, sliderDescription, remaining, positionProvider, onSeek2,
                    effectiveSeekEnd, progressFraction,
                    GroupOps.combineShifted(shiftedDirty, $dirty & 1022 | 3670016 & $dirty << 6 | 29360128 & shiftedDirty), 0,
                    activeColor, inactiveColor);
            // The tnum font feature asks for tabular digits, so the time text keeps its width as
            // the numbers change.
            TextModels textStyle = TextModels.of(null, fonts.fontFamily, null, null, null, null, null, null, "tnum", 0, 0, 0, 16777151,
                    0L, 0L, 0L, 0L);
            long labelColor = env.secondaryTextColor;
            // 10 units of start padding separate the text from the slider; $dirty>>9&14 forwards
            // the elapsed slot's change bits.
            CaptionBlock.Text($composer, PaddingModifier.padding(companion, 10.0f, 0.0f, 2.0f, 0.0f), textStyle, elapsed,
                    $dirty >> 9 & 14 | 48, 48, labelColor);
            SlotComposer.endGroup(composerImpl, true);
            // The restart lambda then captures the resolved (possibly null) seek-end callback
            // rather than the raw argument.
            onSeekEnd2 = effectiveSeekEnd;
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            GroupOps.updateScope(scope, new PlaybackRowRecomposer(modifier, seekLevels, elapsed, remaining, positionProvider, onSeek2,
                    onSeekEnd2, progressFraction, $changed, $default));
        }
    }

    /**
     * Ten slots: seekLevels, positionProvider, progressFraction, timeTextColor, waveInactiveColor,
     * elapsed, remaining, onSeek, onSeekEnd and modifier; bit 512 of $default marks the modifier
     * as omitted.
     */
    public static final void renderProgressSlider(Composer $composer, Modifier modifier, SeekLevels seekLevels,
                                                  String elapsed, String remaining, Function0 positionProvider,
                                                  Function1 onSeek, Function1 onSeekEnd, float progressFraction, int $changed,
                                                  int $default, long timeTextColor, long waveInactiveColor) {
        $composer.startRestartGroup(293510213);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = ChangeFlags.instanceFlag($composer, seekLevels) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 48) == 0) {
            $dirty |= ChangeFlags.functionFlags($composer, positionProvider);
        }
        if (($changed & 384) == 0) {
            $dirty |= ChangeFlags.floatFlags($composer, progressFraction);
        }
        if (($changed & 3072) == 0) {
            $dirty |= ComposeOps.fourthSlotFlags($composer.changed(timeTextColor) ? 1 : 0);
        }
        if (($changed & 24576) == 0) {
            $dirty |= LocalOps.fifthLongFlags($composer, waveInactiveColor);
        }
        if (($changed & 196608) == 0) {
            $dirty |= ChangeFlags.sixthFlags($composer, elapsed);
        }
        if (($changed & 1572864) == 0) {
            $dirty |= LocalOps.seventhValueFlags($composer, remaining);
        }
        if (($changed & 12582912) == 0) {
            $dirty |= LocalOps.eighthFlags($composer, onSeek);
        }
        if (($changed & 100663296) == 0) {
            $dirty |= ChangeFlags.ninthFlags($composer, onSeekEnd);
        }
        int modifierDefault = $default & 512;
        if (modifierDefault != 0) {
            $dirty |= 805306368;
        } else if (($changed & 805306368) == 0) {
            $dirty |= ChangeFlags.tenthFlags($composer, modifier);
        }
        if (GroupOps.shouldRun($composer, $dirty, FlagOps.needsUpdate($dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // The callbacks are wrapped in remembered state holders, and the pointer handlers are
            // keyed on those holders rather than on the raw lambdas.
            MutableState rememberedOnSeek = RememberedState.remember($composer, onSeek);
            MutableState rememberedOnSeekEnd = RememberedState.remember($composer, onSeekEnd);
            boolean seekable;
            SlotComposer composerImpl;
            Modifier gestureModifier;
            // Gestures are installed only when both callbacks exist. With either one missing, the
            // slider is display-only and marked not seekable.
            if (onSeek != null && onSeekEnd != null) {
                seekable = true;
                Modifier.Companion companion = GroupOps.beginGroup($composer, -590056686);
                Unit unit = Unit.INSTANCE;
                boolean seekEndChanged = $composer.changed(rememberedOnSeekEnd);
                composerImpl = (SlotComposer) $composer;
                Object rememberedTap = SlotComposer.nextSlot(composerImpl);
                // The tap handler uses only the seek-end holder, so a tap ends the seek directly
                // without a drag phase.
                if (seekEndChanged || rememberedTap == EmptySlot.INSTANCE) {
                    rememberedTap = new TapSeekHandler(rememberedOnSeekEnd, 14);
                    SlotComposer.updateSlot(composerImpl, rememberedTap);
                }
                Modifier tapModifier = GroupOps.pointerInput(companion, rememberedTap, unit);
                boolean callbacksChanged = ComposeOps.changedBoth($composer, rememberedOnSeek, rememberedOnSeekEnd);
                Object rememberedDrag = SlotComposer.nextSlot(composerImpl);
                if (callbacksChanged || rememberedDrag == EmptySlot.INSTANCE) {
                    // The drag handler gets both holders: onSeek for updates while dragging, and
                    // onSeekEnd when the drag finishes.
                    rememberedDrag = new SeekCallback(rememberedOnSeek, rememberedOnSeekEnd, 5);
                    SlotComposer.updateSlot(composerImpl, rememberedDrag);
                }
                gestureModifier = GroupOps.pointerInput(tapModifier, rememberedDrag, unit);
                SlotComposer.endGroup(composerImpl, false);
            } else {
                // An empty replace group with its own key keeps the slot table aligned when the
                // slider switches between seekable and display-only.
                seekable = false;
                $composer.startReplaceGroup(-588717021);
                composerImpl = (SlotComposer) $composer;
                SlotComposer.endGroup(composerImpl, false);
                gestureModifier = Modifier.Companion;
            }
            // The minimum height of 48 keeps the touch target usable even when the caller's
            // modifier is smaller.
            Modifier sizedModifier = Modifiers.minHeight(modifier, 48.0f).then(gestureModifier);
            // Semantics are rebuilt when seek-end, seekability, elapsed, remaining or the progress
            // fraction changes, since the semantics callback captures all of them.
            boolean semanticsChanged = LocalOps.changedWith($composer, rememberedOnSeekEnd, seekable,
                    FlagOps.hasBits(458752, $dirty) | MaskChecks.matchesMask(3670016 & $dirty, 1048576) | NodeOps.progressBitsChanged($dirty));
            Object rememberedSemantics = SlotComposer.nextSlot(composerImpl);
            if (semanticsChanged || rememberedSemantics == EmptySlot.INSTANCE) {
                rememberedSemantics = new TextFieldStyler(rememberedOnSeekEnd, elapsed, remaining, progressFraction, 0, seekable);
                SlotComposer.updateSlot(composerImpl, rememberedSemantics);
            }
            Modifier semanticModifier = ClickableModifier.attach(sizedModifier, (Function1) rememberedSemantics, false);
            // A slot value of 32 in mask 112 means positionProvider was reported as changed.
            boolean positionChanged = ($dirty & 112) == 32;
            // The draw callback captures the levels, the position provider and both colours, so a
            // change in any of them, including waveInactiveColor at 16384, rebuilds it.
            boolean drawInputsChanged = FlagOps.levelsBitsChanged($dirty) | positionChanged | NodeOps.colorBitsChanged($dirty)
                    | (57344 & $dirty) == 16384;
            Object rememberedDraw = SlotComposer.nextSlot(composerImpl);
            if (drawInputsChanged || rememberedDraw == EmptySlot.INSTANCE) {
                rememberedDraw = new GraphicsPerfCallback(3, timeTextColor, waveInactiveColor, positionProvider, seekLevels);
                SlotComposer.updateSlot(composerImpl, rememberedDraw);
            }
            ComposeViewClickHelper.renderAnimatedViewWithManager($composer, semanticModifier, (Function1) rememberedDraw, 0);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The restart lambda keeps the original callbacks and flags, so a restart reaches the
            // same seekable or display-only decision again.
            GroupOps.updateScope(scope, new SliderRecomposer(modifier, seekLevels, elapsed, remaining, positionProvider, onSeek, onSeekEnd,
                    progressFraction, $changed, $default, timeTextColor, waveInactiveColor));
        }
    }
}
