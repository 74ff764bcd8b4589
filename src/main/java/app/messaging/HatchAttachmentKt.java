/*
 * Composes chat attachment media with the Compose runtime: images fetched through a
 * HatchMediaStore with a bounded retry, videos with a player, lifecycle and progress effects plus
 * an optional control bar, and a file card fallback. renderAttachment runs a MediaLoadEffect to
 * fill a Uri state and, once a Uri arrives, hands it to playVideo, whose control bar draws times
 * with formatTime and a seek track with showProgress; the shorter image functions all funnel into
 * renderImage. Every composable here opens a restart group, folds the caller's change words and
 * composer checks into dirty words, skips when nothing changed, reads remembered slots in a fixed
 * order, and registers a restart block carrying its arguments. Slots are matched by position, so
 * within a branch the order of remember reads and group openings must stay the same across
 * compositions.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

import android.content.Context;
import android.net.Uri;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ParcelableSnapshotMutableFloatState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import com.meta.hatch.model.HatchAttachmentFile;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchMediaKt$HatchImage$2$1;

import java.util.Arrays;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * Holds only static functions and no fields, so calls share nothing except through the composer
 * passed in.
 */
public abstract class HatchAttachmentKt {
    /** Formats a duration as minutes and zero-padded seconds; negative values count as zero. */
    public static final String formatTime(long duration) {
        // Clamping before the split matters because Java's / and % keep the sign of a negative
        // dividend; without it a negative input could print a minus sign in both fields.
        long clamped = duration < 0L ? 0L : duration;
        Object[] args = new Object[2];
        // The unit of duration is whatever TimeOps.toSeconds expects; only its result is split
        // here.
        long seconds = TimeOps.toSeconds(clamped);
        // Minutes are not wrapped into hours, so a result of 3725 seconds gives 62 minutes and 5
        // seconds, printed as "62:05".
        args[0] = seconds / 60L;
        args[1] = seconds % 60L;
        // Only the seconds field is zero-padded to two digits, so 125 seconds prints "2:05" and 0
        // prints "0:00"; String.format uses the default locale for the digits.
        return String.format("%d:%02d", Arrays.copyOf(args, 2));
    }

