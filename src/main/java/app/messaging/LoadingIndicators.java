/*
 * Builds small status and list widgets on a Compose composer: a fading spinner, a bold text label,
 * a leading placeholder box, a title-and-detail card, an animated expandable section and a
 * selectable row. Every function follows the same protocol: it opens a restart group, folds
 * per-argument change flags into one or two dirty words, then either runs its body or skips to the
 * group end, and finally closes the group and registers a restarter that holds the same arguments
 * so the scope can re-run on its own. SelectableRow composes Placeholder, InfoCard and the loading
 * indicator that Spinner also draws, passing shifted slices of its own dirty word down.
 * ExpandableSection animates in with the two shared springs declared below.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public abstract class LoadingIndicators {

    /**
     * Shared spring settings: ExpandableSection uses startSpec for its expand-in transition and
     * endSpec for its fade-in, so changing either value changes that animation everywhere it
     * appears.
     */
    public static final SpringConfig startSpec = new SpringConfig(null, 0.8F, 204.0F);
    public static final SpringConfig endSpec = new SpringConfig(null, 0.8F, 247.0F);

    /**
     * Assigned once in the static initialiser below and never reassigned.
     */
    public static final float gapSize;

    static {
        // Sums to 70; the same 16, 44 and 10 appear separately as Spinner's vertical padding,
        // SelectableRow's dismiss offset and SelectableRow's row spacing.
        gapSize = 16.0F + 44.0F + 10.0F;
    }

    /**
     * Draws the loading indicator with 16 of vertical padding and fades it through an animated
     * alpha: towards 0 when hidden is true, towards 1 otherwise. The changed argument carries
     * per-slot change flags from the caller, and defaults bit 2 asks for the empty modifier.
     */
    public static final void Spinner(Composer composer, Modifier modifier, int changed, int defaults, boolean hidden) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1570052097);
        int dirty;
        // When the caller left slot 0 (mask 6) at zero, it did not know whether hidden changed, so
        // the composer compares it and ORs the result in; otherwise the caller's flags are trusted
        // as they are.
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.slot0BooleanFlag(composer, hidden) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            // A defaulted modifier is marked with both slot-1 bits (0x30), which counts as
            // unchanged for the skip test below.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, modifier);
        }
        // dirty & 0x13 keeps bit 0 and the low bit of slots 0 and 1; only the value 18 (0b10010:
        // both low bits set, bit 0 clear) lets the body be skipped. For example, hidden reported
        // unchanged (2) plus a defaulted modifier (0x30) gives 0x32 & 0x13 = 18, so the body is
        // skipped.
        if (ComposeCalls.shouldExecute(composer, dirty, IntMismatch.differs(dirty & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The target changes at once with hidden, and the animation moves alpha towards it
            // over the following frames; the call must run on every execution so the animation
            // state stays in the same slot.
            AnimatedFloat alpha = SpringSpecs.animateFloatWithCallback(null, composer, null, hidden ? 0.0F : 1.0F, 22);
            Modifier modifierPaddingXY = PaddingModifier.padding(modifier2, 0.0F, 16.0F);
            boolean alphaChanged = composer.changed(alpha);
            Composer composerImpl = (Composer) composer;
            // EmptySlot.VALUE in this slot means nothing was stored yet, which also forces a new
            // layer callback on the first composition.
            Object rememberedValue = composerImpl.rememberedValue();
            // The layer lambda reads the animated alpha; it is rebuilt only when the animation state changes
            CaptionStrip.renderLoadingIndicator(composer, LayerModifiers.layer(modifierPaddingXY, alphaChanged || rememberedValue == EmptySlot.VALUE ? RememberedCallbacks.rememberWithState(composerImpl, alpha, 124) : rememberedValue), 0, 0);
        } else {
            // Skipping keeps the previously emitted content and its remembered slots untouched.
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when nothing read state inside this scope; only a non-null
        // result needs a restarter.
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // RestartLambda captures the resolved modifier and the original flags and defaults, so
            // a later re-run goes through the same checks with the same inputs.
            ComposeCalls.updateScope(scopeUpdate, new RestartLambda(modifier2, changed, defaults, 5, hidden));
        }
    }

    /**
     * Draws label as one text element in the title style, made bold at the values 24 and 29 passed
     * through TextUnitKt, with letter spacing from 0.005 and the default environment's text
     * colour. A semantics lambda is attached to the modifier.
     */
    public static final void ProgressLabel(Composer composer, Modifier modifier, String label, int changed, int defaults) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1370671436);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, label) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, modifier);
        }
        // Unlike Spinner, the run-or-skip decision over the combined flags is delegated to
        // ComposeGroups.hasChanges.
        if (ComposeCalls.shouldExecute(composer, dirty, ComposeGroups.hasChanges(dirty))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal tintKey = EnvironmentLocals.tintKey;
            Composer composerImpl = (Composer) composer;
            TextStyleSpec baseStyle = TextStyles.titleStyle(composerImpl, tintKey);
            long fontSize = TextUnitKt.getSp(24);
            long lineHeight = TextUnitKt.getSp(29);
            // Built on each execution from the title style read through tintKey, so a theme change
            // reaches the text when this scope runs again.
            TextStyleSpec style = TextStyleSpec.withMetrics(baseStyle, FontTextStyle.Bold, fontSize, TextUnitKt.getEm(0.005), lineHeight);
            long color = BrowserEnvironment.current(composerImpl).textColor;
            // The semantics lambda depends on no argument, so it is created only when the slot is
            // empty and reused afterwards.
            Object rememberedValue = composerImpl.rememberedValue();
            // dirty & 0xe forwards label's slot-0 change bits so renderTextButton can skip its own
            // comparison of the same string.
            CaptionStrip.renderTextButton(composer, ComposeCalls.semantics(modifier2, rememberedValue == EmptySlot.VALUE ? SemanticsLambdas.remember(composerImpl, 99) : rememberedValue, false), style, label, 0, 0, dirty & 0xe, 48, color);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeCalls.updateScope(scopeUpdate, NamedDispatchLambda.create(modifier2, label, changed, defaults, 25));
        }
    }

    /**
     * Draws the leading element of a row. With a label and showLabel true it is a full-width list
     * item; otherwise it is a full-width box, padded and clipped to the environment shape, holding
     * either the label as a list item on the background colour or, when label is null, a 24-sized
     * icon tinted with that background colour.
     */
    public static final void Placeholder(Composer composer, Modifier modifier, String label, int changed, int defaults, boolean showLabel) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(2065898458);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, label) | changed;
        } else {
            dirty = changed;
        }
        // showLabel takes slot 1 (0x30) and is compared only when the caller left that slot unset.
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlagsExtra.changedBooleanAt1(composer, showLabel);
        }
        // Here defaults bit 4 controls the modifier, because the modifier sits in slot 2 (0x180).
        int modifierDefault = defaults & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2ObjectFlag(composer, modifier);
        }
        ScopeUpdateScope scopeUpdate;
        int lambdaId;
        finish: {
            // 0x93 keeps bit 0 and the low bits of slots 0 to 2; 146 (0x92) is all three low bits
            // set with bit 0 clear, the only value that allows skipping.
            if (ComposeCalls.shouldExecute(composer, dirty, IntMismatch.differs(dirty & 0x93, 146))) {
                if (modifierDefault != 0) {
                    modifier2 = Modifier.Companion;
                }
                // A null label always falls through to the box branch, even when showLabel is
                // true.
                if (label != null && showLabel) {
                    composer.startReplaceableGroup(-1700229223);
                    CaptionStrip.renderListItem(composer, ColumnsKt.fillWidth(modifier2), null, AttachmentPreviewContent.placeholder, label, null, 0, dirty & 0xe | 0xc00, 52);
                    // This branch gets its ScopeUpdateScope from endGroupAndRestart and jumps past the
                    // endRestartGroup call below with break finish; when no update is returned it
                    // simply returns.
                    scopeUpdate = ComposeScopes.endGroupAndRestart(composer, composer, false);
                    if (scopeUpdate != null) {
                        lambdaId = 5;
                        break finish;
                    }
                    return;
                }
                // Box branch: its own group key keeps its slots apart from the list-item branch
                // when showLabel flips between executions.
                Composer composerImpl = ComposeScopes.startGroup(composer, -1700061048, false);
                Modifier modifierPadded = ModifierDefaults.withLeadingPadding(ColumnsKt.fillWidth(modifier2));
                ProvidableCompositionLocal envKey = EnvironmentLocals.envKey;
                // The clip shape is read from the environment through envKey, so the box follows
                // the current theme's shape.
                Modifier modifierClip = Clipping.clip(modifierPadded, BrowserEnvironment.read(composerImpl, envKey).shape);
                MeasurePolicy boxPolicy = ComposeGroups.boxPolicy(false);
                int keyHash = LayoutHelpers.currentKeyHash(composerImpl);
                CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
                Modifier materialized = ModifierCompositor.materialize(composer, modifierClip);
                Function0 constructor = NodeSetters.CONSTRUCTOR;
                // A layout node can only be emitted while an applier is attached
                if (composerImpl.getApplier() == null) {
                    ConnectorGuard.invalidApplier();
                    throw NothingValue.createAndThrow();
                }
                ComposeGroups.startNode(composer, composerImpl, constructor);
                NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
                // Reached only when showLabel is false: the label still shows, but inside the
                // clipped box, filling its height on the background colour.
                if (label != null) {
                    Modifier modifierFillMaxHeight = ColumnsKt.fillHeight(ComposeCalls.startGroupModifier(composer, 1689817477));
                    PreviewStyle placeholder = AttachmentPreviewContent.placeholder;
                    CaptionStrip.renderListItem(composer, modifierFillMaxHeight, ComposeCalls.toColor(BrowserEnvironment.read(composerImpl, envKey).background), placeholder, label, null, 0, dirty & 0xe | 0xc30, 20);
                } else {
                    // No label: a resource icon fills the box height, tinted with the same
                    // background colour the label branch uses.
                    composer.startReplaceableGroup(1690044025);
                    Painter painter = Painters.painterResource(composer, 2132542042, 0);
                    long color = BrowserEnvironment.read(composerImpl, envKey).background;
                    CaptionStrip.renderLabel(composer, ColumnsKt.fillHeight(Modifier.Companion), painter, null, 24.0F, 25016, 0, color);
                }
                // Closes the box node and the groups opened around it, so both inner branches must
                // leave the group depth balanced.
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.skipToGroupEnd();
            }
            scopeUpdate = composer.endRestartGroup();
            if (scopeUpdate == null) {
                return;
            }
            // Both exits share the restarter construction below; lambdaId tells which path
            // produced the ScopeUpdateScope: 5 for the list-item branch, 6 for the box branch or a
            // skip.
            lambdaId = 6;
        }
        ComposeCalls.updateScope(scopeUpdate, new TextFlagRestartLambda(modifier2, label, changed, defaults, lambdaId, showLabel));
    }

    /**
     * Lays out a column whose first child is a vertically centred row: the bold title takes the
     * remaining width, followed by a verified icon with a resolved content description or, when
     * not verified and showChevron is true, a 20-sized chevron. Under the row come detail, only
     * when it is not empty, and label, only when it is not null, each with 2 of padding.
     */
    public static final void InfoCard(Composer composer, Modifier modifier, String title, String detail, String label, int changed, int defaults, boolean verified, boolean showChevron) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1114375790);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, title) | changed;
        } else {
            dirty = changed;
        }
        // Slots follow parameter order: title 0, detail 1, label 2, verified 3, showChevron 4 and
        // modifier 5.
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, detail);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2ObjectFlag(composer, label);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.fourthBooleanFlags(composer, verified);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlagsExtra.changedBooleanAt4(composer, showChevron);
        }
        int modifierDefault = defaults & 0x20;
        // 196608 is 0x30000, both bits of slot 5, marking a defaulted modifier as unchanged; when
        // the modifier is not defaulted and the caller set slot 5, the caller's bits stay in
        // dirty.
        int modifierFlag = 196608;
        if (modifierDefault == 0) {
            if ((0x30000 & changed) == 0) {
                modifierFlag = ChangeFlags.slot5ObjectFlag(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        // 0x12493 keeps bit 0 and the low bit of all six slots; 74898 (0x12492) is every low bit
        // set with bit 0 clear.
        if (ComposeCalls.shouldExecute(composer, dirty, IntMismatch.differs(0x12493 & dirty, 74898))) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            // The outer column node is started here and closed by the final endGroupOrNode(true)
            // call; the setters returned while it is filled are reused to fill the inner row node.
            MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int keyHash = ComposeCalls.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, modifier2);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A layout node can only be emitted while an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw NothingValue.createAndThrow();
            }
            ComposeGroups.startNode(composer, composerImpl, constructor);
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, columnPolicy);
            NodeSetter localsSetter = NodeSetters.SET_LOCALS;
            NodeSetter hashSetter = NodeUpdater.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 modifierSetter = NodeSetters.SET_MODIFIER;
            NodeSetter materializedSetter = NodeUpdater.applyModifier(composer, materialized, modifierSetter);
            VerticalAlignment centerVertically = AlignmentTokens.CENTER_VERTICAL;
            Modifier emptyModifier = Modifier.Companion;
            // Row children are aligned by their vertical centres, so the title and a 24-sized icon
            // line up.
            MeasurePolicy rowPolicy = RowPolicies.rowPolicy(Arrangements.START, composer, centerVertically, 48);
            int rowKeyHash = ComposeCalls.currentKeyHash(composerImpl);
            CompositionLocalMap rowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ModifierCompositor.materialize(composer, emptyModifier);
            ComposeGroups.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, rowPolicy, policySetter);
            NodeUpdater.set(composer, rowLocals, localsSetter);
            NodeUpdater.setHash(composer, modifierSetter, hashSetter, rowKeyHash);
            RowLayoutScope rowScope = NodeUpdater.rowScopeWith(composer, rowMaterialized, materializedSetter);
            ProvidableCompositionLocal tintKey = EnvironmentLocals.tintKey;
            TextStyleSpec baseStyle = TextStyles.titleStyle(composerImpl, tintKey);
            FontTextStyle bold = FontTextStyle.Bold;
            String description = null;
            TextStyleSpec titleStyle = TextStyleSpec.withWeight(baseStyle, bold);
            ProvidableCompositionLocal envKey = EnvironmentLocals.envKey;
            long titleColor = Colors.primaryText(composerImpl, envKey);
            // fillRemaining(..., true) gives the title all width left after the icon; dirty & 0xe
            // forwards title's slot-0 flags.
            CaptionStrip.renderTextButton(composer, rowScope.fillRemaining(emptyModifier, true), titleStyle, title, 5, 2, dirty & 0xe | 0x36000, 0, titleColor);
            Painter painter;
            float size;
            long color;
            Modifier iconModifier;
            int iconFlags;
            // verified takes priority: when it is true the chevron is never drawn, whatever
            // showChevron says.
            if (verified) {
                composer.startReplaceableGroup(2071267218);
                painter = Painters.painterResource(composer, 2132542164, 0);
                // Only this branch resolves a content description; in the chevron branch
                // description stays null.
                description = StringResources.resolveString(composer, 2132025126);
                size = 24.0F;
                color = BrowserEnvironment.read(composerImpl, envKey).contentColor;
                iconModifier = ColumnsKt.fillHeight(PaddingModifier.padding(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F));
                iconFlags = 24968;
                CaptionStrip.renderLabel(composer, iconModifier, painter, description, size, iconFlags, 0, color);
            } else if (!showChevron) {
                // An empty group is still opened so that the endGroupOrNode below always has a
                // group to close and the slot layout matches across branches.
                composer.startReplaceableGroup(2071289680);
            } else {
                composer.startReplaceableGroup(2071279770);
                painter = Painters.painterResource(composer, 2132542044, 0);
                size = 20.0F;
                color = BrowserEnvironment.read(composerImpl, envKey).labelColor;
                // Unlike the verified icon, the chevron does not fill the row height and takes the
                // label colour instead of the content colour.
                iconModifier = PaddingModifier.padding(emptyModifier, 8.0F, 0.0F, 0.0F, 0.0F);
                iconFlags = 25016;
                CaptionStrip.renderLabel(composer, iconModifier, painter, description, size, iconFlags, 0, color);
            }
            // The first call closes the icon branch group; the second, with true, closes the row
            // node.
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
            // An empty or null detail opens an empty group instead, so the label group below keeps
            // the same position.
            if (!StringUtils.isEmptyString(detail)) {
                composer.startReplaceableGroup(2058617187);
                TextStyleSpec detailStyle = TextStyles.bodyStyle(composerImpl, tintKey);
                long detailColor = Colors.secondaryText(composerImpl, envKey);
                // dirty >> 3 & 0xe moves detail's slot-1 flags (bits 4–6) down to slot 0 for the
                // text call; for example 0x20 becomes 0x4.
                CaptionStrip.renderTextButton(composer, PaddingModifier.padding(emptyModifier, 2.0F), detailStyle, detail, 5, 2, dirty >> 3 & 0xe | 0x36030, 0, detailColor);
            } else {
                composer.startReplaceableGroup(2058922010);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            if (label != null) {
                composer.startReplaceableGroup(2058964263);
                TextStyleSpec labelStyle = TextStyles.bodyStyle(composerImpl, tintKey);
                long labelColor = BrowserEnvironment.read(composerImpl, envKey).labelColor;
                // dirty >> 6 & 0xe does the same for label, moving slot 2 (bits 7–9) down to slot
                // 0.
                CaptionStrip.renderTextButton(composer, PaddingModifier.padding(emptyModifier, 2.0F), labelStyle, label, 0, 0, dirty >> 6 & 0xe | 0x30, 48, labelColor);
            } else {
                composer.startReplaceableGroup(2059203738);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // Closes the outer column node opened before the row.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeCalls.updateScope(scopeUpdate, new InfoCardRestarter(modifier2, title, detail, label, changed, defaults, verified, showChevron));
        }
    }

    /**
     * Shows a section that animates in through the sheet state: an expand-in on startSpec combined
     * with a fade-in on endSpec, whose content is built by ExpandableSectionContent from every
     * argument plus remembered expansion state, a counter, settings and an animated alpha. Change
     * flags need two words because there are more slots than one int holds: dirty covers ten
     * slots, dirty1 the rest.
     */
    public static final void ExpandableSection(Composer composer, Modifier modifier, String label, String detail, String description, String actionLabel, Function0 onClick,
            Function0 onSecondaryClick, Function0 onToggle, Function0 onVisibilityChanged, Function1 onValueChanged, Function1 onSelected,
            Function1 onProgressChanged, float progress, int changed, int changed1, int defaults, boolean verified, boolean showChevron, boolean selected, boolean hidden,
            boolean expanded, boolean visible) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(822519035);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, label) | changed;
        } else {
            dirty = changed;
        }
        // 16 is slot 1's low bit, the value ORed in below when onClick is the same instance as
        // before; 32 marks it as a different instance.
        int unchangedFlag1 = 16;
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, detail);
        }
        int changedFlag2 = 256;
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2ObjectFlag(composer, description);
        }
        int changedFlag3 = 2048;
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.fourthBooleanFlags(composer, verified);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlagsExtra.changedBooleanAt4(composer, showChevron);
        }
        if ((changed & 0x30000) == 0) {
            dirty |= ChangeFlagsExtra.changedFloatAt5(composer, progress);
        }
        if ((changed & 0x180000) == 0) {
            dirty |= ChangeFlagsExtra.changedAt6(composer, actionLabel);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit23(composer, selected);
        }
        if ((changed & 0x6000000) == 0) {
            dirty |= BrowserHelpers.booleanFlagsAt8(composer, hidden);
        }
        if ((changed & 0x30000000) == 0) {
            dirty |= BrowserHelpers.changedObjectFlagBit29(composer, onValueChanged);
        }
        int dirty1;
        // dirty1 restarts at slot 0 with onSelected and continues through onClick,
        // onSecondaryClick, onProgressChanged, onToggle, expanded, visible, onVisibilityChanged
        // and the modifier in slot 8.
        if ((changed1 & 6) == 0) {
            dirty1 = changed1 | ChangeFlags.instanceFlag(composer, onSelected);
        } else {
            dirty1 = changed1;
        }
        if ((changed1 & 0x30) == 0) {
            dirty1 |= composer.changedInstance(onClick) ? 32 : unchangedFlag1;
        }
        if ((changed1 & 0x180) == 0) {
            dirty1 |= !composer.changedInstance(onSecondaryClick) ? 128 : changedFlag2;
        }
        if ((changed1 & 0xc00) == 0) {
            dirty1 |= !composer.changedInstance(onProgressChanged) ? 1024 : changedFlag3;
        }
        if ((changed1 & 0x6000) == 0) {
            dirty1 |= ChangeFlags.slot4InstanceFlag(composer, onToggle);
        }
        if ((changed1 & 0x30000) == 0) {
            dirty1 |= BrowserHelpers.changedBoolSlot5(composer, expanded);
        }
        if ((changed1 & 0x180000) == 0) {
            dirty1 |= ChangeFlagsExtra.changedBooleanAt6(composer, visible);
        }
        if ((changed1 & 0xc00000) == 0) {
            dirty1 |= ChangeFlagsExtra.changedInstanceAt7(composer, onVisibilityChanged);
        }
        // Bit 0x40000 in defaults marks the modifier as defaulted, and 0x6000000 sets both bits of
        // its slot 8 in dirty1.
        int modifierDefault = defaults & 0x40000;
        if (modifierDefault != 0) {
            dirty1 |= 0x6000000;
        } else if ((changed1 & 0x6000000) == 0) {
            dirty1 |= ChangeFlagsExtra.changedAt8(composer, modifier);
        }
        // Both flag words must report "unchanged" before the body may be skipped
        boolean mustRun;
        // 306783378 is 0x12492492 and 38347922 is 0x2492492: each is every low slot bit set with
        // bit 0 clear, over ten slots in dirty and nine in dirty1.
        if ((dirty & 0x12492493) == 306783378) {
            mustRun = false;
            if ((0x2492493 & dirty1) != 38347922) {
                mustRun = true;
            }
        } else {
            mustRun = true;
        }
        if (ComposeCalls.shouldExecute(composer, dirty, mustRun)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            Composer composerImpl = (Composer) composer;
            Object rememberedValue = composerImpl.rememberedValue();
            Object empty = EmptySlot.VALUE;
            // Starts false, is created only on the first composition and then survives re-runs; it
            // is handed to the content, which owns any change to it.
            MutableState expandedState = (MutableState) ComposeMemory.rememberMutableState(composerImpl, rememberedValue, empty, rememberedValue, false);
            Object rememberedCounter = composerImpl.rememberedValue();
            // Remembered starting at 0 and passed to the content, so its value survives re-runs of
            // this scope.
            IntCounter counter = (IntCounter) (rememberedCounter == empty ? ComposeScopes.rememberIntCounter(composerImpl, 0) : rememberedCounter);
            BrowserSettings browserSettings = ChangeFlags.currentSettings(composerImpl);
            // Same fade rule as Spinner: alpha moves towards 0 when hidden is true and towards 1
            // otherwise.
            AnimatedFloat alpha = SpringSpecs.animateFloatWithCallback(null, composer, null, hidden ? 0.0F : 1.0F, 22);
            Object rememberedSheet = composerImpl.rememberedValue();
            if (rememberedSheet == empty) {
                Boolean initiallyVisible = true;
                // The sheet starts as visible and is created only once; later changes of visible
                // reach it through the effect below rather than by replacing it.
                rememberedSheet = new SheetState(initiallyVisible);
                composerImpl.updateRememberedValue(rememberedSheet);
            }
            SheetState sheetState = (SheetState) rememberedSheet;
            // Holds the latest onVisibilityChanged, so the sync effect calls the current callback
            // without being rebuilt when only the lambda instance changes.
            MutableState visibilityCallback = RememberedState.rememberUpdatedState(composer, onVisibilityChanged);
            Boolean visibleKey = visible;
            // The update lambda is rebuilt when sheetState changes or visible's slot in dirty1
            // (mask 0x380000) equals 0x100000, one of that slot's three bits.
            boolean effectChanged = ComposeCalls.changedOr(composer, sheetState, IntMatch.matches(dirty1 & 0x380000, 1048576));
            Object rememberedEffect = composerImpl.rememberedValue();
            if (effectChanged || rememberedEffect == empty) {
                rememberedEffect = new VisibilityUpdateLambda(10, sheetState, visible);
                composerImpl.updateRememberedValue(rememberedEffect);
            }
            // Keyed on visible, so the effect restarts whenever visible changes and applies the
            // new value to sheetState.
            ComposeCalls.launchedEffect(composer, rememberedEffect, visibleKey);
            Boolean currentState = sheetState.currentValue();
            boolean syncChanged = ChangeFlagsExtra.changedEither(composer, sheetState, visibilityCallback);
            Object rememberedSync = composerImpl.rememberedValue();
            // Keyed on the sheet's current value, so each settled sheet change reaches the
            // callback held in visibilityCallback.
            ComposeCalls.keyedEffect(composer, syncChanged || rememberedSync == empty ? StateSyncLambdas.remember(composerImpl, visibilityCallback, sheetState, 4) : rememberedSync, currentState);
            // The content lambda is remembered under a fixed key, so the animated host receives
            // the same lambda object across re-runs.
            AnimatedVisibilityHost.show(TransitionDefaults.INSTANCE, Transitions.expandIn(startSpec, AlignmentTokens.EXPAND_ORIGIN, InitialSizeLambda.create(17)).plus(Transitions.fadeIn(endSpec)), sheetState, composer, null, null,
                    ComposableHelpers.composableLambda(composer,
                    new ExpandableSectionContent(counter, expandedState, alpha, modifier2, browserSettings, label, detail, description, actionLabel, onToggle, onSecondaryClick, onClick, onValueChanged, onSelected,
                    onProgressChanged, progress, verified, expanded, showChevron, selected), 1396298707), 199680, 18);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            ComposeCalls.updateScope(scopeUpdate,
                    new ExpandableSectionRestarter(modifier2, label, detail, description, actionLabel, onClick, onSecondaryClick, onToggle, onVisibilityChanged, onValueChanged, onSelected,
                    onProgressChanged, progress, changed, changed1, defaults, verified, showChevron, selected, hidden, expanded, visible));
        }
    }

    /**
     * Lays out a row spaced by 10: Placeholder first, then a column that takes the remaining width
     * and holds InfoCard, and when showIndicator is true a spacer and the loading indicator. A
     * non-null onDismissAction adds pointer input to that column; onClick defaults to a remembered
     * no-op, and onDismissAction defaults to null.
     */
    public static final void SelectableRow(Composer composer, Modifier modifier, String title, String subtitle, String detail, String description, Function0 onClick,
            Function1 onDismissAction, int changed, int changed1, int defaults, boolean verified, boolean showIndicator, boolean showChevron, boolean showLabel) {
        Modifier modifier2 = modifier;
        Function1 dismissCallback = onDismissAction;
        Function0 clickCallback = onClick;
        // Computed before the restart group opens and used both as the column's fill flag and when
        // closing the groups at the end.
        boolean fill = TextPairs.matches(title, subtitle);
        composer.startRestartGroup(-1006545558);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = ChangeFlags.objectFlag(composer, title) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= ChangeFlags.secondFlags(composer, subtitle);
        }
        if ((changed & 0x180) == 0) {
            dirty |= ChangeFlags.slot2ObjectFlag(composer, detail);
        }
        if ((changed & 0xc00) == 0) {
            dirty |= ChangeFlags.fourthBooleanFlags(composer, verified);
        }
        if ((changed & 0x6000) == 0) {
            dirty |= ChangeFlagsExtra.changedBooleanAt4(composer, showIndicator);
        }
        if ((0x30000 & changed) == 0) {
            dirty |= BrowserHelpers.changedBoolSlot5(composer, showChevron);
        }
        if ((0x180000 & changed) == 0) {
            dirty |= ChangeFlagsExtra.changedAt6(composer, description);
        }
        if ((changed & 0xc00000) == 0) {
            dirty |= BrowserHelpers.changedBooleanFlagBit23(composer, showLabel);
        }
        int modifierDefault = defaults & 0x100;
        // 100663296 is 0x6000000, both bits of slot 8 (the modifier); 805306368 below is
        // 0x30000000, both bits of slot 9 (onDismissAction).
        int modifierFlag = 100663296;
        if (modifierDefault == 0) {
            if ((changed & 0x6000000) == 0) {
                modifierFlag = ChangeFlagsExtra.changedAt8(composer, modifier);
                dirty |= modifierFlag;
            }
        } else {
            dirty |= modifierFlag;
        }
        int dismissDefault = defaults & 0x200;
        int dismissFlag = 805306368;
        if (dismissDefault == 0) {
            if ((changed & 0x30000000) == 0) {
                dismissFlag = BrowserHelpers.changedObjectFlagBit29(composer, onDismissAction);
                dirty |= dismissFlag;
            }
        } else {
            dirty |= dismissFlag;
        }
        int clickDefault = defaults & 0x400;
        int dirty1;
        if (clickDefault != 0) {
            // A defaulted onClick sets slot 0 of dirty1 to 6, both bits, so it counts as unchanged
            // in the skip test.
            dirty1 = changed1 | 6;
        } else {
            clickDefault = 0;
            if ((changed1 & 6) == 0) {
                dirty1 = changed1 | ChangeFlags.instanceFlag(composer, onClick);
            } else {
                dirty1 = changed1;
            }
        }
        boolean mustRun;
        if ((dirty & 0x12492493) == 306783378) {
            mustRun = false;
            // dirty1 only holds onClick's slot plus bit 0, so only the value 2 (slot 0 reported
            // unchanged, bit 0 clear) allows skipping.
            if ((dirty1 & 3) != 2) {
                mustRun = true;
            }
        } else {
            mustRun = true;
        }
        if (ComposeCalls.shouldExecute(composer, dirty, mustRun)) {
            if (modifierDefault != 0) {
                modifier2 = Modifier.Companion;
            }
            if (dismissDefault != 0) {
                dismissCallback = null;
            }
            if (clickDefault != 0) {
                Composer composerImpl = (Composer) composer;
                Object rememberedValue = composerImpl.rememberedValue();
                if (rememberedValue == EmptySlot.VALUE) {
                    // The default click callback is created once and reused, so it keeps its
                    // identity across executions.
                    rememberedValue = new NoOpLambda(106);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                clickCallback = (Function0) rememberedValue;
            }
            ProvidableCompositionLocal paddingKey = BrowserLocals.paddingKey;
            Composer composerImpl = (Composer) composer;
            // Provides the density conversion used for the pixel offsets below.
            BrowserSettings browserSettings = (BrowserSettings) BrowserHelpers.getContext(composerImpl, paddingKey);
            Modifier rowModifier;
            Modifier pointerModifier;
            if (dismissCallback != null) {
                composer.startReplaceableGroup(1463407947);
                // 44 is converted to pixels; the second offset is 16 + 1 = 17 when the indicator
                // is shown and 0 otherwise.
                int pxWithDp = browserSettings.toPxWithDp(44.0F);
                int pxWithDp2;
                if (showIndicator) {
                    pxWithDp2 = browserSettings.toPxWithDp(16.0F + 1.0F);
                } else {
                    pxWithDp2 = 0;
                }
                rowModifier = Modifier.Companion;
                // True when onDismissAction's slot 9 (mask 0x70000000) equals 0x20000000, one of
                // its three bits.
                boolean dismissChanged = IntMatch.matches(dirty & 0x70000000, 536870912);
                boolean inputsChanged = ComposeCalls.changedIntOr(composer, pxWithDp2, composer.changed(pxWithDp) | dismissChanged);
                Object rememberedValue = composerImpl.rememberedValue();
                if (inputsChanged || rememberedValue == EmptySlot.VALUE) {
                    // The pointer callback is rebuilt when either pixel value or the dismiss flag
                    // changes, so it never keeps stale offsets or a stale callback.
                    rememberedValue = new PositionCallback(dismissCallback, pxWithDp, pxWithDp2, 3);
                    composerImpl.updateRememberedValue(rememberedValue);
                }
                pointerModifier = PointerModifiers.pointerInput(rowModifier, (Function1) rememberedValue);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                // Without a dismiss callback both modifiers come from emptyGroupModifier, so the
                // group count matches the dismiss branch.
                pointerModifier = ComposeNodes.emptyGroupModifier(composer, composerImpl, 1463796222);
                rowModifier = pointerModifier;
            }
            Modifier outerModifier = ComposeCalls.paddedFullWidth(modifier2);
            MeasurePolicy rowPolicy = ComposeScopes.rowPolicy(Arrangements.spacedBy(10.0F), composer);
            int keyHash = ComposeCalls.keyHashOf(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = ModifierCompositor.materialize(composer, outerModifier);
            Function0 constructor = NodeSetters.CONSTRUCTOR;
            // A layout node can only be emitted while an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw NothingValue.createAndThrow();
            }
            ComposeGroups.startNode(composer, composerImpl, constructor);
            NodeSetter policySetter = NodeUpdater.applyPolicy(composer, rowPolicy);
            NodeSetter localsSetter = NodeSetters.SET_LOCALS;
            NodeSetter hashSetter = NodeUpdater.applyLocals(composer, locals, localsSetter, keyHash);
            Function1 modifierSetter = NodeSetters.SET_MODIFIER;
            NodeSetter materializedSetter = NodeUpdater.applyModifier(composer, materialized, modifierSetter);
            RowLayoutScope rowScope = RowLayoutScope.INSTANCE;
            // dirty >> 18 & 0x7e moves description's slot 6 and showLabel's slot 7 down to
            // Placeholder's slots 0 and 1; defaults 4 makes Placeholder use its empty modifier.
            Placeholder(composer, null, description, dirty >> 18 & 0x7e, 4, showLabel);
            // The pointer modifier is applied after the fill, so dismiss input covers the column's
            // full remaining width.
            Modifier contentModifier = rowScope.fillRemaining(rowModifier, fill).then(pointerModifier);
            MeasurePolicy columnPolicy = ComposeNodes.columnPolicy(composer, 0);
            int columnKeyHash = ComposeCalls.currentKeyHash(composerImpl);
            CompositionLocalMap columnLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnMaterialized = ModifierCompositor.materialize(composer, contentModifier);
            ComposeGroups.startNode(composer, composerImpl, constructor);
            NodeUpdater.set(composer, columnPolicy, policySetter);
            NodeUpdater.set(composer, columnLocals, localsSetter);
            NodeUpdater.setHash(composer, modifierSetter, hashSetter, columnKeyHash);
            NodeUpdater.set(composer, columnMaterialized, materializedSetter);
            // dirty & 0x1ffe passes title, subtitle, detail and verified through in slots 0 to 3;
            // dirty >> 3 & 0xe000 moves showChevron from slot 5 into InfoCard's slot 4. Defaults
            // 32 makes InfoCard use its empty modifier.
            InfoCard(composer, null, title, subtitle, detail, dirty & 0x1ffe | dirty >> 3 & 0xe000, 32, verified, showChevron);
            if (showIndicator) {
                composer.startReplaceableGroup(-296700937);
                Spacers.spacer(composer, rowModifier);
                // With showLabel true an extra effect is added to the indicator's modifier.
                Modifier indicatorModifier = showLabel ? ModifierEffects.withEffect(rowModifier, EffectLambdas.create(68)) : rowModifier;
                boolean clickChanged = ChangeFlagsExtra.firstParamChanged(dirty1);
                Object rememberedValue = composerImpl.rememberedValue();
                // The layer callback wraps clickCallback and is rebuilt only when onClick's slot-0
                // flags report a change or the slot is empty.
                CaptionStrip.renderLoadingIndicator(composer, LayerModifiers.layer(indicatorModifier, clickChanged || rememberedValue == EmptySlot.VALUE ? RememberedCallbacks.rememberWithCallback(composerImpl, clickCallback, 123) : rememberedValue), 0, 0);
            } else {
                composer.startReplaceableGroup(-296386690);
            }
            // Closes the column and row opened above; fill is passed to the close so it sees the
            // same value used for the column layout.
            ComposeScopes.endAll(composerImpl, false, fill);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdate = composer.endRestartGroup();
        if (scopeUpdate != null) {
            // Receives the resolved callbacks but the original changed and defaults, so a re-run
            // resolves defaults again exactly as the first run did.
            ComposeCalls.updateScope(scopeUpdate, new SelectableRowRestarter(modifier2, title, subtitle, detail, description, clickCallback, dismissCallback, changed, changed1, defaults, verified, showIndicator, showChevron, showLabel));
        }
    }
}
