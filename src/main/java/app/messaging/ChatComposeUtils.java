/*
 * Composable chat UI helpers that drive the composer directly instead of through annotated
 * functions. Each public renderer opens a restart group and records each parameter's change status
 * in 3-bit slots of an int bitfield. It skips its body when nothing changed, otherwise fills in
 * defaults, emits layout nodes and children. Finally it registers a restart object that captures
 * the current arguments so the composer can run it again. Sizes come from the ChatDimens value
 * under EnvironmentLocals.dimensKey. Every startRestartGroup must be matched by endRestartGroup on
 * both the run and skip paths.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.ProvidableCompositionLocal;
import kotlinx.collections.immutable.ImmutableList;
import android.content.Context;

import androidx.compose.ui.Alignment;

import com.meta.hatch.ui.chat.view.HatchChatViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;

/**
 * Holds only static renderers, so nothing is instantiated and no state is kept between calls
 * beyond what the composer remembers.
 */
public abstract class ChatComposeUtils {

    /**
     * Wraps modifier with a surface block built from the current ChatDimens and the value f. Bit 1
     * of defaultMask means f was not supplied and is taken from the dimens spacing.
     */
    public static final Modifier withChatSurface(Composer composer, Modifier modifier, float f, int defaultMask) {
        Preconditions2.checkNotNull(modifier);
        if ((defaultMask & 1) != 0) {
            f = ((ChatDimens) BrowserHelpers.getContextFromValue(EnvironmentLocals.dimensKey, composer)).spacing;
        }
        ProvidableCompositionLocal dimensKey = EnvironmentLocals.dimensKey;
        Composer impl = (Composer) composer;
        // The dimens value read here is both the remember key and a constructor argument, so a
        // dimension change rebuilds the surface block.
        Object dimens = StateHelpers.readLocal(impl, dimensKey);
        // Both checks run so that each input is recorded by the composer.
        boolean invalid = composer.changed(dimens) | composer.changed(f);
        Object surfaceBlock = impl.rememberedValue();
        // The block is rebuilt when either key changed or nothing has been remembered yet
        // (ComposerEmpty.empty on first composition); otherwise the stored instance is reused.
        if (invalid || surfaceBlock == ComposerEmpty.empty) {
            surfaceBlock = new AgentOffsetLambda(dimens, f, 1);
            impl.updateRememberedValue(surfaceBlock);
        }
        return ModifierSurface.applySurface(modifier, (Function3) surfaceBlock);
    }