    /**
     * Composes a video for uri: a VideoPlayer from the factory chosen by the chat client's player
     * config, remembered states for playing, started, buffering, position, duration and aspect
     * ratio, four effects that tie those states to the player and lifecycle, and a box holding the
     * surface plus either the built-in control bar, the caller's controls lambda, or nothing. Bits
     * of defaults pick which parameters take a default: 2 modifier, 4 autoPlay, 8 loop, 0x10 fill,
     * 0x20 muted, 0x40 showControls, 0x80 crop, 0x100 onProgress, 0x200 showStatus, 0x400 onClick,
     * 0x800 controls.
     */
    public static final void playVideo(Uri uri, Composer composer, Modifier modifier, Function0 onClick,
            Function1 onProgress, Function3 controls, int changed, int changed1, int defaults, boolean autoPlay,
            boolean loop, boolean fill, boolean muted, boolean showControls, boolean crop, boolean showStatus) {
        // The locals start as the caller's values and are swapped for defaults only after the skip
        // test, so the change checks see the arguments actually passed while the restart block
        // receives the resolved ones.
        Modifier currentModifier = modifier;
        Function0 currentOnClick = onClick;
        Function3 currentControls = controls;
        // The group must be closed on every exit: the normal path closes it through
        // finishRestartGroup at the end, the no-factory path through ComposerState.endScope before
        // its early return.
        composer.beginRestartGroup(-838909013);
        // Collect which parameters changed since the last composition.
        int dirty;
        // uri owns the lowest field of changed, masked by 6; nonzero bits there mean the caller
        // already supplied its state, so only a zero field costs a composer comparison.
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.firstObjectChanged(composer, uri) | changed;
        } else {
            dirty = changed;
        }
        // Each later parameter follows the same shape with its field three bits higher: a set
        // default bit fills the field with fixed bits and skips the check, and otherwise a zero
        // field in changed asks the composer. modifier's field is 0x30, autoPlay's 0x180, loop's
        // 0xc00, and so on up to showStatus at 0x30000000.
        int modifierMask = defaults & 2;
        if (modifierMask != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.secondModifierChanged(composer, modifier);
        }
        int autoPlayMask = defaults & 4;
        if (autoPlayMask != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.thirdFlagChanged(composer, autoPlay);
        }
        int loopMask = defaults & 8;
        if (loopMask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.fourthFlagChanged(composer, loop);
        }
        int fillMask = defaults & 0x10;
        if (fillMask != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerState.fifthFlagChanged(composer, fill);
        }
        int mutedMask = defaults & 0x20;
        if (mutedMask != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposerFlags.sixthFlagChanged(composer, muted);
        }
        int showControlsMask = defaults & 0x40;
        if (showControlsMask != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposerState.seventhFlagChanged(composer, showControls);
        }
        int cropMask = defaults & 0x80;
        if (cropMask != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposerFlags.eighthFlagChanged(composer, crop);
        }
        int progressMask = defaults & 0x100;
        if (progressMask != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposerFlags.ninthObjectChanged(composer, onProgress);
        }
        // showStatus's field reaches the top of the 32-bit word, which is why onClick and controls
        // continue in dirty1, starting again from the mask 6.
        int statusMask = defaults & 0x200;
        if (statusMask != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ComposerState.tenthFlagChanged(composer, showStatus);
        }
        int clickMask = defaults & 0x400;
        int dirty1;
        if (clickMask != 0) {
            // A defaulted onClick sets its field to 6 in dirty1 without comparing, just as
            // defaulted parameters do in dirty.
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposerFlags.firstObjectChanged(composer, onClick);
        } else {
            dirty1 = changed1;
        }
        int controlsMask = defaults & 0x800;
        if (controlsMask != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposerFlags.secondObjectChanged(composer, controls);
        }
        boolean shouldRun;
        // shouldRun starts false only when dirty under this mask equals the fixed value exactly
        // and dirty1 under 0x13 equals 18; any difference in either word makes it true, and
        // LayoutHelpers.shouldCompose makes the final choice with the composer.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x13) != 18) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        ScopeUpdateScope scope;
        VideoRestartBlock block;
        if (LayoutHelpers.shouldCompose(composer, dirty, shouldRun)) {
            // Defaults are applied only on the composing path; on the skip path the arguments
            // reach the restart block as passed.
            if (modifierMask != 0) {
                currentModifier = Modifier.Companion;
            }
            // autoPlay, loop, muted, crop, showControls and showStatus take their defaults from
            // DefaultsOps.maskedDefault or LayoutHelpers.maskedFlag, while fill, onProgress and
            // controls have theirs written out here as false and null.
            autoPlay = DefaultsOps.maskedDefault(autoPlayMask, autoPlay);
            loop = DefaultsOps.maskedDefault(loopMask, loop);
            if (fillMask != 0) {
                fill = false;
            }
            muted = DefaultsOps.maskedDefault(mutedMask, muted);
            showControls = LayoutHelpers.maskedFlag(showControlsMask, showControls);
            crop = DefaultsOps.maskedDefault(cropMask, crop);
            // clickHandler stays null unless the onClick default bit is clear, so a defaulted
            // onClick reaches the effects and the restart block as null.
            Function0 clickHandler = null;
            if (progressMask != 0) {
                onProgress = null;
            }
            showStatus = LayoutHelpers.maskedFlag(statusMask, showStatus);
            if (clickMask == 0) {
                clickHandler = currentOnClick;
            }
            if (controlsMask != 0) {
                currentControls = null;
            }
            // Context, lifecycle owner and chat client come from composition locals; the lifecycle
            // owner is cast, so whatever that local provides must implement LifecycleOwner or the
            // cast fails.
            CompositionKey contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer impl = (Composer) composer;
            Context context = ComposerFlags.consumeContext(impl, contextKey);
            Lifecycle lifecycle = ((LifecycleOwner) ComposerChecks.consume(impl, LifecycleLocals.OWNER)).getLifecycle();
            HatchChatClient client = ComposerState.consumeChat(impl, ChatLocals.CHAT).client;
            // The scope is remembered once here and later handed to the play/pause toggle and to
            // that toggle's change check.
            Object launchScope = ComposerState.rememberScope(impl);
            PlayerFactory factory = PlayerFactories.forConfig(client.playerConfig);
            // Without a factory no player is created and none of the player slots below are read;
            // the method shows at most a status text and leaves early.
            if (factory == null) {
                composer.beginReplaceGroup(477043590);
                if (showStatus) {
                    composer.beginReplaceGroup(1262315438);
                    // dirty & 0x70 passes the caller's modifier field on as the text's change
                    // bits, so an unchanged modifier stays marked unchanged there.
                    ChatText.text(composer, currentModifier, null, Strings.resolve(composer, 2132025484), dirty & 0x70,
                            60, 0L);
                } else {
                    composer.beginReplaceGroup(477137303);
                }
                scope = ComposerState.endScope(composer, impl);
                if (scope != null) {
                    // The block built here carries clickHandler rather than the raw onClick, and 0
                    // where the normal path passes 1; recomposition calls back with these values.
                    block = new VideoRestartBlock(uri, currentModifier, clickHandler, onProgress, currentControls,
                            changed, changed1, defaults, 0, autoPlay, loop, fill, muted, showControls, crop,
                            showStatus);
                    LayoutHelpers.setRestartBlock(scope, block);
                    return;
                }
                return;
            }
            // nodeFlag is used both as an int and, through nodeFlag != 0, as a boolean for later
            // group, node and layout calls, so it must keep its 0/1 shape.
            int nodeFlag = ComposerGroups.beginGroupFlag(composer, impl, 477152183) ? 1 : 0;
            // The player lives in a slot so it survives recomposition; a new uri or factory, or
            // the first composition, calls factory.create(context) for a fresh one.
            boolean playerChanged = ComposerChecks.changedEither(composer, uri, factory);
            Object playerSlot = UiComposerImpl.readSlot(impl);
            if (playerChanged || playerSlot == ComposerEmpty.EMPTY) {
                playerSlot = factory.create(context);
                UiComposerImpl.writeSlot(impl, playerSlot);
            }
            VideoPlayer player = (VideoPlayer) playerSlot;
            // Each of the next states is keyed on uri: switching videos resets playing to
            // autoPlay, buffering to nodeFlag != 0, position and duration to zero and the aspect
            // ratio to 0.0.
            boolean uriChanged = composer.changedValue(uri);
            Object playingSlot = UiComposerImpl.readSlot(impl);
            MutableState playing = (MutableState) (uriChanged || playingSlot == ComposerEmpty.EMPTY
                    ? States.newRememberedFlagState(impl, autoPlay) : playingSlot);
            // started is not keyed on uri; it is made once from whether the lifecycle is at least
            // STARTED at that moment, so composing while the owner is only CREATED starts it
            // false, and later values come only from whatever writes the state.
            Object startedSlot = UiComposerImpl.readSlot(impl);
            Object empty = ComposerEmpty.EMPTY;
            if (startedSlot == empty) {
                startedSlot = States.newFlagState(lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED));
                UiComposerImpl.storeSlot(impl, startedSlot);
            }
            MutableState started = (MutableState) startedSlot;
            boolean bufferingKeyChanged = composer.changedValue(uri);
            Object bufferingSlot = UiComposerImpl.readSlot(impl);
            MutableState buffering = (MutableState) (bufferingKeyChanged || bufferingSlot == empty
                    ? States.newRememberedValueState(impl, Boolean.valueOf(nodeFlag != 0)) : bufferingSlot);
            boolean positionKeyChanged = composer.changedValue(uri);
            Object positionSlot = UiComposerImpl.readSlot(impl);
            MutableState position = (MutableState) (positionKeyChanged || positionSlot == empty
                    ? States.newRememberedState(impl, ValueOps.zeroLong()) : positionSlot);
            boolean durationKeyChanged = composer.changedValue(uri);
            Object durationSlot = UiComposerImpl.readSlot(impl);
            MutableState duration = (MutableState) (durationKeyChanged || durationSlot == empty
                    ? States.newRememberedState(impl, ValueOps.zeroLong()) : durationSlot);
            boolean ratioKeyChanged = composer.changedValue(uri);
            Object ratioSlot = UiComposerImpl.readSlot(impl);
            MutableState aspectRatio = (MutableState) (ratioKeyChanged || ratioSlot == empty
                    ? States.newRememberedState(impl, Float.valueOf(0.0F)) : ratioSlot);
            // The two callbacks are wrapped in states, so the effect objects below keep one state
            // reference while the lambda inside can change between compositions.
            MutableState progressCallback = UpdatedStates.remember(composer, onProgress);
            MutableState clickCallback = UpdatedStates.remember(composer, clickHandler);
            // The lifecycle effect object is rebuilt when the playing, click, ratio, buffering or
            // progress state, the player, the lifecycle, the client, or muted's field changes;
            // mutedBits isolates muted's field and is compared against 131072.
            boolean callbacksChanged = LayoutHelpers.changedOr(composer, playing, LayoutHelpers.changedOr(composer,
                    clickCallback, ComposerEffects.changedThreeOr(composer, aspectRatio, buffering, progressCallback,
                    composer.changedRef(player))));
            int mutedBits = dirty & 0x70000;
            boolean lifecycleChanged = ComposerEffects.changedTwoOr(composer, lifecycle, client,
                    BitOps.isEqual(mutedBits, 131072), callbacksChanged);
            Object lifecycleSlot = UiComposerImpl.readSlot(impl);
            if (lifecycleChanged || lifecycleSlot == empty) {
                lifecycleSlot = new PlayerLifecycleEffect(aspectRatio, buffering, playing, started, progressCallback,
                        clickCallback, lifecycle, client, player, muted);
                UiComposerImpl.storeSlot(impl, lifecycleSlot);
            }
            ComposerEffects.disposableEffect(composer, lifecycleSlot, player, lifecycle, client);
            Boolean autoPlayKey = autoPlay;
            // Besides a new playing state, ComposerEffects.thirdSlotChanged(dirty) can force a new
            // FlagEffect; the launch itself is keyed on autoPlay, so a different autoPlay
            // relaunches it.
            boolean playChanged = composer.changedValue(playing) | ComposerEffects.thirdSlotChanged(dirty);
            Object playSlot = UiComposerImpl.readSlot(impl);
            if (playChanged || playSlot == empty) {
                playSlot = new FlagEffect(playing, 3, autoPlay);
                UiComposerImpl.writeSlot(impl, playSlot);
            }
            LayoutHelpers.launchEffect(composer, playSlot, autoPlayKey);
            boolean playbackChanged = ComposerState.changedPair(composer, player, playing);
            // loopBits isolates loop's field; its value 2048 rebuilds PlaybackEffect so the new
            // loop setting is captured, as does a new player or playing state.
            int loopBits = dirty & 0x1c00;
            playbackChanged |= BitOps.isEqual(loopBits, 2048);
            Object playbackSlot = UiComposerImpl.readSlot(impl);
            if (playbackChanged || playbackSlot == empty) {
                playbackSlot = new PlaybackEffect(1, playing, started, player, loop);
                UiComposerImpl.writeSlot(impl, playbackSlot);
            }
            // Unlike the other three effects, this one is registered through
            // LayoutHelpers.sideEffect with no keys.
            LayoutHelpers.sideEffect(composer, playbackSlot);
            // Reading started inside composition subscribes this scope to it, and its value keys
            // the progress launch, so a change of started restarts the SuspendEffect.
            Object startedValue = started.getValue();
            boolean progressChanged = ComposerState.changedPairOr(composer, player, duration,
                    composer.changedValue(position));
            Object progressSlot = UiComposerImpl.readSlot(impl);
            if (progressChanged || progressSlot == empty) {
                // SuspendEffect receives the started, position and duration states with the
                // player; it is rebuilt when the player, the duration state or the position state
                // object changes.
                progressSlot = new SuspendEffect(started, position, player, duration, null, 35);
                UiComposerImpl.writeSlot(impl, progressSlot);
            }
            ComposerEffects.launchEffectPair(composer, progressSlot, player, startedValue);
            // The outer box node is emitted by hand: policy, key hash, locals and materialized
            // modifier are gathered first, then the node is created and its setters applied.
            MeasurePolicy outerPolicy = ComposerEffects.boxPolicy(nodeFlag != 0);
            int outerHash = LayoutHelpers.hashLongField(impl.groupState);
            CompositionLocalMap outerLocals = UiComposerImpl.currentLocals(impl);
            Modifier outerModifier = ModifierCompositor.materialize(composer, currentModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // A null applier ends composition with a thrown failure rather than emitting a node
            // without one.
            if (impl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw Failures.createAndThrow();
            }
            ComposerEffects.emitNode(composer, impl, constructor);
            // The setters obtained for this node are reused below for the inner box and the
            // control row.
            NodeSetter setPolicy = NodeUpdater.applyPolicy(composer, outerPolicy);
            NodeSetter setLocals = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            NodeSetter setHash = NodeUpdater.applyLocals(composer, outerLocals, setLocals, outerHash);
            Function1 nodeBlock = NodeOps.NODE_BLOCK;
            NodeSetter setModifier = NodeUpdater.applyModifier(composer, outerModifier, nodeBlock);
            EmptyUiModifier base;
            Modifier surfaceModifier;
            // Only caller-drawn controls without fill or crop keep the video at its own aspect
            // ratio across the full width; the ratio state starts at 0.0 and any ratio not above
            // zero falls back to 1.0, so the surface is square until a size is known. Every other
            // case fills the whole box.
            if (currentControls != null && !fill && !crop) {
                base = Modifier.Companion;
                FillModifier fillWidth = Modifiers.FILL_WIDTH;
                float ratio = MutableStates.A01(aspectRatio);
                surfaceModifier = AspectRatios.apply(fillWidth, ratio > 0.0F ? ratio : 1.0F);
            } else {
                base = Modifier.Companion;
                surfaceModifier = Modifiers.FILL_MAX_SIZE;
            }
            MeasurePolicy innerPolicy = LayoutHelpers.stackPolicy(nodeFlag != 0);
            int innerHash = LayoutHelpers.currentKeyHash(impl);
            CompositionLocalMap innerLocals = UiComposerImpl.currentLocals(impl);
            Modifier innerModifier = ModifierCompositor.materialize(composer, surfaceModifier);
            ComposerEffects.emitNode(composer, impl, constructor);
            NodeUpdater.set(composer, innerPolicy, setPolicy);
            NodeUpdater.set(composer, innerLocals, setLocals);
            NodeUpdater.setHash(composer, nodeBlock, setHash, innerHash);
            NodeUpdater.set(composer, innerModifier, setModifier);
            BoxLayoutScope box = BoxLayoutScope.INSTANCE;
            // With fill the surface uses Sizes.fillFraction at 1.0 on the base modifier; otherwise
            // it fills max size like the inner box.
            Modifier videoModifier = fill ? Sizes.fillFraction(base, 1.0F) : Modifiers.FILL_MAX_SIZE;
            boolean playerRefChanged = composer.changedRef(player);
            // The surface handler captures uri, player, muted, fill and loop, so it is rebuilt
            // when uri, muted's or loop's field, the player, or
            // ComposerBits.fifthSlotChanged(dirty) reports a change.
            boolean surfaceChanged = ComposerChecks.changedAny(composer, uri, BitOps.isEqual(mutedBits, 131072),
                    playerRefChanged) | ComposerBits.fifthSlotChanged(dirty) | BitOps.isEqual(loopBits, 2048);
            Object surfaceSlot = UiComposerImpl.readSlot(impl);
            if (surfaceChanged || surfaceSlot == empty) {
                surfaceSlot = new SurfaceClickHandler(uri, player, 2, muted, fill, loop);
                UiComposerImpl.writeSlot(impl, surfaceSlot);
            }
            Function1 onSurface = (Function1) surfaceSlot;
            // 29360128 is 0x1C00000, the full crop field of dirty, so a new crop setting rebuilds
            // the size handler along with a new player or ratio state.
            boolean sizeChanged = ComposerChecks.changedAny(composer, player, composer.changedValue(aspectRatio),
                    ComposerBits.slotMatches(dirty, 29360128));
            Object sizeSlot = UiComposerImpl.readSlot(impl);
            if (sizeChanged || sizeSlot == empty) {
                sizeSlot = new VideoSizeHandler(3, player, aspectRatio, crop);
                UiComposerImpl.writeSlot(impl, sizeSlot);
            }
            Function1 onSize = (Function1) sizeSlot;
            VideoSurface.render(composer, videoModifier, onSurface, onSize, nodeFlag, nodeFlag);
            // The buffering label reuses the string resource of the no-factory message and shows
            // only while buffering is true and showStatus is on; the two replace groups keep the
            // branches apart in the slot table.
            if (MutableStates.A0Z(buffering) && showStatus) {
                composer.beginReplaceGroup(567711400);
                String statusLabel = Strings.resolve(composer, 2132025484);
                ChatText.text(composer, PaddingModifier.padding(base, 8.0F), null, statusLabel, 48, 60, 0L);
            } else {
                composer.beginReplaceGroup(419262059);
            }
            // The inner box closes before the control bar, so the bar is laid out as a sibling
            // aligned within the outer box.
            UiComposerImpl.endGroup(impl, nodeFlag != 0);
            // The built-in bar appears only when showControls is on and no controls lambda was
            // given; a caller's lambda always takes its place.
            if (showControls && currentControls == null) {
                composer.beginReplaceGroup(419362282);
                Modifier barModifier = LayoutHelpers.controlsBarModifier(box.align(AlignmentTokens.BOTTOM_CENTER, base));
                MeasurePolicy rowPolicy = ComposerGroups.rowPolicy(composer, AlignmentTokens.CENTER_VERTICAL);
                int rowHash = LayoutHelpers.currentKeyHash(impl);
                CompositionLocalMap rowLocals = UiComposerImpl.currentLocals(impl);
                Modifier rowModifier = ModifierCompositor.materialize(composer, barModifier);
                ComposerEffects.emitNode(composer, impl, constructor);
                NodeUpdater.set(composer, rowPolicy, setPolicy);
                NodeUpdater.set(composer, rowLocals, setLocals);
                NodeUpdater.setHash(composer, nodeBlock, setHash, rowHash);
                RowLayoutScope row = NodeUpdater.applyRowModifier(composer, rowModifier, setModifier);
                // Icon and label both follow playing, so a playing video shows the pause glyph and
                // a paused one the play glyph.
                IconGlyph icon = MutableStates.A0Z(playing) ? IconGlyph.PAUSE : IconGlyph.PLAY;
                String iconLabel = Strings.resolve(composer, MutableStates.A0Z(playing) ? 2132025264 : 2132025298);
                // The toggle is remembered and rebuilt when the launch scope, the playing state or
                // the player changes.
                boolean toggleChanged = ComposerBits.changedTriple(composer, launchScope, playing, player);
                Object toggleSlot = UiComposerImpl.readSlot(impl);
                ChatText.iconButton(composer, null, icon, iconLabel, (Function0) (toggleChanged || toggleSlot == empty
                        ? PlayToggles.remember(impl, launchScope, player, playing, 61) : toggleSlot), nodeFlag, 56,
                        nodeFlag != 0, nodeFlag != 0);
                // Position is formatted here and read again below as a long for the seek track,
                // both from the same state in this composition.
                String positionText = formatTime(BitOps.toLong(position.getValue()));
                CompositionKey typographyKey = EnvironmentLocals.TYPOGRAPHY;
                ChatText.styledText(composer, ComposerFlags.consumeTypography(impl, typographyKey).caption,
                        positionText);
                long positionValue = BitOps.toLong(position.getValue());
                long durationValue = BitOps.toLong(duration.getValue());
                boolean seekChanged = composer.changedRef(player);
                Object seekSlot = UiComposerImpl.readSlot(impl);
                Function1 onSeek = (Function1) (seekChanged || seekSlot == empty
                        ? SeekActions.remember(impl, player, 48) : seekSlot);
                // row.weighted gives the track the width left between the position and duration
                // texts; onSeek is remembered per player.
                showProgress(composer, row.weighted(base, true), onSeek, nodeFlag, nodeFlag, positionValue,
                        durationValue);
                String durationText = formatTime(BitOps.toLong(duration.getValue()));
                ChatText.text(composer, PaddingModifier.padding(base, 0.0F, 0.0F, 12.0F, 0.0F),
                        ComposerFlags.consumeTypography(impl, typographyKey).caption, durationText, 48, 56, 0L);
                // The first endGroup closes the row node and the second the outer box; the
                // trailing replace group is the empty counterpart of the caller-controls branch.
                UiComposerImpl.endGroup(impl, true);
                UiComposerImpl.endGroup(impl, nodeFlag != 0);
                composer.beginReplaceGroup(420795132);
            } else {
                composer.beginReplaceGroup(420777835);
                UiComposerImpl.endGroup(impl, nodeFlag != 0);
                // Caller controls are invoked with the player and dirty1 & 0x70, the controls
                // field, so the lambda works on the player directly.
                if (currentControls != null) {
                    composer.beginReplaceGroup(567763365);
                    LayoutHelpers.invokeControls(player, composer, currentControls, dirty1 & 0x70);
                } else {
                    composer.beginReplaceGroup(420795132);
                }
            }
            // currentOnClick is updated so the restart block below passes the resolved click
            // handler, null when defaulted.
            ComposerState.closeNode(impl, nodeFlag != 0);
            currentOnClick = clickHandler;
        } else {
            // Skipping leaves every remembered slot and node as the last composition left it.
            composer.skipGroup();
        }
        // When the runtime returns no scope, no restart block is registered.
        scope = composer.finishRestartGroup();
        if (scope == null) {
            return;
        }
        // The block keeps each resolved argument plus the original change words and defaults, so a
        // recomposition triggered by state reads calls back with the same inputs.
        block = new VideoRestartBlock(uri, currentModifier, currentOnClick, onProgress, currentControls, changed,
                changed1, defaults, 1, autoPlay, loop, fill, muted, showControls, crop, showStatus);
        LayoutHelpers.setRestartBlock(scope, block);
    }

    /**
     * Renders an image through renderImage with no callbacks and every boolean false; whether a
     * parameter really takes renderImage's default is decided by the caller's defaults bits.
     */
    public static final void renderStyledImage(Composer composer, Modifier modifier, PlaceholderStyle placeholder,
            HatchMediaStore store, String mediaId, String contentDescription, int changed, int changed1,
            int defaults) {
        renderImage(composer, modifier, placeholder, store, mediaId, contentDescription, null, null, null, null,
                changed, changed1, defaults, false, false, false, false, false);
    }

    /**
     * Composes an image for mediaId from store: remembered states hold the resolved Uri, failure,
     * load state, retry permission, attempt count and aspect ratio, a load effect fills the Uri, a
     * retry effect reacts to failure, and the body shows the image, a spinner, a shimmer or an
     * empty box. Default bits: 4 modifier, 8 contentDescription, 0x10 placeholder, 0x20
     * keepAspect, 0x40 onStateChange, 0x80 suspended, 0x100 onLoad, 0x200 onImageInfo, 0x400
     * showSpinner, 0x800 retry, 0x1000 showError, 0x2000 onFailure; mediaId and store have no
     * default bit.
     */
    public static final void renderImage(Composer composer, Modifier modifier, PlaceholderStyle placeholder,
            HatchMediaStore store, String mediaId, String contentDescription, Function0 onLoad, Function0 onFailure,
            Function1 onStateChange, Function1 onImageInfo, int changed, int changed1, int defaults,
            boolean keepAspect, boolean suspended, boolean showSpinner, boolean retry, boolean showError) {
        // Locals begin as the arguments and are replaced by defaults only on the composing path.
        Modifier currentModifier = modifier;
        String currentDescription = contentDescription;
        Function0 currentOnLoad = onLoad;
        Function0 currentOnFailure = onFailure;
        Function1 currentOnStateChange = onStateChange;
        Function1 currentOnImageInfo = onImageInfo;
        PlaceholderStyle currentPlaceholder = placeholder;
        // The result of ValueOps.requireBoth(mediaId, store) seeds canRetry and is passed when
        // closing the keyed image group; it is computed before the restart group opens.
        boolean initialFlag = ValueOps.requireBoth(mediaId, store);
        composer.beginRestartGroup(509375753);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.firstTextChanged(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        // store's field has no default bit, so it is either supplied by the caller or checked
        // here.
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.secondObjectChanged(composer, store);
        }
        int modifierMask = defaults & 4;
        if (modifierMask != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.thirdModifierChanged(composer, modifier);
        }
        int descriptionMask = defaults & 8;
        // changedBit is the value written into onFailure's field when its reference changed.
        int changedBit = 2048;
        if (descriptionMask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.fourthObjectChanged(composer, contentDescription);
        }
        int placeholderMask = defaults & 0x10;
        if (placeholderMask != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerFlags.fifthObjectChanged(composer, placeholder);
        }
        int aspectMask = defaults & 0x20;
        if (aspectMask != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposerFlags.sixthFlagChanged(composer, keepAspect);
        }
        int stateChangeMask = defaults & 0x40;
        if (stateChangeMask != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposerState.seventhObjectChanged(composer, onStateChange);
        }
        int suspendedMask = defaults & 0x80;
        if (suspendedMask != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposerFlags.eighthFlagChanged(composer, suspended);
        }
        int loadMask = defaults & 0x100;
        if (loadMask != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposerFlags.ninthObjectChanged(composer, onLoad);
        }
        int infoMask = defaults & 0x200;
        if (infoMask != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ComposerFlags.tenthObjectChanged(composer, onImageInfo);
        }
        int spinnerMask = defaults & 0x400;
        int dirty1;
        if (spinnerMask != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposerFlags.firstFlagChanged(composer, showSpinner);
        } else {
            dirty1 = changed1;
        }
        int retryMask = defaults & 0x800;
        if (retryMask != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposerState.secondFlagChanged(composer, retry);
        }
        int errorMask = defaults & 0x1000;
        if (errorMask != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposerFlags.thirdFlagChanged(composer, showError);
        }
        int failureMask = defaults & 0x2000;
        if (failureMask != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // A reference change gives 2048, otherwise 1024, both inside onFailure's field 0xc00.
            dirty1 |= !composer.changedRef(onFailure) ? 1024 : changedBit;
        }
        // always only serves as the true branch of the mediaId test inside retryChanged.
        boolean always = true;
        boolean shouldRun;
        // As in playVideo, a skip is only possible when dirty matches its fixed pattern and dirty1
        // under 0x493 equals 1170.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, shouldRun)) {
            if (modifierMask != 0) {
                currentModifier = Modifier.Companion;
            }
            if (descriptionMask != 0) {
                currentDescription = null;
            }
            if (placeholderMask != 0) {
                // Unlike the null and false defaults, a defaulted placeholder becomes
                // ImagePlaceholder.DEFAULT, which then feeds the scale choice for the options.
                currentPlaceholder = ImagePlaceholder.DEFAULT;
            }
            if (aspectMask != 0) {
                keepAspect = false;
            }
            if (stateChangeMask != 0) {
                currentOnStateChange = null;
            }
            if (suspendedMask != 0) {
                suspended = false;
            }
            if (loadMask != 0) {
                currentOnLoad = null;
            }
            if (infoMask != 0) {
                currentOnImageInfo = null;
            }
            // The three display flags take their defaults from LayoutHelpers.maskedFlag rather
            // than a written constant.
            showSpinner = LayoutHelpers.maskedFlag(spinnerMask, showSpinner);
            retry = LayoutHelpers.maskedFlag(retryMask, retry);
            showError = LayoutHelpers.maskedFlag(errorMask, showError);
            if (failureMask != 0) {
                currentOnFailure = null;
            }
            // idBits is mediaId's field; the states below are rebuilt whenever store changes or
            // ComposerFlags.firstSlotChanged reports that field as changed, so a new media id
            // resets failure, load state, retry permission and attempts together.
            int idBits = dirty & 0xe;
            boolean uriKeyChanged = LayoutHelpers.changedOr(composer, store, ComposerFlags.firstSlotChanged(idBits));
            Composer impl = (Composer) composer;
            Object uriSlot = UiComposerImpl.readSlot(impl);
            // uriState starts null, and the image node is emitted only after something stores a
            // Uri in it.
            MutableState uriState = (MutableState) (uriKeyChanged || uriSlot == ComposerEmpty.EMPTY
                    ? States.newRememberedState(impl, null) : uriSlot);
            boolean failedKeyChanged = LayoutHelpers.changedOr(composer, store,
                    ComposerFlags.firstSlotChanged(idBits));
            Object failedSlot = UiComposerImpl.readSlot(impl);
            MutableState failed = (MutableState) (failedKeyChanged || failedSlot == ComposerEmpty.EMPTY
                    ? States.newRememberedState(impl, Boolean.valueOf(false)) : failedSlot);
            boolean loadedKeyChanged = LayoutHelpers.changedOr(composer, store,
                    ComposerFlags.firstSlotChanged(idBits));
            Object loadedSlot = UiComposerImpl.readSlot(impl);
            MutableState loaded = (MutableState) (loadedKeyChanged || loadedSlot == ComposerEmpty.EMPTY
                    ? States.newRememberedState(impl, Boolean.valueOf(false)) : loadedSlot);
            boolean retryableKeyChanged = LayoutHelpers.changedOr(composer, store,
                    ComposerFlags.firstSlotChanged(idBits));
            Object retryableSlot = UiComposerImpl.readSlot(impl);
            // canRetry starts at the requireBoth result rather than a constant.
            MutableState canRetry = (MutableState) (retryableKeyChanged || retryableSlot == ComposerEmpty.EMPTY
                    ? States.newRememberedState(impl, Boolean.valueOf(initialFlag)) : retryableSlot);
            boolean attemptsKeyChanged = LayoutHelpers.changedOr(composer, store,
                    ComposerFlags.firstSlotChanged(idBits));
            Object attemptsSlot = UiComposerImpl.readSlot(impl);
            // attempts starts at 0; its value keys both launched effects and the keyed image
            // group, so each increment relaunches the load and rebuilds the image node.
            MutableState attempts = (MutableState) (attemptsKeyChanged || attemptsSlot == ComposerEmpty.EMPTY
                    ? States.newRememberedState(impl, Integer.valueOf(0)) : attemptsSlot);
            boolean ratioKeyChanged = LayoutHelpers.changedOr(composer, store, ComposerFlags.firstSlotChanged(idBits));
            Object ratioSlot = UiComposerImpl.readSlot(impl);
            if (ratioKeyChanged || ratioSlot == ComposerEmpty.EMPTY) {
                // The ratio starts at 1.0, so a keepAspect image is square until
                // ImageStateListener, the one holder of this state here, changes it.
                ratioSlot = new ParcelableSnapshotMutableFloatState(1.0F);
                UiComposerImpl.storeSlot(impl, ratioSlot);
            }
            FloatValueState aspectRatio = (FloatValueState) ratioSlot;
            Modifier imageModifier;
            if (keepAspect) {
                imageModifier = AspectRatios.apply(currentModifier, aspectRatio.floatValue());
            } else {
                keepAspect = false;
                imageModifier = currentModifier;
            }
            // Options depend only on the placeholder: CENTERED maps to center-inside scaling and
            // anything else to center-crop, always with fading disabled; they are rebuilt when
            // ComposerBits.fifthSlotChanged(dirty) reports a change.
            boolean optionsChanged = ComposerBits.fifthSlotChanged(dirty);
            Object optionsSlot = UiComposerImpl.readSlot(impl);
            if (optionsChanged || optionsSlot == ComposerEmpty.EMPTY) {
                MediaImageOptionsBuilder builder = MediaImageOptions.builder();
                builder.setScaleType(Equality.areEqual(currentPlaceholder, ImagePlaceholder.CENTERED)
                        ? ScaleMode.CENTER_INSIDE : ScaleMode.CENTER_CROP);
                builder.fade = ImageFade.DISABLED;
                MediaImageOptions created;
                optionsSlot = created = new MediaImageOptions(builder);
                UiComposerImpl.storeSlot(impl, created);
            }
            MediaImageOptions options = (MediaImageOptions) optionsSlot;
            // All four callbacks are wrapped in states, so the listener and effects hold stable
            // references while the lambdas can change.
            MutableState stateChangeRef = UpdatedStates.remember(composer, currentOnStateChange);
            MutableState loadRef = UpdatedStates.remember(composer, currentOnLoad);
            MutableState failureRef = UpdatedStates.remember(composer, currentOnFailure);
            MutableState infoRef = UpdatedStates.remember(composer, currentOnImageInfo);
            boolean listenerChanged = LayoutHelpers.changedOr(composer, store, ComposerFlags.firstSlotChanged(idBits));
            Object listenerSlot = UiComposerImpl.readSlot(impl);
            // The listener is rebuilt only with store or mediaId, so it stays the same across
            // attempts for one media id.
            if (listenerChanged || listenerSlot == ComposerEmpty.EMPTY) {
                ImageStateListener created;
                listenerSlot = created = new ImageStateListener(aspectRatio, failed, loaded, canRetry, infoRef,
                        stateChangeRef);
                UiComposerImpl.storeSlot(impl, created);
            }
            ImageListener listener = (ImageListener) listenerSlot;
            // The load launch is keyed on mediaId, store, attempts and suspended, so resuming
            // after suspension or bumping attempts restarts it.
            Object[] loadKeys = new Object[4];
            loadKeys[0] = mediaId;
            loadKeys[1] = store;
            loadKeys[2] = MutableStates.A03(attempts);
            Boolean suspendedKey = suspended;
            loadKeys[3] = suspendedKey;
            // suspendedBits isolates suspended's field; the value 8388608 in it forces new effect
            // objects.
            int suspendedBits = dirty & 0x1c00000;
            boolean uriStoreChanged = ComposerFlags.changedEitherOr(composer, uriState, store,
                    BitOps.isEqual(suspendedBits, 8388608));
            boolean loadChanged = ComposerFlags.changedBothOr(composer, canRetry, failed,
                    BitOps.isEqual(idBits, 4) | uriStoreChanged);
            Object loadSlot = UiComposerImpl.readSlot(impl);
            if (loadChanged || loadSlot == ComposerEmpty.EMPTY) {
                // ImageLoadEffect captures suspended and mediaId by value, which is why their
                // changes are among its rebuild checks.
                loadSlot = new ImageLoadEffect(uriState, canRetry, failed, store, mediaId, null, 2, suspended);
                UiComposerImpl.writeSlot(impl, loadSlot);
            }
            LayoutHelpers.launchEffectKeys(composer, loadSlot, loadKeys);
            // The retry launch is keyed on the failed value, the attempt count, suspended and
            // retry, so a new failure starts it again.
            Object[] retryKeys = new Object[4];
            Object failedValue = failed.getValue();
            Integer attemptCount = MutableStates.A03(attempts);
            Boolean retryKey = retry;
            retryKeys[0] = failedValue;
            retryKeys[1] = attemptCount;
            retryKeys[2] = suspendedKey;
            retryKeys[3] = retryKey;
            boolean failedChanged = composer.changedValue(failed);
            // idBits equal to 4 forces a rebuild regardless of the other checks, and
            // BitOps.isEqual(dirty1 & 0x70, 32) looks at retry's field.
            boolean retryChanged = ComposerEffects.changedThreeOr(composer, loaded, loadRef, failureRef,
                    LayoutHelpers.changedInstanceOr(composer, store,
                    ComposerFlags.changedBothOr(composer, canRetry, attempts, BitOps.isEqual(suspendedBits, 8388608)
                    | failedChanged | BitOps.isEqual(dirty1 & 0x70, 32)))
                    | (idBits != 4 ? false : always));
            Object retrySlot = UiComposerImpl.readSlot(impl);
            if (retryChanged || retrySlot == ComposerEmpty.EMPTY) {
                retrySlot = new HatchMediaKt$HatchImage$2$1(failed, canRetry, attempts, loaded, loadRef, failureRef,
                        store, mediaId, null, suspended, retry);
                UiComposerImpl.storeSlot(impl, retrySlot);
            }
            LayoutHelpers.launchEffectKeys(composer, retrySlot, retryKeys);
            // The Uri is read after the effects are registered, so this composition observes
            // uriState and recomposes once the load stores a value.
            Uri uri = (Uri) uriState.getValue();
            // Up to six retries are allowed before the failure placeholder stays.
            if (!suspended && (!MutableStates.A0Z(failed)
                    || retry && MutableStates.A0Z(canRetry) && MutableStates.A03(attempts) < 6)) {
                // Example: not suspended, failed true, retry on, canRetry true and attempts 3
                // passes the outer test but not this one, so a spinner shows while the retry runs;
                // at attempts 6 the outer test fails and the shimmer or empty box shows instead.
                if (uri != null && !MutableStates.A0Z(failed)) {
                    composer.beginReplaceGroup(690084217);
                    // The key combines mediaId, store and attempts, so a retry discards the
                    // previous image node and its slots instead of reusing them.
                    composer.beginKeyedGroup(-116046006, composer.combineKeys(composer.combineKeys(mediaId, store),
                            MutableStates.A03(attempts)));
                    MeasurePolicy policy = LayoutHelpers.stackPolicy(false);
                    int keyHash = LayoutHelpers.currentKeyHash(impl);
                    CompositionLocalMap locals = UiComposerImpl.currentLocals(impl);
                    Modifier materialized = ModifierCompositor.materialize(composer, imageModifier);
                    Function0 constructor = ColorDefaults.CONSTRUCTOR;
                    if (impl.applier == null) {
                        ConnectorGuard.invalidApplier();
                        throw Failures.createAndThrow();
                    }
                    ComposerEffects.emitNode(composer, impl, constructor);
                    NodeUpdater.setAll(composer, policy, locals, materialized, keyHash);
                    BoxLayoutScope box = BoxLayoutScope.INSTANCE;
                    boolean sourceChanged = composer.changedValue(uri);
                    Object sourceSlot = UiComposerImpl.readSlot(impl);
                    if (sourceChanged || sourceSlot == ComposerEmpty.EMPTY) {
                        // The image source is cached per Uri and rebuilt only when the Uri value
                        // changes.
                        sourceSlot = ImageSources.fromUri(uri);
                        UiComposerImpl.writeSlot(impl, sourceSlot);
                    }
                    MediaImageSource source = (MediaImageSource) sourceSlot;
                    EmptyUiModifier base = Modifier.Companion;
                    // The last change word moves fields of dirty into the callee's own parameter
                    // positions, so unchanged arguments stay marked unchanged there.
                    ImageComposable.render(composer, box.matchParentSize(base), null, stateChangeRef, null, listener,
                            options, source, "HatchChat", currentDescription,
                            dirty << 3 & 0xe000 | 0xc00 | dirty << 9 & 0x1c00000, 288);
                    // Until loaded is true, the spinner covers the image at full parent size when
                    // showSpinner is on.
                    if (!MutableStates.A0Z(loaded) && showSpinner) {
                        composer.beginReplaceGroup(-381939288);
                        LoadingIndicators.spinner(composer, box.matchParentSize(base), 0, 0);
                    } else {
                        composer.beginReplaceGroup(1044827207);
                    }
                    UiComposerImpl.endGroup(impl, false);
                    // Closes the keyed group opened with the combined key, passing initialFlag.
                    UiComposerImpl.endGroup(impl, initialFlag);
                } else {
                    composer.beginReplaceGroup(-116027643);
                    if (showSpinner) {
                        composer.beginReplaceGroup(-116026775);
                        LoadingIndicators.spinner(composer, imageModifier, 0, 0);
                    } else {
                        composer.beginReplaceGroup(698168025);
                    }
                }
            } else {
                // Reached when suspended, or when failed without a permitted retry; showError
                // picks a shimmer over an empty box on the same modifier.
                composer.beginReplaceGroup(-116051333);
                if (showError) {
                    composer.beginReplaceGroup(-116050551);
                    LoadingIndicators.shimmer(composer, imageModifier, 0, 0);
                } else {
                    composer.beginReplaceGroup(-116049349);
                    Boxes.empty(composer, imageModifier, 0);
                }
            }
            UiComposerImpl.endGroup(impl, false);
            UiComposerImpl.endGroup(impl, false);
        } else {
            composer.skipGroup();
        }
        ScopeUpdateScope scope = composer.finishRestartGroup();
        if (scope != null) {
            // The block receives the resolved values together with the original change words and
            // defaults.
            LayoutHelpers.setRestartBlock(scope,
                    new ImageRestartBlock(currentModifier, currentPlaceholder, store, mediaId, currentDescription,
                    currentOnLoad, currentOnFailure, currentOnStateChange, currentOnImageInfo, changed, changed1,
                    defaults, keepAspect, suspended, showSpinner, retry, showError));
        }
    }

    /**
     * Keeps the caller's onLoad and onStateChange while passing null for onFailure and
     * onImageInfo.
     */
    public static final void renderImageWithCallbacks(Composer composer, Modifier modifier,
            PlaceholderStyle placeholder, HatchMediaStore store, String mediaId, String contentDescription,
            Function0 onLoad, Function1 onStateChange, int changed, int changed1, int defaults) {
        renderImage(composer, modifier, placeholder, store, mediaId, contentDescription, onLoad, null, onStateChange,
                null, changed, changed1, defaults, false, false, false, false, false);
    }

    /**
     * Passes null placeholder and description; unless their default bits are set, renderImage uses
     * those nulls as given.
     */
    public static final void renderPlainImage(Composer composer, Modifier modifier, HatchMediaStore store,
            String mediaId, int changed, int changed1, int defaults) {
        renderImage(composer, modifier, null, store, mediaId, null, null, null, null, null, changed, changed1,
                defaults, false, false, false, false, false);
    }

    /**
     * Always passes 16368, which is 0x3FF0: bits 0x10 through 0x2000 are set, so placeholder and
     * every later parameter take renderImage's defaults, while bits 4 and 8 are clear, keeping the
     * caller's modifier and description. The second change word is 0, and the four parameters it
     * covers are all defaulted anyway.
     */
    public static final void showFileName(Composer composer, Modifier modifier, HatchMediaStore store,
            String mediaId, String contentDescription, int changed) {
        renderImage(composer, modifier, null, store, mediaId, contentDescription, null, null, null, null, changed, 0,
                16368, false, false, false, false, false);
    }

    /**
     * Composes an attachment from source: when fill and showControls are both on it shows a file
     * card built from the source's name and extension; otherwise a MediaLoadEffect resolves a Uri
     * and the body plays it through playVideo, shows an empty box, or shows a status box holding a
     * retry button after failure and a caption otherwise. Default bits: 4 modifier, 8 autoPlay,
     * 0x10 loop, 0x20 fill, 0x40 muted, 0x80 showControls, 0x100 crop, 0x200 onProgress, 0x400
     * refresh, 0x800 showStatus, 0x1000 onClick, 0x2000 controls.
     */
    public static final void renderAttachment(Composer composer, Modifier modifier, HatchMediaStore store,
            String source, Function0 onClick, Function1 onProgress, Function3 controls, int changed, int changed1,
            int defaults, boolean autoPlay, boolean loop, boolean fill, boolean muted, boolean showControls,
            boolean crop, boolean refresh, boolean showStatus) {
        Function0 currentOnClick = onClick;
        Function1 currentOnProgress = onProgress;
        Function3 currentControls = controls;
        Modifier currentModifier = modifier;
        // flag serves as an int and a boolean: it seeds failed and attempts, goes to playVideo as
        // its defaults word, and is passed to group and node calls.
        int flag = ValueOps.requirePair(source, store) ? 1 : 0;
        composer.beginRestartGroup(1110111103);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposerFlags.firstTextChanged(composer, source) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.secondObjectChanged(composer, store);
        }
        int modifierMask = defaults & 4;
        if (modifierMask != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.thirdModifierChanged(composer, modifier);
        }
        int autoPlayMask = defaults & 8;
        int changedBit = 2048;
        if (autoPlayMask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.fourthFlagChanged(composer, autoPlay);
        }
        int loopMask = defaults & 0x10;
        if (loopMask != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposerState.fifthFlagChanged(composer, loop);
        }
        int fillMask = defaults & 0x20;
        if (fillMask != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x30000) == 0) {
            dirty |= ComposerFlags.sixthFlagChanged(composer, fill);
        }
        int mutedMask = defaults & 0x40;
        if (mutedMask != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposerState.seventhFlagChanged(composer, muted);
        }
        int showControlsMask = defaults & 0x80;
        if (showControlsMask != 0) {
            dirty |= 0xc00000;
        } else if ((changed & 0xc00000) == 0) {
            dirty |= ComposerFlags.eighthFlagChanged(composer, showControls);
        }
        int cropMask = defaults & 0x100;
        if (cropMask != 0) {
            dirty |= 0x6000000;
        } else if ((changed & 0x6000000) == 0) {
            dirty |= ComposerFlags.ninthFlagChanged(composer, crop);
        }
        int progressMask = defaults & 0x200;
        if (progressMask != 0) {
            dirty |= 0x30000000;
        } else if ((changed & 0x30000000) == 0) {
            dirty |= ComposerFlags.tenthObjectChanged(composer, onProgress);
        }
        int refreshMask = defaults & 0x400;
        int dirty1;
        if (refreshMask != 0) {
            dirty1 = changed1 | 6;
        } else if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ComposerFlags.firstFlagChanged(composer, refresh);
        } else {
            dirty1 = changed1;
        }
        int statusMask = defaults & 0x800;
        if (statusMask != 0) {
            dirty1 |= 0x30;
        } else if ((changed1 & 0x30) == 0) {
            dirty1 |= ComposerState.secondFlagChanged(composer, showStatus);
        }
        int clickMask = defaults & 0x1000;
        if (clickMask != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= ComposerFlags.thirdObjectChanged(composer, onClick);
        }
        int controlsMask = defaults & 0x2000;
        if (controlsMask != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changedRef(controls) ? 1024 : changedBit;
        }
        // autoPlayValue starts false and takes the caller's autoPlay only when that default bit is
        // clear, so false is the default.
        boolean autoPlayValue = false;
        boolean shouldRun;
        if ((0x12492493 & dirty) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x493) != 1170) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        ScopeUpdateScope scope;
        AttachmentRestartBlock block;
        if (LayoutHelpers.shouldCompose(composer, dirty, shouldRun)) {
            if (modifierMask != 0) {
                currentModifier = Modifier.Companion;
            }
            if (autoPlayMask == 0) {
                autoPlayValue = autoPlay;
            }
            if (loopMask != 0) {
                loop = false;
            }
            fill = DefaultsOps.maskedDefault(fillMask, fill);
            muted = DefaultsOps.maskedDefault(mutedMask, muted);
            showControls = LayoutHelpers.maskedFlag(showControlsMask, showControls);
            crop = DefaultsOps.maskedDefault(cropMask, crop);
            if (progressMask != 0) {
                currentOnProgress = null;
            }
            refresh = DefaultsOps.maskedDefault(refreshMask, refresh);
            showStatus = LayoutHelpers.maskedFlag(statusMask, showStatus);
            if (clickMask != 0) {
                currentOnClick = null;
            }
            if (controlsMask != 0) {
                currentControls = null;
            }
            // Here the file card replaces playback entirely and no slots are read, so switching
            // this condition moves between separate replace groups.
            if (fill && showControls) {
                composer.beginReplaceGroup(72438925);
                PropertyRef[] properties = HatchAttachmentFile.PROPERTIES;
                // The extension is taken from the derived file name, not from the full source.
                String fileName = StringUtils.fileName(source, source);
                String extension = StringUtils.extension(fileName, fileName);
                AttachmentFileView.render(composer, currentModifier,
                        new HatchAttachmentFile(null, null, null, source, extension, null, null, flag != 0), null,
                        dirty >> 3 & 0x70, 12, 0L);
                // This early return registers its own restart block because the shared one at the
                // end is never reached.
                scope = ComposerGroups.endRestartScope(composer, composer, flag != 0);
                if (scope != null) {
                    block = new AttachmentRestartBlock(currentModifier, store, source, currentOnClick,
                            currentOnProgress, currentControls, changed, changed1, defaults, flag, autoPlayValue, loop,
                            fill, muted, showControls, crop, refresh, showStatus);
                    LayoutHelpers.setRestartBlock(scope, block);
                    return;
                }
                return;
            }
            Composer impl = ComposerGroups.openReplaceGroup(composer, 72644579, flag != 0);
            // sourceBits is source's field; unlike renderImage, these states are keyed on source
            // alone, so a new store keeps the resolved Uri, failure flag and attempts.
            int sourceBits = dirty & 0xe;
            boolean uriKeyChanged = ComposerFlags.firstSlotChanged(sourceBits);
            Object uriSlot = UiComposerImpl.readSlot(impl);
            MutableState uriState = (MutableState) (uriKeyChanged || uriSlot == ComposerEmpty.EMPTY
                    ? States.newRememberedState(impl, null) : uriSlot);
            boolean failedKeyChanged = ComposerFlags.firstSlotChanged(sourceBits);
            Object failedSlot = UiComposerImpl.readSlot(impl);
            if (failedKeyChanged || failedSlot == ComposerEmpty.EMPTY) {
                failedSlot = States.newFlagState(flag != 0);
                UiComposerImpl.storeSlot(impl, failedSlot);
            }
            MutableState failed = (MutableState) failedSlot;
            boolean attemptsKeyChanged = ComposerFlags.firstSlotChanged(sourceBits);
            Object attemptsSlot = UiComposerImpl.readSlot(impl);
            MutableState attempts = (MutableState) (attemptsKeyChanged || attemptsSlot == ComposerEmpty.EMPTY
                    ? States.newRememberedValueState(impl, Integer.valueOf(flag)) : attemptsSlot);
            // The launch scope and previewMode are read before the branch so the retry action
            // below can capture them.
            Object launchScope = ComposerState.rememberScope(impl);
            boolean previewMode = ComposerBits.consumeFlag(impl, AttachmentFileView.LOCAL_PREVIEW);
            Integer attemptCount = MutableStates.A03(attempts);
            Boolean refreshKey = refresh;
            boolean statesChanged = ComposerChecks.changedEither(composer, failed, uriState);
            // The load effect is rebuilt when the failed or uri state object, store, or refresh's
            // field value 4 in dirty1 changes, or when source's field equals 4; it captures
            // refresh by value.
            boolean loadChanged = ComposerChecks.changedAny(composer, store, BitOps.isEqual(dirty1 & 0xe, 4),
                    statesChanged) | BitOps.isEqual(sourceBits, 4);
            Object loadSlot = UiComposerImpl.readSlot(impl);
            if (loadChanged || loadSlot == ComposerEmpty.EMPTY) {
                loadSlot = new MediaLoadEffect(failed, uriState, store, source, null, refresh);
                UiComposerImpl.writeSlot(impl, loadSlot);
            }
            // The launch keys are source, attempt count and refresh, so a retry that bumps
            // attempts or a new refresh value restarts the load.
            ComposerEffects.launchEffectTriple(composer, loadSlot, source, attemptCount, refreshKey);
            Uri uri = (Uri) uriState.getValue();
            if (uri != null) {
                composer.beginReplaceGroup(1664932332);
                // The change words are reshaped for playVideo, whose fields sit one position
                // lower: shifting dirty right by 3 moves modifier's 0x180 field to 0x30 and
                // onProgress's 0x30000000 to 0x6000000, and the mask drops store's field and uri's
                // slot so playVideo checks uri itself; dirty1 << 24 moves showStatus to
                // 0x30000000, and dirty1 >> 6 moves onClick and controls to 6 and 0x30. flag
                // becomes playVideo's defaults, and since its masks start at 2, no parameter is
                // defaulted there.
                playVideo(uri, composer, currentModifier, currentOnClick, currentOnProgress, currentControls,
                        dirty >> 3 & 0xffffff0 | dirty1 << 24 & 0x70000000, dirty1 >> 6 & 0x7e, flag, autoPlayValue,
                        loop, fill, muted, showControls, crop, showStatus);
            } else if (!showStatus) {
                composer.beginReplaceGroup(1664942764);
                // dirty >> 6 & 0xe moves modifier's field from 0x1c0 down to the lowest field of
                // the box's change word.
                Boxes.empty(composer, currentModifier, dirty >> 6 & 0xe);
            } else {
                composer.beginReplaceGroup(1664944864);
                // The status box is painted in the palette's surface color on top of the caller's
                // modifier.
                Modifier background = Backgrounds.color(currentModifier, ComposerFlags.colors(impl).surfaceColor);
                MeasurePolicy policy = ComposerEffects.boxPolicy(flag != 0);
                int keyHash = ComposerChecks.keyHashOf(impl);
                CompositionLocalMap locals = UiComposerImpl.currentLocals(impl);
                Modifier materialized = ModifierCompositor.materialize(composer, background);
                Function0 constructor = ColorDefaults.CONSTRUCTOR;
                if (impl.applier == null) {
                    ConnectorGuard.invalidApplier();
                    throw Failures.createAndThrow();
                }
                ComposerEffects.emitNode(composer, impl, constructor);
                NodeUpdater.setAll(composer, policy, locals, materialized, keyHash);
                if (MutableStates.A0Z(failed)) {
                    composer.beginReplaceGroup(-446386291);
                    String retryLabel = Strings.resolve(composer, 2132025338);
                    // 29360128 is 0x1C00000, showControls's full field in dirty, and 458752 is
                    // 0x70000, fill's; RetryAction captures both values, along with attempts, the
                    // launch scope and previewMode.
                    boolean controlsChanged = ComposerBits.slotMatches(dirty, 29360128);
                    boolean retryChanged = ComposerChecks.changedWithFlags(composer, attempts,
                            ComposerGroups.anyChanged(composer, composer.changedRef(launchScope), controlsChanged,
                            previewMode), ComposerState.slotChanged(dirty, 458752));
                    Object retrySlot = UiComposerImpl.readSlot(impl);
                    if (retryChanged || retrySlot == ComposerEmpty.EMPTY) {
                        retrySlot = new RetryAction(attempts, launchScope, 4, showControls, previewMode, fill);
                        UiComposerImpl.writeSlot(impl, retrySlot);
                    }
                    ChatText.textButton(composer, null, retryLabel, (Function0) retrySlot, flag, 28, flag != 0,
                            flag != 0);
                } else {
                    // Without a failure the box shows a caption-styled text from a different
                    // string resource.
                    composer.beginReplaceGroup(-446357072);
                    String failedLabel = Strings.resolve(composer, 2132025210);
                    ChatText.styledText(composer, ComposerFlags.typography(impl).caption, failedLabel);
                }
                ComposerChecks.endNode(impl, flag != 0);
            }
            UiComposerImpl.endGroup(impl, flag != 0);
        } else {
            composer.skipGroup();
            // On skip, autoPlayValue must still carry the caller's value; otherwise the restart
            // block would pass false.
            autoPlayValue = autoPlay;
        }
        scope = composer.finishRestartGroup();
        if (scope == null) {
            return;
        }
        // This block passes 1 where the file-card path passes flag.
        block = new AttachmentRestartBlock(currentModifier, store, source, currentOnClick, currentOnProgress,
                currentControls, changed, changed1, defaults, 1, autoPlayValue, loop, fill, muted, showControls, crop,
                refresh, showStatus);
        LayoutHelpers.setRestartBlock(scope, block);
    }

    /**
     * Composes a seek track: a 48-high box with semantics and two pointer handlers, holding a
     * 3-high full-width track and a filled bar sized to the played fraction. position, duration
     * and onSeek always take the caller's values; only modifier has a default bit, 8.
     */
    public static final void showProgress(Composer composer, Modifier modifier, Function1 onSeek, int changed,
            int defaults, long position, long duration) {
        Modifier currentModifier = modifier;
        composer.beginRestartGroup(323908609);
        int dirty;
        if ((changed & 6) == 0) {
            // position's field comes from comparing the long directly with composer.changedLong.
            dirty = ComposerChecks.flagFor(composer.changedLong(position) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposerFlags.secondLongChanged(composer, duration);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposerFlags.thirdObjectChanged(composer, onSeek);
        }
        int modifierMask = defaults & 8;
        if (modifierMask != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposerFlags.fourthObjectChanged(composer, modifier);
        }
        // The skip test here looks only at dirty under 0x493 against 1170, since all four
        // parameters fit in one word.
        if (LayoutHelpers.shouldCompose(composer, dirty, IntOps.differs(dirty & 0x493, 1170))) {
            if (modifierMask != 0) {
                currentModifier = Modifier.Companion;
            }
            String seekLabel = Strings.resolve(composer, 2132025343);
            CompositionKey colorsKey = EnvironmentLocals.COLORS;
            Composer impl = (Composer) composer;
            ColorPalette palette = ComposerFlags.consumeColors(impl, colorsKey);
            float fraction;
            // A zero or negative duration never reaches LayoutHelpers.fraction, and the bar then
            // shows empty.
            if (duration > 0L) {
                // fraction is compared exactly with 1.0 below to choose the filled bar's modifier.
                fraction = LayoutHelpers.fraction(position, duration);
            } else {
                fraction = 0.0F;
            }
            // The 48 height is the touch and semantics area; the visible track inside it is only 3
            // high.
            Modifier sized = Modifiers.height(currentModifier, 48.0F);
            boolean labelChanged = ComposerEffects.changedFloatOr(composer, fraction, composer.changedValue(seekLabel));
            int seekBits = dirty & 0x380;
            // seekBits isolates onSeek's field and durationBits duration's; a new label, fraction,
            // onSeek or duration rebuilds the semantics.
            boolean seekChanged = labelChanged | BitOps.isEqual(seekBits, 256);
            int durationBits = dirty & 0x70;
            boolean semanticsChanged = ComposerFlags.secondSlotChanged(durationBits) | seekChanged;
            Object semanticsSlot = UiComposerImpl.readSlot(impl);
            if (semanticsChanged || semanticsSlot == ComposerEmpty.EMPTY) {
                // SeekSemantics captures label, onSeek, fraction and duration by value, which is
                // why each is among its change checks.
                semanticsSlot = new SeekSemantics(seekLabel, onSeek, fraction, duration);
                UiComposerImpl.storeSlot(impl, semanticsSlot);
            }
            Modifier withSemantics = LayoutHelpers.semantics(sized, semanticsSlot, false);
            Long durationKey = duration;
            boolean tapChanged = BitOps.isEqual(seekBits, 256) | ComposerFlags.secondSlotChanged(durationBits);
            Object tapSlot = UiComposerImpl.readSlot(impl);
            // The two gestures differ only in their mode argument, 0 here and 1 for the second;
            // both pointer inputs receive duration as their key.
            if (tapChanged || tapSlot == ComposerEmpty.EMPTY) {
                tapSlot = new SeekGesture(onSeek, 0, duration);
                UiComposerImpl.writeSlot(impl, tapSlot);
            }
            Modifier withTap = LayoutHelpers.pointerInput(withSemantics, tapSlot, durationKey);
            boolean dragChanged = BitOps.isEqual(seekBits, 256) | BitOps.isEqual(durationBits, 32);
            Object dragSlot = UiComposerImpl.readSlot(impl);
            if (dragChanged || dragSlot == ComposerEmpty.EMPTY) {
                dragSlot = new SeekGesture(onSeek, 1, duration);
                UiComposerImpl.writeSlot(impl, dragSlot);
            }
            Modifier withDrag = LayoutHelpers.pointerInput(withTap, dragSlot, durationKey);
            // Contents align to center-start, so the filled bar grows from the start edge over the
            // track.
            MeasurePolicy policy = Boxes.policy(AlignmentTokens.CENTER_START, false);
            int keyHash = LayoutHelpers.currentKeyHash(impl);
            CompositionLocalMap locals = UiComposerImpl.currentLocals(impl);
            Modifier materialized = ModifierCompositor.materialize(composer, withDrag);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (impl.applier == null) {
                ConnectorGuard.invalidApplier();
                throw Failures.createAndThrow();
            }
            ComposerEffects.emitNode(composer, impl, constructor);
            NodeUpdater.setAll(composer, policy, locals, materialized, keyHash);
            Modifier base = Modifier.Companion;
            Modifier track = Modifiers.height(Modifiers.FILL_WIDTH, 3.0F);
            long trackColor = palette.trackColor;
            UiShape shape = Shapes.ROUNDED;
            // Full-width track, then the filled part for the played fraction.
            Boxes.empty(composer, Backgrounds.shaped(track, shape, trackColor), 0);
            // An exact 1.0 uses FILL_WIDTH; any other value, including 0 from a non-positive
            // duration, goes through FillModifier.of with that fraction.
            Boxes.empty(composer, Backgrounds.shaped(Modifiers.height(base.combine(fraction == 1.0F ? Modifiers.FILL_WIDTH
                    : FillModifier.of(FillDirection.HORIZONTAL, fraction)), 3.0F), shape, palette.progressColor), 0);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipGroup();
        }
        // As in the other functions, a returned scope gets a block carrying the resolved modifier
        // and the original change words.
        ScopeUpdateScope scope = composer.finishRestartGroup();
        if (scope != null) {
            LayoutHelpers.setRestartBlock(scope,
                    new ProgressRestartBlock(currentModifier, onSeek, changed, defaults, position, duration));
        }
    }
}
