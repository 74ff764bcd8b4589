/*
 * Renders the Compose building blocks for chat action cards: pill-shaped link buttons, connector
 * and credential cards, text-with-button cards, titled rows, image tiles and a list of idea and
 * navigation widgets. Each function opens a restart group and merges the caller's changed mask
 * with its own comparisons into a dirty mask. It then either emits its nodes or skips to the group
 * end when every field reads unchanged. Higher-level cards call LinkCard, ActionRow, SpacedColumn
 * and GradientBox with hand-built changed and defaults masks, which tell the inner call which
 * arguments are static or omitted. Shared inputs come from composition locals such as the action
 * store, chat, click feedback and card shape, and cached lambdas and states live in composer
 * slots.
 */
package app.messaging;

import kotlin.collections.CollectionsKt;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.model.IdeaWidgetData;
import com.meta.hatch.model.InternalLinkActionCardPresentation;
import com.meta.hatch.model.NavigationUiControl;
import com.meta.hatch.model.NavigationWidgetData;
import com.meta.hatch.model.TextWithButtonCta;
import com.meta.hatch.model.TextWithButtonCtaStyle;
import com.meta.hatch.model.TextWithButtonHeader;
import com.meta.hatch.model.TextWithButtonHeaderIcon;
import com.meta.hatch.model.TextWithButtonPresentation;
import com.meta.hatch.model.TextWithButtonTextFormat;

import java.util.Iterator;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import redex.$StoreFenceHelper;
import androidx.compose.animation.core.SnapSpec;
import kotlin.collections.builders.ListBuilder;
import com.google.common.collect.Maps;

/**
 * Holds only static composable functions; being abstract, it cannot be instantiated directly.
 */