    /**
     * Renders one message row: a clickable, height-limited container holding a sized background
     * box and an icon. changedFlags and changedFlags2 carry the caller's per-parameter change
     * slots; defaultMask marks parameters left at their defaults.
     */
    public static final void renderChatMessage(
            Composer composer,
            Alignment alignment,
            Modifier modifier,
            Modifier modifier2,
            FileTypeValue fileTypeValue,
            String title,
            Function0 onClick,
            ImmutableList actions,
            float spacing,
            float iconSize,
            float iconPadding,
            int changedFlags,
            int changedFlags2,
            int defaultMask,
            long backgroundColor,
            long contentColor,
            boolean isClickable) {
        int backgroundFlag;
        int actionsFlag;
        int contentColorFlag;
        int spacingFlag;
        int iconSizeFlag;
        // Computed before the group starts; it later picks between the card and the tiled
        // background and is passed to endGroup as the isNode flag.
        boolean hasActions = AnimationFinisher.shouldShowAction(fileTypeValue, title, onClick);
        composer.startRestartGroup(2134902129);
        // Slot layout in changed, three bits per parameter from bit 1: fileTypeValue 1-3, title
        // 4-6, onClick 7-9, modifier 10-12, isClickable 13-15, backgroundColor 16-18, actions
        // 19-21, contentColor 22-24, spacing 25-27, iconSize 28-30. A slot is only filled here
        // when the caller left it zero.
        int changed = (changedFlags & 6) == 0 ? UiHelpers2.enumChangeBits(composer, fileTypeValue) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit5(composer, title);
        }
        if ((changedFlags & 384) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit8(composer, onClick);
        }
        // A defaulted parameter gets both low slot bits (3072 for modifier), so the skip check
        // treats it as unchanged.
        if ((defaultMask & 8) != 0) {
            changed |= 3072;
        } else if ((changedFlags & 3072) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit11(composer, modifier);
        }
        if ((defaultMask & 16) != 0) {
            changed |= 24576;
        } else if ((changedFlags & 24576) == 0) {
            changed |= HatchMessageHelpers.pickFlag16384Or8192Bool(composer, isClickable);
        }
        if ((defaultMask & 32) == 0) {
            if ((changedFlags & 196608) == 0) {
                backgroundFlag = HatchMessageHelpers.pickFlag131072Or65536Long(composer, backgroundColor);
                changed |= backgroundFlag;
            }
        } else {
            changed |= 196608;
        }
        if ((defaultMask & 64) == 0) {
            if ((changedFlags & 1572864) == 0) {
                actionsFlag = HatchMessageHelpers.pickFlag1048576Or524288ObjectAlt(composer, actions);
                changed |= actionsFlag;
            }
        } else {
            changed |= 1572864;
        }
        // For the value parameters, the upper bit means changed and the lower bit means unchanged.
        // For contentColor that is 8388608 (bit 23) versus 4194304 (bit 22). A defaulted value is
        // always reported as unchanged here.
        if ((changedFlags & 12582912) == 0) {
            if ((defaultMask & 128) == 0) {
                contentColorFlag = composer.changed(contentColor) ? 8388608 : 4194304;
            } else {
                contentColorFlag = 4194304;
            }
            changed |= contentColorFlag;
        }
        if ((changedFlags & 100663296) == 0) {
            if ((defaultMask & 256) == 0) {
                spacingFlag = composer.changed(spacing) ? 67108864 : 33554432;
            } else {
                spacingFlag = 33554432;
            }
            changed |= spacingFlag;
        }
        if ((changedFlags & 805306368) == 0) {
            if ((defaultMask & 512) == 0) {
                iconSizeFlag = composer.changed(iconSize) ? 536870912 : 268435456;
            } else {
                iconSizeFlag = 268435456;
            }
            changed |= iconSizeFlag;
        }
        int changed2;
        // changed2 holds the remaining slots: iconPadding in bits 1-3, alignment in 4-6, modifier2
        // in 7-9.
        if ((changedFlags2 & 6) == 0) {
            changed2 = changedFlags2 | (((defaultMask & 1024) == 0 && composer.changed(iconPadding)) ? 4 : 2);
        } else {
            changed2 = changedFlags2;
        }
        if ((defaultMask & 2048) != 0) {
            changed2 |= 48;
        } else if ((changedFlags2 & 48) == 0) {
            changed2 |= BrowserHelpers.changedStableFlagBit5(composer, alignment);
        }
        if ((defaultMask & 4096) != 0) {
            changed2 |= 384;
        } else if ((changedFlags2 & 384) == 0) {
            changed2 |= BrowserHelpers.changedObjectFlagBit11(composer, modifier2);
        }
        // The condition is false only when bit 0 is clear and every slot's low bit is set. For
        // example, all parameters unchanged gives changed & 306783379 == 306783378 and changed2 &
        // 147 == 146. LayoutHelpers.flagBit takes that condition with changed, and its result
        // picks running the body or skipToGroupEnd.
        if (LayoutHelpers.flagBit(composer, changed, (changed & 306783379) != 306783378 || (changed2 & 147) != 146)) {
            composer.startDefaults();
            // Defaults are computed on a first or forced call, or when the composer reports them
            // invalid. Otherwise the defaults group is skipped and only the slot bits are cleared.
            if ((changedFlags & 1) == 0 || composer.getDefaultsInvalid()) {
                if ((defaultMask & 8) != 0) {
                    modifier = Modifier.Companion;
                }
                if ((defaultMask & 16) != 0) {
                    isClickable = true;
                }
                if ((defaultMask & 32) != 0) {
                    backgroundColor = ColorUtil.transparent;
                }
                if ((defaultMask & 64) != 0) {
                    actions = EmptyState8.emptyList;
                }
                if ((defaultMask & 128) != 0) {
                    contentColor = UiHelpers2.lookupOwnerEntry(composer).textColor;
                    // Clears bits 22-24, the contentColor slot, because the value now comes from
                    // the theme lookup rather than the caller. The masks below do the same for
                    // spacing (25-27), iconSize (28-30) and iconPadding (bits 1-3 of changed2).
                    changed &= -29360129;
                }
                if ((defaultMask & 256) != 0) {
                    spacing = ((ChatDimens) BrowserHelpers.getContextFromValue(EnvironmentLocals.dimensKey, composer)).spacing;
                    changed &= -234881025;
                }
                if ((defaultMask & 512) != 0) {
                    changed &= -1879048193;
                    // Relies on spacing having been defaulted just above, so a call that defaults
                    // both gets iconSize equal to the dimens spacing.
                    iconSize = spacing;
                }
                if ((defaultMask & 1024) != 0) {
                    iconPadding = ((ChatDimens) BrowserHelpers.getContextFromValue(EnvironmentLocals.dimensKey, composer)).iconSize;
                    changed2 &= -15;
                }
                if ((defaultMask & 2048) != 0) {
                    alignment = AlignmentTokens.center;
                }
                if ((defaultMask & 4096) != 0) {
                    modifier2 = Modifier.Companion;
                }
            } else {
                // The slot clearing is repeated here so the bitfield matches the defaulting
                // branch, even though the default values themselves are not recomputed.
                composer.skipToGroupEnd();
                if ((defaultMask & 128) != 0) {
                    changed &= -29360129;
                }
                if ((defaultMask & 256) != 0) {
                    changed &= -234881025;
                }
                if ((defaultMask & 512) != 0) {
                    changed &= -1879048193;
                }
                if ((defaultMask & 1024) != 0) {
                    changed2 &= -15;
                }
            }
            composer.endDefaults();
            ProvidableCompositionLocal dimensKey = EnvironmentLocals.dimensKey;
            Composer impl = (Composer) composer;
            // The row height always comes from ChatDimens, whatever height the caller's modifier
            // set.
            Modifier sized = Modifiers.height(modifier, ((ChatDimens) StateHelpers.readLocal(impl, dimensKey)).height);
            // onClick is attached with isClickable as the enabled switch, so a non-clickable row
            // ignores taps but still renders.
            Modifier applySurface = ClickableModifiers.create(new ClickIndication(0), null, sized, LayoutHelpers.newSpacer(0), null, onClick, isClickable);
            boolean titleChanged = UiHelpers2.isMatchedMaskFour(changed);
            Object rememberedValue = impl.rememberedValue();
            Modifier focusModifier = LayoutHelpers.focusModifier(applySurface,
                    titleChanged || rememberedValue == ComposerEmpty.empty ? LabelFunction.createRemembered(impl, title, 48) : rememberedValue, false);
            MeasurePolicy policy = AlignmentSpecs.alignmentFor(alignment, false);
            int keyHash = LayoutHelpers.hashLong(impl.getCompositeKeyHashCode());
            CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
            Modifier composed = ModifierCompositor.materialize(composer, focusModifier);
            Function0 noOp = ColorDefaults.noOp;
            // Emitting layout nodes needs an applier. Without one the missing connector is
            // reported and an exception from ExceptionFactory ends composition of this row.
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, noOp);
            SuspendFunction2 measure = NodeUpdater.applyPolicy(composer, policy);
            SuspendFunction2 contentBlock = ColorDefaults.SET_RESOLVED_COMPOSITION_LOCALS;
            SuspendFunction2 providers = NodeUpdater.applyLocals(composer, compositionContext, contentBlock, keyHash);
            Function1 node = ColorDefaults.layoutBlock;
            SuspendFunction2 layoutNode = NodeUpdater.applyModifier(composer, composed, node);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The inner background box is sized from iconSize and spacing and gets either the
            // tiled layer or the card shape below.
            Modifier sizeModifier = Modifiers.size(modifierCompanion, iconSize, spacing);
            int actionCount = actions.size();
            ChatShape shape = DimensionDp.defaultShape;
            Modifier modifierApply;
            // More actions than the primary one get a tiled layer instead of a plain background.
            if (actionCount > (hasActions ? 1 : 0)) {
                // For example, hasActions true with two actions, or hasActions false with one
                // action, builds the tile; hasActions true with a single action falls back to the
                // card filled with backgroundColor.
                TileModifierBuilder builder = new TileModifierBuilder();
                builder.items = actions;
                builder.shape = shape;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                modifierApply = builder.then(LayerModifiers.selectDefault(modifierCompanion, null, 0.0f, 0.0f, 0.0f, 0.0f, 524287, false));
            } else {
                modifierApply = CardShapeUtils.cardShape(modifierCompanion, shape, backgroundColor);
            }
            Modifier then = sizeModifier.then(modifierApply);
            // Second, nested layout node inside the row: its policy, key and composed modifier are
            // written to the composer in the order given here.
            MeasurePolicy policy2 = UiHelpers2.createBoolState(false);
            int keyHash2 = LayoutHelpers.hashLongField(impl);
            CompositionLocalMap compositionContext2 = impl.getCurrentCompositionLocalMap();
            Modifier composed2 = ModifierCompositor.materialize(composer, then);
            UiHelpers2.createNode(composer, impl, noOp);
            LayoutHelper.set(composer, policy2, measure);
            LayoutHelper.set(composer, compositionContext2, contentBlock);
            NodeUpdater.setHash(composer, node, providers, keyHash2);
            LayoutHelper.set(composer, composed2, layoutNode);
            // The flags word re-packs caller slots: fileTypeValue stays in bits 1-3, iconPadding
            // moves from changed2 bits 1-3 to 7-9, and modifier2 from changed2 bits 7-9 to 10-12.
            // When isClickable is false the content color is drawn at 0.4 alpha.
            IconBox.renderIcon(
                    composer,
                    modifier2,
                    fileTypeValue,
                    iconPadding,
                    (changed & 14) | (changed2 << 6 & 896) | (changed2 << 3 & 7168),
                    0,
                    isClickable ? contentColor : ColorUtil.withAlpha(0.4f, contentColor));
            UiComposerImpl.endGroup(impl, hasActions);
            UiComposerImpl.endGroup(impl, hasActions);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the restart object captures the current, already defaulted, argument values
        // together with the original flags.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new RenderChatMessageRestart(alignment, modifier, modifier2, fileTypeValue, title, onClick, actions, spacing, iconSize, iconPadding, changedFlags, changedFlags2, defaultMask, backgroundColor, contentColor, isClickable));
        }
    }

    /**
     * Draws a tinted image that rotates continuously. The color slot is in bits 1-3 and the
     * modifier slot in bits 4-6; bit 1 of defaultMask marks the modifier as defaulted.
     */
    public static final void showLoadingSpinner(Composer composer, Modifier modifier, int changedFlags, int defaultMask, long color) {
        composer.startRestartGroup(706648810);
        int changed;
        if ((changedFlags & 6) == 0) {
            changed = changedFlags | StateHelpers.changedFlag(composer.changed(color) ? 1 : 0);
        } else {
            changed = changedFlags;
        }
        if ((defaultMask & 2) != 0) {
            changed |= 48;
        } else if ((changedFlags & 48) == 0) {
            changed |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        // 19 selects bit 0 plus the low bits of both slots; the condition is false only when both
        // are unchanged and no force bit is set, which gives 18.
        if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 19, 18))) {
            if ((defaultMask & 2) != 0) {
                modifier = Modifier.Companion;
            }
            Decorator rememberStateStore = AnimationStates.rememberStateStore(composer);
            // Full turn from 0 to 360 degrees.
            AnimatedFloatState rememberMeasuredBox =
                    AnimationStates.rememberMeasuredBox(Dimension2.tweenOf(EasingCurve.easing, 850), rememberStateStore, composer, 0.0f, 360.0f);
            ImageResource image = Painters.painterResource(composer, 2132542170, 0);
            // The graphics-layer block reads the animated rotation, so it is rebuilt whenever a
            // different animation state object comes back; otherwise the remembered block is
            // reused.
            boolean rotationChanged = composer.changed(rememberMeasuredBox);
            Composer impl = (Composer) composer;
            Object rememberedValue = impl.rememberedValue();
            // The rotation is applied through a graphics layer on the caller's modifier, and the
            // color is applied as a tint filter on the image.
            ImageComposable.draw(composer, null,
                    LayerModifiers.graphicsLayer(modifier, rotationChanged || rememberedValue == ComposerEmpty.empty ? HatchDispatchFunction2.createAndBind(impl, rememberMeasuredBox, 12) : rememberedValue),
                    ColorFilter2.tint(color), image, AttachmentPreviewContent.placeholder, null, 0.0f, 24632, 40);
        } else {
            composer.skipToGroupEnd();
        }
        // On restart the lambda receives the possibly defaulted modifier along with the original
        // flags and color.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new SwitchableLongLambda(modifier, changedFlags, defaultMask, 0, color));
        }
    }

    /**
     * Shows one of two animated contents inside a box sized from ChatDimens. Slots run from bit 1:
     * showBackground, showPushNotification, showHeader, showChatFolder, showAddType, modifier
     * (bits 16-18, defaulted by bit 32 of defaultMask).
     */
    public static final void showChatSettings(Composer composer, Modifier modifier, int changedFlags, int defaultMask, boolean showBackground, boolean showPushNotification, boolean showHeader, boolean showChatFolder, boolean showAddType) {
        composer.startRestartGroup(-1790802620);
        int changed = (changedFlags & 6) == 0 ? BrowserHelpers.changedBooleanFlagBit1(composer, showBackground) | changedFlags : changedFlags;
        if ((changedFlags & 48) == 0) {
            changed |= HatchMessageHelpers.pickFlag32Or16Bool(composer, showPushNotification);
        }
        if ((changedFlags & 384) == 0) {
            changed |= BrowserHelpers.changedBooleanFlagBit8(composer, showHeader);
        }
        if ((changedFlags & 3072) == 0) {
            changed |= BrowserHelpers.changedBooleanFlagBit11(composer, showChatFolder);
        }
        if ((changedFlags & 24576) == 0) {
            changed |= HatchMessageHelpers.pickFlag16384Or8192Bool(composer, showAddType);
        }
        if ((defaultMask & 32) == 0) {
            if ((changedFlags & 196608) == 0) {
                int modifierFlag = BrowserHelpers.changedObjectFlagBit26(composer, modifier);
                changed |= modifierFlag;
            }
        } else {
            changed |= 196608;
        }
        // 74899 selects bit 0 and the low bit of all six slots; 74898 means every slot is
        // unchanged and no force bit is set.
        if (LayoutHelpers.flagBit(composer, changed, MessagingHelpers2.notEqual(changed & 74899, 74898))) {
            if ((defaultMask & 32) != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal viewModelKey = ChatLocals.viewModelKey;
            Composer impl = (Composer) composer;
            // View model, current object, environment, dimens, context and host are all read from
            // the composer's locals before the box is emitted, and passed by value into the
            // content lambdas.
            HatchChatViewModel model = HatchMessageHelpers.resolveChatViewModel(impl, viewModelKey);
            Object currentObject = HatchMessageHelpers.resolveLocalObject(impl);
            ChatEnvironment environment = BrowserHelpers.currentEnvironment(impl);
            ChatDimens dimens = (ChatDimens) StateHelpers.readLocal(impl, EnvironmentLocals.dimensKey);
            Context context = BrowserHelpers.getContext(impl);
            String label = ResourceStrings.getString(composer, 2132024950);
            ChatHost host = (ChatHost) ComposerLookups.currentHost(impl);
            // The caller's modifier is constrained to the dimens width and height, and both
            // children are aligned to AlignmentTokens.contentAlignment inside it.
            Modifier sized = Modifiers.size(modifier, dimens.width, dimens.height);
            Alignment alignment = AlignmentTokens.contentAlignment;
            MeasurePolicy policy = AlignmentSpecs.alignmentFor(alignment, false);
            int keyHash = StateHelpers.currentKeyHash(impl);
            CompositionLocalMap compositionContext = impl.getCurrentCompositionLocalMap();
            Modifier composed = ModifierCompositor.materialize(composer, sized);
            Function0 noOp = ColorDefaults.noOp;
            if (impl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, impl, noOp);
            // Both visibility blocks below are children of this box, each with 150 ms enter and
            // exit tweens on the same easing.
            NodeUpdater.setAll(composer, policy, compositionContext, composed, keyHash);
            AlignScope alignScope = AlignScope.INSTANCE;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            Modifier aligned = alignScope.align(alignment, modifierCompanion);
            EasingFunction easing = EasingCurve.easing;
            // Exactly one of the two contents is visible, depending on showBackground.
            VisibilityAnimations.animatedVisibility(Dimension2.enterTween(easing, 150, 0), Transitions.toExit(Dimension2.exitTween(easing, 150, 0)), composer, aligned, null,
                    ComposableHelpers.composableLambda(composer, new ChatSettingsLambda(context, host, environment, dimens, model, label, showChatFolder, showAddType, showPushNotification, showHeader), 1669976738),
                    196608, 16, !showBackground);
            Modifier aligned2 = alignScope.align(alignment, modifierCompanion);
            // This block receives the showBackground change slot ((changed & 14)) along with
            // 196608, while the settings block above passes 196608 alone.
            VisibilityAnimations.animatedVisibility(Dimension2.enterTween(easing, 150, 0), Transitions.toExit(Dimension2.exitTween(easing, 150, 0)), composer, aligned2, null,
                    ComposableHelpers.composableLambda(composer, new SwitchableContentLambda(4, model, dimens, environment, currentObject), -1011317287),
                    (changed & 14) | 196608, 16, showBackground);
            UiComposerImpl.endGroup(impl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        // The restart object captures the five switches and the current modifier so a later
        // recomposition can re-run the same call.
        if (endRestartGroup != null) {
            LayoutHelpers.setBVRContent(endRestartGroup, new ChatSettingsRestart(modifier, changedFlags, defaultMask, showBackground, showPushNotification, showHeader, showChatFolder, showAddType));
        }
    }
}
