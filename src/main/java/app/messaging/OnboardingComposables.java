/*
 * Builds the onboarding screen with Jetpack Compose. drawOnboardingScreen collects the current
 * OnboardingStep from the view model and starts the step effects and a back handler. Inside a
 * full-screen box it lays out, in order, the animated step content, the header with its hero image
 * or video, a fading skip label and the bottom bar with the primary button. Every function uses
 * the same pattern: it folds each parameter's change state into a dirty mask and runs its body
 * only when shouldExecute allows, otherwise skipping to the group end. It then registers a restart
 * object that calls it again with its original arguments. Callbacks and effects are kept in
 * composer slots and rebuilt only when an input they capture changed or the slot still holds
 * ComposerEmpty.EMPTY.
 */
package app.messaging;

import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import android.content.Context;
import android.content.res.Configuration;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.meta.hatch.api.HatchGatingConfig;
import com.meta.hatch.ui.chat.client.HatchChatClient;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;
import com.meta.hatch.ui.onboarding.HatchOnboardingUiFlowViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Compose UI for the Hatch onboarding flow: the screen, the animated step content, the step header with
 * its hero image or video, the skip button and the bottom bar with its primary button.
 */
public abstract class OnboardingComposables {

    /**
     * Step header: the hero image (with the greeting video on top) and the fading idea text below it.
     */
    public static final void drawStepHeader(ComposerApi composer, Modifier modifier, SessionHandle videoPlayer,
            HatchIdeaImageLoader imageLoader, IdeaStage stage, String imageUri, String text, String playerSource,
            String fallbackImageUri, int changed, int defaults, boolean showHero) {
        // Replaced by Modifier.Companion when the default bit is set. The restart object receives
        // this resolved value, not the raw argument.
        Modifier currentModifier = modifier;
        // Opens the restartable group under a fixed key. Every path below must reach
        // endRestartGroup so the composer's group stack stays balanced.
        composer.startRestartGroup(1997369397);
        int dirty;
        // Each parameter owns a two-bit field in changed, at 0x6, 0x30, 0x180 and so on, each mask
        // eight times the one before. A field the caller left at zero is filled by comparing the
        // argument with its stored slot value; a field the caller filled is taken as given.
        if ((changed & 6) == 0) {
            dirty = LayoutOps.slot0ChangedEnum(composer, stage) | changed;
        } else {
            dirty = changed;
        }
        // Aliases kept for the hero branch, which picks between image and fallback and hands the
        // player on only at GREETING.
        String image = imageUri;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.slot1ChangedAlt(composer, imageUri);
        }
        SessionHandle player = videoPlayer;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeOps.slot2Changed(composer, videoPlayer);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeOps.slot3ChangedBoolean(composer, showHero);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeOps.slot4ChangedAlt(composer, text);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= ChangeOps.slot5Changed(composer, playerSource);
        }
        if ((changed & 0x180000) == 0) {
            // The loader is compared by instance. drawOnboardingScreen passes 2097152 (0x200000)
            // in changed, so the extra bit handed to this check is set on calls from the screen.
            dirty |= SlotOps.instanceBits18(ChangeOps.changedInstance(composer, imageLoader, 0x200000 & changed) ? 1 : 0);
        }
        String fallback = fallbackImageUri;
        if ((0xc00000 & changed) == 0) {
            dirty |= DiffOps.slot7Changed(composer, fallbackImageUri);
        }
        // Bit 0x100 of defaults marks the modifier, slot 8, as omitted. In that case the whole
        // slot-8 field 0x6000000 (100663296) is ORed into dirty instead of comparing a value.
        int modifierDefault = defaults & 0x100;
        int modifierBits = 100663296;
        if (modifierDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                modifierBits = DiffOps.slot8Changed(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // When this returns false the previous content of the group is kept and the else branch
        // skips to its end.
        if (RuntimeOps.shouldExecute(composer, dirty, MaskOps.skipCheck9(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Scales with the screen height, between 80 and 100 dp.
            float imageHeight = 80.0F * RangeUtils.coerceIn(((Configuration) ChangeOps.currentValue(
                    AndroidCompositionLocals_androidKt.getLocalConfiguration(), composer)).screenHeightDp / 800.0F, 1.0F, 1.25F);
            // For ordinal 2 the scaled height above stands. A 900 dp screen gives 900 / 800 =
            // 1.125, so 90 dp; 640 dp is raised to factor 1 (80 dp) and 1200 dp is capped at 1.25
            // (100 dp). Ordinals 0 and 1 overwrite the height with fixed values.
            int ordinal = stage.ordinal();
            CornerShape corner;
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        // An ordinal outside 0 to 2 throws, so another IdeaStage constant needs
                        // its own branch here.
                        throw KotlinErrors.noWhenBranchMatched();
                    }
                    corner = CornerShape.of(14.0F);
                } else {
                    corner = CornerShape.of(56.0F);
                    imageHeight = 112.0F;
                }
            } else {
                corner = CornerShape.of(128.0F);
                imageHeight = 184.0F;
            }
            // Radius and height are animated, so a change of stage moves smoothly, for example
            // from 184 dp with radius 128 to 112 dp with radius 56, instead of jumping.
            ObservedState cornerState = Animations.animateDp(null, composer, corner.radius, 10);
            ObservedState heightState = Animations.animateDp(null, composer, imageHeight, 10);
            IdeaStage ideas = IdeaStage.IDEAS;
            // Target alpha is 0 at IDEAS and 1 at every other stage. The animated value tints the
            // surface colour that drawHeroImage receives as overlayColor.
            ObservedState overlayAlpha = Animations.animateFloat(null, composer, null, stage == ideas ? 0.0F : 1.0F, 22);
            ComposerEngine engine = (ComposerEngine) composer;
            // First composition finds the slot EMPTY and remembers a float state starting at 0.
            // Later compositions reuse the same state object.
            Object progress = ComposerEngine.nextSlot(engine);
            Object empty = ComposerEmpty.EMPTY;
            if (progress == empty) {
                progress = StateOps.rememberFloatState(engine, 0.0F);
            }
            Boolean showHeroKey = showHero;
            // The effect is rebuilt when the progress state object or the showHero field changed.
            // Because launchEffect is keyed by showHero, flipping it cancels the running effect
            // and starts the new one.
            boolean effectChanged = RuntimeOps.changedWith(composer, progress, LayoutOps.isSlot3Changed(dirty));
            Object effect = ComposerEngine.nextSlot(engine);
            if (effectChanged || effect == empty) {
                effect = new EffectLambdas(progress, null, 14, showHero);
                ComposerEngine.updateValue(engine, effect);
            }
            RuntimeOps.launchEffect(composer, effect, showHeroKey);
            // The offset lambda reads the animated corner state. It is rebuilt only when that
            // state object changes, not on each animation frame.
            boolean cornerChanged = composer.changed(cornerState);
            Object offsetLambda = ComposerEngine.nextSlot(engine);
            Modifier offsetModifier = OffsetModifiers.offsetBy(currentModifier, (Function1) (cornerChanged
                    || offsetLambda == empty ? StateLambdas.create(engine, cornerState, 166) : offsetLambda));
            // The same progress state handed to the effect drives this graphics-layer lambda, so
            // the column's layer follows whatever the effect does with it.
            boolean progressChanged = composer.changedInstance(progress);
            Object layerLambda = ComposerEngine.nextSlot(engine);
            Modifier layerModifier = LayerModifiers.graphicsLayer(offsetModifier,
                    progressChanged || layerLambda == empty ? StateLambdas.create(engine, progress, 167) : layerLambda);
            // Measure policy, compound hash, locals and materialized modifier are all gathered
            // before the node is emitted, then applied to it in one setAll call.
            MeasurePolicy policy = DiffOps.columnPolicy(composer);
            int hash = SlotOps.currentHash(engine);
            CompositionLocalMap locals = ComposerEngine.currentLocals(engine);
            Modifier materialized = ModifierCompositor.materialize(composer, layerModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            // Emitting a layout node needs an applier; without one this throws instead of
            // emitting.
            if (engine.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutOps.emitNode(composer, engine, constructor);
            NodeUpdater.setAll(composer, policy, locals, materialized, hash);
            ColumnContent column = ColumnContent.INSTANCE;
            // The branch without a hero still opens an empty replace group, so the endGroup after
            // it closes a group on both paths.
            if (showHero) {
                Modifier heroModifier = WidthModifiers.fillWidth(RuntimeOps.startGroupModifier(composer, -1039654996), 1.0F);
                // A null imageUri falls back to fallbackImageUri, which the screen reads from the
                // client. If both are null, drawHeroImage draws its placeholder.
                String heroImage = imageUri == null ? fallback : image;
                float heroHeight = ObservedState.dpValue(heightState);
                long surface = ChangeOps.currentColors(engine).surface;
                long overlay = ColorMath.withAlpha(ObservedState.floatValue(overlayAlpha), surface);
                // Only GREETING hands the video player down; at every other stage drawHeroImage
                // gets null and draws the image alone.
                SessionHandle heroPlayer = stage == IdeaStage.GREETING ? player : null;
                // Shifting dirty right by 3 moves each field down one slot. Header slot 5
                // (playerSource) lands in hero slot 4 through 0xe000, and header slot 6
                // (imageLoader) lands in hero slot 5 through 0x70000. The constant 0x180000 fills
                // the hero's modifier field, and 0x40000 sets the extra bit its loader check
                // reads.
                int shifted = dirty >> 3;
                drawHeroImage(composer, heroModifier, heroPlayer, imageLoader, heroImage, playerSource, heroHeight,
                        shifted & 0x70000 | (0xe000 & shifted | 0x180000 | 0x40000), 0, overlay);
            } else {
                composer.startReplaceGroup(-1039257917);
            }
            ComposerEngine.endGroup(engine, false);
            // At IDEAS text is dereferenced, so it must not be null there. An empty string hides
            // the text just as any other stage does.
            boolean showText;
            if (stage == ideas) {
                int length = text.length();
                showText = true;
                if (length <= 0) {
                    showText = false;
                }
            } else {
                showText = false;
            }
            // Fades the idea text in and out with tween specs and shifts it 8 dp upward inside the
            // column.
            VisibilityAnimations.animatedVisibility(Transitions.fadeIn(AnimationSpecs.tween(null)),
                    Transitions.fadeOut(AnimationSpecs.tween(null)), column, composer,
                    OffsetModifiers.offset(Modifier.Companion, 0.0F, -8.0F), null,
                    ComposableHelpers.composableLambda(composer, new TextContentLambda(text, 8), 1607355303), 1600902, 16, showText);
            // Closes the column node emitted above.
            ComposerEngine.endGroup(engine, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A null scope means the group needs no restart. Otherwise the restart object repeats the
        // call with the original changed and defaults masks, which lets the defaults resolve the
        // same way again.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RuntimeOps.updateScope(scope, new HeaderRestart(currentModifier, videoPlayer, imageLoader, stage, imageUri,
                    text, playerSource, fallbackImageUri, changed, defaults, showHero));
        }
    }

    /**
     * Animated content that switches between the onboarding steps.
     */
    public static final void drawOnboardingFlowStep(ComposerApi composer, Modifier modifier, SessionHandle videoPlayer,
            HatchIdeaImageLoader imageLoader, OnboardingStep step, HatchOnboardingUiFlowViewModel flowVm,
            Function0 onResume, int changed, int defaults) {
        // Same change and default handling as the header, here with six slots: step, flowVm,
        // videoPlayer, imageLoader, onResume and modifier.
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-421922139);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0Changed(composer, step) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.slot1Changed(composer, flowVm);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeOps.slot2Changed(composer, videoPlayer);
        }
        if ((changed & 0xc00) == 0) {
            // drawOnboardingScreen passes 0x1000 in changed, so the extra bit handed to this
            // instance check is set on calls from the screen.
            dirty |= SlotOps.instanceBits9(ChangeOps.changedInstance(composer, imageLoader, changed & 0x1000) ? 1 : 0);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeOps.slot4Changed(composer, onResume);
        }
        // Bit 0x20 of defaults marks the modifier, slot 5, as omitted. The screen passes defaults
        // 32 with a null modifier, so its call always ends up with Modifier.Companion.
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ChangeOps.slot5Changed(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        if (RuntimeOps.shouldExecute(composer, dirty, LayoutOps.skipCheck6(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Only the stage is the animated target. A transition runs when the stage changes,
            // while other changes to the step reach the content through the lambda that captures
            // step.
            IdeaStage stage = step.stage;
            Modifier filled = LayoutOps.fillMaxSize(currentModifier);
            ComposerEngine engine = (ComposerEngine) composer;
            // The transition-spec lambda captures no parameter, so it is created once, while the
            // slot is EMPTY, and reused afterwards.
            Object transition = ComposerEngine.nextSlot(engine);
            // The content lambda captures flowVm, onResume, step, imageLoader and videoPlayer. The
            // string is the label of the animated-content transition.
            ContentAnimations.animatedContent(composer, null, filled, stage, "OnboardingUiFlowStep",
                    (Function1) (transition == ComposerEmpty.EMPTY ? TransitionLambdas.create(engine, 157) : transition), null,
                    ComposableHelpers.composableLambda(composer,
                            new StepContentLambda(1, flowVm, onResume, step, imageLoader, videoPlayer), 1358148329),
                    1597824, 40);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RuntimeOps.updateScope(scope, new FlowStepRestart(videoPlayer, imageLoader, step, currentModifier, flowVm,
                    onResume, changed, defaults, 5));
        }
    }

    /**
     * Hero image of the given height, or a placeholder without an image, with the video player on top when one
     * is ready.
     */
    public static final void drawHeroImage(ComposerApi composer, Modifier modifier, SessionHandle videoPlayer,
            HatchIdeaImageLoader imageLoader, String imageUri, String playerSource, float height, int changed,
            int defaults, long overlayColor) {
        // Seven slots: imageUri, height, overlayColor, videoPlayer, playerSource, imageLoader and
        // modifier, which defaults via bit 0x40.
        Modifier currentModifier = modifier;
        composer.startRestartGroup(2068005320);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0ChangedAlt(composer, imageUri) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DiffOps.slot1ChangedFloat(composer, height);
        }
        if ((changed & 0x180) == 0) {
            dirty |= DiffOps.slot2ChangedLong(composer, overlayColor);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeOps.slot3ChangedAlt(composer, videoPlayer);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeOps.slot4ChangedAlt(composer, playerSource);
        }
        if ((0x30000 & changed) == 0) {
            // Inside the 0x30000 field, 131072 (0x20000) records that the loader instance changed
            // and 65536 (0x10000) that it is the same.
            dirty |= ChangeOps.changedInstance(composer, imageLoader, 0x40000 & changed) ? 131072 : 65536;
        }
        int modifierDefault = defaults & 0x40;
        int modifierBits = 1572864;
        if (modifierDefault == 0) {
            if ((0x180000 & changed) == 0) {
                modifierBits = DiffOps.slot6Changed(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        // dirty & 0x92493 keeps bit 0 plus one bit per slot 0 to 6. Any difference from 599186
        // (0x92492) lets the body run.
        if (RuntimeOps.shouldExecute(composer, dirty, BitChecks.differs(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // The box takes the given height, which the header animates. The image inside keeps a
            // fixed 184 dp square, the same value the header uses for ordinal 0.
            Modifier sized = Modifiers.height(currentModifier, height);
            MeasurePolicy policy = LayoutOps.boxPolicy(false);
            ComposerEngine engine = (ComposerEngine) composer;
            int hash = RuntimeOps.hashOf(engine.groupState);
            CompositionLocalMap locals = ComposerEngine.currentLocals(engine);
            Modifier materialized = ModifierCompositor.materialize(composer, sized);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (engine.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutOps.emitNode(composer, engine, constructor);
            NodeUpdater.setAll(composer, policy, locals, materialized, hash);
            Modifier imageSize = Modifiers.size(Modifier.Companion, 184.0F);
            // The layer lambda is built from height and rebuilt only when the height slot changed,
            // so each new animated height gets its own layer.
            boolean heightChanged = StateOps.isSlot1Changed(dirty);
            Object layer = ComposerEngine.nextSlot(engine);
            if (heightChanged || layer == ComposerEmpty.EMPTY) {
                layer = new LayerLambdas(height, 2);
                ComposerEngine.updateValue(engine, layer);
            }
            // The overlay colour is the background behind the image, so with alpha 0 at IDEAS
            // nothing shows behind it.
            Modifier imageModifier = CardShapeUtils.background(LayerModifiers.graphicsLayer(imageSize, layer), overlayColor);
            // A null URI shows the placeholder painter from a resource. Each branch opens its own
            // replace group, so switching between them swaps the stored content.
            if (imageUri == null) {
                composer.startReplaceGroup(-1263395834);
                Images.placeholder(composer, imageModifier, Painters.painterResource(composer, 2132542172, 0));
            } else {
                composer.startReplaceGroup(-1263205494);
                RemoteImages.draw(composer, imageModifier, null, ImageScaling.DEFAULT, imageLoader, imageUri, null, null, 0,
                        dirty & 0xe | 0x6000 | 0x40 | dirty >> 12 & 0x70, 232);
            }
            ComposerEngine.endGroup(engine, false);
            // Without a player no flows are collected. The empty replace group keeps the group
            // structure the same on both paths.
            if (videoPlayer != null) {
                composer.startReplaceGroup(-1262981178);
                ObservedState videoUriState = FlowStates.collect(composer, videoPlayer.videoUriFlow);
                ObservedState statusState = FlowStates.collect(composer, videoPlayer.loadStatusFlow);
                String value = (String) videoUriState.getValue();
                // The video is drawn only when a URI has arrived and the load status is not
                // FAILED. A failed load leaves only the image.
                if (value != null && statusState.getValue() != LoadStatus.FAILED) {
                    boolean statusChanged = SlotOps.startGroupChanged(composer, statusState, -1262753607);
                    Object alphaLambda = ComposerEngine.nextSlot(engine);
                    // The layer lambda reads the load status state, so the player's layer follows
                    // the status without rebuilding the lambda each frame.
                    drawVideoPlayer(composer, LayerModifiers.graphicsLayer(imageModifier, statusChanged
                            || alphaLambda == ComposerEmpty.EMPTY ? StateLambdas.create(engine, statusState, 168) : alphaLambda),
                            videoPlayer, value, playerSource, dirty >> 6 & 0x3f0, 0);
                } else {
                    composer.startReplaceGroup(-1262439360);
                }
                ComposerEngine.endGroup(engine, false);
            } else {
                composer.startReplaceGroup(-1262433408);
            }
            // Closes the box that holds the image and the optional video.
            SlotOps.finishNode(engine, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RuntimeOps.updateScope(scope, new HeroRestart(currentModifier, videoPlayer, imageLoader, imageUri, playerSource,
                    height, changed, defaults, overlayColor));
        }
    }

    /**
     * Video player view for the given video URI; without a player or a readable URI only the session cleanup
     * is registered.
     */
    public static final void drawVideoPlayer(ComposerApi composer, Modifier modifier, SessionHandle videoPlayer,
            String videoUri, String playerSource, int changed, int defaults) {
        // Four slots: videoUri, videoPlayer, playerSource and modifier, which defaults via bit 8.
        Modifier currentModifier = modifier;
        composer.startRestartGroup(1256546202);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0ChangedAlt(composer, videoUri) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.slot1Changed(composer, videoPlayer);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeOps.slot2ChangedAlt(composer, playerSource);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeOps.slot3Changed(composer, modifier);
        }
        ScopeUpdateScope scope;
        int restartId;
        // The labeled block lets both the early-exit path and the normal path share the single
        // updateScope call below. They differ only in restartId: 13 for the early exit, 14 for the
        // normal path.
        finish: {
            if (RuntimeOps.shouldExecute(composer, dirty, BitChecks.differs(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                CompositionKey contextKey = AndroidCompositionLocals_androidKt.getLocalContext();
                ComposerEngine engine = (ComposerEngine) composer;
                Context context = ChangeOps.consumeContext(engine, contextKey);
                // The factory comes from playerSource. A null factory, like a null media source,
                // leads to the cleanup-only path.
                PlayerFactory factory = PlayerFactories.forSource(playerSource);
                boolean uriChanged = SlotOps.isSlot0Changed(dirty);
                // The media source is remembered per videoUri and rebuilt only when the URI slot
                // changed.
                Object mediaSource = ComposerEngine.nextSlot(engine);
                if (uriChanged || mediaSource == ComposerEmpty.EMPTY) {
                    mediaSource = null;
                    try {
                        // A SecurityException or UnsupportedOperationException leaves null. That
                        // null is stored too, so the same URI is not retried until it changes.
                        mediaSource = MediaSources.fromUri(videoUri);
                    } catch (SecurityException | UnsupportedOperationException e) {
                        // An unreadable URI leaves the video out.
                    }
                    ComposerEngine.updateValue(engine, mediaSource);
                }
                if (factory == null || mediaSource == null) {
                    // The disposable effect is keyed by videoPlayer, so its cleanup runs when the
                    // player changes or leaves the composition, even though no view is shown.
                    boolean playerChanged = SlotOps.startGroupChangedInstance(composer, videoPlayer, -1166678198);
                    Object release = ComposerEngine.nextSlot(engine);
                    RuntimeOps.disposableEffect(composer, playerChanged || release == ComposerEmpty.EMPTY
                            ? StateLambdas.create(engine, videoPlayer, 169) : release, videoPlayer);
                    // finishEarly closes the open groups and yields the restart scope, so this
                    // path returns without the normal endRestartGroup call.
                    scope = LayoutOps.finishEarly(composer, engine, false);
                    if (scope != null) {
                        restartId = 13;
                        break finish;
                    }
                    return;
                }
                // One player per factory: created from the local Context on first use and
                // recreated only when the factory instance changes.
                StateOps.startReplaceGroup(composer, engine, -1166587864);
                boolean factoryChanged = composer.changed(factory);
                Object player = ComposerEngine.nextSlot(engine);
                if (factoryChanged || player == ComposerEmpty.EMPTY) {
                    player = factory.create(context);
                    ComposerEngine.updateValue(engine, player);
                }
                // Keyed by the pair of session and created player, so the binding effect is
                // disposed and rebuilt when either one changes.
                boolean bindingChanged = ChangeOps.changedPair(composer, videoPlayer, player);
                Object binding = ComposerEngine.nextSlot(engine);
                LayoutOps.disposableEffectPair(composer, bindingChanged || binding == ComposerEmpty.EMPTY
                        ? PairLambdas.create(engine, player, videoPlayer, 126) : binding, player, videoPlayer);
                // The native view factory captures the player and the media source and is rebuilt
                // when either changes. dirty >> 6 & 0x70 moves the modifier field 0xc00 down to
                // 0x30.
                boolean viewChanged = ChangeOps.changedPair(composer, player, mediaSource);
                Object viewFactory = ComposerEngine.nextSlot(engine);
                NativeViews.host(composer, currentModifier, (Function1) (viewChanged || viewFactory == ComposerEmpty.EMPTY
                        ? PairLambdas.create(engine, player, mediaSource, 127) : viewFactory), null, dirty >> 6 & 0x70, 4);
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartId = 14;
        }
        RuntimeOps.updateScope(scope, new PlayerRestart(videoPlayer, currentModifier, videoUri, playerSource, changed,
                defaults, restartId));
    }

    /**
     * Bottom bar with a fading gradient above it and the primary button; not shown at the greeting.
     */
    public static final void drawBottomBar(ComposerApi composer, Modifier modifier, OnboardingStep step,
            Function0 onContinue, Function0 onSubmit, int changed, int defaults) {
        // Four slots: step, onContinue, onSubmit and modifier, which defaults via bit 8.
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1986064346);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0Changed(composer, step) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.slot1Changed(composer, onContinue);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeOps.slot2Changed(composer, onSubmit);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeOps.slot3Changed(composer, modifier);
        }
        ScopeUpdateScope scope;
        int restartId;
        finish: {
            if (RuntimeOps.shouldExecute(composer, dirty, BitChecks.differs(dirty & 0x493, 1170))) {
                if (modifierDefault != 0) {
                    currentModifier = Modifier.Companion;
                }
                IdeaStage stage = step.stage;
                // At GREETING nothing is emitted. The group is closed at once, and the scope, if
                // any, restarts with id 20.
                if (stage == IdeaStage.GREETING) {
                    scope = composer.endRestartGroup();
                    if (scope != null) {
                        restartId = 20;
                        break finish;
                    }
                    return;
                }
                CompositionKey colorsKey = PaletteLocals.COLORS;
                ComposerEngine engine = (ComposerEngine) composer;
                // One background colour feeds both the gradient and the bar fill, so the gradient
                // ends in exactly the colour of the bar below it.
                long background = ChangeOps.consumeColors(engine, colorsKey).background;
                SizingModifier fillWidth = Modifiers.FILL_WIDTH;
                // The size change of the full-width column is animated. The last flag is true only
                // when the stage is NAME.
                Modifier animated = SizeAnimations.animate(composer, currentModifier.then(fillWidth), 600, 0,
                        NullChecks.isSame(stage, IdeaStage.NAME));
                MeasurePolicy columnPolicy = SlotOps.columnPolicy(composer, 0);
                int hash = RuntimeOps.hashOf(engine.groupState);
                CompositionLocalMap locals = ComposerEngine.currentLocals(engine);
                Modifier materialized = ModifierCompositor.materialize(composer, animated);
                Function0 constructor = ColorDefaults.CONSTRUCTOR;
                if (engine.applier == null) {
                    ConnectorGuard.invalidApplier();
                    throw ThrowHelper.createAndThrow();
                }
                LayoutOps.emitNode(composer, engine, constructor);
                // The setters captured while filling the outer column are reused for the inner
                // box's policy, locals, hash and modifier.
                NodeSetter policySetter = NodeUpdater.applyPolicy(composer, columnPolicy);
                NodeSetter localsSetter = NodeFactory.SET_LOCALS;
                NodeSetter hashSetter = NodeUpdater.applyLocals(composer, locals, localsSetter, hash);
                Function1 modifierUpdate = NodeFactory.SET_MODIFIER;
                NodeSetter modifierSetter = NodeUpdater.applyModifier(composer, materialized, modifierUpdate);
                Modifier gradientModifier = Modifiers.fromSizing(fillWidth);
                // Vertical gradient from the background at alpha 0 to the full background. Content
                // scrolling under the bar fades into it.
                BrushSpec fade = Brushes.verticalGradient(MaskOps.gradientStops(
                        RuntimeOps.colorStop(ColorMath.withAlpha(0.0F, background)), background));
                SurfaceShape rectangle = BasicShapes.RECTANGLE;
                Spacers.draw(composer, CardShapeUtils.gradientBackground(gradientModifier, fade, rectangle));
                // Full-width bar in the background colour with 12 dp of padding around the button.
                Modifier barModifier = PaddingModifier.padding(
                        CardShapeUtils.background(fillWidth, rectangle, background), 12.0F);
                MeasurePolicy boxPolicy = RuntimeOps.boxPolicy(false);
                int innerHash = RuntimeOps.compoundHash(engine);
                CompositionLocalMap innerLocals = ComposerEngine.currentLocals(engine);
                Modifier innerMaterialized = ModifierCompositor.materialize(composer, barModifier);
                LayoutOps.emitNode(composer, engine, constructor);
                NodeUpdater.set(composer, boxPolicy, policySetter);
                NodeUpdater.set(composer, innerLocals, localsSetter);
                NodeUpdater.setHash(composer, modifierUpdate, hashSetter, innerHash);
                NodeUpdater.set(composer, innerMaterialized, modifierSetter);
                long surface = ChangeOps.consumeColors(engine, colorsKey).surface;
                // The button gets a full-width pill background, 50 percent rounded, in the surface
                // colour. dirty & 0x3fe passes the step, onContinue and onSubmit fields through
                // unchanged in the same slots, while dropping bit 0 and the modifier field.
                drawPrimaryButton(composer, CardShapeUtils.background(fillWidth, Shapes.roundedPercent(50), surface),
                        step, onContinue, onSubmit, dirty & 0x3fe, 0);
                // The first call closes the inner box and the second the outer column.
                ComposerEngine.endGroup(engine, true);
                ComposerEngine.endGroup(engine, true);
            } else {
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            restartId = 21;
        }
        RuntimeOps.updateScope(scope, new BarRestart(defaults, changed, restartId, step, currentModifier, onContinue,
                onSubmit));
    }

    /**
     * Primary button of the current step: continue on the second stage, submit on the third.
     */
    public static final void drawPrimaryButton(ComposerApi composer, Modifier modifier, OnboardingStep step,
            Function0 onContinue, Function0 onSubmit, int changed, int defaults) {
        // Same four slots as the bottom bar. The restart below reuses BarRestart with id 22.
        Modifier currentModifier = modifier;
        composer.startRestartGroup(141102894);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0Changed(composer, step) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.slot1Changed(composer, onContinue);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeOps.slot2Changed(composer, onSubmit);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ChangeOps.slot3Changed(composer, modifier);
        }
        if (RuntimeOps.shouldExecute(composer, dirty, BitChecks.differs(dirty & 0x493, 1170))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            CompositionKey inputKey = InputLocals.CONTROLLER;
            ComposerEngine engine = (ComposerEngine) composer;
            Object inputController = SlotOps.consume(engine, inputKey);
            // Ordinal 0 draws nothing, ordinal 1 draws the continue button and ordinal 2 the
            // submit button. Any other ordinal throws.
            int ordinal = step.stage.ordinal();
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw ChangeOps.unexpectedStage(composer, engine, -1839062431, false);
                    }
                    composer.startReplaceGroup(-1175446724);
                    // The gating flag only matters for choosing the label below.
                    boolean gated = ((HatchGatingConfig) SlotOps.consume(engine, GatingLocals.CONFIG)).enabled;
                    Suggestion suggestion = step.currentSuggestion();
                    int labelId;
                    // The first label is used only when all of these hold: a current suggestion
                    // exists, its key is not in dismissedKeys, its id is non-null and not in
                    // handledIds, and gating is enabled. Every other case, for example a
                    // suggestion with a null id, falls back to the second label. The screen also
                    // passes that second resource to the submit action.
                    if (suggestion != null && !step.dismissedKeys.contains(suggestion.key)) {
                        String suggestionId = suggestion.id;
                        if (suggestionId != null && !step.handledIds.contains(suggestionId)) {
                            labelId = 2132025250;
                            if (!gated) {
                                labelId = 2132025256;
                            }
                        } else {
                            labelId = 2132025256;
                        }
                    } else {
                        labelId = 2132025256;
                    }
                    String label = StringResources.get(composer, labelId);
                    ButtonSize size = ButtonSize.LARGE;
                    boolean enabled;
                    // Enabled only when a selection exists, no work is busy and the step is not
                    // done. For example, selection set with isBusy false and isDone true gives
                    // false.
                    if (step.selection != null && !step.isBusy) {
                        boolean done = step.isDone;
                        enabled = true;
                        if (done) {
                            enabled = false;
                        }
                    } else {
                        enabled = false;
                    }
                    boolean showProgress;
                    // While busy with no anchorTarget, progress always shows. Otherwise progress
                    // shows only when the current suggestion's id is in pendingIds. Busy with an
                    // anchor set and no pending id therefore shows none.
                    if (!step.isBusy || step.anchorTarget != null) {
                        Suggestion current = step.currentSuggestion();
                        if (current != null) {
                            String currentId = current.id;
                            if (currentId != null && step.pendingIds.contains(currentId)) {
                                showProgress = true;
                            } else {
                                showProgress = false;
                            }
                        } else {
                            showProgress = false;
                        }
                    } else {
                        showProgress = true;
                    }
                    TextStyleSpec style = ButtonTextStyles.INSTANCE.resolve(composer);
                    ButtonPadding padding = ButtonPadding.of(28.0F, 15.0F);
                    // The button is attached to step.anchorTarget under the key "body", and the
                    // same anchor also changes the progress rule above.
                    Modifier anchored = TargetModifiers.anchor(composer, currentModifier, step.anchorTarget, "body");
                    // The submit action captures the input controller and onSubmit. It is rebuilt
                    // when the controller instance or the onSubmit field changed.
                    boolean submitChanged = composer.changedInstance(inputController) | LayoutOps.isSlot2Changed(dirty);
                    Object submit = ComposerEngine.nextSlot(engine);
                    Buttons.draw(padding, composer, anchored, null, style, size, label,
                            (Function0) (submitChanged || submit == ComposerEmpty.EMPTY
                                    ? ActionLambdas.create(engine, inputController, onSubmit, 29) : submit), null, 0, 196608,
                            390, 25488, enabled, false, true, showProgress, false, false);
                } else {
                    composer.startReplaceGroup(-1176294016);
                    String label = StringResources.get(composer, 2132025250);
                    ButtonSize size = ButtonSize.LARGE;
                    // Continue is enabled only once step.text is neither null nor empty.
                    boolean enabled = !StringUtils.isNullOrEmpty(step.text);
                    TextStyleSpec style = ButtonTextStyles.INSTANCE.resolve(composer);
                    ButtonPadding padding = ButtonPadding.of(28.0F, 15.0F);
                    // The continue action captures the input controller and onContinue, rebuilt
                    // under the same rule as the submit action.
                    boolean continueChanged = composer.changedInstance(inputController) | DiffOps.isSlot1Changed(dirty);
                    Object proceed = ComposerEngine.nextSlot(engine);
                    // dirty >> 3 & 0x380 takes this function's modifier field, bits 10 to 12, down
                    // to 0x380 for the button.
                    Buttons.draw(padding, composer, currentModifier, null, style, size, label,
                            (Function0) (continueChanged || proceed == ComposerEmpty.EMPTY
                                    ? ActionLambdas.create(engine, inputController, onContinue, 28) : proceed), null, 0,
                            dirty >> 3 & 0x380 | 0x30000, 390, 25552, enabled, false, true, false, false, false);
                }
            } else {
                // Ordinal 0 opens an empty group. Together with the early exit in the bottom bar
                // at GREETING, no button appears there.
                composer.startReplaceGroup(-1839062702);
            }
            ComposerEngine.endGroup(engine, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RuntimeOps.updateScope(scope, new BarRestart(defaults, changed, 22, step, currentModifier, onContinue, onSubmit));
        }
    }

    /**
     * The onboarding screen: step content, header, skip button and bottom bar over the full screen.
     */
    public static final void drawOnboardingScreen(ComposerApi composer, Modifier modifier,
            HatchOnboardingUiFlowViewModel flowVm, int changed, int defaults) {
        // Two slots: flowVm and modifier, which defaults via bit 2.
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-202572019);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0Changed(composer, flowVm) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.slot1ChangedAlt(composer, modifier);
        }
        if (RuntimeOps.shouldExecute(composer, dirty, LayoutOps.skipCheck2(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            // Every stepState.getValue() below reads the latest step collected from
            // flowVm.secondaryJob. A new step therefore recomposes this whole screen.
            ObservedState stepState = FlowStates.collect(composer, flowVm.secondaryJob);
            CompositionKey clientKey = ChatClientLocals.CLIENT;
            ComposerEngine engine = (ComposerEngine) composer;
            Object clientValue = SlotOps.consume(engine, clientKey);
            // The chat client must be provided through the composition local; a missing value
            // throws instead of drawing.
            if (clientValue == null) {
                throw NullChecks.missingValue();
            }
            ChatClientHolder holder = (ChatClientHolder) clientValue;
            String submitLabel = StringResources.get(composer, 2132025256);
            Object scopeSlot = ComposerEngine.nextSlot(engine);
            Object empty = ComposerEmpty.EMPTY;
            // A remembered scope shared by the event callback, the resume action and the
            // skip-alpha layer.
            Object launchScope = MaskOps.rememberScope(engine, scopeSlot, empty, scopeSlot);
            boolean done = ((OnboardingStep) stepState.getValue()).isDone;
            // The suspend event callback captures the scope and the step state and is rebuilt when
            // either changes. runStepEffects receives dirty & 0xe, the flowVm field, in its own
            // slot 0.
            boolean eventChanged = SlotOps.changedBoth(composer, stepState, launchScope);
            Object onEvent = ComposerEngine.nextSlot(engine);
            if (eventChanged || onEvent == empty) {
                onEvent = SuspendLambdas.create(launchScope, stepState, null, 28);
                ComposerEngine.updateValue(engine, onEvent);
            }
            runStepEffects(composer, flowVm, (Function1) onEvent, dirty & 0xe, done);
            // The back handler's callback captures the step state and flowVm. The handler is given
            // atGreeting, so its behaviour follows whether the current stage is GREETING.
            boolean atGreeting = Equality.areEqual(((OnboardingStep) stepState.getValue()).stage, IdeaStage.GREETING);
            boolean backChanged = SlotOps.changedBoth(composer, stepState, flowVm);
            Object onBack = ComposerEngine.nextSlot(engine);
            BackHandlers.handle(composer, (Function0) (backChanged || onBack == empty
                    ? ActionLambdas.create(engine, stepState, flowVm, 27) : onBack), 0, 0, atGreeting);
            SessionHandle videoPlayer = flowVm.videoPlayer;
            // Full size, background colour, then system-bar insets applied as padding and marked
            // consumed, so children do not apply the same insets again.
            Modifier screenModifier = InsetModifiers.apply(composer, InsetPadding.consumed(InsetPadding.padding(
                    ScreenModifiers.decorate(composer, CardShapeUtils.background(LayoutOps.fillMaxSize(currentModifier),
                            ChangeOps.currentColors(engine).background)), WindowInsetSets.SYSTEM_BARS, 49)));
            MeasurePolicy policy = RuntimeOps.boxPolicy(false);
            int hash = RuntimeOps.hashOf(engine.groupState);
            CompositionLocalMap locals = ComposerEngine.currentLocals(engine);
            Modifier materialized = ModifierCompositor.materialize(composer, screenModifier);
            Function0 constructor = ColorDefaults.CONSTRUCTOR;
            if (engine.applier == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            LayoutOps.emitNode(composer, engine, constructor);
            NodeUpdater.setAll(composer, policy, locals, materialized, hash);
            BoxContent box = BoxContent.INSTANCE;
            OnboardingStep step = (OnboardingStep) stepState.getValue();
            HatchChatClient client = holder.client;
            // The same loader is read again for the header. Both calls get the value current at
            // this composition.
            HatchIdeaImageLoader imageLoader = (HatchIdeaImageLoader) client.ideaImageLoader.getValue();
            boolean scopeChanged = composer.changedInstance(launchScope);
            Object onResume = ComposerEngine.nextSlot(engine);
            // Passes a null modifier with defaults 32, so the flow step uses Modifier.Companion.
            // dirty << 3 & 0x70 moves the flowVm field from slot 0 here to slot 1 there, and
            // 0x1000 sets the loader's extra bit.
            drawOnboardingFlowStep(composer, null, videoPlayer, imageLoader, step, flowVm,
                    (Function0) (scopeChanged || onResume == empty ? ScopeLambdas.create(engine, launchScope, 153) : onResume),
                    0x1000 | dirty << 3 & 0x70, 32);
            IdeaStage stage = ((OnboardingStep) stepState.getValue()).stage;
            IdeaPreview idea = ((OnboardingStep) stepState.getValue()).idea;
            // Without an idea the header gets a null image and falls back to fallbackImageUri.
            String imageUri = idea != null ? idea.imageUri : null;
            boolean heroVisible = ((OnboardingStep) stepState.getValue()).isHeroVisible;
            String text = ((OnboardingStep) stepState.getValue()).text;
            String playerSource = client.playerConfig;
            HatchIdeaImageLoader headerLoader = (HatchIdeaImageLoader) client.ideaImageLoader.getValue();
            String fallbackImageUri = (String) ObservedState.collectValue(composer, client.fallbackImageState);
            UiModifierCompanion emptyModifier = Modifier.Companion;
            // 2097152 (0x200000) sets the header loader's extra bit. defaults 0 keeps the explicit
            // top-center modifier.
            drawStepHeader(composer, box.align(AlignmentTokens.TOP_CENTER, emptyModifier), videoPlayer, headerLoader, stage,
                    imageUri, text, playerSource, fallbackImageUri, 2097152, 0, heroVisible);
            // Target alpha is 1 while the hero is visible and 0 otherwise. The value is applied
            // through a graphics layer instead of removing the label.
            ObservedState skipAlpha = Animations.animateFloat(null, composer, null,
                    ((OnboardingStep) stepState.getValue()).isHeroVisible ? 1.0F : 0.0F, 22);
            // Skip is clickable only while the step is neither busy nor done.
            boolean skipEnabled = !((OnboardingStep) stepState.getValue()).isBusy
                    && !((OnboardingStep) stepState.getValue()).isDone;
            boolean skipChanged = composer.changedInstance(flowVm);
            Object skipSlot = ComposerEngine.nextSlot(engine);
            // The skip and continue actions capture only flowVm, so each is rebuilt only when the
            // view-model instance changes.
            Function0 onSkip = (Function0) (ViewModelAction) (skipChanged || skipSlot == empty
                    ? SlotOps.viewModelAction(engine, flowVm, 57) : skipSlot);
            Modifier skipModifier = box.align(AlignmentTokens.TOP_END, emptyModifier);
            boolean alphaChanged = SlotOps.changedBoth(composer, skipAlpha, launchScope);
            Object alphaSlot = ComposerEngine.nextSlot(engine);
            drawSkipButton(composer, LayerModifiers.graphicsLayer(skipModifier, alphaChanged || alphaSlot == empty
                    ? PairLambdas.create(engine, launchScope, skipAlpha, 128) : alphaSlot), onSkip, 0, 0, skipEnabled);
            OnboardingStep barStep = (OnboardingStep) stepState.getValue();
            boolean continueChanged = composer.changedInstance(flowVm);
            Object continueSlot = ComposerEngine.nextSlot(engine);
            Function0 onContinue = (Function0) (ViewModelAction) (continueChanged || continueSlot == empty
                    ? SlotOps.viewModelAction(engine, flowVm, 58) : continueSlot);
            boolean submitChanged = DiffOps.changedPair(composer, flowVm, submitLabel);
            Object submitSlot = ComposerEngine.nextSlot(engine);
            // The submit action captures flowVm and the resolved submit label and is rebuilt when
            // either changes.
            Function0 onSubmit = (Function0) (submitChanged || submitSlot == empty
                    ? MessageLambdas.create(engine, flowVm, submitLabel, 19) : submitSlot);
            drawBottomBar(composer, box.align(AlignmentTokens.BOTTOM_CENTER, emptyModifier), barStep, onContinue, onSubmit, 0, 0);
            // Closes the screen box. The returned modifier is what the restart object receives.
            currentModifier = LayoutOps.closeLayout(engine, currentModifier);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RuntimeOps.updateScope(scope, ScreenRestart.create(currentModifier, flowVm, changed, defaults, 120));
        }
    }

    /**
     * Rounded label chip with a shadow.
     */
    public static final void drawPill(ComposerApi composer, Modifier modifier, String label, int changed, int defaults) {
        // Two slots: label and modifier, which defaults via bit 2.
        Modifier currentModifier = modifier;
        composer.startRestartGroup(820878267);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0ChangedAlt(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.slot1ChangedAlt(composer, modifier);
        }
        if (RuntimeOps.shouldExecute(composer, dirty, LayoutOps.skipCheck2(dirty))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            CompositionKey colorsKey = PaletteLocals.COLORS;
            ComposerEngine engine = (ComposerEngine) composer;
            ColorPalette palette = ChangeOps.consumeColors(engine, colorsKey);
            PillShape shape = Shapes.pill();
            // Body style merged with the emphasis weight, then tinted with the current palette.
            TextStyleSpec style = ColorPalette.tint(
                    TextStyleSpec.merge(ChangeOps.currentTypography(engine).bodyStyle, FontWeights.EMPHASIS), palette);
            long shadowColor = palette.shadow;
            // The order matters. An 8 dp shadow comes first, then a pill clip, then the surface
            // fill, then 12 by 8 dp padding, so the fill and the text stay inside the clipped
            // shape.
            Texts.draw(composer, PaddingModifier.padding(CardShapeUtils.background(ClipModifiers.clip(
                    ShadowModifiers.shadow(currentModifier, shape, 8.0F, shadowColor, shadowColor, CornerShape.rounded(8.0F)),
                    shape), shape, palette.surface), 12.0F, 8.0F), style, label, LayoutOps.slot0Bits(dirty));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RuntimeOps.updateScope(scope, NamedDispatchLambda.create(currentModifier, label, changed, defaults, 26));
        }
    }

    /**
     * Clickable skip label.
     */
    public static final void drawSkipButton(ComposerApi composer, Modifier modifier, Function0 onSkip, int changed,
            int defaults, boolean enabled) {
        // Three slots: enabled, onSkip and modifier, which defaults via bit 4.
        Modifier currentModifier = modifier;
        composer.startRestartGroup(-1455838201);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0ChangedBoolean(composer, enabled) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeOps.slot1Changed(composer, onSkip);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeOps.slot2ChangedAlt(composer, modifier);
        }
        if (RuntimeOps.shouldExecute(composer, dirty, BitChecks.differs(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            String label = StringResources.get(composer, 2132025260);
            // Button text style recoloured with the palette's muted text colour.
            TextStyleSpec style = TextStyleSpec.withColor(ButtonTextStyles.INSTANCE.resolve(composer),
                    LayoutOps.colors(composer).mutedText);
            // With enabled false the label stays visible but no longer calls onSkip. Default
            // padding sits inside the clickable area.
            Texts.drawSimple(composer,
                    PaddingModifier.defaultPadding(Clickables.clickable(currentModifier, null, onSkip, 0, enabled)),
                    style, label);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            RuntimeOps.updateScope(scope, new SkipRestart(currentModifier, onSkip, changed, defaults, 23, enabled));
        }
    }

    /**
     * Effects that report step events and announce the flow's progress.
     */
    public static final void runStepEffects(ComposerApi composer, HatchOnboardingUiFlowViewModel flowVm,
            Function1 onEvent, int changed, boolean done) {
        // Three slots: flowVm, done and onEvent. The body runs unless dirty & 0x93 equals 146
        // (0x92).
        composer.startRestartGroup(1502437038);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeOps.slot0Changed(composer, flowVm) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= DiffOps.slot1ChangedBoolean(composer, done);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeOps.slot2Changed(composer, onEvent);
        }
        if (RuntimeOps.shouldExecute(composer, dirty, BitChecks.differs(dirty & 0x93, 146))) {
            CompositionKey ownerKey = EffectLocals.OWNER;
            ComposerEngine engine = (ComposerEngine) composer;
            Object owner = SlotOps.consume(engine, ownerKey);
            Object context = SlotOps.consume(engine, AndroidCompositionLocals_androidKt.getLocalContext());
            Object announcer = SlotOps.consume(engine, AnnouncerLocals.ANNOUNCER);
            String announcement = StringResources.get(composer, 2132025249);
            // The context is wrapped so a running effect reads the current Context without being
            // restarted when it changes.
            MutableState contextState = StateHelpers.rememberUpdated(composer, context);
            Boolean doneKey = done;
            // The event effect is rebuilt when the owner, the onEvent instance or the done field
            // changed. It is keyed by done, so each flip of done cancels it and launches it again.
            boolean doneChanged = StateOps.isSlot1Changed(dirty);
            boolean eventChanged = SlotOps.changedAny(composer, owner, composer.changedInstance(onEvent), doneChanged);
            Object eventEffect = ComposerEngine.nextSlot(engine);
            if (eventChanged || eventEffect == ComposerEmpty.EMPTY) {
                eventEffect = new LaunchLambdas(owner, onEvent, null, 15, done);
                ComposerEngine.updateValue(engine, eventEffect);
            }
            RuntimeOps.launchEffect(composer, eventEffect, doneKey);
            // The announce effect is rebuilt when the owner, announcer, context holder,
            // announcement text or flowVm instance changed. Because it is keyed only by flowVm, a
            // running effect is restarted only for a new view model.
            boolean announceChanged = RuntimeOps.changedWith(composer, owner,
                    MaskOps.changedAll(composer, announcer, contextState, announcement, composer.changedInstance(flowVm)));
            Object announceEffect = ComposerEngine.nextSlot(engine);
            if (announceChanged || announceEffect == ComposerEmpty.EMPTY) {
                announceEffect = new AnnounceLambdas(owner, flowVm, contextState, announcer, announcement, null, 9);
                ComposerEngine.updateValue(engine, announceEffect);
            }
            RuntimeOps.launchEffect(composer, announceEffect, flowVm);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart object repeats the call with the same flowVm, callback, done flag and
            // changed mask.
            RuntimeOps.updateScope(scope, new EffectsRestart(changed, 2, onEvent, flowVm, done));
        }
    }
}