public abstract class ActionCardContent {
    /**
     * Draws a full-width hairline separator in the theme's divider colour, with 70 of padding on
     * one side and 14 on the other. Bit 1 of defaults means the modifier was omitted;
     * IdeaWidgetList calls it with defaults 1, so Modifier.Companion is used there.
     */
    public static final void Divider(Composer composer, Modifier modifier, int changed, int defaults) {
        composer.startRestartGroup(-826060947);
        // With the modifier omitted, its change field is set to 6 outright instead of being
        // compared, so the skip test below still sees the unchanged pattern.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        // dirty & 3 reads bit 0 and the low bit of the modifier field. Only the value 2 (field
        // unchanged, bit 0 clear) lets shouldExecute skip, and then skipToGroupEnd keeps the
        // divider emitted last time.
        if (ComposeGroups.shouldExecute(composer, dirty, IntChecks.notEqual(dirty & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Padding is applied after fillWidth and before thinHeight, so the indent eats into
            // the full width while the line keeps its thin height.
            Backgrounds.divider(composer, ComposeLayouts.thinHeight(PaddingModifier.padding(ComposeGroups.fillWidth(modifier), 70.0F, 0.0F, 14.0F, 0.0F)), HatchTheme.colors(composer).divider);
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup yields null when there is nothing to restart; otherwise the registered
        // lambda lets this scope rerun Divider alone with the same modifier and masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            IndexedDispatchLambda.attach(modifier, changed, scope, defaults, 30);
        }
    }

    /**
     * Renders a clickable, rounded, full-width button with an optional leading icon, text and a
     * loading spinner; every other button in this class is built on it. The dirty mask holds
     * three-bit fields in this fixed order: text, modifier, enabled, primary, compact, loading,
     * maxLines, cornerRadius, containerColor, borderColor. dirty1 continues with disabledAlpha,
     * clickLabel, contentColor, leadingIcon and onClick. defaults has one bit per optional
     * parameter, from 0x2 (modifier) to 0x2000 (leadingIcon), and a set bit swaps the passed value
     * for the fallback chosen in the body.
     */
    public static final void LinkCard(Composer composer, Modifier modifier, ColorValue containerColor, ColorValue borderColor, ColorValue contentColor, String text, String clickLabel, Function0 onClick,
            ComposeFunction2 leadingIcon, float cornerRadius, float disabledAlpha, int maxLines, int changed, int changed1, int defaults, boolean enabled, boolean primary, boolean compact, boolean loading) {
        Modifier actualModifier = modifier;
        ColorValue actualContainerColor = containerColor;
        ColorValue actualBorderColor = borderColor;
        ColorValue actualContentColor = contentColor;
        String actualClickLabel = clickLabel;
        ComposeFunction2 actualLeadingIcon = leadingIcon;
        // text and onClick are required. Both checks run before startRestartGroup, so a null
        // argument fails before any group has been opened.
        Checks.checkNotNullParameter(text, 0);
        Checks.checkNotNullParameter(onClick, 14);
        composer.startRestartGroup(-497558564);
        int dirty;
        // A field is compared only when the caller left it at 0. A caller that already encoded it,
        // such as InternalLinkActionCard passing 0x6000 for compact, skips the comparison for that
        // field.
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        // Each default bit is tested once and the result is kept in a local, so the body can later
        // substitute the fallback without re-reading defaults.
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, modifier);
        }
        int enabledDefault = defaults & 4;
        // These locals hold literal field values that are reused below. A field holding 0b01 means
        // unchanged and 0b10 means changed. So 128 and 256 encode contentColor at shift 7 of
        // dirty1, 1024 and 2048 encode leadingIcon at shift 10, and 8192 and 16384 encode onClick
        // at shift 13.
        int unchangedBits2 = 128;
        if (enabledDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBool2(composer, enabled);
        }
        int primaryDefault = defaults & 8;
        int changedBits3 = 2048;
        if (primaryDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedBool3(composer, primary);
        }
        int compactDefault = defaults & 0x10;
        int unchangedBits4 = 8192;
        if (compactDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedBoolAt4(composer, compact);
        }
        int loadingDefault = defaults & 0x20;
        // loadingBits starts at 196608 (0x30000), the static value of the loading field. It is
        // overwritten only when the flag was supplied and the caller left its field at 0.
        // radiusBits (0xc00000), containerBits (0x6000000) and borderBits (0x30000000) follow the
        // same pattern.
        int loadingBits = 196608;
        if (loadingDefault == 0) {
            if ((changed & 0x30000) == 0) {
                loadingBits = ComposeChanges.changedBool5(composer, loading);
                dirty |= loadingBits;
            }
        } else {
            dirty |= loadingBits;
        }
        int maxLinesDefault = defaults & 0x40;
        if (maxLinesDefault != 0) {
            dirty |= 0x180000;
        } else if ((changed & 0x180000) == 0) {
            dirty |= ComposeChanges.changedInt6(composer, maxLines);
        }
        int radiusDefault = defaults & 0x80;
        int radiusBits = 12582912;
        if (radiusDefault == 0) {
            if ((changed & 0xc00000) == 0) {
                radiusBits = ChangeFlags.changedFloatAt7(composer, cornerRadius);
                dirty |= radiusBits;
            }
        } else {
            dirty |= radiusBits;
        }
        int containerDefault = defaults & 0x100;
        int containerBits = 100663296;
        if (containerDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                containerDefault = 0;
                containerBits = ComposeValues.changedBits8(composer, containerColor);
                dirty |= containerBits;
            }
        } else {
            dirty |= containerBits;
        }
        int borderDefault = defaults & 0x200;
        int borderBits = 805306368;
        if (borderDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                borderDefault = 0;
                borderBits = ComposeChanges.changedBits9(composer, borderColor);
                dirty |= borderBits;
            }
        } else {
            dirty |= borderBits;
        }
        // disabledAlpha is the first field of dirty1, so its static value is 6 again and the later
        // dirty1 fields restart their shifts from there.
        int alphaDefault = defaults & 0x400;
        int dirty1;
        if (alphaDefault != 0) {
            dirty1 = changed1 | 6;
        } else {
            alphaDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeFlags.changedFloatAt0(composer, disabledAlpha);
            } else {
                dirty1 = changed1;
            }
        }
        int labelDefault = defaults & 0x800;
        if (labelDefault != 0) {
            dirty1 |= 0x30;
        } else {
            labelDefault = 0;
            if ((changed1 & 0x30) == 0) {
                dirty1 |= ComposeChanges.changedBits1(composer, clickLabel);
            }
        }
        int contentColorDefault = defaults & 0x1000;
        if (contentColorDefault != 0) {
            dirty1 |= 0x180;
        } else if ((changed1 & 0x180) == 0) {
            dirty1 |= composer.changed(contentColor) ? 256 : unchangedBits2;
        }
        int iconDefault = defaults & 0x2000;
        if (iconDefault != 0) {
            dirty1 |= 0xc00;
        } else if ((changed1 & 0xc00) == 0) {
            // An unchanged icon instance gives 1024 (0b01) and a changed one 2048 (0b10), the same
            // encoding used for contentColor and onClick despite the negated test.
            dirty1 |= !composer.changedInstance(leadingIcon) ? 1024 : changedBits3;
        }
        // onClick has no default bit, so its field is always compared unless the caller
        // pre-encoded it.
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 16384 : unchangedBits4;
        }
        boolean shouldRun;
        // 0x12492493 selects bit 0 plus the low bit of each of the ten fields in dirty, and
        // 306783378 is 0x12492492: every field unchanged with bit 0 clear. Only in that case is
        // dirty1 tested the same way, against 9362 (0x2492) over its five fields. Any other
        // combination sets shouldRun to true.
        if ((dirty & 0x12492493) == 306783378) {
            shouldRun = false;
            if ((dirty1 & 0x2493) != 9362) {
                shouldRun = true;
            }
        } else {
            shouldRun = true;
        }
        // Fallbacks are substituted only when the body runs. On a skip the locals keep the passed
        // values, and the restart lambda at the end receives those values.
        if (ComposeGroups.shouldExecute(composer, dirty, shouldRun)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (primaryDefault != 0) {
                primary = false;
            }
            if (compactDefault != 0) {
                compact = false;
            }
            if (loadingDefault != 0) {
                loading = false;
            }
            // Omitted arguments fall back to two lines of text and a corner radius of 500. Since
            // that radius is far above the 36 or 40 height, the ends come out fully rounded.
            // Colours, label and icon fall back to none.
            if (maxLinesDefault != 0) {
                maxLines = 2;
            }
            if (radiusDefault != 0) {
                cornerRadius = 500.0F;
            }
            if (containerDefault != 0) {
                actualContainerColor = null;
            }
            if (borderDefault != 0) {
                actualBorderColor = null;
            }
            if (alphaDefault != 0) {
                // 0.3 is the alpha used for text and for opaque backgrounds while the card cannot
                // be clicked; TextWithButton passes 0.5 explicitly.
                disabledAlpha = 0.3F;
            }
            if (labelDefault != 0) {
                actualClickLabel = null;
            }
            if (contentColorDefault != 0) {
                actualContentColor = null;
            }
            if (iconDefault != 0) {
                actualLeadingIcon = null;
            }
            // The click-feedback local is read here so the click handler below can be wrapped with
            // it.
            ThemeColors colors = HatchTheme.colors(composer);
            CompositionKey feedbackKey = ClickLocals.LOCAL_CLICK_FEEDBACK;
            Composer composerImpl = (Composer) composer;
            ClickFeedback feedback = (ClickFeedback) ComposeLocals.consume(composerImpl, feedbackKey);
            boolean clickable;
            // A loading card stays visible but is not clickable: clickable is true only when
            // enabled is true and loading is false.
            if (enabled) {
                clickable = true;
                if (loading) {
                    clickable = false;
                }
            } else {
                clickable = false;
            }
            long background;
            // Background precedence is an explicit containerColor first, then the primary
            // container for primary cards, else the secondary container.
            if (actualContainerColor != null) {
                background = actualContainerColor.value;
            } else if (primary) {
                background = colors.primaryContainer;
            } else {
                background = colors.secondaryContainer;
            }
            long textColor;
            if (actualContentColor != null) {
                textColor = actualContentColor.value;
            } else {
                // Without an explicit content colour, the on-container colour matching the chosen
                // style is used: at full alpha when clickable and at disabledAlpha otherwise. An
                // explicit contentColor is used as given, even when the card is disabled.
                textColor = ColorValue.withAlpha(clickable ? 1.0F : disabledAlpha, primary ? colors.onPrimaryContainer : colors.onSecondaryContainer);
            }
            // Height is 36 for compact cards and 40 otherwise, applied after the card fills the
            // available width.
            Modifier sized = Modifiers.height(ComposeGroups.fillWidth(actualModifier), compact ? 36 : 40);
            InteractionState interactionState = new InteractionState(0);
            IndicationSpec indication = ComposeGroups.indication(0);
            // The click lambda is cached in the next slot. It is rebuilt when onClick's field in
            // dirty1 reports a change, when the feedback instance changed, or when the slot is
            // still empty on first composition.
            boolean feedbackChanged = composer.changedInstance(feedback);
            boolean clickChanged = BrowserHelpers.paramChanged4(dirty1) | feedbackChanged;
            Object clickSlot = composerImpl.rememberedValue();
            // The modifier chain runs size, then the clickable area with the optional
            // accessibility label, then the rounded clip, then the background. A non-clickable
            // card with a fully opaque background draws it at disabledAlpha, while a background
            // that is already translucent is kept as is. With the default 0.3, an opaque secondary
            // container shows at 30 percent, while a custom colour at 50 percent alpha stays at 50
            // percent.
            Modifier clickableModifier = Backgrounds.background(ClipModifiers.clipRounded(Clickables.clickable(interactionState, null, sized, indication, actualClickLabel,
                    (Function0) (clickChanged || clickSlot == ComposerEmpty.EMPTY ? ClickWrappers.withFeedback(composerImpl, feedback, onClick, 139) : clickSlot), clickable), cornerRadius),
                    !clickable && ColorValue.alphaOf(background) == 1.0F ? ColorValue.withAlpha(disabledAlpha, background) : background);
            Modifier emptyModifier;
            Modifier borderModifier;
            // A border is added only when borderColor is given: a 1-wide outline with the same
            // corner radius as the clip. emptyModifier holds Modifier.Companion in both branches and
            // seeds the inner modifiers below.
            if (actualBorderColor != null) {
                emptyModifier = Modifier.Companion;
                long borderValue = actualBorderColor.value;
                borderModifier = Borders.border(emptyModifier, Shapes.rounded(cornerRadius), 1.0F, borderValue);
            } else {
                borderModifier = Modifier.Companion;
                emptyModifier = borderModifier;
            }
            // Horizontal padding is 12. Vertical padding is 4 for compact cards and 10 otherwise,
            // which leaves about 28 of content height in a compact card (36 − 8) and 20 in a
            // regular one (40 − 20).
            Modifier boxModifier = PaddingModifier.padding(clickableModifier.then(borderModifier), 12.0F, compact ? 4 : 10);
            MeasurePolicy boxPolicy = ComposeLayouts.boxMeasurePolicy(false);
            int keyHash = ComposeGroups.compositeKeyHash(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            // Emitting a node needs an applier on the composer; without one the call reports the
            // problem and throws instead of emitting.
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            // Starts the outer box node. The policy, locals, key and modifier setters created next
            // write the box and are then reused to update the inner row node.
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            ComposeFunction2 policySetter = NodeUpdates.setMeasurePolicy(composer, boxPolicy);
            ComposeFunction2 localsSetter = NodeOps.SET_LOCALS;
            ComposeFunction2 keySetter = NodeUpdates.setLocals(composer, locals, localsSetter, keyHash);
            Function1 modifierUpdater = NodeOps.SET_MODIFIER;
            ComposeFunction2 modifierSetter = NodeUpdates.setModifier(composer, materialized, modifierUpdater);
            // The row is hidden while loading so the spinner shows in its place.
            Modifier rowModifier = AlphaModifier.alpha(emptyModifier, loading ? 0.0F : 1.0F);
            MeasurePolicy rowPolicy = ComposeLayouts.rowPolicy(Arrangements.DEFAULT, composer);
            int rowKeyHash = ComposeGroups.nodeKeyHash(composerImpl);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, rowModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, rowPolicy, policySetter);
            NodeUpdates.update(composer, rowLocals, localsSetter);
            NodeUpdates.updateKey(composer, modifierUpdater, keySetter, rowKeyHash);
            NodeUpdates.update(composer, rowMaterialized, modifierSetter);
            // Both branches open a replace group with a distinct key and close it, keeping the
            // slot contents of the with-icon and without-icon layouts apart. An icon is followed
            // by an 8-wide spacer before the text.
            if (actualLeadingIcon == null) {
                composer.startReplaceGroup(-400935226);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-400935225);
                ComposableCalls.invoke(composer, actualLeadingIcon, 0);
                Spacers.horizontalSpacer(composer, emptyModifier, 8.0F);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // Compact cards use the small text style and others the button style; each branch
            // reads typography inside its own group.
            TextStyleSpec style;
            if (compact) {
                composer.startReplaceGroup(1511093124);
                style = HatchTheme.typography(composer).smallText;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1511095356);
                style = HatchTheme.typography(composer).buttonText;
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // maxLines here is either the resolved default of 2 or the caller's value. The text's
            // change flags are built from dirty, including the text field (dirty & 0xe).
            TextViews.text(composer, null, ComposeLayouts.resolveStyle(style), text, 3, maxLines, 2, ComposeGroups.mergeTextFlags(dirty >> 3, dirty & 0xe | 0x180000), 2, textColor);
            // Closes the row node; the box stays open so the optional spinner is placed inside it
            // next to the row.
            UiComposerImpl.endGroup(composerImpl, true);
            // The spinner is 16 for compact cards and 20 otherwise, in the text colour. Both
            // branches open a group, so the single endGroup after them always balances.
            if (loading) {
                composer.startReplaceGroup(-872424355);
                Spinners.spinner(composer, Modifiers.size(emptyModifier, compact ? 16 : 20), 0, 0, textColor);
            } else {
                composer.startReplaceGroup(-1275282996);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart holds the resolved values, with fallbacks already substituted, together with
        // the caller's original masks.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, new LinkCardRestart(actualModifier, actualContainerColor, actualBorderColor, actualContentColor, text, actualClickLabel, onClick, actualLeadingIcon, cornerRadius, disabledAlpha, maxLines, changed, changed1, defaults, enabled, primary, compact, loading));
        }
    }

    /**
     * Wraps LinkCard as a full-width, test-tagged internal-link button whose click is built
     * together with the chat local. id only feeds the test tag. Text, label, content colour and
     * enabled are forwarded, and the card is never primary.
     */
    public static final void InternalLinkActionCard(Composer composer, Modifier modifier, ColorValue contentColor, String id, String text, String clickLabel, Function0 onClick, int changed,
            int defaults, boolean enabled) {
        ColorValue actualContentColor = contentColor;
        String actualClickLabel = clickLabel;
        Modifier actualModifier = modifier;
        // argsPresent comes from NullChecks.checkBoth on id and text, and is later passed as
        // LinkCard's compact flag.
        boolean argsPresent = NullChecks.checkBoth(id, text);
        Checks.checkNotNullValue(onClick);
        composer.startRestartGroup(-1695482512);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, id) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, text);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBits2(composer, modifier);
        }
        int enabledDefault = defaults & 8;
        if (enabledDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedBool3(composer, enabled);
        }
        int labelDefault = defaults & 0x10;
        if (labelDefault != 0) {
            dirty |= 0x6000;
        } else if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedBits4(composer, clickLabel);
        }
        int colorDefault = defaults & 0x20;
        int colorBits = 196608;
        if (colorDefault == 0) {
            if ((0x30000 & changed) == 0) {
                colorBits = ComposeChanges.changedBits5(composer, contentColor);
                dirty |= colorBits;
            }
        } else {
            dirty |= colorBits;
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangeFlags.changedFunctionAt6(composer, onClick);
        }
        boolean clickUnchanged = false;
        // 0x92493 covers bit 0 and the low bits of the seven fields (id, text, modifier, enabled,
        // label, colour, onClick). 599186 (0x92492) is the all-unchanged, bit-0-clear pattern that
        // allows skipping.
        if (ComposeGroups.shouldExecute(composer, dirty, IntChecks.notEqual(0x92493 & dirty, 599186))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            if (enabledDefault != 0) {
                enabled = true;
            }
            if (labelDefault != 0) {
                actualClickLabel = null;
            }
            if (colorDefault != 0) {
                actualContentColor = null;
            }
            CompositionKey chatKey = ChatLocals.LOCAL_CHAT;
            Composer composerImpl = (Composer) composer;
            Object chat = ComposeLocals.consume(composerImpl, chatKey);
            // The tag joins the fixed prefix with id, so each card can be located by its id in
            // tests.
            Modifier tagged = TestTags.tagged(ComposeGroups.fillWidth(actualModifier), "hatch-internal-link-action-", id);
            // The click wrapper is rebuilt when the chat instance changes, or when onClick's field
            // under mask 0x380000 equals 1048576 (0x100000, the changed pattern at shift 19).
            boolean clickChanged = composer.changedInstance(chat) | ((0x380000 & dirty) == 1048576 ? true : clickUnchanged);
            Object clickSlot = composerImpl.rememberedValue();
            Function0 click = (Function0) (clickChanged || clickSlot == ComposerEmpty.EMPTY ? ClickWrappers.create(composerImpl, chat, onClick, 142) : clickSlot);
            int shifted = dirty >> 3;
            // LinkCard's masks are remapped from this function's layout. Shifting dirty right by 3
            // moves text from field 1 to LinkCard's field 0 and enabled from field 3 to field 2,
            // and 0x6000 marks compact static. dirty >> 9 & 0x3f0 moves clickLabel and
            // contentColor to fields 1 and 2 of changed1. defaults 10216 (0x27E8) omits primary,
            // loading, maxLines, cornerRadius, containerColor, borderColor, disabledAlpha and
            // leadingIcon. These resolve to false, false, 2, 500, null, null, 0.3 and null.
            LinkCard(composer, tagged, null, null, actualContentColor, text, actualClickLabel, click, null, 0.0F, 0.0F, 0, shifted & 0xe | 0x6000 | shifted & 0x380,
                    dirty >> 9 & 0x3f0, 10216, enabled, false, argsPresent, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // The restart keeps the resolved modifier, colour and label but the caller's original
            // onClick, because the wrapped click is rebuilt from it on each run.
            ComposeGroups.updateScope(scope, new InternalLinkRestart(actualModifier, actualContentColor, id, text, actualClickLabel, onClick, changed, defaults, enabled));
        }
    }

    /**
     * Shows a connector card whose call-to-action crossfades on the connected flag. The status is
     * read from the connector host's status flow using the connector id. Effects are keyed on that
     * status and on the host and id, and the card body itself comes from ConnectorCardContent
     * inside the crossfade.
     */
    public static final void ConnectorCard(Composer composer, Modifier modifier, InternalLinkActionCardPresentation presentation, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-1813489833);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeLocals.stableBits(ComposeChanges.changedStable(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask2(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            CompositionKey storeKey = HatchLocals.LOCAL_ACTION_STORE;
            Composer composerImpl = (Composer) composer;
            Object store = ComposeLocals.consume(composerImpl, storeKey);
            ConnectorHost host = (ConnectorHost) ComposeLocals.consume(composerImpl, HatchLocals.LOCAL_CONNECTOR_HOST);
            Object context = composerImpl.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            StatusFlow statusFlow;
            int initialFlag;
            Map statuses;
            // A flow is collected only when the host exists and its status flow is non-null, and
            // the collection sits in its own replace group. With no host, no flow or a null
            // collected value, statuses fall back to an empty map.
            if (host != null && (statusFlow = ((ConnectorHostImpl) host).statusFlow) != null) {
                composer.startReplaceGroup(993002868);
                initialFlag = 0;
                CollectedState collected = StateCollectors.collect(composer, statusFlow);
                UiComposerImpl.endGroup(composerImpl, false);
                if (collected != null) {
                    statuses = (Map) collected.getValue();
                    if (statuses == null) {
                        statuses = MapHelpers.empty();
                    }
                } else {
                    statuses = MapHelpers.empty();
                }
            } else {
                // initialFlag records the skipGroup result on the no-flow path and stays 0 when a
                // flow is collected. It seeds the animation state and is passed to the tween
                // below.
                initialFlag = ComposeGroupHelpers.skipGroup(composer, composerImpl, 718317837) ? 1 : 0;
                statuses = MapHelpers.empty();
            }
            String connectorId = presentation.connectorId;
            ConnectorStatus status;
            // A missing connectorId, or an id absent from the map, leaves the status UNRESOLVED.
            if (connectorId == null || (status = (ConnectorStatus) statuses.get(connectorId)) == null) {
                status = ConnectorStatus.UNRESOLVED;
            }
            String cardType = presentation.cardType;
            boolean reconnect = "connector_reconnect".equals(cardType);
            boolean connector = "connector".equals(cardType);
            // connected is true only for cardType "connector" whose status is CONNECTED. A
            // "connector_reconnect" card is never connected here and carries the reconnect flag
            // instead.
            boolean connected;
            if (connector) {
                ConnectorStatus connectedStatus = ConnectorStatus.CONNECTED;
                connected = true;
                if (status != connectedStatus) {
                    connected = false;
                }
            } else {
                connected = false;
            }
            // For any card type other than "connector", the id is cleared, so the effects below
            // are keyed on a null id.
            if (!connector) {
                connectorId = null;
            }
            // presentationChanged is 1 in two cases: the presentation field is 4 (0b10, changed),
            // or the field has its 8 bit set and the composer reports a change. In either case the
            // boolean state below is recreated from initialFlag.
            int presentationChanged = (dirty & 0xe) != 4 && ((dirty & 8) == 0 || !composer.changed(presentation)) ? 0 : 1;
            Object stateSlot = composerImpl.rememberedValue();
            // animateChanges is passed to the status effect and is read again when choosing
            // between tween and snap for the crossfade.
            MutableState animateChanges = (MutableState) (presentationChanged != 0 || stateSlot == ComposerEmpty.EMPTY ? StateFactory.booleanState(composerImpl, initialFlag != 0) : stateSlot);
            boolean statusChanged = ComposeGroups.changedWith(composer, animateChanges, ComposeLocals.changedEnum(composer, status));
            Object statusSlot = composerImpl.rememberedValue();
            // The status effect is keyed on status and rebuilt when the state holder or the status
            // enum changes, or when its slot is empty.
            ComposeGroups.launchEffect(composer, statusChanged || statusSlot == ComposerEmpty.EMPTY ? StatusEffects.create(composerImpl, animateChanges, status, 85) : statusSlot, status);
            boolean hostChanged = ComposeLocals.changedPair(composer, connectorId, host);
            Object disposeSlot = composerImpl.rememberedValue();
            // Two effects share the host and connectorId keys but use different ConnectorEffects
            // ids (13 and 14). Each performs its own changed check, because every check consumes
            // its own slot.
            ComposeLayouts.disposableEffect(composer, hostChanged || disposeSlot == ComposerEmpty.EMPTY ? ConnectorEffects.create(composerImpl, host, connectorId, 13) : disposeSlot, host, connectorId);
            boolean listenerChanged = ComposeLocals.changedPair(composer, connectorId, host);
            Object listenerSlot = composerImpl.rememberedValue();
            Effects.disposable(composer, null, host, connectorId, (Function1) (listenerChanged || listenerSlot == ComposerEmpty.EMPTY ? ConnectorEffects.create(composerImpl, host, connectorId, 14) : listenerSlot), initialFlag, 4);
            ConnectorAction action = new ConnectorAction();
            action.presentation = presentation;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            // The crossfade targets connected, labelled "connectorCardCta". It uses a 300 tween
            // when MutableStates.A0Z(animateChanges) is true and an immediate SnapSpec otherwise.
            Crossfades.crossfade(MutableStates.A0Z(animateChanges) ? AnimationSpecs.tween(300, initialFlag) : new SnapSpec(0), composer, null, connected, "connectorCardCta",
                    ComposableHelpers.create(composer, new ConnectorCardContent(store, actualModifier, action, presentation, context, 1, connected, reconnect), 2080256184), 27648, 2);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, ArgumentRestart.create(presentation, actualModifier, changed, defaults, 74));
        }
    }

    /**
     * Chooses between the dedicated credentials vault card and a generic SpacedColumn built from
     * the presentation. Each path ends the restart group and registers its own restart, with
     * lambda id 77 or 78.
     */
    public static final void CredentialsVaultCard(Composer composer, Modifier modifier, InternalLinkActionCardPresentation presentation, int changed, int defaults) {
        Checks.checkNotNullParameter(presentation, 0);
        composer.startRestartGroup(656638207);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeLocals.stableBits(ComposeChanges.changedStable(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, modifier);
        }
        ScopeUpdateScope scope;
        int lambdaId;
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask2(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // Only cardType "credentials_vault" takes this path. The presentation and modifier
            // fields are forwarded unchanged (dirty & 0xe | dirty & 0x70).
            if ("credentials_vault".equals(presentation.cardType)) {
                composer.startReplaceGroup(-1667038971);
                CredentialsVaultViews.card(composer, modifier, presentation, dirty & 0xe | dirty & 0x70, 0);
                // This path returns early, so the replace group and restart group are ended here
                // by endAndRestart rather than by the shared code at the end.
                scope = ComposeGroupHelpers.endAndRestart(composer, composer, false);
                if (scope != null) {
                    lambdaId = 77;
                    ComposeGroups.updateScope(scope, ArgumentRestart.create(presentation, modifier, changed, defaults, lambdaId));
                    return;
                }
                return;
            }
            // The other path opens and immediately closes a replace group with its own key, so
            // group nesting matches before the column is emitted.
            composer.startReplaceGroup(-1666979389);
            ComposeGroups.closeGroup(composer, false);
            // dirty >> 3 & 0xe moves the modifier field to SpacedColumn's field 0, and 0x30 marks
            // the content lambda static. The content is a lambda built from the presentation.
            SpacedColumn(composer, modifier, ComposableHelpers.create(composer, PresentationLambdas.create(presentation, 17), -199365407), dirty >> 3 & 0xe | 0x30, 0);
        } else {
            composer.skipToGroupEnd();
        }
        // Shared ending for the generic and skip paths: restart 78 reruns with the same
        // presentation and masks.
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        lambdaId = 78;
        ComposeGroups.updateScope(scope, ArgumentRestart.create(presentation, modifier, changed, defaults, lambdaId));
    }

    /**
     * Lays out a header row: an optional rounded icon tile, then a weighted column holding the
     * title in the small text style and the subtitle below it. The semantics lambda is cached in
     * the first slot and is never rebuilt once stored.
     */
    public static final void TextWithButtonHeader(Composer composer, Modifier modifier, TextWithButtonHeader header, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(1487628253);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeLocals.stableBits(ComposeChanges.changedStable(composer, header, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, modifier);
        }
        // 0x13 covers bit 0 and the low bits of the header and modifier fields; 18 (0x12) is the
        // all-unchanged pattern.
        if (ComposeGroups.shouldExecute(composer, dirty, IntChecks.notEqual(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            Object semanticsSlot = composerImpl.rememberedValue();
            Modifier rowModifier = ComposeGroups.semantics(actualModifier, semanticsSlot == ComposerEmpty.EMPTY ? SlotLambdas.create(composerImpl, 60) : semanticsSlot, true);
            MeasurePolicy rowPolicy = ComposeGroupHelpers.rowPolicyFor(Arrangements.start(), composer);
            int keyHash = ComposeGroups.compositeKeyHash(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            ComposeFunction2 policySetter = NodeUpdates.setMeasurePolicy(composer, rowPolicy);
            ComposeFunction2 localsSetter = NodeOps.SET_LOCALS;
            ComposeFunction2 keySetter = NodeUpdates.setLocals(composer, locals, localsSetter, keyHash);
            Function1 modifierUpdater = NodeOps.SET_MODIFIER;
            ComposeFunction2 modifierSetter = NodeUpdates.setModifier(composer, materialized, modifierUpdater);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            TextWithButtonHeaderIcon icon = header.icon;
            if (icon == null) {
                composer.startReplaceGroup(-1379670551);
            } else {
                composer.startReplaceGroup(-1379670550);
                // Only the first constant of the icon enum is drawn; any other value throws a
                // no-branch error, so a new constant needs its own case here.
                if (icon.ordinal() != 0) {
                    throw CommonHelpers.noWhenBranch();
                }
                // The icon sits on a secondary-container tile clipped to radius 10 with 8 of
                // padding, tinted with the on-secondary-container colour.
                PainterRef painter = Painters.painterResource(composer, 2132542056, 0);
                IconViews.icon(composer, Modifiers.defaultIconSize(PaddingModifier.allPadding(Backgrounds.background(ClipModifiers.clipRounded(Modifier.Companion, 10.0F), HatchTheme.colors(composer).secondaryContainer), 8.0F)), painter, HatchTheme.colors(composer).onSecondaryContainer);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // weight with fill true gives the text column all the width left after the icon.
            Modifier columnModifier = rowScope.weight(Modifier.Companion, true);
            MeasurePolicy columnPolicy = ComposeLocals.columnPolicy(composer, 0);
            int columnKeyHash = ComposeGroups.nodeKeyHash(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, columnModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, columnPolicy, policySetter);
            NodeUpdates.update(composer, columnLocals, localsSetter);
            NodeUpdates.updateKey(composer, modifierUpdater, keySetter, columnKeyHash);
            NodeUpdates.update(composer, columnMaterialized, modifierSetter);
            String title = header.title;
            // The title uses the small text style; the subtitle relies on TextViews.subtitle's own
            // styling.
            TextViews.title(composer, ComposeLayouts.resolveStyle(HatchTheme.typography(composer).smallText), title);
            TextViews.subtitle(composer, header.subtitle);
            UiComposerImpl.endGroup(composerImpl, true);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, ArgumentRestart.create(header, actualModifier, changed, defaults, 79));
        }
    }

    /**
     * Renders a card with a heading area and a vertical stack of buttons. The heading is either a
     * TextWithButtonHeader or body text chosen by textFormat. The buttons are the presentation's
     * main CTA followed by extraCtas. Each is drawn with LinkCard and is enabled only when the
     * action store can handle its action.
     */
    public static final void TextWithButton(Composer composer, Modifier modifier, TextWithButtonPresentation presentation, String itemId, int changed, int defaults) {
        Modifier actualModifier = modifier;
        // argsPresent is 1 or 0 and is used three times: as the textFormat ordinal that selects
        // link text, as LinkCard's compact flag, and as the flag of the final endGroup.
        int argsPresent = NullChecks.checkBoth(presentation, itemId) ? 1 : 0;
        composer.startRestartGroup(435123606);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeLocals.stableBits(ComposeChanges.changedStable(composer, presentation, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, itemId);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBits2(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask3(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            CompositionKey storeKey = HatchLocals.LOCAL_ACTION_STORE;
            Composer composerImpl = (Composer) composer;
            ActionStore store = (ActionStore) ComposeLocals.consume(composerImpl, storeKey);
            FillModifier fillWidth = Modifiers.FILL_MAX_WIDTH;
            // The card fills the width and is clipped to the shape from the card-shape local, so
            // every card reading that local shares its corners.
            Modifier clipped = ClipModifiers.clip(actualModifier.then(fillWidth), BrowserHelpers.shapeOf(composerImpl, HatchLocals.LOCAL_CARD_SHAPE));
            ColorValue backgroundOverride = BrowserHelpers.backgroundOverride(composerImpl);
            long background;
            // A background override from the composer wins. Otherwise the theme card background is
            // read inside a group opened by colorsInGroup and closed right after.
            if (backgroundOverride == null) {
                background = HatchTheme.colorsInGroup(composer, 1541970652).cardBackground;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1541968606);
                UiComposerImpl.endGroup(composerImpl, false);
                background = backgroundOverride.value;
            }
            // Padding of 16, 12, 16 and 16 wraps the content, and the column below spaces its
            // children 12 apart, starting from the start edge.
            Modifier padded = PaddingModifier.padding(Backgrounds.background(clipped, background), 16.0F, 12.0F, 16.0F, 16.0F);
            MeasurePolicy columnPolicy = ColumnPolicies.column(Arrangements.spacedBy(12.0F), composer, AlignmentTokens.START, 6);
            int keyHash = ComposeLocals.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, padded);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.applyAll(composer, columnPolicy, locals, materialized, keyHash);
            // A header, when present, replaces the body text entirely, and textFormat is then
            // never read.
            TextWithButtonHeader header = presentation.header;
            if (header != null) {
                composer.startReplaceGroup(-1812880853);
                TextWithButtonHeader(composer, fillWidth, header, 48, 0);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(-1812783730);
                TextWithButtonTextFormat format = presentation.textFormat;
                // Ordinal 0 renders plain text, and the ordinal equal to argsPresent renders link
                // text via TextWithButtonLink. Any other ordinal throws, so with argsPresent at 1
                // only ordinals 0 and 1 are handled.
                int ordinal = format.ordinal();
                if (ordinal != 0) {
                    if (ordinal != argsPresent) {
                        throw ComposeChanges.unexpectedBranch(composer, composerImpl, -1582497548, false);
                    }
                    composer.startReplaceGroup(-1582492100);
                    // dirty & 0x70 forwards the itemId field, and 0x180 marks the fixed fill-width
                    // modifier as static.
                    TextWithButtonLink(composer, fillWidth, presentation.text, itemId, dirty & 0x70 | 0x180, 0);
                    UiComposerImpl.endGroup(composerImpl, false);
                } else {
                    composer.startReplaceGroup(-1582495713);
                    TextViews.text(composer, fillWidth, null, presentation.text, 0, 0, 0, 48, 124, 0L);
                    UiComposerImpl.endGroup(composerImpl, false);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            composer.startReplaceGroup(-1582485183);
            // The presentation's own CTA comes first, followed by any extra CTAs.
            ListBuilder ctas = (ListBuilder) CollectionsKt.createListBuilder();
            String ctaText = presentation.buttonLabel;
            String ctaActionId = presentation.buttonUrl;
            TextWithButtonCtaStyle ctaStyle = presentation.buttonStyle;
            boolean ctaDisabled = presentation.buttonDisabled;
            // ctaText and ctaStyle must be non-null; either one missing fails before the CTA list
            // is built.
            Checks.checkNotNullParameter(ctaText, 0);
            Checks.checkNotNull(ctaStyle);
            // The main CTA is rebuilt as a TextWithButtonCta from the presentation's flat fields,
            // so it goes through the same loop as extraCtas.
            TextWithButtonCta mainCta = new TextWithButtonCta();
            mainCta.text = ctaText;
            mainCta.actionId = ctaActionId;
            mainCta.style = ctaStyle;
            mainCta.disabled = ctaDisabled;
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            ctas.add(mainCta);
            ctas.addAll(presentation.secondaryButtons);
            // Each CTA becomes one LinkCard: a main CTA with two extras emits three buttons in
            // that order. Each iteration takes its own slots, so cached click lambdas follow list
            // position.
            for (TextWithButtonCta cta : (ListBuilder<TextWithButtonCta>) CollectionsKt.build(ctas)) {
                String actionId = cta.actionId;
                TextWithButtonAction action;
                // A CTA without an actionId gets no action, which disables it below and leaves its
                // click wrapper holding a null action.
                if (actionId != null) {
                    action = new TextWithButtonAction(actionId);
                } else {
                    action = null;
                }
                String label = cta.text;
                boolean enabled;
                // enabled needs three things: the CTA is not marked disabled, it has an action,
                // and store.canHandle accepts that action.
                if (!cta.disabled && action != null) {
                    boolean handled = store.canHandle(action);
                    enabled = true;
                    if (!handled) {
                        enabled = false;
                    }
                } else {
                    enabled = false;
                }
                // Only the PRIMARY style gives the primary container colours; any other style
                // falls back to the secondary ones.
                boolean primary = Equality.areEqual(cta.style, TextWithButtonCtaStyle.PRIMARY);
                // Each CTA's click lambda is rebuilt when its action or the store changes, or when
                // its slot is empty.
                boolean clickChanged = ComposeLocals.changedPair(composer, action, store);
                Object clickSlot = composerImpl.rememberedValue();
                if (clickChanged || clickSlot == ComposerEmpty.EMPTY) {
                    clickSlot = ClickWrappers.create(composerImpl, action, store, 141);
                }
                // defaults 15330 (0x3BE2) omits modifier, loading, maxLines, cornerRadius,
                // containerColor, borderColor, clickLabel, contentColor and leadingIcon. These
                // resolve to EMPTY, false, 2, 500 and null colours, label and icon. enabled,
                // primary, compact and a disabledAlpha of 0.5 are supplied. changed 24576 (0x6000)
                // marks compact static, and changed1 6 marks disabledAlpha static.
                LinkCard(composer, null, null, null, null, label, null, (Function0) clickSlot, null, 0.0F, 0.5F, 0, 24576, 6, 15330, enabled, primary,
                        argsPresent != 0, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Closes the CTA group and then the column opened by startNode; the second call's flag
            // is argsPresent.
            UiComposerImpl.endGroup(composerImpl, argsPresent != 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, new TextWithButtonRestart(presentation, actualModifier, itemId, changed, defaults, 11));
        }
    }

    /**
     * Draws a caption-style label in the default text colour, limited to two lines. The modifier
     * falls back to EMPTY when defaults bit 2 is set.
     */
    public static final void SectionTitle(Composer composer, Modifier modifier, String text, int changed, int defaults) {
        Modifier actualModifier = modifier;
        Checks.checkNotNullParameter(text, 0);
        composer.startRestartGroup(1240762136);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask2(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            TextStyleSpec style = HatchTheme.typography(composer).captionText;
            long color = ThemeColors.defaultTextColor(composer);
            // textFlags(dirty) combined with the modifier field (dirty & 0x70) forwards this
            // call's text and modifier change bits to the inner text.
            TextViews.text(composer, actualModifier, style, text, 0, 2, 2, ComposeLayouts.textFlags(dirty) | dirty & 0x70, 16, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, NamedDispatchLambda.create(actualModifier, text, changed, defaults, 12));
        }
    }

    /**
     * Shows text inside a GradientBox. The box content, ExpandableRowContent, receives an expanded
     * flag held in a boolean state, plus the text, the variant and the colour. color is a
     * defaultable parameter resolved between startDefaults and endDefaults, falling back to the
     * theme's default text colour.
     */
    public static final void ExpandableRow(Composer composer, Modifier modifier, String text, int variant, int changed, int defaults, long color) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-1208965008);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedInt1(composer, variant);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBits2(composer, modifier);
        }
        // color's field is written whenever the caller left it at 0: 2048 (0b10) when the value
        // changed, and 1024 (0b01) when it is unchanged or omitted.
        if ((changed & 0xc00) == 0) {
            int colorBits;
            if ((defaults & 8) == 0) {
                boolean colorChanged = composer.changed(color);
                colorBits = 2048;
                if (!colorChanged) {
                    colorBits = 1024;
                }
            } else {
                colorBits = 1024;
            }
            dirty |= colorBits;
        }
        boolean hasTextDefault = false;
        // 0x493 checks bit 0 and the low bits of text, variant, modifier and colour; 1170 (0x492)
        // is the all-unchanged pattern.
        if (ComposeGroups.shouldExecute(composer, dirty, IntChecks.notEqual(dirty & 0x493, 1170))) {
            composer.startDefaults();
            // When bit 0 of changed is set and the composer reports defaults still valid, default
            // expressions are skipped and the stored ones are reused. When color is defaulted, its
            // field (0x1c00) is cleared so it does not count as a caller-supplied change.
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                if ((defaults & 8) != 0) {
                    dirty &= ~0x1c00;
                }
            } else {
                if (modifierDefault != 0) {
                    actualModifier = Modifier.Companion;
                }
                // On a fresh evaluation, the theme's default text colour replaces color, and its
                // field is cleared for the same reason.
                if ((defaults & 8) != 0) {
                    color = ThemeColors.defaultTextColor(composer);
                    dirty &= ~0x1c00;
                }
            }
            composer.endDefaults();
            boolean stateChanged = ComposeValues.slot3Changed(dirty);
            Composer composerImpl = (Composer) composer;
            Object stateSlot = composerImpl.rememberedValue();
            // expanded starts as false. It is recreated, which collapses the row, when
            // ComposeValues.slot3Changed(dirty) is true or the slot is empty; otherwise it
            // survives recomposition.
            MutableState expanded = (MutableState) (stateChanged || stateSlot == ComposerEmpty.EMPTY ? StateFactory.booleanState(composerImpl, false) : stateSlot);
            // GradientBox's selected flag is true exactly when text is non-null. dirty >> 3 & 0x70
            // moves the modifier field to GradientBox's field 1, and 0x180 marks the content
            // lambda static.
            boolean hasText = text != null ? true : hasTextDefault;
            GradientBox(composer, actualModifier, ComposableHelpers.create(composer, new ExpandableRowContent(expanded, text, variant, color), 1625304452), dirty >> 3 & 0x70 | 0x180, 0, hasText);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, new ExpandableRowRestart(actualModifier, text, variant, changed, defaults, color));
        }
    }

    /**
     * Renders body text as rich text in medium weight, coloured with the on-secondary-container
     * colour and tagged for tests using the itemId.
     */
    public static final void TextWithButtonLink(Composer composer, Modifier modifier, String text, String itemId, int changed, int defaults) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(-604668671);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, text) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, itemId);
        }
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBits2(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask3(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            TextStyleSpec style = HatchTheme.typography(composer).bodyText;
            // The tag is the prefix followed by itemId; for example, item "a1" gives
            // "text_with_button:a1".
            String testTag = CoroutineUtils.concatStrings("text_with_button:", itemId);
            // The text's change field (dirty & 0xe) is merged with 0xc00000 into RichText's flags,
            // next to the full dirty mask.
            RichText.render(composer, actualModifier, ComposeGroups.colorStyle(HatchTheme.colors(composer).onSecondaryContainer), null, style, FontWeightSpec.MEDIUM, text, null, testTag, null, null,
                    ComposeGroups.mergeLinkFlags(dirty, dirty & 0xe | 0xc00000), 0, 7960, false, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, new TwoStringRestart(actualModifier, text, itemId, changed, defaults, 9));
        }
    }

    /**
     * Shows an image for mediaId at size by size, cropped. A resolver from a composition local
     * looks the media up into a state. Until a result arrives, fallbackUrl is used, and when no
     * URL is available at all a rounded placeholder tile is drawn instead.
     */
    public static final void ImageWithFallback(Composer composer, Modifier modifier, String mediaId, String fallbackUrl, String mimeType, String contentDescription, float size, int changed, int defaults) {
        Modifier actualModifier = modifier;
        Checks.checkNotNullParameter(mediaId, 0);
        composer.startRestartGroup(357334890);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, mediaId) | changed;
        } else {
            dirty = changed;
        }
        String fallback = fallbackUrl;
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, fallbackUrl);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBits2(composer, mimeType);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedBits3(composer, contentDescription);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlags.changedFloatAt4(composer, size);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChanges.changedBits5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        ScopeUpdateScope scope;
        ImageRestart restart;
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask6(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ThemeColors colors = HatchTheme.colors(composer);
            CompositionKey resolverKey = ImageLocals.LOCAL_IMAGE_RESOLVER;
            Composer composerImpl = (Composer) composer;
            Object resolver = ComposeLocals.consume(composerImpl, resolverKey);
            int idBits = dirty & 0xe;
            // resolved is reset to null when the resolver instance changes or the mediaId field
            // reads 4 (changed), so a new id does not keep the previous id's result.
            boolean idChanged = ComposeGroups.changedWith(composer, resolver, Equality.intEquals(idBits, 4));
            Object stateSlot = composerImpl.rememberedValue();
            MutableState resolved = (MutableState) (idChanged || stateSlot == ComposerEmpty.EMPTY ? StateFactory.nullableState(composerImpl, null) : stateSlot);
            // The resolve task is rebuilt when the state holder, the resolver or the mediaId
            // change, and is stored with updateSlot. The launched effect keyed on mediaId and
            // resolver then runs it.
            boolean taskChanged = ComposeLocals.changedPair(composer, resolved, resolver) | ComposeChanges.isSlotChanged(idBits);
            Object taskSlot = composerImpl.rememberedValue();
            if (taskChanged || taskSlot == ComposerEmpty.EMPTY) {
                taskSlot = new ImageResolveTask(resolver, resolved, mediaId, null, 18);
                composerImpl.updateRememberedValue(taskSlot);
            }
            ComposeLayouts.launchedEffect(composer, taskSlot, mediaId, resolver);
            ResolvedImage image = (ResolvedImage) resolved.getValue();
            String url;
            boolean displayable;
            // The URL is the resolved one when present, otherwise fallbackUrl. displayable comes
            // from the resolved image whenever one exists. Before resolution it is true only when
            // ComposeValues.mimeMatches accepts mimeType against "image/webp". For example, with
            // nothing resolved yet, a fallback URL and a webp mimeType, the fallback is drawn at
            // once.
            if (image == null || (url = image.url) == null) {
                url = fallback;
                if (image == null) {
                    displayable = ComposeValues.mimeMatches(mimeType, "image/webp");
                } else {
                    displayable = image.displayable;
                }
            } else {
                displayable = image.displayable;
            }
            // A URL that is displayable is drawn cropped to size. This branch ends its group and
            // registers the restart with final argument 0 before returning.
            if (url != null && displayable) {
                composer.startReplaceGroup(-1859587601);
                AsyncImages.image(composer, Modifiers.size(actualModifier, size), ImageScales.CROP, ComposeValues.imageLoader(composerImpl), url, contentDescription, null, dirty >> 6 & 0x70 | 0xc00, 16);
                scope = ComposeLayouts.endGroupAndScope(composer, composerImpl, false);
                if (scope != null) {
                    restart = new ImageRestart(actualModifier, mediaId, fallbackUrl, mimeType, contentDescription, size, changed, defaults, 0);
                    ComposeGroups.updateScope(scope, restart);
                    return;
                }
                return;
            }
            composer.startReplaceGroup(-1859425192);
            UiComposerImpl.endGroup(composerImpl, false);
            // The inner image or icon is 45 percent of the tile: a 48 tile gets a 21.6 icon.
            float iconSize = 0.45F * size;
            // The tile is size by size, clipped to radius 14 and filled with the surface colour.
            Modifier boxModifier = Backgrounds.background(ClipModifiers.clipRounded(Modifiers.size(actualModifier, size), 14.0F), colors.surface);
            MeasurePolicy boxPolicy = ComposeLayouts.boxMeasurePolicy(false);
            int keyHash = ComposeLocals.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.applyAll(composer, boxPolicy, locals, materialized, keyHash);
            // A URL that is present but not displayable is still loaded, but only at iconSize
            // inside the tile. It gets a layer lambda cached once and a draw lambda rebuilt when
            // the colours change.
            if (url != null) {
                Modifier iconModifier = Modifiers.size(ComposeGroups.replaceGroupModifier(composer, 289985838), iconSize);
                Object layerSlot = composerImpl.rememberedValue();
                Object empty = ComposerEmpty.EMPTY;
                Modifier layered = LayerModifiers.withLayer(iconModifier, layerSlot == empty ? SlotLambdas.create(composerImpl, 59) : layerSlot);
                boolean colorsChanged = composer.changed(colors);
                Object drawSlot = composerImpl.rememberedValue();
                AsyncImages.image(composer, DrawModifiers.withDrawing(layered, (Function1) (colorsChanged || drawSlot == empty ? ColorLambdas.create(composerImpl, colors, 89) : drawSlot)), ImageScales.CROP, ComposeValues.imageLoader(composerImpl),
                        url, contentDescription, null, dirty >> 6 & 0x70 | 0xc00, 16);
            } else {
                // With no URL at all, a fixed resource icon tinted with the on-secondary-container
                // colour fills the tile.
                composer.startReplaceGroup(289998471);
                PainterRef painter = Painters.painterResource(composer, 2132542042, 0);
                IconViews.icon(composer, Modifiers.size(Modifier.Companion, iconSize), painter, colors.onSecondaryContainer);
            }
            ComposeLocals.endReplaceGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        scope = composer.endRestartGroup();
        if (scope == null) {
            return;
        }
        // Shared ending for the placeholder and skip paths, registering the restart with final
        // argument 1.
        restart = new ImageRestart(actualModifier, mediaId, fallbackUrl, mimeType, contentDescription, size, changed, defaults, 1);
        ComposeGroups.updateScope(scope, restart);
    }

    /**
     * Renders a full-width clickable row: an optional leading icon, a weighted column with the
     * title and an optional subtitle, and an optional trailing chevron. Clicks are wrapped with
     * the click-feedback local, and enabled controls whether the row reacts. Default bit 0x40
     * makes the icon null, and bit 0x20 makes the modifier EMPTY.
     */
    public static final void ActionRow(Composer composer, Modifier modifier, String title, String subtitle, Function0 onClick, ComposeFunction2 leadingIcon, int changed, int defaults,
            boolean showChevron, boolean enabled) {
        Modifier actualModifier = modifier;
        composer.startRestartGroup(2142708467);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedBool2(composer, showChevron);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedBool3(composer, enabled);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ComposeChanges.changedInstance4(composer, onClick);
        }
        int modifierDefault = defaults & 0x20;
        int modifierBits = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierBits = ComposeChanges.changedBits5(composer, modifier);
                dirty |= modifierBits;
            }
        } else {
            dirty |= modifierBits;
        }
        int iconDefault = defaults & 0x40;
        int iconBits = 1572864;
        // initialIcon keeps the caller's icon, so the restart on the skip path receives it
        // unchanged.
        ComposeFunction2 initialIcon = leadingIcon;
        if (iconDefault == 0) {
            if ((0x180000 & changed) == 0) {
                iconBits = ChangeFlags.changedFunctionAt6(composer, leadingIcon);
                dirty |= iconBits;
            }
        } else {
            dirty |= iconBits;
        }
        ComposeFunction2 actualIcon;
        if (ComposeGroups.shouldExecute(composer, dirty, BrowserHelpers.changedMask7(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            // An omitted icon becomes null, whatever value was passed.
            actualIcon = null;
            if (iconDefault == 0) {
                actualIcon = initialIcon;
            }
            CompositionKey feedbackKey = ClickLocals.LOCAL_CLICK_FEEDBACK;
            Composer composerImpl = (Composer) composer;
            ClickFeedback feedback = (ClickFeedback) ComposeLocals.consume(composerImpl, feedbackKey);
            Modifier fill = ComposeGroups.fillWidth(actualModifier);
            IndicationSpec indication = ComposeGroups.indication(0);
            boolean feedbackChanged = composer.changedInstance(feedback);
            // The click wrapper is rebuilt when onClick's field (read by argChanged4) or the
            // feedback instance changes, or when the slot is empty.
            boolean clickChanged = BrowserHelpers.argChanged4(dirty) | feedbackChanged;
            Object clickSlot = composerImpl.rememberedValue();
            // The clickable area covers the full width, and the 14 horizontal and 12 vertical
            // padding comes after it in the chain, so the padding is part of the touch target.
            Modifier rowModifier = PaddingModifier.padding(Clickables.simpleClickable(fill, indication, null,
                    (Function0) (clickChanged || clickSlot == ComposerEmpty.EMPTY ? ClickWrappers.withFeedback(composerImpl, feedback, onClick, 140) : clickSlot), enabled), 14.0F, 12.0F);
            MeasurePolicy rowPolicy = ComposeGroupHelpers.centeredRowPolicy(composer);
            int keyHash = ComposeGroups.compositeKeyHash(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            ComposeFunction2 policySetter = NodeUpdates.setMeasurePolicy(composer, rowPolicy);
            ComposeFunction2 localsSetter = NodeOps.SET_LOCALS;
            ComposeFunction2 keySetter = NodeUpdates.setLocals(composer, locals, localsSetter, keyHash);
            Function1 modifierUpdater = NodeOps.SET_MODIFIER;
            ComposeFunction2 modifierSetter = NodeUpdates.setModifier(composer, materialized, modifierUpdater);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // An icon is placed in a box aligned to the row's vertical centre and followed by a 12
            // spacer. Without one, an empty group keeps the structure balanced.
            if (actualIcon == null) {
                composer.startReplaceGroup(1790001777);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                EmptyUiModifier groupModifier = ComposeGroups.replaceGroupModifier(composer, 1790001778);
                VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICALLY;
                RowAlignModifier alignModifier = new RowAlignModifier();
                alignModifier.alignment = centerVertically;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                MeasurePolicy iconPolicy = ComposeGroups.contentBoxPolicy(false);
                int iconKeyHash = ComposeGroups.nodeKeyHash(composerImpl);
                CompositionLocalMap iconLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier iconMaterialized = ModifierCompositor.materialize(composer, alignModifier);
                UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                NodeUpdates.update(composer, iconPolicy, policySetter);
                NodeUpdates.update(composer, iconLocals, localsSetter);
                NodeUpdates.updateKey(composer, modifierUpdater, keySetter, iconKeyHash);
                NodeUpdates.update(composer, iconMaterialized, modifierSetter);
                ComposableCalls.invoke(composer, actualIcon, 0);
                UiComposerImpl.endGroup(composerImpl, true);
                Spacers.horizontalSpacer(composer, groupModifier, 12.0F);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            EmptyUiModifier empty = Modifier.Companion;
            Modifier textColumn = rowScope.weight(empty, true);
            MeasurePolicy columnPolicy = ComposeLocals.columnPolicy(composer, 0);
            int columnKeyHash = ComposeGroups.nodeKeyHash(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, textColumn);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, columnPolicy, policySetter);
            NodeUpdates.update(composer, columnLocals, localsSetter);
            NodeUpdates.updateKey(composer, modifierUpdater, keySetter, columnKeyHash);
            NodeUpdates.update(composer, columnMaterialized, modifierSetter);
            // The title uses titleText with up to three lines.
            TextViews.text(composer, null, HatchTheme.typography(composer).titleText, title, 0, 3, 2, dirty & 0xe | 0x1b0000, 26, 0L);
            // The subtitle and its 2 spacer appear only for a non-null, non-empty subtitle, shown
            // in the small style and default text colour with up to two lines.
            if (!StringUtils.isNullOrEmpty(subtitle)) {
                composer.startReplaceGroup(89468091);
                Spacers.verticalSpacer(composer, empty, 2.0F);
                TextViews.text(composer, null, HatchTheme.typography(composer).smallText, subtitle, 0, 2, 2, 0x1b0000 | dirty >> 3 & 0xe, 18, ThemeColors.defaultTextColor(composer));
            } else {
                composer.startReplaceGroup(89758313);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // The chevron, preceded by an 8 spacer, is shown only when showChevron is true:
            // navigation rows in IdeaWidgetList pass true, idea rows pass false.
            if (showChevron) {
                composer.startReplaceGroup(1790679965);
                Spacers.horizontalSpacer(composer, empty, 8.0F);
                PainterRef painter = Painters.painterResource(composer, 2132542044, 0);
                IconViews.iconAlt(composer, Modifiers.defaultChevronSize(empty), painter, HatchTheme.colors(composer).mutedIcon);
            } else {
                composer.startReplaceGroup(1790947123);
            }
            // Closes the open groups and hands back the modifier that the restart will use.
            actualModifier = ComposeGroups.endGroupsReturning(composerImpl, actualModifier, false, true);
        } else {
            composer.skipToGroupEnd();
            // On a skip the caller's icon is kept, so the restart reruns with it.
            actualIcon = initialIcon;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, new ActionRowRestart(actualModifier, title, subtitle, onClick, actualIcon, changed, defaults, showChevron, enabled));
        }
    }

    /**
     * Forwards to LinkCard with no colours, label or icon, never primary, and disabledAlpha 0
     * unless the caller's defaults mark it omitted. The caller's masks pass through unchanged, so
     * its changed and defaults bits must follow LinkCard's layout.
     */
    public static final void SimpleActionCard(Composer composer, Modifier modifier, String text, Function0 onClick, float cornerRadius, int maxLines, int changed, int changed1, int defaults,
            boolean enabled, boolean compact, boolean loading) {
        LinkCard(composer, modifier, null, null, null, text, null, onClick, null, cornerRadius, 0.0F, maxLines, changed, changed1, defaults, enabled, false, compact, loading);
    }

    /**
     * A compact, non-primary LinkCard. changed1 is 0, so disabledAlpha, clickLabel, contentColor,
     * leadingIcon and onClick are all compared inside LinkCard. maxLines, radius and alpha arrive
     * as 0 unless the caller's defaults mark them omitted.
     */
    public static final void ActionCard(Composer composer, Modifier modifier, String text, Function0 onClick, int changed, int defaults, boolean enabled) {
        LinkCard(composer, modifier, null, null, null, text, null, onClick, null, 0.0F, 0.0F, 0, changed, 0, defaults, enabled, false, true, false);
    }

    /**
     * Lays out a full-width row, centred vertically, holding a leading slot, a weighted column
     * with the title in medium-weight small text, and a trailing slot placed by
     * ComposeValues.invokeTrailing.
     */
    public static final void TitledSection(Composer composer, Modifier modifier, String title, ComposeFunction2 leading, ComposeFunction2 trailing, int changed, int defaults) {
        Modifier actualModifier = modifier;
        // argsPresent (1 or 0) is reused as the title column's weight fill flag, as the title's
        // maxLines and as the flag of the closing endGroup.
        int argsPresent = ArgumentChecks.checkAll(title, leading, trailing) ? 1 : 0;
        composer.startRestartGroup(-610086098);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedInstance1(composer, leading);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedInstance2(composer, trailing);
        }
        int modifierDefault = defaults & 8;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            dirty |= ComposeChanges.changedBits3(composer, modifier);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask4(dirty))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            Modifier rowModifier = ComposeGroups.fillWidth(actualModifier);
            MeasurePolicy rowPolicy = RowPolicies.row(Arrangements.start(), composer, AlignmentTokens.CENTER_VERTICALLY);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposeGroups.compositeKeyHash(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, rowModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            ComposeFunction2 policySetter = NodeUpdates.setMeasurePolicy(composer, rowPolicy);
            ComposeFunction2 localsSetter = NodeOps.SET_LOCALS;
            ComposeFunction2 keySetter = NodeUpdates.setLocals(composer, locals, localsSetter, keyHash);
            Function1 modifierUpdater = NodeOps.SET_MODIFIER;
            ComposeFunction2 modifierSetter = NodeUpdates.setModifier(composer, materialized, modifierUpdater);
            RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
            // dirty >> 3 & 0xe hands the leading lambda its own change field from field 1.
            ComposableCalls.invoke(composer, leading, dirty >> 3 & 0xe);
            Modifier titleModifier = rowScope.weight(Modifier.Companion, argsPresent != 0);
            MeasurePolicy titlePolicy = ComposeValues.columnPolicyDefault(composer);
            int titleKeyHash = ComposeGroups.nodeKeyHash(composerImpl);
            CompositionLocalMap titleLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier titleMaterialized = ModifierCompositor.materialize(composer, titleModifier);
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.update(composer, titlePolicy, policySetter);
            NodeUpdates.update(composer, titleLocals, localsSetter);
            NodeUpdates.updateKey(composer, modifierUpdater, keySetter, titleKeyHash);
            NodeUpdates.update(composer, titleMaterialized, modifierSetter);
            TextViews.text(composer, null, TextStyleSpec.withWeight(HatchTheme.typography(composer).smallText, FontWeightSpec.MEDIUM), title, 0, argsPresent, 2, ComposeLayouts.textFlags(dirty), 26, 0L);
            // dirty >> 6 carries the trailing field from field 2 down to the trailing call.
            ComposeValues.invokeTrailing(composerImpl, composer, trailing, dirty >> 6, argsPresent != 0);
            UiComposerImpl.endGroup(composerImpl, argsPresent != 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, new TitledSectionRestart(actualModifier, leading, trailing, title, changed, defaults, 7));
        }
    }

    /**
     * Builds a card container at least 240 wide, clipped to the card-shape local and filled with
     * the background override or the theme card colour. It is padded and lays out its content in a
     * start-aligned column. modifier is its first parameter, so its default bit is 1.
     */
    public static final void SpacedColumn(Composer composer, Modifier modifier, Function3 content, int changed, int defaults) {
        Checks.checkNotNullArgument(content);
        composer.startRestartGroup(450020809);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBits0(composer, modifier) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedInstance1(composer, content);
        }
        if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask2(dirty))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            // A minimum of 240 with a NaN maximum leaves the width unbounded above.
            Modifier limited = Modifiers.widthIn(modifier, 240.0F, Float.NaN);
            // The column is sized to the maximum intrinsic height of its content.
            Modifier intrinsic = IntrinsicModifiers.height(IntrinsicDimension.Max, limited);
            CompositionKey shapeKey = HatchLocals.LOCAL_CARD_SHAPE;
            Composer composerImpl = (Composer) composer;
            Modifier clipped = ClipModifiers.clip(intrinsic, BrowserHelpers.shapeOf(composerImpl, shapeKey));
            ColorValue backgroundOverride = BrowserHelpers.backgroundOverride(composerImpl);
            long background;
            if (backgroundOverride == null) {
                background = HatchTheme.colorsInGroup(composer, -1321687089).cardBackground;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                // The override path opens and closes an empty group, so both branches consume the
                // same group structure.
                ComposeGroupHelpers.emptyGroup(composer, composerImpl, -1321689135);
                background = backgroundOverride.value;
            }
            Modifier padded = PaddingModifier.defaultPadding(Backgrounds.background(clipped, background));
            ArrangementSpec arrangement = Arrangements.start();
            // contentFlags moves the content field from bits 4–6 up to 0x1c00; the >> 6 & 0x70
            // below brings it back to field 1 of the content call, and 6 marks the scope at field
            // 0 as static.
            int contentFlags = dirty << 6 & 0x1c00 | 0x30;
            MeasurePolicy columnPolicy = ColumnPolicies.column(arrangement, composer, AlignmentTokens.START, 6);
            int keyHash = ComposeLocals.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, padded);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.applyAll(composer, columnPolicy, locals, materialized, keyHash);
            ComposeChanges.invokeContent(composerImpl, ColumnScopeImpl.INSTANCE, composer, content, contentFlags >> 6 & 0x70 | 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, ArgumentRestart.create(content, modifier, changed, defaults, 80));
        }
    }

    /**
     * Wraps content in a full-width box with a radius-10 shape, a soft shadow and a surface or
     * selected-surface background, centring its content. selected is field 0 of the dirty mask.
     */
    public static final void GradientBox(Composer composer, Modifier modifier, Function3 content, int changed, int defaults, boolean selected) {
        Modifier actualModifier = modifier;
        Checks.checkNotNull(content);
        composer.startRestartGroup(1088722549);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeChanges.changedBool0(composer, selected) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, modifier);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ComposeChanges.changedInstance2(composer, content);
        }
        // 0x93 covers bit 0 and the low bits of selected, modifier and content; 146 (0x92) means
        // all three are unchanged.
        if (ComposeGroups.shouldExecute(composer, dirty, IntChecks.notEqual(dirty & 0x93, 146))) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.Companion;
            }
            ThemeColors colors = HatchTheme.colors(composer);
            ShapeSpec shape = Shapes.rounded(10.0F);
            // The shadow colour is the shadow base at 8 percent alpha, used for both colour
            // arguments, with 3 passed for the shadow and its offset.
            long shadowColor = ColorValue.withAlpha(0.08F, ColorValue.SHADOW_BASE);
            // The shadow is applied before the shaped background and the final clip, in that order
            // on the filled width.
            Modifier boxModifier = ClipModifiers.clip(Backgrounds.shapedBackground(Shadows.shadow(Modifiers.fillWidth(actualModifier), shape, 3.0F, shadowColor, shadowColor, ShadowOffsets.of(3.0F)), shape, selected ? colors.selectedSurface : colors.surface),
                    shape);
            Alignment alignment = AlignmentTokens.CENTER;
            // The content field moves from field 2 (0x380) up to 0x1c00 here, and the >> 6 & 0x70
            // below places it in field 1 of the content call.
            int contentFlags = dirty << 3 & 0x1c00 | 0x30;
            MeasurePolicy boxPolicy = BoxPolicies.box(alignment, false);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposeLocals.currentKeyHash(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, boxModifier);
            Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
            if (composerImpl.getApplier() == null) {
                ComposerErrors.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdates.applyAll(composer, boxPolicy, locals, materialized, keyHash);
            ComposeChanges.invokeContent(composerImpl, BoxScopeImpl.INSTANCE, composer, content, contentFlags >> 6 & 0x70 | 6);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            ComposeGroups.updateScope(scope, new GradientBoxRestart(changed, defaults, 16, content, actualModifier, selected));
        }
    }

    /**
     * Renders chat widgets in one card column, with a Divider between consecutive entries. Each
     * entry becomes an ActionRow. Idea widgets get impression logging and an idea icon; navigation
     * widgets get a destination icon, optional string-resource copy and a chevron. Rows are
     * enabled only when the action store can handle their action.
     */
    public static final void IdeaWidgetList(Composer composer, Modifier modifier, WidgetList widgets, int changed, int defaults) {
        Modifier actualModifier = modifier;
        Checks.checkNotNullParameter(widgets, 0);
        composer.startRestartGroup(-426548909);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ComposeLocals.stableBits(ComposeChanges.changedStable(composer, widgets, changed) ? 1 : 0) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ComposeChanges.changedBits1(composer, modifier);
        }
        ScopeUpdateScope scope;
        int lambdaId;
        // The labelled blocks send every exit to one place. An empty list ends the group early and
        // registers restart 75, while the normal and skip paths fall through to register restart
        // 76.
        restart: {
            finished: {
                if (ComposeGroups.shouldExecute(composer, dirty, ComposeLayouts.changedMask2(dirty))) {
                    if (modifierDefault != 0) {
                        actualModifier = Modifier.Companion;
                    }
                    // An empty list emits nothing, not even the card background.
                    if (widgets.isEmpty()) {
                        scope = composer.endRestartGroup();
                        if (scope != null) {
                            lambdaId = 75;
                            break restart;
                        }
                        return;
                    }
                    CompositionKey chatKey = ChatLocals.LOCAL_CHAT;
                    Composer composerImpl = (Composer) composer;
                    Object chat = ComposeLocals.consume(composerImpl, chatKey);
                    ActionStore store = (ActionStore) ComposeLocals.consume(composerImpl, HatchLocals.LOCAL_ACTION_STORE);
                    ThemeColors colors = HatchTheme.colors(composer);
                    // controlType is reset to null after every entry, so one row's control type
                    // never carries into the next.
                    String controlType = null;
                    Modifier clipped = ClipModifiers.clip(ComposeGroups.fillWidth(actualModifier), BrowserHelpers.shapeOf(composerImpl, HatchLocals.LOCAL_CARD_SHAPE));
                    ColorValue backgroundOverride = BrowserHelpers.backgroundOverride(composerImpl);
                    // The background override wins over the theme card background, as in the other
                    // cards.
                    Modifier columnModifier = Backgrounds.background(clipped, backgroundOverride != null ? backgroundOverride.value : colors.cardBackground);
                    MeasurePolicy columnPolicy = ComposeLocals.columnPolicy(composer, 0);
                    int keyHash = ComposeGroups.compositeKeyHash(composerImpl.getCompositeKeyHashCode());
                    CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                    Modifier materialized = ModifierCompositor.materialize(composer, columnModifier);
                    Function0 nodeFactory = ColorDefaults.NODE_FACTORY;
                    if (composerImpl.getApplier() != null) {
                        UiHelpers2.createNode(composer, composerImpl, nodeFactory);
                        NodeUpdates.applyAll(composer, columnPolicy, locals, materialized, keyHash);
                        // Iteration runs inside a replace group that is closed once the iterator
                        // is exhausted.
                        Iterator iterator = ComposeGroupHelpers.startIteration(composer, widgets, -809057478);
                        int index = 0;
                        while (true) {
                            if (!iterator.hasNext()) {
                                ComposeLocals.endReplaceGroup(composerImpl, false);
                                break finished;
                            }
                            Object next = iterator.next();
                            int nextIndex = index + 1;
                            // index wraps negative only after Integer.MAX_VALUE entries, and a
                            // negative value raises the index overflow error.
                            if (index < 0) {
                                Indexes.throwIndexOverflow();
                                break;
                            }
                            ChatWidget widget = (ChatWidget) next;
                            // A Divider precedes every entry after the first, so three widgets
                            // produce two dividers.
                            if (index > 0) {
                                composer.startReplaceGroup(1629598367);
                                Divider(composer, null, 0, 1);
                            } else {
                                composer.startReplaceGroup(-1022040875);
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                            if (widget instanceof IdeaWidgetItem) {
                                composer.startReplaceGroup(-1021938265);
                                IdeaWidgetData data = ((IdeaWidgetItem) widget).data;
                                Checks.checkNotNullData(data);
                                // The action wraps the idea data, and canHandle on it decides
                                // whether the row is enabled.
                                IdeaWidgetAction action = new IdeaWidgetAction();
                                action.data = data;
                                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                String title = data.title;
                                String subtitle = data.subtitle;
                                boolean handled = store.canHandle(action);
                                // The click is rebuilt when store, action, chat, data or index
                                // changes, and is stored with updateSlot.
                                boolean clickChanged = ComposeLayouts.changedAny(composer, store, action, ComposeChanges.changedEither(composer, chat, data), composer.changed(index));
                                Object clickSlot = composerImpl.rememberedValue();
                                if (clickChanged || clickSlot == ComposerEmpty.EMPTY) {
                                    clickSlot = new IdeaWidgetClick(index, 1, chat, data, action, store);
                                    composerImpl.updateRememberedValue(clickSlot);
                                }
                                Function0 onClick = (Function0) clickSlot;
                                EmptyUiModifier empty = Modifier.Companion;
                                HatchOrigin origin = HatchOrigin.CHAT;
                                LoggingSurface surface = LoggingSurface.CHAT;
                                LogEventGroup group = LogEventGroup.WIDGET_GROUP;
                                LogEventAction logAction = LogEventAction.WIDGET_ACTION;
                                LogEventName eventName = LogEventName.WIDGET_EVENT;
                                Map params = Maps.of(LogParam.WIDGET_ID.value, data.ideaId);
                                // The row modifier carries impression logging for the widget
                                // event, with the entry index and the idea id as a parameter.
                                // changed 1573248 (0x180180) marks showChevron and leadingIcon
                                // static. defaults 0 passes every argument, so the chevron is off
                                // and enabled is the handled flag.
                                ActionRow(composer, ImpressionLogging.track(composer, empty, eventName, origin, logAction, group, surface, index, null, null, params, null, 0.0F, 224694,
                                        3872), title, subtitle, onClick, ComposableHelpers.create(composer, IdeaIconLambdas.create(data, 48), -953747141), 1573248, 0,
                                        false, handled);
                            } else {
                                // Only idea and navigation widgets are supported; any other widget
                                // type throws.
                                if (!(widget instanceof NavigationWidgetItem)) {
                                    throw ComposeChanges.unexpectedBranch(composer, composerImpl, 1629603499, false);
                                }
                                composer.startReplaceGroup(-1020352119);
                                NavigationWidgetData data = ((NavigationWidgetItem) widget).data;
                                NavigationUiControl control = data.uiControl;
                                composer.startReplaceGroup(-1302563892);
                                Integer iconRes = null;
                                resolveIcon: {
                                    // An icon resource is looked up only for "navigate" controls.
                                    // Each case re-checks the destination with equals because
                                    // different strings can share a hash code, and a mismatch or
                                    // unknown destination leaves iconRes null. Dotted and
                                    // underscored spellings of the same destination map to the
                                    // same resource.
                                    if ("navigate".equals(control != null ? control.type : null)) {
                                        IconResolver resolver = (IconResolver) ComposeLocals.consume(composerImpl, IconLocals.LOCAL_ICON_RESOLVER);
                                        String destination = control.destination;
                                        AppIcon appIcon;
                                        int res;
                                        Number resolvedRes;
                                        switch (destination.hashCode()) {
                                            case -1755165594:
                                                if (!destination.equals("library.item")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542040;
                                                break;
                                            case -1709913065:
                                                if (!destination.equals("library_item")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542040;
                                                break;
                                            case -1688993836:
                                                if (!destination.equals("feed.unit")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542046;
                                                break;
                                            case -1643741307:
                                                if (!destination.equals("feed_unit")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542046;
                                                break;
                                            case -1374708183:
                                                if (!destination.equals("settings.identity")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542055;
                                                break;
                                            case -1309148525:
                                                if (!destination.equals("explore")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542042;
                                                break;
                                            case -1081716078:
                                                if (!destination.equals("activity.item")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542043;
                                                break;
                                            case -1077756671:
                                                if (!destination.equals("memory")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542053;
                                                break;
                                            case -1036463549:
                                                if (!destination.equals("activity_item")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542043;
                                                break;
                                            case -955013459:
                                                if (!destination.equals("space.tab")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132541973;
                                                break;
                                            case -953553700:
                                                if (!destination.equals("space_tab")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132541973;
                                                break;
                                            case -721208992:
                                                if (!destination.equals("thread.create")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542039;
                                                break;
                                            case -309425751:
                                                if (!destination.equals("profile")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542055;
                                                break;
                                            case -275251700:
                                                // Search and media icons come from the icon resolver
                                                // local, falling back to AppIcons.defaultRes when it
                                                // returns null.
                                                if (destination.equals("thread.search")) {
                                                    appIcon = AppIcon.SEARCH;
                                                    resolvedRes = resolver.iconFor(appIcon);
                                                    res = resolvedRes != null ? resolvedRes.intValue() : AppIcons.defaultRes(appIcon);
                                                    break;
                                                }
                                                break resolveIcon;
                                            case -79613171:
                                                if (!destination.equals("scheduled.tasks")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132476661;
                                                break;
                                            case 3052376:
                                                if (!destination.equals("chat")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542039;
                                                break;
                                            case 3138974:
                                                if (!destination.equals("feed")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542046;
                                                break;
                                            case 98526144:
                                                if (!destination.equals("goals")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542053;
                                                break;
                                            case 100048988:
                                                if (!destination.equals("ideas")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542042;
                                                break;
                                            case 103772132:
                                                if (destination.equals("media")) {
                                                    appIcon = AppIcon.MEDIA;
                                                    resolvedRes = resolver.iconFor(appIcon);
                                                    res = resolvedRes != null ? resolvedRes.intValue() : AppIcons.defaultRes(appIcon);
                                                    break;
                                                }
                                                break resolveIcon;
                                            case 109637894:
                                                if (!destination.equals("space")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132541973;
                                                break;
                                            case 166208699:
                                                if (!destination.equals("library")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542040;
                                                break;
                                            case 254336346:
                                                if (!destination.equals("settings_identity")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542055;
                                                break;
                                            case 551621158:
                                                if (!destination.equals("scheduled.task")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132476661;
                                                break;
                                            case 561951969:
                                                if (!destination.equals("artifacts")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132541973;
                                                break;
                                            case 596873687:
                                                if (!destination.equals(StringTable.get(447))) {
                                                    break resolveIcon;
                                                }
                                                res = 2132476661;
                                                break;
                                            case 944891055:
                                                if (!destination.equals("chat_session")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542039;
                                                break;
                                            case 1323215228:
                                                if (!destination.equals("scheduled_tasks")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132476661;
                                                break;
                                            case 1373237216:
                                                if (!destination.equals("memory.item")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542053;
                                                break;
                                            case 1418489745:
                                                if (!destination.equals("memory_item")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542053;
                                                break;
                                            case 1434631203:
                                                if (destination.equals("settings")) {
                                                    res = 2132542041;
                                                    break;
                                                }
                                                break resolveIcon;
                                            case 1446530560:
                                                if (!destination.equals("chat.session")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542039;
                                                break;
                                            case 1460012639:
                                                if (destination.equals(StringCatalog.get(555))) {
                                                    res = 2132542054;
                                                    break;
                                                }
                                                break resolveIcon;
                                            case 1627676645:
                                                if (!destination.equals("activity.log")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542043;
                                                break;
                                            case 1629136404:
                                                if (!destination.equals("activity_log")) {
                                                    break resolveIcon;
                                                }
                                                res = 2132542043;
                                                break;
                                            default:
                                                break resolveIcon;
                                        }
                                        iconRes = res;
                                    }
                                }
                                UiComposerImpl.endGroup(composerImpl, false);
                                // iconUrl is read from the data regardless of whether a
                                // destination resource was found.
                                String iconUrl = data.iconUrl;
                                if (control != null) {
                                    controlType = control.type;
                                }
                                String title;
                                String subtitle;
                                NavigationAction action;
                                boolean handled;
                                resolveAction: {
                                    // Navigate controls to "explore" or "ideas" take their title
                                    // and subtitle from string resources instead of the widget
                                    // data.
                                    if ("navigate".equals(controlType) && Sets.of("explore", "ideas").contains(control.destination)) {
                                        composer.startReplaceGroup(1629661786);
                                        title = StringResources.get(composer, composerImpl, 2132024843);
                                        composer.startReplaceGroup(1629667644);
                                        subtitle = StringResources.get(composer, composerImpl, 2132024842);
                                    } else {
                                        composer.startReplaceGroup(1629665170);
                                        UiComposerImpl.endGroup(composerImpl, false);
                                        title = data.title;
                                        composer.startReplaceGroup(1629671092);
                                        UiComposerImpl.endGroup(composerImpl, false);
                                        subtitle = data.subtitle;
                                        // A widget without a control gets no action, so its row is
                                        // disabled.
                                        if (control == null) {
                                            action = null;
                                            handled = false;
                                            break resolveAction;
                                        }
                                    }
                                    // Both paths that reach here build a NavigationAction for the
                                    // control, and the row is enabled only when the store can
                                    // handle it.
                                    action = new NavigationAction();
                                    action.control = control;
                                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                                    boolean canHandle = store.canHandle(action);
                                    handled = true;
                                    if (!canHandle) {
                                        handled = false;
                                    }
                                }
                                // The click is rebuilt when action, chat or store changes, or when
                                // the slot is empty.
                                boolean clickChanged = BrowserHelpers.changedTriple(composer, action, chat, store);
                                Object clickSlot = composerImpl.rememberedValue();
                                if (clickChanged || clickSlot == ComposerEmpty.EMPTY) {
                                    clickSlot = NavigationClick.create(composerImpl, action, store, chat, 78);
                                }
                                Function0 onClick = (Function0) clickSlot;
                                ComposableFunction icon;
                                // An icon lambda is built when there is a non-empty iconUrl or a
                                // mapped resource; otherwise the row has no icon.
                                if (iconUrl != null && iconUrl.length() != 0 || iconRes != null) {
                                    composer.startReplaceGroup(1629697710);
                                    icon = ComposableHelpers.create(composer, new NavigationIconContent(colors, data, iconRes, iconUrl, 3), -387824385);
                                    UiComposerImpl.endGroup(composerImpl, false);
                                } else {
                                    composer.startReplaceGroup(-1017753328);
                                    UiComposerImpl.endGroup(composerImpl, false);
                                    icon = null;
                                }
                                // changed 384 (0x180) marks showChevron static, defaults 32 (0x20)
                                // omits the modifier, and showChevron is true.
                                ActionRow(composer, null, title, subtitle, onClick, icon, 384, 32, true, handled);
                            }
                            UiComposerImpl.endGroup(composerImpl, false);
                            index = nextIndex;
                            controlType = null;
                        }
                    } else {
                        ComposerErrors.invalidApplier();
                    }
                    // Reached only after an index overflow or a missing applier; both paths throw
                    // here.
                    throw ThrowHelper.createAndThrow();
                }
                composer.skipToGroupEnd();
            }
            scope = composer.endRestartGroup();
            if (scope == null) {
                return;
            }
            lambdaId = 76;
        }
        // Both restart ids rerun IdeaWidgetList with the resolved modifier and the same widget
        // list and masks.
        ComposeGroups.updateScope(scope, new ArgumentRestart(actualModifier, widgets, changed, defaults, lambdaId));
    }
}
