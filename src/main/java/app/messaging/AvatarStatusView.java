/*
 * Renders a chat agent's avatar with a live status, built from Compose composables that read the
 * chat view model's client flows. resolveVariantLabel turns a numeric status code into a clip
 * string from a variant map. drawAvatarStatus combines variant, network, avatar URL, error and
 * fallback flows to choose a static avatar, an optional fallback image, a poster frame from the
 * posters' frame cache, and either an action clip or a crossfading clip strip; drawStatusBubble
 * and drawClipStrip draw those parts. drawStatusPill places a clickable, width-limited status
 * label over an avatar and delegates the avatar to drawAvatarStatus. Every composable works the
 * same way: it builds dirty bits from its changed and defaults masks, skips the body when nothing
 * needs redrawing, keeps remembered slots keyed by its inputs, and registers a restart block that
 * replays the same arguments.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.LruCache;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.meta.hatch.model.AvatarVideoVariant;
import com.meta.hatch.network.HatchNoiseNetworkClient;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.chat.media.HatchAvatarClipPosters;
import com.meta.hatch.ui.chat.media.HatchMediaStore;
import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import java.util.Iterator;
import java.util.Map;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

public abstract class AvatarStatusView {
    public static final SpringConfig avatarSpring = new SpringConfig(null, 0.75F, 200.0F);
    /**
     * Assigned exactly once in the static initializer below and later passed as the options
     * argument when drawAvatarStatus paints the avatar from the URL collected from modeFlow.
     */
    public static final ArenaMarketEventType avatarImageConfig;

    // Image options used when loading the agent avatar
    static {
        // The enabled flag is set on the builder before the ArenaMarketEventType constructor
        // receives it, so the config is created with enabled already true.
        ArenaMarketEventTypeBuilder builder = ArenaMarketEventType.newBuilder();
        builder.enabled = true;
        avatarImageConfig = new ArenaMarketEventType(builder);
    }

    // Picks the clip for the given status code from the variant map
    public static final String resolveVariantLabel(Integer code, Map clips) {
        AvatarVideoVariant variant;
        // Unboxing means a null code throws NullPointerException here rather than returning null.
        // Codes 1 and 3 map to IDLE, 4, 5 and 7 to WORKING, and 6 to MAKING_SOMETHING; any other
        // value, such as 0, 2 or 8, returns null without looking at the map.
        switch (code.intValue()) {
            case 1:
            case 3:
                variant = AvatarVideoVariant.IDLE;
                break;
            case 4:
            case 5:
            case 7:
                variant = AvatarVideoVariant.WORKING;
                break;
            case 6:
                variant = AvatarVideoVariant.MAKING_SOMETHING;
                break;
            default:
                return null;
        }
        // The clip comes from the map entry for the chosen variant: code 5 with a map holding
        // WORKING → "w.mp4" yields "w.mp4". Whatever CollectionUtils2.getOrNull returns for a
        // missing entry is passed straight back to the caller.
        return CollectionUtils2.getOrNull(variant, clips);
    }

    public static final void drawFallbackAvatar(Composer composer, int changed) {
        // The group key is a fixed constant for this function, so the composer can match this
        // call's slots on every recomposition.
        composer.startRestartGroup(-1282875921);
        // The image is emitted only when LayoutHelpers.flagBit approves based on changed; on the
        // other path only endReplaceGroup runs and nothing is drawn on this pass.
        if (LayoutHelpers.flagBit(composer, changed, CollectionUtils2.isFlagUnset(changed))) {
            // A fixed drawable resource is painted on a full-size background tinted with the
            // current environment's surface color, so the placeholder fills whatever bounds its
            // parent gives it.
            ImageResource image = Painters.painterResource(composer, 2132542171, 0);
            ImageComposable.drawResource(composer,
                    BackgroundModifier.background(Modifiers.fillMax, BrowserHelpers.currentEnvironment(composer).surface), image);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        // A null scope means this call read nothing that can trigger recomposition; otherwise
        // ScopeUpdater.updateScope registers how to re-run the function with the same changed
        // value.
        if (scope != null) {
            ScopeUpdater.updateScope(scope, changed, 8);
        }
    }

    public static final void drawStatusBubble(Composer composer, Modifier modifier, IndexProvider image, int changed,
            int defaults, boolean visible) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-746492796);
        int dirty;
        // Each parameter owns a three-bit slot in changed, and image uses the lowest one (mask 6).
        // When the caller left that slot empty, the composer is asked whether image differs from
        // last time, and the answer is merged into dirty.
        if ((changed & 6) == 0) {
            dirty = BrowserHelpers.changedSlot0(composer, image) | changed;
        } else {
            dirty = changed;
        }
        // visible uses the second slot (mask 0x30) and is compared only when the caller did not
        // already fill that slot.
        if ((changed & 0x30) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composer, visible);
        }
        // Bit 4 of defaults means the caller omitted modifier. Its slot is then filled with 0x180,
        // so no comparison is made, and Modifier.Companion is substituted inside the body.
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        // The body runs only when LayoutHelpers.flagBit, given dirty and the UiHelpers2 mask test,
        // says it cannot be skipped; on a skip only endReplaceGroup runs.
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            // The remembered image state is seeded with the first image and is not reassigned here
            // by later image values. Changing what is shown is left to the effect created below,
            // which receives this state.
            Object slot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            MutableState state = (MutableState) (slot == empty ? MutableStateFactory.createState(composerImpl, image) : slot);
            Object alpha = composerImpl.rememberedValue();
            if (alpha == empty) {
                // Initial alpha is 1 only when there is an image and visible is true. An image
                // with visible false gives 0, and a null image gives 0 whatever visible is. Like
                // the image state, this value is computed only when the slot is empty.
                float target;
                if (image != null) {
                    target = 1.0F;
                    if (!visible) {
                        target = 0.0F;
                    }
                } else {
                    target = 0.0F;
                }
                alpha = BooleanStateFactory.newFloatStateFor(composerImpl, target);
            }
            // visible is held in a remembered state object, which is passed to the effect together
            // with the alpha and image states.
            MutableState visibleState = FlagStateProvider.remember(composer, visible);
            // The effect object is rebuilt when HatchBridgeKt.changedMixedA reports a change
            // across image, visibleState and alpha, or when its slot is empty. It is then handed
            // to LayoutHelpers.applyFrLambda with image as the key.
            boolean keysChanged = HatchBridgeKt.changedMixedA(composer, image, visibleState, alpha);
            Object effect = composerImpl.rememberedValue();
            if (keysChanged || effect == empty) {
                effect = new SuspendLambdaDispatcher2(alpha, state, image, visibleState, null, 33);
                composerImpl.updateRememberedValue(effect);
            }
            LayoutHelpers.applyFrLambda(composer, effect, image);
            // What is drawn comes from the remembered state, not from the image parameter. A null
            // parameter can therefore leave an earlier image on screen until the effect changes
            // the state.
            IndexProvider shown = (IndexProvider) state.getValue();
            // The two branches use different group keys, so the slot table keeps the empty and the
            // drawn variants apart; the endGroup after the branch closes the group that was
            // opened.
            if (shown == null) {
                composer.startReplaceGroup(574402787);
            } else {
                // The alpha layer lambda is reused unless ComposeHelpers.hasOtherValueAfterInt
                // reports that alpha changed. The bitmap is drawn with scaleFit inside the
                // caller's modifier.
                boolean alphaChanged = ComposeHelpers.hasOtherValueAfterInt(composer, alpha, 574402788);
                Object layer = composerImpl.rememberedValue();
                ImageComposable.drawBitmap(composer, null,
                        Modifiers.layered(modifier2,
                                alphaChanged || layer == empty ? HatchDispatchFunction2.create(composerImpl, alpha, 38) : layer),
                        shown, ImagePlaceholder.scaleFit, null, 24624, 232);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block captures modifier2, so a defaulted modifier is replayed as
            // Modifier.Companion, together with the original changed and defaults masks.
            LayoutHelpers.setBVRContent(scope, new SkipBlock(changed, defaults, 10, modifier2, image, visible));
        }
    }

    public static final void drawClipStrip(Composer composer, Modifier modifier, HatchMediaStore hatchMediaStore, String str,
            int flags, int defaults, boolean enabled) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1960800311);
        int dirty;
        // str, the clip URL, takes the first slot and hatchMediaStore the second. Each slot is
        // compared only when the caller did not already fill it in flags.
        if ((flags & 6) == 0) {
            dirty = BrowserHelpers.changedFirstBits(composer, str) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, hatchMediaStore);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        // enabled uses the fourth slot (mask 0xc00). 0x493 picks bit 0 plus one bit from each of
        // the four slots, and the body is skipped only when that pattern equals 1170 (0x492): bit
        // 0 clear and each of those four slot bits set.
        if ((flags & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFourthBits(composer, enabled);
        }
        if (LayoutHelpers.flagBit(composer, dirty, FlagMath.notEqual(dirty & 0x493, 1170))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            Object slot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The current-clip state starts as null, state2 holds the incoming clip, and state3
            // and state4 are two boolean flags seeded false. All of them are remembered across
            // recompositions and shared with the lambdas created below.
            MutableState state = (MutableState) (slot == empty ? MutableStateFactory.createState(composerImpl, null) : slot);
            MutableState state2 = (MutableState) HatchBridgeKt.rememberState(composerImpl, empty);
            Object slot2 = composerImpl.rememberedValue();
            MutableState state3 = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, slot2, empty, slot2, false);
            Object slot3 = composerImpl.rememberedValue();
            MutableState state4 = (MutableState) HatchBridgeKt.rememberBooleanState(composerImpl, slot3, empty, slot3, false);
            Object pending = HatchBridgeKt.rememberState(composerImpl, empty);
            // HatchMessageHelpers.hasFlag4 decides from dirty whether the URL effect must be
            // rebuilt. The new ClipStateLambda receives every state plus the new str, and
            // LayoutHelpers.applyFrLambda keys it by str, so a different URL starts a fresh run.
            boolean urlChanged = HatchMessageHelpers.hasFlag4(dirty);
            Object effect = composerImpl.rememberedValue();
            if (urlChanged || effect == empty) {
                effect = new ClipStateLambda(state4, state3, state, pending, state2, str, null, 5);
                composerImpl.updateRememberedValue(effect);
            }
            LayoutHelpers.applyFrLambda(composer, effect, str);
            // A single layout node holds the strip. Creating it needs an applier, so a composer
            // without one reaches ConnectorGuard.check and then the thrown exception before any
            // node exists.
            MeasurePolicy policy = LayoutHelpers.visibleSpec(false);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, modifier2);
            Function0 factory = ColorDefaults.nodeFactory;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            LayoutHelper.measure(composer, policy, locals, materialized, keyHash);
            composer.startReplaceGroup(1183737610);
            // At most two clips are passed on: the current one and the incoming one. The incoming
            // clip is passed as null when it is absent or equals the current value, so current "a"
            // with next "a" gives createSet("a", null) and the same URL is not added twice.
            String current = MutableStates.A0K(state);
            String next = MutableStates.A0K(state2);
            Iterator it = ColorUtil.createSet(current, next == null || next.equals(state.getValue()) ? null : next).iterator();
            while (it.hasNext()) {
                String clip = CollectionUtils2.nextString(it);
                // Each clip gets a movable group keyed by its URL. Its animation and remembered
                // callbacks therefore follow that URL when the set order changes, instead of being
                // picked up by the other clip.
                composer.startMovableGroup(777090231, clip);
                boolean isNext = MutableStates.A0b(state2, clip);
                // Target alpha: the incoming clip stays at 0 until MutableStates.A0Z(state3) is
                // true, and any other clip drops to 0 once MutableStates.A0Z(state4) is true. In
                // every other case the target is 1.
                float target = 1.0F;
                if (isNext ? !MutableStates.A0Z(state3) : MutableStates.A0Z(state4)) {
                    target = 0.0F;
                }
                // The animation spec is built from AnimationSpecDefaults.easing with the values
                // 300 and 0. The AvatarMediaBlock given to FloatAnimations.animate is rebuilt
                // whenever the clip URL changes, so it refers to this iteration's clip.
                Dimension2 spec = Dimension2.create(AnimationSpecDefaults.easing, 300, 0);
                boolean clipChanged = composer.changed(clip);
                Object finished = composerImpl.rememberedValue();
                if (clipChanged || finished == empty) {
                    finished = new AvatarMediaBlock(state, state3, pending, state2, state4, clip, 1);
                    composerImpl.updateRememberedValue(finished);
                }
                ConnectorStateHolder alpha = FloatAnimations.animate(spec, composer, (Function1) finished, target, 4);
                FillModifier fill = Modifiers.fillMax;
                // The alpha layer is rebuilt whenever the animated holder object changes. The
                // readiness callback given to renderAttachment is likewise rebuilt per clip URL
                // and captures the pending, state2, state3 and state4 states.
                boolean alphaChanged = composer.changed(alpha);
                Object layer = composerImpl.rememberedValue();
                if (alphaChanged || layer == empty) {
                    layer = HatchDispatchFunction2.create(composerImpl, alpha, 39);
                }
                Modifier clipModifier = Modifiers.layered(fill, layer);
                boolean clipChanged2 = composer.changed(clip);
                Object onReady = composerImpl.rememberedValue();
                if (clipChanged2 || onReady == empty) {
                    onReady = new AutofillFillLambda(pending, state3, state2, state4, clip, 4);
                    composerImpl.updateRememberedValue(onReady);
                }
                HatchAttachmentKt.renderAttachment(composer, clipModifier, hatchMediaStore, clip, null, (Function1) onReady, null,
                        LayoutHelpers.mergeThreeBits(dirty & 0x70, 14180352, dirty), 6, 14624, enabled, true, false, true,
                        false, false, true, false);
                // Closes this clip's movable group before the next iteration opens its own.
                UiComposerImpl.endGroup(composerImpl, false);
            }
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // A recomposition replays the call with the original flags and defaults plus the
            // resolved modifier.
            LayoutHelpers.setBVRContent(scope,
                    new ClipStripRestart(hatchMediaStore, modifier2, str, flags, defaults, 10, enabled));
        }
    }

    public static final void drawClipWithActions(Composer composer, Modifier modifier, HatchMediaStore store, String str,
            Function0 action, Function0 secondaryAction, int flags, int defaults, boolean enabled) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(653573222);
        int dirty;
        // The slots are str first, store second, modifier third, enabled fourth, action fifth
        // (0x6000) and secondaryAction sixth (0x30000). The skip mask 0x12493 and value 74898
        // extend the strip's test to the two extra slots.
        if ((flags & 6) == 0) {
            dirty = BrowserHelpers.changedFirstBits(composer, str) | flags;
        } else {
            dirty = flags;
        }
        if ((flags & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, store);
        }
        int defaultModifier = defaults & 4;
        if (defaultModifier != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        if ((flags & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFourthBits(composer, enabled);
        }
        if ((flags & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedFifthFunctionBits(composer, action);
        }
        if ((0x30000 & flags) == 0) {
            dirty |= BrowserHelpers.changedInstanceArg5(composer, secondaryAction);
        }
        if (LayoutHelpers.flagBit(composer, dirty, FlagMath.notEqual(0x12493 & dirty, 74898))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            // urlBits is the str slot of dirty. When it equals 4, both the shown and dismissed
            // flags are recreated as false, so a new clip starts with neither set; any other value
            // keeps the remembered flags.
            int urlBits = dirty & 0xe;
            boolean urlChanged = CollectionUtils2.intEquals(urlBits, 4);
            Composer composerImpl = (Composer) composer;
            Object shown = composerImpl.rememberedValue();
            if (urlChanged || shown == Composer.Companion.getEmpty()) {
                shown = MutableStateFactory.createState(composerImpl, false);
            }
            boolean urlChanged2 = CollectionUtils2.intEquals(urlBits, 4);
            Object slot = composerImpl.rememberedValue();
            MutableState dismissed = (MutableState) (urlChanged2 || slot == Composer.Companion.getEmpty()
                    ? MutableStateFactory.createState(composerImpl, false) : slot);
            // onReady is rebuilt when the shown state object changes or HatchBridge.lacksPatternA
            // flags dirty, and it captures action with shown. onDismiss is rebuilt when dismissed
            // changes or the sixth slot (mask 458752) shows bit 131072, and it captures dismissed
            // with secondaryAction.
            boolean readyChanged = composer.changed(shown) | HatchBridge.lacksPatternA(dirty);
            Object slot2 = composerImpl.rememberedValue();
            Function1 onReady = (Function1) (readyChanged || slot2 == Composer.Companion.getEmpty()
                    ? HatchTaggedLambda.create(composerImpl, action, shown, 61) : slot2);
            boolean dismissChanged = composer.changed(dismissed) | HatchMessageHelpers.hasMaskBit131072(458752, dirty);
            Object onDismiss = composerImpl.rememberedValue();
            if (dismissChanged || onDismiss == Composer.Companion.getEmpty()) {
                onDismiss = new ConnectorBrowserAction(dismissed, secondaryAction, 103);
                composerImpl.updateRememberedValue(onDismiss);
            }
            // renderAttachment receives onDismiss as its Function0 and onReady as its Function1.
            // Its flags combine the str slot and the enabled slot (0x1c00) with constants passed
            // as given.
            HatchAttachmentKt.renderAttachment(composer, modifier2, store, str, (Function0) onDismiss, onReady, null,
                    ComposeHelpers.combineFlags(dirty, urlBits | 0xc06000) | dirty & 0x1c00, 54, 8544, enabled, true,
                    false, false, false, false, true, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block carries both lambdas and the original masks, so a replay compares
            // them again.
            LayoutHelpers.setBVRContent(scope,
                    new ClipTaskLambda(modifier2, secondaryAction, action, store, str, flags, defaults, 1, enabled));
        }
    }

    public static final void drawAvatarStatus(Composer composer, Modifier modifier, String clipUrl, Function0 action,
            Function0 secondaryAction, int flags, int defaults, boolean trackVisibility, boolean checkAnimation,
            boolean showFallback, boolean framed) {
        Modifier modifier2 = modifier;
        String clipUrl2 = clipUrl;
        Function0 action2 = action;
        Function0 secondaryAction2 = secondaryAction;
        composer.startRestartGroup(253158022);
        // Bits in defaults mark omitted arguments: 1 modifier, 2 trackVisibility, 4
        // checkAnimation, 8 showFallback, 0x10 clipUrl, 0x20 framed, 0x40 action and 0x80
        // secondaryAction. An omitted argument's slot in dirty is filled with its whole mask, so
        // it is not compared.
        int defaultModifier = defaults & 1;
        int dirty;
        if (defaultModifier != 0) {
            dirty = flags | 6;
        } else if ((flags & 6) == 0) {
            dirty = BrowserHelpers.changedFirstBits(composer, modifier) | flags;
        } else {
            dirty = flags;
        }
        int defaultTrack = defaults & 2;
        if (defaultTrack != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= HatchMessageHelpers.pickFlag32Or16Bool(composer, trackVisibility);
        }
        int defaultCheck = defaults & 4;
        if (defaultCheck != 0) {
            dirty |= 0x180;
        } else if ((flags & 0x180) == 0) {
            dirty |= BrowserHelpers.changedThirdBoolBits(composer, checkAnimation);
        }
        int defaultFallback = defaults & 8;
        if (defaultFallback != 0) {
            dirty |= 0xc00;
        } else if ((flags & 0xc00) == 0) {
            dirty |= BrowserHelpers.changedFourthBits(composer, showFallback);
        }
        int defaultClip = defaults & 0x10;
        if (defaultClip != 0) {
            dirty |= 0x6000;
        } else if ((flags & 0x6000) == 0) {
            dirty |= BrowserHelpers.changedFifthBits(composer, clipUrl);
        }
        int defaultFramed = defaults & 0x20;
        // framedBits, actionBits and secondaryBits start as the full slot masks 0x30000, 0x180000
        // and 0xc00000, which are used when the argument was omitted; otherwise they are
        // overwritten with the composer's comparison result.
        int framedBits = 196608;
        if (defaultFramed == 0) {
            if ((flags & 0x30000) == 0) {
                framedBits = BrowserHelpers.changedSixthBoolBits(composer, framed);
                dirty |= framedBits;
            }
        } else {
            dirty |= framedBits;
        }
        int defaultAction = defaults & 0x40;
        int actionBits = 1572864;
        if (defaultAction == 0) {
            if ((flags & 0x180000) == 0) {
                actionBits = BrowserHelpers.changedInstanceSlot6(composer, action);
                dirty |= actionBits;
            }
        } else {
            dirty |= actionBits;
        }
        int defaultSecondary = defaults & 0x80;
        int secondaryBits = 12582912;
        if (defaultSecondary == 0) {
            if ((flags & 0xc00000) == 0) {
                defaultSecondary = 0;
                secondaryBits = BrowserHelpers.instanceFlagsAt7(composer, secondaryAction);
                dirty |= secondaryBits;
            }
        } else {
            dirty |= secondaryBits;
        }
        // The body runs only when the flag check passes. Otherwise composer.endReplaceGroup() is the only call
        // before the restart scope is set.
        if (LayoutHelpers.flagBit(composer, dirty, HatchBridge.isSkippableMask8(dirty))) {
            // Defaults are substituted only inside the body: modifier becomes Modifier.Companion,
            // trackVisibility and framed become false, and clipUrl becomes null. checkAnimation
            // and showFallback go through FlagDefaults.boolIfZero with their default bits.
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            if (defaultTrack != 0) {
                trackVisibility = false;
            }
            checkAnimation = FlagDefaults.boolIfZero(defaultCheck, checkAnimation);
            showFallback = FlagDefaults.boolIfZero(defaultFallback, showFallback);
            if (defaultClip != 0) {
                clipUrl2 = null;
            }
            if (defaultFramed != 0) {
                framed = false;
            }
            // An omitted lambda is remembered once per call site, so the same object is reused on
            // each recomposition.
            if (defaultAction != 0) {
                Composer actionComposer = (Composer) composer;
                Object actionSlot = actionComposer.rememberedValue();
                action2 = (Function0) (actionSlot == Composer.Companion.getEmpty() ? HatchProviderLambda.attach(actionComposer, 37) : actionSlot);
            }
            if (defaultSecondary != 0) {
                Composer secondaryComposer = (Composer) composer;
                Object secondarySlot = secondaryComposer.rememberedValue();
                secondaryAction2 = (Function0) (secondarySlot == Composer.Companion.getEmpty()
                        ? HatchProviderLambda.attach(secondaryComposer, 38) : secondarySlot);
            }
            ViewModelKey key = ChatAgentScreens.viewModelKey;
            Composer composerImpl = (Composer) composer;
            // Every input comes from the chat view model's client. variantFlow, the network
            // client's networkStateFlow, modeFlow, errorFlow and fallbackFlow are each collected
            // as state, so a new emission recomposes this function. The network client is cast, so
            // any other implementation throws ClassCastException here.
            HatchChatViewModel model = HatchMessageHelpers.resolveChatViewModel(composerImpl, key);
            HatchChatClient client = model.client;
            ConnectorStateHolder variantState = StateOf.asState(composer, client.variantFlow);
            ConnectorStateHolder networkState = StateOf.asState(composer,
                    ((HatchNoiseNetworkClient) client.networkClient).networkStateFlow);
            ConnectorStateHolder avatarUrlState = StateOf.asState(composer, client.modeFlow);
            ConnectorStateHolder errorState = StateOf.asState(composer, client.errorFlow);
            VariantInfo info = (VariantInfo) errorState.getValue();
            // sessionKey is the url of the current error value, or null when there is none. It
            // keys most of the remembered state below, so a change resets the loaded flag, the
            // poster and the fallback state together.
            String sessionKey;
            if (info != null) {
                sessionKey = info.url;
            } else {
                sessionKey = null;
            }
            ConnectorStateHolder fallbackState = StateOf.asState(composer, client.fallbackFlow);
            // The variant payload's labels are used only if they contain an IDLE entry; otherwise
            // the whole map is taken from fallbackFlow. For example, labels {WORKING: w} with no
            // IDLE entry are replaced entirely, w included.
            Map clips = ConnectorStateHolder.payloadOf(variantState).labels;
            AvatarVideoVariant idle = AvatarVideoVariant.IDLE;
            if (!clips.containsKey(idle)) {
                clips = (Map) fallbackState.getValue();
            }
            StatusSnapshot network = (StatusSnapshot) networkState.getValue();
            // The status code combines the payload's code with the network snapshot through
            // VariantLookup.lookupStatusCode, and statusClip is that code's clip from the chosen
            // map.
            Integer statusCode = VariantLookup.lookupStatusCode(ConnectorStateHolder.payloadOf(variantState).statusCode, network);
            String statusClip = resolveVariantLabel(statusCode, clips);
            String avatarMedia = ConnectorStateHolder.payloadOf(variantState).label;
            boolean hidden;
            // trackVisibility and checkAnimation each choose between two groups with distinct
            // keys. Flipping either flag swaps the group instead of reading the other branch's
            // remembered slots.
            if (trackVisibility) {
                composer.startReplaceGroup(-1528239858);
                hidden = MutableStates.A0Z(
                        ((VisibilityHolder) ComposeHelpers.getResultFromState(composerImpl, ListenerKeys.visibility)).state);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-130794105);
                UiComposerImpl.endGroup(composerImpl, false);
                hidden = false;
            }
            Object loadState;
            if (checkAnimation) {
                composer.startReplaceGroup(-1528237886);
                // The load-state flow is built once per application context and remembered. Until
                // it emits, the collected value is CHECKING_DEVICE, so notAnimated starts true
                // whenever checkAnimation is on.
                Context applicationContext = BrowserHelpers.getContext(composerImpl).getApplicationContext();
                boolean contextChanged = composer.changed(applicationContext);
                Object flowSlot = composerImpl.rememberedValue();
                if (contextChanged || flowSlot == Composer.Companion.getEmpty()) {
                    Preconditions2.requireNonNull(applicationContext);
                    Context appContext = applicationContext.getApplicationContext();
                    HatchConnectorJob job = new HatchConnectorJob(appContext, null);
                    FlowCollector4 source = FlowBuilder.build(new FlowCallback(job));
                    flowSlot = new MappedFlow(source, 16);
                    composerImpl.updateRememberedValue(flowSlot);
                }
                FlowCollector4 flow = (FlowCollector4) flowSlot;
                loadState = StateOf.collectAsState(composer, AvatarLoadState.CHECKING_DEVICE, flow).getValue();
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1528236050);
                UiComposerImpl.endGroup(composerImpl, false);
                // Without the device check the avatar counts as ANIMATED from the start, so
                // notAnimated is false.
                loadState = AvatarLoadState.ANIMATED;
            }
            boolean notAnimated = BooleanUtils2.notEqualTo(loadState, AvatarLoadState.ANIMATED);
            // avatarLoaded restarts as false whenever avatarMedia or sessionKey changes.
            // fallbackShown restarts as null when the fallback labels or sessionKey change.
            boolean mediaChanged = ComposeHelpers.hasEitherValueBoth(composer, avatarMedia, sessionKey);
            Object loadedSlot = composerImpl.rememberedValue();
            MutableState avatarLoaded = (MutableState) (mediaChanged || loadedSlot == Composer.Companion.getEmpty()
                    ? MutableStateFactory.createState(composerImpl, false) : loadedSlot);
            boolean fallbackChanged = ComposeHelpers.hasEitherValueBoth(composer,
                    ConnectorStateHolder.payloadOf(variantState).fallbackLabels, sessionKey);
            Object fallbackSlot = composerImpl.rememberedValue();
            MutableState fallbackShown = (MutableState) (fallbackChanged || fallbackSlot == Composer.Companion.getEmpty()
                    ? MutableStateFactory.createState(composerImpl, null) : fallbackSlot);
            String fallbackClip = resolveVariantLabel(statusCode, ConnectorStateHolder.payloadOf(variantState).fallbackLabels);
            // The fallback clip is kept only if showFallback is on, the state is ANIMATED, there
            // is no clipUrl, the main map has no clip for the status, and
            // MutableStates.A0b(fallbackShown, fallbackClip) is false. Code 6 with no
            // MAKING_SOMETHING entry in clips but one in the fallback labels keeps that fallback
            // clip.
            if (!showFallback || notAnimated || clipUrl2 != null || statusClip != null
                    || MutableStates.A0b(fallbackShown, fallbackClip)) {
                fallbackClip = null;
            }
            boolean clientChanged = composer.changed(client);
            Object postersSlot = composerImpl.rememberedValue();
            if (clientChanged || postersSlot == Composer.Companion.getEmpty()) {
                // The poster helper is fetched from the client by class through getOrCreate, with
                // a factory built from the model, and fetched again only when the client object
                // changes.
                postersSlot = (HatchAvatarClipPosters) client.getOrCreate(HatchAvatarClipPosters.class,
                        PosterFactoryLambda.create(model, 46));
                composerImpl.updateRememberedValue(postersSlot);
            }
            HatchAvatarClipPosters posters = (HatchAvatarClipPosters) postersSlot;
            ConnectorStateHolder posterState = StateOf.asState(composer, posters.loadingFlow);
            AvatarLoadState staticState = AvatarLoadState.STATIC;
            // playable is 1 only when the load state is not STATIC and no clipUrl was given; a
            // given clipUrl turns off the poster path.
            int playable;
            if (loadState != staticState) {
                playable = 1;
                if (clipUrl2 != null) {
                    playable = 0;
                }
            } else {
                playable = 0;
            }
            int noStatus;
            // noStatus is 1 only when there is no error value and the clip map is empty.
            if (errorState.getValue() == null) {
                boolean noClips = clips.isEmpty();
                noStatus = 1;
                if (!noClips) {
                    noStatus = 0;
                }
            } else {
                noStatus = 0;
            }
            // activeClip is resolved in steps whose order matters: start from the IDLE clip, or
            // the posters' loading value if there is none; drop it when noStatus is 0 and
            // statusCode is not StatusCodes.defaultStatus; replace it with statusClip if one
            // exists; finally clear it when not playable. Clips {IDLE: i, WORKING: w}, code 4,
            // ANIMATED and no clipUrl give w; the same inputs in STATIC give null.
            String activeClip = CollectionUtils2.getOrNull(idle, clips);
            if (activeClip == null) {
                activeClip = (String) posterState.getValue();
            }
            if (noStatus == 0 && statusCode != StatusCodes.defaultStatus) {
                activeClip = null;
            }
            if (statusClip != null) {
                activeClip = statusClip;
            }
            if (playable == 0) {
                activeClip = null;
            }
            boolean posterChanged = ComposeHelpers.hasEitherValueBoth(composer, activeClip, sessionKey);
            Object posterSlot = composerImpl.rememberedValue();
            if (posterChanged || posterSlot == Composer.Companion.getEmpty()) {
                // The poster starts from a cached frame. The clip is normalized with UrlNormalizer
                // and looked up in the posters' frameCache, and the raw URL is used as the key
                // when normalizing throws IllegalArgumentException. A cache miss or a null
                // activeClip seeds null.
                BitmapImage cached;
                if (activeClip != null) {
                    LruCache cache = posters.frameCache;
                    String cacheKey = activeClip;
                    try {
                        cacheKey = UrlNormalizer.normalize(activeClip);
                    } catch (IllegalArgumentException e) {
                        // the raw clip URL stays the cache key
                    }
                    Bitmap bitmap = (Bitmap) cache.get(cacheKey);
                    if (bitmap != null) {
                        cached = new BitmapImage(bitmap);
                    } else {
                        cached = null;
                    }
                } else {
                    cached = null;
                }
                posterSlot = MutableStateFactory.createStateValue(composerImpl, cached);
            }
            MutableState poster = (MutableState) posterSlot;
            boolean activeChanged = ComposeHelpers.hasEitherValueBoth(composer, activeClip, sessionKey);
            Object readySlot = composerImpl.rememberedValue();
            // posterReady is seeded through CollectionUtils2.isPresent from whether a cached frame
            // was found, and it is reset with the poster whenever activeClip or sessionKey
            // changes.
            MutableState posterReady = (MutableState) (activeChanged || readySlot == Composer.Companion.getEmpty()
                    ? MutableStateFactory.createState(composerImpl, CollectionUtils2.isPresent(poster.getValue()))
                    : readySlot);
            Object frameSlot = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // lastFrame and showPoster are remembered once for this call site, and no key resets
            // them. showPoster starts true and is handed to the HatchSuspendTask effect, which is
            // created once and keyed by Unit.
            MutableState lastFrame = (MutableState) (frameSlot == empty
                    ? MutableStateFactory.createState(composerImpl, null) : frameSlot);
            Object showSlot = composerImpl.rememberedValue();
            MutableState showPoster = (MutableState) (showSlot == empty
                    ? MutableStateFactory.createState(composerImpl, Boolean.valueOf(true)) : showSlot);
            Unit unit = Unit.INSTANCE;
            Object startEffect = composerImpl.rememberedValue();
            if (startEffect == empty) {
                startEffect = HatchSuspendTask.create(showPoster, null, 15);
                composerImpl.updateRememberedValue(startEffect);
            }
            LayoutHelpers.applyFrLambda(composer, startEffect, unit);
            Boolean notAnimatedKey = notAnimated;
            // The poster loader is rebuilt when posters, model, posterReady, notAnimated,
            // activeClip or poster change. UiHelpers2.rememberSuspend3 runs it keyed by
            // activeClip, sessionKey and notAnimated, so a new clip or session restarts loading.
            boolean loaderChanged = HatchBridgeKt.changedMixedF(composer, posters, model, posterReady,
                    LayoutHelpers.orChangedBool(composer, notAnimated,
                            ComposeHelpers.hasEitherValueBoth(composer, activeClip, poster)));
            Object loader = composerImpl.rememberedValue();
            if (loaderChanged || loader == empty) {
                loader = new PosterLoaderLambda(posters, model, poster, posterReady, activeClip, null, 1, notAnimated);
                composerImpl.updateRememberedValue(loader);
            }
            UiHelpers2.rememberSuspend3(composer, loader, activeClip, sessionKey, notAnimatedKey);
            boolean posterStateChanged = composer.changed(poster);
            Object frameKeeper = composerImpl.rememberedValue();
            // ConnectorBrowserAction.createPair ties poster to lastFrame and is registered through
            // LayoutHelpers.setContentLambda; it is rebuilt when the poster state object changes.
            LayoutHelpers.setContentLambda(composer, posterStateChanged || frameKeeper == empty
                    ? ConnectorBrowserAction.createPair(composerImpl, poster, lastFrame, 100) : frameKeeper);
            // Frame choice: the current poster if it is present; otherwise lastFrame, but only
            // while there is an activeClip and MutableStates.A0Z(posterReady) is false. With no
            // activeClip the frame is null even if lastFrame holds one.
            IndexProvider frame = (IndexProvider) poster.getValue();
            if (frame == null) {
                frame = (IndexProvider) lastFrame.getValue();
                if (frame == null || activeClip == null || MutableStates.A0Z(posterReady)) {
                    frame = null;
                }
            }
            boolean waitingForFrame;
            // waitingForFrame is true only when MutableStates.A0Z(showPoster) holds, an activeClip
            // exists, no frame was chosen and A0Z(posterReady) is false. It feeds the content
            // box's alpha lambda below.
            if (MutableStates.A0Z(showPoster) && activeClip != null && frame == null) {
                boolean ready = MutableStates.A0Z(posterReady);
                waitingForFrame = true;
                if (ready) {
                    waitingForFrame = false;
                }
            } else {
                waitingForFrame = false;
            }
            Alignment alignment = AlignmentTokens.boxAlignment;
            MeasurePolicy policy = AlignmentSpecs.alignmentFor(alignment, false);
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, modifier2);
            Function0 factory = ColorDefaults.nodeFactory;
            // Node creation requires the composer's applier; without it the call throws before any node
            // is created.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            // The outer box's policy, locals, key-hash and modifier updaters are built once here
            // and reused for the two nested nodes, which supply only their own policy, locals, key
            // hash and modifier.
            NodeUpdate policyUpdate = LayoutHelper.policyUpdater(composer, policy);
            NodeUpdate keyHashSetter = ColorDefaults.keyHashSetter;
            NodeUpdate localsUpdate = LayoutHelper.localsUpdater(composer, locals, keyHashSetter, keyHash);
            Function1 modifierSetter = ColorDefaults.modifierSetter;
            NodeUpdate modifierUpdate = NodeUpdater.applyModifier(composer, materialized, modifierSetter);
            FillModifier fill = Modifiers.fillMax;
            Modifier frameBase = fill;
            // framed adds a circular clip inset by 0.5 with the overlay color as its background;
            // unframed content fills the box unchanged.
            Modifier frameModifier = framed
                    ? BackgroundModifier.background(ClipModifiers.clipCircle(PaddingModifier.padding(frameBase, 0.5F)),
                            ColorValue.overlay)
                    : frameBase;
            MeasurePolicy framePolicy = AlignmentSpecs.alignmentFor(alignment, false);
            int frameKeyHash = LayoutHelpers.compoundKeyHash(composerImpl);
            CompositionLocalMap frameLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier frameMaterialized = ModifierCompositor.materialize(composer, frameModifier);
            UiHelpers2.createNode(composer, composerImpl, factory);
            LayoutHelper.applyUpdate(composer, framePolicy, policyUpdate);
            LayoutHelper.applyUpdate(composer, frameLocals, keyHashSetter);
            LayoutHelper.applyKeyHash(composer, modifierSetter, localsUpdate, frameKeyHash);
            LayoutHelper.applyUpdate(composer, frameMaterialized, modifierUpdate);
            // Everything in this movable group is keyed by sessionKey, so a different session
            // drops the old group's remembered values and starts fresh ones.
            composer.startMovableGroup(1477068334, sessionKey);
            boolean waitingChanged = composer.changed(waitingForFrame);
            Object alphaSlot = composerImpl.rememberedValue();
            // The alpha lambda is rebuilt whenever waitingForFrame flips, so the content's
            // appearance follows that flag.
            Modifier contentModifier = Modifiers.layered(fill, waitingChanged || alphaSlot == empty
                    ? AlphaLambda.create(composerImpl, 4, waitingForFrame) : alphaSlot);
            MeasurePolicy contentPolicy = AlignmentSpecs.alignmentFor(alignment, false);
            int contentKeyHash = LayoutHelpers.compoundKeyHash(composerImpl);
            CompositionLocalMap contentLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier contentMaterialized = ModifierCompositor.materialize(composer, contentModifier);
            UiHelpers2.createNode(composer, composerImpl, factory);
            LayoutHelper.applyUpdate(composer, contentPolicy, policyUpdate);
            LayoutHelper.applyUpdate(composer, contentLocals, keyHashSetter);
            LayoutHelper.applyKeyHash(composer, modifierSetter, localsUpdate, contentKeyHash);
            LayoutHelper.applyUpdate(composer, contentMaterialized, modifierUpdate);
            // With avatar media, the fallback avatar is drawn until
            // MutableStates.A0Z(avatarLoaded) is true, the modeFlow URL image is drawn while the
            // avatar is not loaded, and the media-store image is shown only when its label differs
            // from that URL. Without media, only the fallback avatar is drawn.
            if (avatarMedia != null) {
                composer.startReplaceGroup(-1963765843);
                if (!MutableStates.A0Z(avatarLoaded)) {
                    composer.startReplaceGroup(-1864462436);
                    drawFallbackAvatar(composer, 0);
                } else {
                    composer.startReplaceGroup(-1963732797);
                }
                if (ConnectorStateHolder.valueInGroup(composerImpl, avatarUrlState, false) != null
                        && !MutableStates.A0Z(avatarLoaded)) {
                    boolean urlChanged = composer.changed(ConnectorStateHolder.valueWithGroup(composer, avatarUrlState, -1963653127));
                    Object sourceSlot = composerImpl.rememberedValue();
                    if (urlChanged || sourceSlot == empty) {
                        // The image source is remembered per URL read from modeFlow and is painted
                        // with scaleCrop and avatarImageConfig to fill the box.
                        sourceSlot = ImageSource2.fromUrl((String) avatarUrlState.getValue(), null);
                        composerImpl.updateRememberedValue(sourceSlot);
                    }
                    HaK imageSource = (HaK) sourceSlot;
                    ArenaMarketEventType options = avatarImageConfig;
                    ImageSource3.createVitoPainter(composer, fill, null, ImagePlaceholder.scaleCrop, null, null, options,
                            imageSource, "HatchAgentAvatar", null, 12585990, 368);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1963322109);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                if (!avatarMedia.equals(avatarUrlState.getValue())) {
                    composer.startReplaceGroup(-1963272261);
                    HatchMediaStore store = client.avatarMediaStore;
                    // The media-store image gets a callback built from avatarLoaded, rebuilt when
                    // that state object changes. It is the only callback built here that captures
                    // avatarLoaded.
                    boolean loadedChanged = composer.changed(avatarLoaded);
                    Object onLoaded = composerImpl.rememberedValue();
                    HatchAttachmentKt.showImage(composer, fill, null, store, avatarMedia, null, null,
                            (Function1) (loadedChanged || onLoaded == empty
                                    ? HatchDispatchFunction2.create(composerImpl, avatarLoaded, 36) : onLoaded),
                            384, 390, 11192);
                } else {
                    composer.startReplaceGroup(-1962957053);
                }
                UiComposerImpl.endGroup(composerImpl, false);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1864435908);
                drawFallbackAvatar(composer, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            if (fallbackClip != null) {
                composer.startReplaceGroup(-1962864673);
                HatchMediaStore store = client.avatarMediaStore;
                // The fallback clip is shown from the client's avatar media store with a callback
                // that captures fallbackShown and the clip, rebuilt when either changes. The same
                // state decides, through MutableStates.A0b, whether the fallback clip is kept on
                // later passes.
                boolean fallbackKeyChanged = ComposeHelpers.hasEitherValueBoth(composer, fallbackShown, fallbackClip);
                Object onShown = composerImpl.rememberedValue();
                HatchAttachmentKt.showImage(composer, fill, null, store, fallbackClip, null,
                        (Function0) (fallbackKeyChanged || onShown == empty
                                ? HatchMaskedAction.create(composerImpl, fallbackShown, fallbackClip, 11) : onShown),
                        null, 384, 438, 8952);
            } else {
                composer.startReplaceGroup(-1962522557);
            }
            BooleanStateFactory.setBooleanPatternOne(composerImpl, false, true);
            // The poster bubble always gets the chosen frame, with its visibility taken from
            // MutableStates.A0Z(showPoster).
            drawStatusBubble(composer, fill, frame, 384, 0, MutableStates.A0Z(showPoster));
            // Clip routing: while the state is not ANIMATED, only the STATIC case with a clipUrl
            // registers secondaryAction2, keyed by clipUrl. An ANIMATED clipUrl goes to
            // drawClipWithActions, enabled unless hidden. Otherwise statusClip plays in the strip
            // inside a movable group keyed by sessionKey.
            if (notAnimated) {
                composer.startReplaceGroup(-1454032939);
                if (clipUrl2 != null && loadState == staticState) {
                    composer.startReplaceGroup(-1453948619);
                    boolean secondaryChanged = HatchBridge.maskEquals(dirty, 29360128);
                    Object onStatic = composerImpl.rememberedValue();
                    LayoutHelpers.setContentLambdaKeyed(composer, secondaryChanged || onStatic == empty
                            ? HatchDispatchFunction2.createAction(composerImpl, secondaryAction2, 37) : onStatic, clipUrl2);
                } else {
                    composer.startReplaceGroup(-1453830416);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (clipUrl2 != null) {
                composer.startReplaceGroup(-1453780010);
                drawClipWithActions(composer, fill, client.avatarMediaStore, clipUrl2, action2, secondaryAction2,
                        HatchBridge.shiftFlags(dirty >> 6, dirty >> 12 & 0xe | 0x180), 0, !hidden);
            } else {
                composer.startReplaceGroup(-1453495802);
                composer.startMovableGroup(1477133994, sessionKey);
                drawClipStrip(composer, fill, client.avatarMediaStore, statusClip, 384, 0, !hidden);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // The outline border is emitted after the content groups close, on the default shape,
            // with width 0.5 and the environment's outline color.
            if (framed) {
                composer.startReplaceGroup(-667086915);
                long outline = BrowserHelpers.getBrowserEnvironment(composerImpl).outline;
                AlignmentSpecs.box(composer, BorderModifier.border(fill, Shapes.defaultShape, 0.5F, outline), 0);
            } else {
                composer.startReplaceGroup(-666939882);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays the resolved values, so defaulted arguments come back
            // already substituted while defaults is passed on unchanged.
            LayoutHelpers.setBVRContent(scope, new AvatarStatusRestart(modifier2, clipUrl2, action2, secondaryAction2, flags,
                    defaults, trackVisibility, checkAnimation, showFallback, framed));
        }
    }

    public static final void drawStatusPill(Composer composer, Modifier modifier, Function0 onClick, float offset, int flags,
            int defaults) {
        Modifier modifier2 = modifier;
        Preconditions2.requireRange(onClick, 2);
        composer.startRestartGroup(-1814986990);
        int dirty;
        // The slots are offset first, modifier second (default bit 2) and onClick third.
        if ((flags & 6) == 0) {
            dirty = HatchMessageHelpers.pickFlag4Or2(composer, offset) | flags;
        } else {
            dirty = flags;
        }
        int defaultModifier = defaults & 2;
        if (defaultModifier != 0) {
            dirty |= 0x30;
        } else if ((flags & 0x30) == 0) {
            dirty |= BrowserHelpers.changedSlot1(composer, modifier);
        }
        if ((flags & 0x180) == 0) {
            dirty |= BrowserHelpers.changedThirdFunctionBits(composer, onClick);
        }
        if (LayoutHelpers.flagBit(composer, dirty, UiHelpers2.isUnmatchedMaskFive(dirty))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            ViewModelKey key = ChatAgentScreens.viewModelKey;
            Composer composerImpl = (Composer) composer;
            // The view model is resolved a second time, and its client's network and variant flows
            // are collected again. The status text uses this second pair, while the first pair
            // goes to the label's trailing content lambda.
            HatchChatViewModel model = HatchMessageHelpers.resolveChatViewModel(composerImpl, key);
            HatchChatClient client = model.client;
            ConnectorStateHolder variantState = StateOf.asState(composer, client.variantFlow);
            ConnectorStateHolder networkState = StateOf.asState(composer,
                    ((HatchNoiseNetworkClient) client.networkClient).networkStateFlow);
            ColorPalette palette = BrowserHelpers.getBrowserEnvironment(composerImpl);
            HatchChatUtils.readLocal(composerImpl, DimensKey.configurationLocal);
            Object density = ComposeHelpers.getResultFromState(composerImpl, DimensKey.densityLocal);
            HatchChatClient client2 = HatchMessageHelpers.resolveChatViewModel(composerImpl, key).client;
            ConnectorStateHolder networkState2 = StateOf.asState(composer,
                    ((HatchNoiseNetworkClient) client2.networkClient).networkStateFlow);
            ConnectorStateHolder variantState2 = StateOf.asState(composer, client2.variantFlow);
            StatusSnapshot network = (StatusSnapshot) networkState2.getValue();
            ResolvedStatus status = VariantLookup.resolveStatus(ConnectorStateHolder.payloadOf(variantState2), network);
            Number resource = status.value;
            String text;
            // Text resolution: a null resource id uses the status default text; otherwise the
            // string resource is used, falling back to the default text when that lookup returns
            // null. A prefix is applied through formatString only when both prefix and text are
            // non-null.
            if (resource == null) {
                composer.startReplaceGroup(-296248526);
                UiComposerImpl.endGroup(composerImpl, false);
                text = status.defaultText;
            } else {
                composer.startReplaceGroup(-296248525);
                text = StringResources.resolveString(composer, composerImpl, resource.intValue());
                if (text == null) {
                    text = status.defaultText;
                }
            }
            String prefix = status.prefix;
            if (prefix != null && text != null) {
                composer.startReplaceGroup(-296125052);
                text = StringResources.formatString(composer, prefix, text, 2132025430);
            } else {
                composer.startReplaceGroup(-979381161);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            ConnectorStateHolder statusUriState = StateOf.asState(composer, client.statusUriFlow);
            Object scale = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // scale starts at 1.0 and is captured, together with pressed, by both the press and
            // release lambdas passed to drawAvatarStatus.
            if (scale == empty) {
                scale = BooleanStateFactory.newFloatStateFor(composerImpl, 1.0F);
            }
            Object pressed = HatchBridgeKt.rememberOnce(composer, composerImpl, empty);
            ShapeSpec pillShape = Shapes.pillShape();
            // The pill's maximum width is the screen width minus 128, floored at 0: a 360 dp
            // screen gives 232 and a 100 dp screen gives 0.
            float maxWidth = FloatComparator.coerceAtLeast(
                    FloatComparator.of(HatchBridgeKt.readConfiguration(composerImpl).screenWidthDp - 128.0F), 0.0F).value;
            FeedbackHandle feedback = (FeedbackHandle) BooleanStateFactory.resolveSnapshotValue(composerImpl);
            Object interactionSlot = composerImpl.rememberedValue();
            InteractionSourceHandle interactions = (InteractionSourceHandle) HatchMessageHelpers
                    .rememberInteractionSource(composerImpl, interactionSlot, empty, interactionSlot);
            String description = StringResources.getString(composer, 2132025021);
            SpacerSpec role = LayoutHelpers.newSpacer(0);
            // The click lambda wraps onClick with the feedback handle and is rebuilt when the
            // handle instance changes or UiHelpers2.isMatchedMaskSix reports a change in the
            // onClick slot.
            boolean clickChanged = composer.changedInstance(feedback) | UiHelpers2.isMatchedMaskSix(dirty);
            Object click = composerImpl.rememberedValue();
            Modifier clickable = Clickables.clickable(null, interactions, modifier2, role, description,
                    (Function0) (clickChanged || click == empty
                            ? ConnectorBrowserAction.createClick(composerImpl, feedback, onClick, 101) : click),
                    true);
            Alignment pillAlignment = AlignmentTokens.pillAlignment;
            MeasurePolicy policy = AlignmentSpecs.alignmentFor(pillAlignment, false);
            int keyHash = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, clickable);
            Function0 factory = ColorDefaults.nodeFactory;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.check();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            LayoutHelper.measure(composer, policy, locals, materialized, keyHash);
            Modifier base = Modifier.Companion;
            // Top padding is offset minus 8, so an offset of 48 gives 40, and the pill is capped
            // at maxWidth.
            Modifier pillBase = Modifiers.maxWidth(PaddingModifier.padding(base, 0.0F, offset - 8.0F, 0.0F, 0.0F), maxWidth);
            long shadowColor = palette.shadowColor;
            // Modifiers are layered in this order: a shadow of radius 8, a clip to the pill shape,
            // a shaped background, then symmetric padding of 12 and 8 around the label.
            Modifier pillModifier = PaddingModifier.padSymmetric(
                    BackgroundModifier.backgroundShaped(
                            ClipModifiers.clipShape(ShimmerModifier.apply(pillBase, pillShape, 8.0F, shadowColor, shadowColor,
                                    FloatComparator.roundedShape(8.0F)), pillShape),
                            pillShape, palette.pillBackground),
                    12.0F, 8.0F);
            Object transition = composerImpl.rememberedValue();
            // The transition lambda is created and registered once. The trailing composable
            // receives the density, the palette and the first pair of network and variant states.
            OnboardingScaffold.animatedLabel(composer, pillAlignment, pillModifier, text, "hatch-status-pill",
                    (Function1) (transition == empty ? HatchLambdaDispatcher.createAndRegister(composerImpl, 32) : transition),
                    null,
                    ComposableHelpers.create(composer,
                            new HatchChatSuspendLambda2(3, density, palette, networkState, variantState), 1735322722),
                    1600896, 32);
            boolean scaleChanged = composer.changedInstance(scale);
            Object scaleLayer = composerImpl.rememberedValue();
            // The avatar's height equals offset. Its layer lambda captures scale and is rebuilt
            // when the scale instance changes.
            Modifier avatarBase = Modifiers.height(Modifiers.layered(base, scaleChanged || scaleLayer == empty
                    ? HatchDispatchFunction2.create(composerImpl, scale, 40) : scaleLayer), offset);
            ShapeSpec avatarShape = Shapes.defaultShape;
            Modifier avatarClipped = ClipModifiers.clipShape(ShimmerModifier.apply(avatarBase, avatarShape, 0.0F, shadowColor,
                    shadowColor, FloatComparator.compare(0.0F, 0.0F) > 0), avatarShape);
            Object semantics = composerImpl.rememberedValue();
            Modifier avatarModifier = ClickableModifier.withSemantics(avatarClipped,
                    (Function1) (semantics == empty ? HatchLambdaDispatcher.createAndRegister(composerImpl, 34) : semantics));
            String statusUri = (String) statusUriState.getValue();
            boolean pressChanged = BrowserHelpers.changedEither(composer, pressed, scale);
            Object press = composerImpl.rememberedValue();
            Function0 onPress = (Function0) (pressChanged || press == empty
                    ? ConnectorBrowserAction.createPair(composerImpl, scale, pressed, 102) : press);
            boolean releaseChanged = HatchBridge.changedMixedG(composer, pressed, scale, model);
            Object release = composerImpl.rememberedValue();
            // The avatar reuses drawAvatarStatus with the status URI as clipUrl. flags 3504
            // pre-fill the trackVisibility, checkAnimation and showFallback slots, so only the
            // modifier, clip URL and two lambdas are compared. defaults 32 sets only the framed
            // bit, so framed resolves to false.
            drawAvatarStatus(composer, avatarModifier, statusUri, onPress,
                    (Function0) (releaseChanged || release == empty
                            ? HatchActionInvoker.createAndRegister(composerImpl, scale, model, pressed, 56) : release),
                    3504, 32, true, true, true, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart block replays onClick, the resolved modifier and offset with the
            // original masks.
            LayoutHelpers.setBVRContent(scope, new HatchFileSizeLambda(onClick, modifier2, offset, flags, defaults, 2));
        }
    }
}
