/*
 * Renders a column of selectable text options and their cells through a composer that records
 * which inputs changed and can skip work whose inputs did not change. renderOptionGroup pads a
 * column, walks the strings in itemState, and builds a remembered NotificationTextTask click
 * action for each one before passing it to renderOptionItem; an optional trailing cell shows
 * either the current value str or the subtitle. renderOptionItem hands the filled style to
 * renderOptionLabel and draws every other style itself as a bordered fixed-height row. Every
 * function opens a restart group first; after closing it, the function registers a renderer object
 * that can call it again with the same arguments, so start and end calls must stay paired.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import com.meta.hatch.model.OptionWidgetButtonStyle;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class TextBlock {
    /**
     * Parameter i carries the caller's change bits and i2 marks defaulted arguments: bit 8 marks
     * the modifier, 16 the subtitle and 64 the click callback. For example, i2 = 8 | 64 replaces
     * modifier2 with Modifier.Companion and function0 with a remembered lambda, and keeps str2.
     */
    public static final void renderOptionGroup(Composer composer, Modifier modifier2, OptionWidgetButtonStyle optionWidgetButtonStyle, String str, String str2, Function0 function0, SuspendFunction2 suspendFunction2, ImmutableList itemState, int i, int i2) {
        Modifier modifier22 = modifier2;
        String str3 = str2;
        Function0 function02 = function0;
        // styleFlag is 1 when containsStyle reports the style for itemState and 0 otherwise. It is
        // later used as a local flag and as change bits for each option.
        int styleFlag = RuntimeHelpers.containsStyle(itemState, optionWidgetButtonStyle) ? 1 : 0;
        // Every option task captures suspendFunction2, so it must not be null.
        Preconditions2.requireNonNull(suspendFunction2);
        composer.startRestartGroup(1897580980);
        int flags;
        // Each parameter owns a small slot of bits in flags. When the caller leaves a slot at
        // zero, the composer is asked whether that argument changed; otherwise the caller's bits
        // are kept unchanged.
        if ((i & 6) == 0) {
            flags = BrowserHelpers.changedStableFlagBit1(composer, itemState) | i;
        } else {
            flags = i;
        }
        String str4 = str;
        if ((i & 48) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit5(composer, str);
        }
        if ((i & 384) == 0) {
            flags |= HatchMessageHelpers.pickFlag256Or128Int(composer, optionWidgetButtonStyle.ordinal());
        }
        int defaultModifier = i2 & 8;
        // A defaulted modifier fills its whole slot (3072), so the caller's modifier2 is never
        // compared.
        if (defaultModifier != 0) {
            flags |= 3072;
        } else if ((i & 3072) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit11(composer, modifier2);
        }
        int defaultSubtitle = i2 & 16;
        // As with the modifier, a defaulted subtitle fills its whole slot (24576) and is never
        // compared.
        if (defaultSubtitle != 0) {
            flags |= 24576;
        } else if ((i & 24576) == 0) {
            flags |= BrowserHelpers.changedStableFlagBit14(composer, str2);
        }
        if ((196608 & i) == 0) {
            flags |= HatchMessageHelpers.pickFlag131072Or65536Object(composer, suspendFunction2);
        }
        int defaultOnClick = i2 & 64;
        // 1572864 covers both bits of the click-callback slot. It is ORed in directly when the
        // callback is defaulted, and replaced by the composer's answer when the caller supplied a
        // callback with an empty slot.
        int flag1048576Or524288Object = 1572864;
        if (defaultOnClick == 0) {
            if ((i & 1572864) == 0) {
                flag1048576Or524288Object = HatchMessageHelpers.pickFlag1048576Or524288Object(composer, function0);
                flags |= flag1048576Or524288Object;
            }
        } else {
            flags |= flag1048576Or524288Object;
        }
        body: {
            // The body runs only when flagBit says so. Otherwise skipToGroupEnd reuses the
            // previous output and control falls through to endRestartGroup.
            if (LayoutHelpers.flagBit(composer, flags, UiHelpers2.isUnmatchedMaskTen(flags))) {
                if (defaultModifier != 0) {
                    modifier22 = Modifier.Companion;
                }
                // subtitle stays null when it is defaulted, and a null subtitle suppresses the
                // trailing cell below.
                String subtitle = null;
                if (defaultSubtitle == 0) {
                    subtitle = str3;
                }
                // A defaulted click callback is created once and then read back from the
                // composer's remembered slot on later passes.
                if (defaultOnClick != 0) {
                    Composer defaultsComposer = (Composer) composer;
                    Object rememberedClick = defaultsComposer.rememberedValue();
                    function02 = (Function0) (rememberedClick == ComposerEmpty.EMPTY ? FocusModifier2.rememberComposableLambda(defaultsComposer, 72) : rememberedClick);
                }
                boolean hasSelection = false;
                boolean showCustomSelection;
                // hasSelection is true whenever str is non-null, and showCustomSelection is true
                // only when str is not one of the options. With options {"A","B"}, str "C" gives
                // true/true, str "A" gives true/false, and null gives false/false.
                if (str != null) {
                    hasSelection = true;
                    boolean contains = itemState.contains(str);
                    showCustomSelection = true;
                    if (contains) {
                        showCustomSelection = false;
                    }
                } else {
                    showCustomSelection = false;
                }
                // The CENTER_ALIGNED_FILLED style shrinks the padding from 4/4 to 2/0, and z also
                // switches each cell to the filled label.
                boolean z = CollectionFactory.areEqual(optionWidgetButtonStyle, OptionWidgetButtonStyle.CENTER_ALIGNED_FILLED);
                Modifier modifier23 = LayoutHelpers.withDefaultPadding(modifier22);
                float horizontalPadding = 4.0f;
                float verticalPadding = 4.0f;
                if (z) {
                    horizontalPadding = 2.0f;
                    verticalPadding = 0.0f;
                }
                Modifier modifier2PaddingPair = PaddingModifier.padding(modifier23, horizontalPadding, verticalPadding);
                MeasurePolicy measurePolicyColumnPolicy = UiHelpers2.columnPolicy(ArrangementTokens.defaultArrangement(), composer);
                Composer composerImpl = (Composer) composer;
                int iKeyHash = LayoutHelpers.hashLongField(composerImpl.getCompositeKeyHashCode());
                CompositionLocalMap currentContext = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier2Compose = ModifierCompositor.materialize(composer, modifier2PaddingPair);
                Function0 function03 = ColorDefaults.factory;
                // Layout needs the applier. Without one, invalidApplier runs and the throw after
                // the loop is reached.
                if (composerImpl.getApplier() != null) {
                    UiHelpers2.createNode(composer, composerImpl, function03);
                    NodeUpdater.setAll(composer, measurePolicyColumnPolicy, currentContext, modifier2Compose, iKeyHash);
                    Iterator it = BooleanStateFactory.getIteratorAfterGroup(composer, itemState, -975982391);
                    int index = 0;
                    while (true) {
                        // Once every option has been emitted, the trailing cell is drawn if a
                        // subtitle exists.
                        if (!it.hasNext()) {
                            UiComposerImpl.endGroup(composerImpl, styleFlag != 0);
                            if (subtitle != null) {
                                composer.startReplaceGroup(-190376581);
                                // The trailing cell shows str when it is a custom value and the
                                // subtitle otherwise. Shifting right by 6 moves the group's click
                                // slot (bits 19–20) onto the item's click slot (bits 13–14), and
                                // the mask 57344 keeps only that region. i2 = styleFlag is 0 or 1,
                                // so bit 32 is never set and z4 arrives as !showCustomSelection.
                                renderOptionItem(composer, showCustomSelection ? str4 : subtitle, function02, flags >> 6 & 57344, styleFlag, showCustomSelection, !hasSelection, z, !showCustomSelection);
                            } else {
                                composer.startReplaceGroup(-190091164);
                            }
                            // This closes the replace group opened in either branch, so both
                            // branches leave the group stack balanced.
                            ComposeHelpers.setStateTwice(composerImpl, styleFlag != 0);
                            // str3 is updated so that the restart renderer registered below
                            // captures the subtitle as resolved.
                            str3 = subtitle;
                            // Leaving the labeled block skips both skipToGroupEnd and the throw,
                            // and goes straight to endRestartGroup.
                            break body;
                        }
                        Object next = it.next();
                        int nextIndex = index + 1;
                        // index goes negative only after int overflow, which is reported through
                        // throwIndexOverflow and then the throw after the loop.
                        if (index < 0) {
                            IterationGuard.throwIndexOverflow();
                            break;
                        }
                        String str5 = (String) next;
                        // The option that equals str is drawn as selected.
                        boolean areEqual = Preconditions2.areEqual(str5, str);
                        // Options stay clickable only while nothing is selected.
                        boolean z4 = !hasSelection;
                        // The task is rebuilt when the option string, the bits around the
                        // suspendFunction2 slot (mask 458752) or the index changed.
                        boolean zHasFlagOrOther = ComposeHelpers.hasFlagOrOther(composer, str5, HatchBridge.hasBits(458752, flags), composer.changed(index));
                        // The click action is remembered per option and rebuilt only when its inputs change
                        Object task = composerImpl.rememberedValue();
                        if (zHasFlagOrOther || task == ComposerEmpty.EMPTY) {
                            // The task captures the option text, the shared suspend callback and
                            // the option's position.
                            task = new NotificationTextTask(str5, suspendFunction2, index, 5);
                            composerImpl.updateRememberedValue(task);
                        }
                        // i2 = 32 marks the item's z4 as defaulted, so when renderOptionItem runs
                        // its body it replaces the passed styleFlag value with false.
                        renderOptionItem(composer, str5, (Function0) task, styleFlag, 32, areEqual, z4, z, styleFlag != 0);
                        index = nextIndex;
                    }
                } else {
                    ConnectorGuard.invalidApplier();
                }
                // This point is reached only after invalidApplier or an index overflow; the normal
                // path leaves the block earlier.
                throw ExceptionFactory.createAndThrow();
            }
            composer.skipToGroupEnd();
        }
        // The restart renderer receives the resolved modifier, callback and subtitle together with
        // the original i and i2.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new OptionGroupRenderer(function02, optionWidgetButtonStyle, suspendFunction2, itemState, modifier22, str, str3, i, i2, 2));
        }
    }

    /**
     * z marks the cell as selected, z2 as clickable, z3 as the filled style, and z4 as
     * highlighted. Bit 32 of i2 marks z4 as defaulted, and a defaulted z4 is treated as false.
     */
    public static final void renderOptionItem(Composer composer, String str, Function0 function0, int i, int i2, boolean z, boolean z2, boolean z3, boolean z4) {
        composer.startRestartGroup(647052616);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit8(composer, z2);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit11(composer, z3);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit14(composer, function0);
        }
        int defaultHighlighted = i2 & 32;
        int flagBit17 = 196608;
        if (defaultHighlighted == 0) {
            if ((196608 & i) == 0) {
                flagBit17 = BrowserHelpers.changedBooleanFlagBit17(composer, z4);
                i3 |= flagBit17;
            }
        } else {
            i3 |= flagBit17;
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup;
        OptionItemRenderer optionItemRenderer;
        // When the masked comparison yields false and flagBit agrees, the cell is skipped and its
        // previous output is kept.
        if (LayoutHelpers.flagBit(composer, i3, MessagingHelpers2.notEqual(74899 & i3, 74898))) {
            if (defaultHighlighted != 0) {
                z4 = false;
            }
            MessageShape messageShapeDefaultShape = DimensionDp.defaultShape();
            AppColors appColors = ThemeProvider4.getAppColors(composer);
            long tokenTextSecondary;
            // Text color: a highlighted cell uses primary; otherwise a selected or enabled cell
            // uses accent, a filled one primary, and the rest secondary. Filled cells always end
            // in the label path. For example, z=false, z2=false, z3=true gives primary text on the
            // label.
            outlined: {
                filled: {
                    if (z4) {
                        tokenTextSecondary = appColors.primaryTextColor;
                    } else {
                        if (!z && !z2) {
                            if (z3) {
                                tokenTextSecondary = appColors.primaryTextColor;
                                break filled;
                            }
                            tokenTextSecondary = appColors.secondaryTextColor;
                            break outlined;
                        }
                        tokenTextSecondary = appColors.accentColor;
                    }
                    if (!z3) {
                        break outlined;
                    }
                }
                // Filled style delegates to the compact label
                composer.startReplaceGroup(531758716);
                // The mask 58366 drops the z3 slot (3072) because that slot holds the color
                // argument in renderOptionLabel, which checks the color itself.
                renderOptionLabel(composer, str, function0, i3 & 58366, tokenTextSecondary, z, z2);
                // This path returns early with the scope from endGroups, so the endRestartGroup at
                // the end of the method is not called a second time.
                scopeUpdateEndRestartGroup = HatchChatUtils.endGroups(composer, composer, false);
                if (scopeUpdateEndRestartGroup != null) {
                    optionItemRenderer = new OptionItemRenderer(str, function0, i, i2, 0, z, z2, z3, z4);
                    LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, optionItemRenderer);
                    return;
                }
                return;
            }
            Composer composerImpl = HatchChatUtils.startGroup(composer, 531849050, false);
            Modifier.Companion modifierCompanion = Modifier.Companion;
            float borderWidth;
            long borderColor;
            Modifier modifier2Border;
            // The border is 1.5 in accent for a selected cell. An enabled cell gets an indicator
            // drawn in secondary instead of a border, and a disabled one gets a 1.0 border in
            // secondary.
            if (z) {
                borderWidth = 1.5f;
                borderColor = appColors.accentColor;
                modifier2Border = BorderModifier.border(modifierCompanion, messageShapeDefaultShape, borderWidth, borderColor);
            } else if (z2) {
                long indicatorColor = appColors.secondaryTextColor;
                modifier2Border = IndicatorModifiers.indicator(modifierCompanion, new IndicatorDrawer(indicatorColor));
            } else {
                borderWidth = 1.0f;
                borderColor = appColors.secondaryTextColor;
                modifier2Border = BorderModifier.border(modifierCompanion, messageShapeDefaultShape, borderWidth, borderColor);
            }
            // The row fills the width at a height of 44, is clipped to the default shape, is
            // painted in the surface color, and then gets the chosen border.
            Modifier modifier2FEy = CardShapeUtils.background(Boxing.clip(Modifiers.height(Modifiers.fillWidth, 44.0f), messageShapeDefaultShape), messageShapeDefaultShape, appColors.surfaceColor).then(modifier2Border);
            Preconditions2.checkNotNull(modifier2FEy);
            ClickableState clickableState = new ClickableState();
            // The click modifier is enabled only when z2 is true, matching the indicator branch
            // above.
            clickableState.enabled = z2;
            Modifier modifier2Clickable = Clickables.clickable(LayoutHelpers.chainModifier(modifier2FEy, clickableState), null, function0, 3, z2);
            boolean changedSelection = HatchMessageHelpers.isFlag32(i3);
            Object rememberedToggle = composerImpl.rememberedValue();
            // The toggle action is remembered and rebuilt when the selection slot changed or
            // nothing is stored yet. Inner padding is 12 horizontal and 10 vertical.
            Modifier modifier2PaddingPair = PaddingModifier.padding(LayoutHelpers.focusModifier(modifier2Clickable, changedSelection || rememberedToggle == ComposerEmpty.EMPTY ? ToggleAction.create(composerImpl, 9, z) : rememberedToggle, false), 12.0f, 10.0f);
            MeasurePolicy measurePolicyCreateCenteredLayout = BooleanStateFactory.createCenteredLayout(composer);
            int iLayoutKey = LayoutHelpers.layoutKey(composerImpl);
            CompositionLocalMap currentContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2Compose = ModifierCompositor.materialize(composer, modifier2PaddingPair);
            Function0 function02 = ColorDefaults.factory;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function02);
            NodeUpdater.setAll(composer, measurePolicyCreateCenteredLayout, currentContext, modifier2Compose, iLayoutKey);
            Modifier modifier2Weight = WeightScope.INSTANCE.weight(modifierCompanion, true);
            ModelIcon modelIcon;
            // The icon model follows the selection: selectedIcon when selected, unselectedIcon
            // otherwise.
            if (z) {
                composer.startReplaceGroup(1116928761);
                modelIcon = ThemeProvider4.getAppTypography(composer).selectedIcon;
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(1116930902);
                modelIcon = ThemeProvider4.getAppTypography(composer).unselectedIcon;
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // i3 & 14 passes on only the change bits for the label string.
            TextContent2.textContent(composer, modifier2Weight, modelIcon, str, 5, 0, 0, i3 & 14, 96, tokenTextSecondary);
            // Only a selected cell gets a trailing selection indicator.
            if (z) {
                composer.startReplaceGroup(265230266);
                TextContent2.selectionIndicator(composer, null, 0, 1);
            } else {
                composer.startReplaceGroup(265264862);
            }
            // Both flag calls close the groups this row opened before the shared endRestartGroup
            // runs.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup == null) {
            return;
        }
        optionItemRenderer = new OptionItemRenderer(str, function0, i, i2, 1, z, z2, z3, z4);
        LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, optionItemRenderer);
    }

    /**
     * This draws a compact pill-shaped label for the filled style. j is the text color computed by
     * renderOptionItem, and its slot (3072) replaces the z3 slot used there.
     */
    public static final void renderOptionLabel(Composer composer, String str, Function0 function0, int i, long j, boolean z, boolean z2) {
        composer.startRestartGroup(-1187755803);
        int flags;
        if ((i & 6) == 0) {
            flags = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            flags = i;
        }
        if ((i & 48) == 0) {
            flags |= HatchMessageHelpers.pickFlag32Or16Bool(composer, z);
        }
        if ((i & 384) == 0) {
            flags |= BrowserHelpers.changedBooleanFlagBit8(composer, z2);
        }
        if ((i & 3072) == 0) {
            flags |= ComposeHelpers.bufferSizeFor(composer.changed(j) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            flags |= BrowserHelpers.changedObjectFlagBit14(composer, function0);
        }
        boolean z3 = true;
        // Masking with 9363 and comparing with 9362 decides, via flagBit, whether the label is
        // rebuilt or its previous output is kept.
        if (LayoutHelpers.flagBit(composer, flags, MessagingHelpers2.notEqual(flags & 9363, 9362))) {
            AppColors appColors = ThemeProvider4.getAppColors(composer);
            TypographySet appTypography = ThemeProvider4.getAppTypography(composer);
            ProvidableCompositionLocal modeSetterKey = TextFieldMeasurePolicy.modeSetterKey;
            Composer composerImpl = (Composer) composer;
            ModifierProviderState modifierProviderState = (ModifierProviderState) ComposeHelpers.getResultFromState(composerImpl, modeSetterKey);
            long j2 = appColors.chipBackgroundColor;
            Modifier.Companion modifierCompanion = Modifier.Companion;
            TokenSet tokenSet = Modifiers.fillWidth;
            // A selected label gets an accent border and any other label gets the plain border
            // color, always at width 1 on the pill shape.
            long j3 = z ? appColors.accentColor : appColors.borderColor;
            MessageShape pillShape = DimensionDp.pillShape;
            Modifier modifier2Border = BorderModifier.border(tokenSet, pillShape, 1.0f, j3);
            // Like the row's toggle, this one is rebuilt only when the selection slot reports a
            // change or nothing is remembered yet.
            boolean changedSelection = UiHelpers2.isMatchedMaskFour(flags);
            Object rememberedToggle = composerImpl.rememberedValue();
            Modifier modifier2Sized = Modifiers.height(FlowUtilsKt.transformFlowWithFlag(modifier2Border, (Function1) (changedSelection || rememberedToggle == ComposerEmpty.EMPTY ? ToggleAction.create(composerImpl, 8, z) : rememberedToggle), false), 36.0f);
            PressSpec pressSpec = new PressSpec(0);
            EmptyContentSlot emptyContentSlot = LayoutHelpers.newSpacer(0);
            // z3 is always true here, so this checks whether the provider state changed or the
            // click slot holds exactly 16384 (the changed bit).
            boolean changedClick = composer.changed(modifierProviderState) | ((57344 & flags) != 16384 ? false : z3);
            Object rememberedClick = composerImpl.rememberedValue();
            // Disabled labels with an opaque background are dimmed
            Modifier modifier2PaddingPair = PaddingModifier.paddingPair(CardShapeUtils.background(Boxing.clip(Clickables.clickableWith(pressSpec, null, modifier2Sized, emptyContentSlot, null, (Function0) (changedClick || rememberedClick == ComposerEmpty.EMPTY ? ConnectorBrowserAction.create(composerImpl, modifierProviderState, function0, 147) : rememberedClick), z2), pillShape), !z2 && ColorUtil.alpha(j2) == 1.0f ? ColorUtil.withAlpha(0.3f, j2) : j2), 12.0f, 4.0f);
            // The label's children are laid out in a row spaced 8 apart.
            MeasurePolicy measurePolicyRowPolicy = ComposeNodes.rowPolicy(ArrangementTokens.spacedBy(AlignmentTokens.defaultAlignment, 8.0f), composer);
            int iHashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap currentContext = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier2Compose = ModifierCompositor.materialize(composer, modifier2PaddingPair);
            Function0 function02 = ColorDefaults.factory;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function02);
            NodeUpdater.setAll(composer, measurePolicyRowPolicy, currentContext, modifier2Compose, iHashLongField);
            // The label string's change bits (flags & 14) are merged into the flags passed to
            // textContent. The selected icon is used as is, and the unselected one is first
            // converted through toIconModel.
            TextContent2.textContent(composer, null, z ? appTypography.selectedIcon : UiHelpers2.toIconModel(appTypography.unselectedIcon), str, 3, 0, 2, LayoutHelpers.mergeFlags(flags & 14, 1572864, flags), 34, j);
            // The indicator appears only on a selected label, padded by paddingSixteen.
            if (z) {
                composer.startReplaceGroup(390862955);
                TextContent2.selectionIndicator(composer, LayoutHelpers.paddingSixteen(modifierCompanion), 6, 0);
            } else {
                composer.startReplaceGroup(-768109919);
            }
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        // The restart renderer replays the label with the same string, callback, flags, color and
        // state.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new OptionLabelRenderer(str, function0, i, j, z, z2));
        }
    }
}
