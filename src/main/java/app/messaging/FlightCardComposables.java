/*
 * Renders a flight card that shows one of three things: a selectable segment list, a header
 * placeholder or a progress placeholder. renderFlightCard resolves link state from the three
 * strings, the customer segments and the z flag. A non-empty item list goes to renderSegmentList
 * with a remembered selection callback. Otherwise an invisible state gets renderCardHeader and a
 * visible one gets renderProgressCard. When the state is neither visible nor z is set, the card
 * closes its group without drawing. Each method uses the same restart-group protocol: change bits,
 * then compose or skip, then a recompose lambda.
 */
package app.messaging;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.layout.MeasurePolicy;

/**
 * Abstract holder of static functions with no fields. All state lives in the composer's remembered
 * slots.
 */
public abstract class FlightCardComposables {

    /**
     * i carries the modifier's change slot in bits 0x6, and bit 1 of i2 marks the modifier as
     * omitted. The body is skipped when (flags & 3) equals 2.
     */
    public static final void renderProgressCard(Composer composer, Modifier modifier, int i, int i2) {
        composer.startRestartGroup(-1633722545);
        int modifierDefault = i2 & 1;
        int modifierParam;
        if (modifierDefault != 0) {
            modifierParam = i | 6;
        } else if ((i & 6) == 0) {
            modifierParam = BrowserHelpers.changedStableFlagBit1(composer, modifier) | i;
        } else {
            modifierParam = i;
        }
        if (LayoutHelpers.flagBit(composer, modifierParam, MiscUtils.notEqual(modifierParam & 3, 2))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            String label = StringResources.getString(composer, 2132024863);
            ColorMatrix cardWideBorderStyle = DimensionDp.defaultDp();
            Modifier paddingAnchor = LayoutHelpers.withDefaultPadding(modifier);
            // The focus lambda built from the label is rebuilt only when the label instance
            // differs from the stored one or the cache is empty.
            boolean groupChanged = composer.changedInstance(label);
            Composer hatchComposer = (Composer) composer;
            Object valueRemembered = hatchComposer.rememberedValue();
            Modifier autofillConfiguration = LayoutHelpers.focusModifier(paddingAnchor, groupChanged || valueRemembered == ComposerEmpty.EMPTY ? LabelLambdas.create(hatchComposer, label, 68) : valueRemembered, false);
            MeasurePolicy rowDataBinding = AlignmentSpecs.alignmentFor(AlignmentTokens.CENTER, false);
            int changedListItemData = ComposeHelpers.hashLongField(hatchComposer);
            CompositionLocalMap recycleList = hatchComposer.getCurrentCompositionLocalMap();
            Modifier hatchModifier = ModifierCompositor.materialize(composer, autofillConfiguration);
            Function0 nonCenterAlignment = ColorDefaults.FACTORY;
            if (hatchComposer.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, hatchComposer, nonCenterAlignment);
            NodeUpdater.setAll(composer, rowDataBinding, recycleList, hatchModifier, changedListItemData);
            // A pulsing, bordered placeholder is drawn inside a centred box. Its border uses the
            // theme border colour and the default dimension style.
            OverlayComposables.AnimatedPulse(composer, BorderModifier.border(ModifierAlpha.alpha(Modifier.Companion.sized(ColorTokens.withAlpha(LazyMode.DEFAULT_MODE, 0.7f)), 0.7987421f), cardWideBorderStyle, 0.5f, ThemeProvider4.getAppColors(composer).borderColor), 0, 0);
            UiComposerImpl.endGroup(hatchComposer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope nextUpdateScope = composer.endRestartGroup();
        if (nextUpdateScope != null) {
            // The restart lambda re-invokes this card with the original modifier and both flag
            // words.
            IndexedDispatchLambda.attach(modifier, i, nextUpdateScope, i2, 32);
        }
    }

    /**
     * i holds slots for segmentTitle 0x6 and modifier 0x30. Bit 2 of i2 marks the modifier as
     * omitted.
     */
    public static final void renderCardHeader(Composer composer, Modifier modifier, String segmentTitle, int i, int i2) {
        composer.startRestartGroup(-623103041);
        int modifierParam = (i & 6) == 0 ? BrowserHelpers.changedStableFlagBit1(composer, segmentTitle) | i : i;
        int modifierDefault = i2 & 2;
        if (modifierDefault != 0) {
            modifierParam |= 0x30;
        } else if ((i & 0x30) == 0) {
            modifierParam |= BrowserHelpers.changedStableFlagBit5(composer, modifier);
        }
        // The skip test matches renderRowTitle: only a masked value of 18 (0x12) lets the composer
        // skip.
        if (LayoutHelpers.flagBit(composer, modifierParam, MiscUtils.notEqual(modifierParam & 0x13, 18))) {
            if (modifierDefault != 0) {
                modifier = Modifier.Companion;
            }
            ColorMatrix cardWideBorderStyle = DimensionDp.defaultDp();
            Modifier paddingAnchor = LayoutHelpers.withDefaultPadding(modifier);
            MeasurePolicy rowDataBinding = AlignmentSpecs.alignmentFor(AlignmentTokens.CENTER, false);
            Composer hatchComposer = (Composer) composer;
            int changedListItemData = ComposeHelpers.hashLongField(hatchComposer);
            CompositionLocalMap recycleList = hatchComposer.getCurrentCompositionLocalMap();
            Modifier hatchModifier = ModifierCompositor.materialize(composer, paddingAnchor);
            Function0 nonCenterAlignment = ColorDefaults.FACTORY;
            if (hatchComposer.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, hatchComposer, nonCenterAlignment);
            NodeUpdater.setAll(composer, rowDataBinding, recycleList, hatchModifier, changedListItemData);
            // The box gets the default shape, the surface colour as background and a 0.5 border in
            // the theme border colour, in that order.
            Modifier borderAnchor = BorderModifier.border(CardShapeUtils.background(Boxing.withShape(ModifierAlpha.alpha(Modifier.Companion.sized(ColorTokens.withAlpha(LazyMode.DEFAULT_MODE, 0.7f)), 0.7987421f), cardWideBorderStyle), ThemeProvider4.getAppColors(composer).surfaceColor), cardWideBorderStyle, 0.5f, ThemeProvider4.getAppColors(composer).borderColor);
            // Whether the title changed is read from the title's slot in modifierParam rather than
            // by a fresh comparison. That slot decides whether the focus lambda is rebuilt.
            boolean groupChanged = StateChangeHelpers.isStringParamChanged(modifierParam);
            Object valueRemembered = hatchComposer.rememberedValue();
            Modifier clickPassthrough = LayoutHelpers.focusModifier(borderAnchor, groupChanged || valueRemembered == ComposerEmpty.EMPTY ? LabelLambdas.create(hatchComposer, segmentTitle, 67) : valueRemembered, false);
            OverlayComposables.OverlayScrim(composer, clickPassthrough, 48.0f, 6, 0);
            UiComposerImpl.endGroup(hatchComposer, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope nextUpdateScope = composer.endRestartGroup();
        if (nextUpdateScope != null) {
            LayoutHelpers.setBVRContent(nextUpdateScope, NamedDispatchLambda.create(modifier, segmentTitle, i, i2, 16));
        }
    }

    /**
     * Flight card: shows the segment list when segments are available, otherwise the
     * progress card or the card header.
     */
    public static final void renderFlightCard(Composer composer, Modifier modifier, String str, String str2, String str3, String str4, SegmentSelectHandler onSelectSegment, ImmutableList customerSegments, int i, int i2, boolean z) {
        Modifier cardModifier = modifier;
        // idvId is 1 when checkArgsNotNull(str, customerSegments) reports true and 0 otherwise. It
        // is later passed as the flag word to child calls and to setFlagOnState.
        int idvId = ComposeHelpers.checkArgsNotNull(str, customerSegments) ? 1 : 0;
        // Both preconditions run before the restart group opens, so a failure there leaves no open
        // group.
        Preconditions2.requireNonNullName(str4);
        Preconditions2.requireNonNullContent(onSelectSegment);
        composer.startRestartGroup(-1350896134);
        int promptList;
        // The slots are str 0x6, str2 0x30, z 0x180, customerSegments 0xc00, str3 0x6000, str4
        // 0x30000, onSelectSegment 0x180000 and modifier 0xc00000. Bit 0x80 of i2 marks the
        // modifier as omitted.
        if ((i & 6) == 0) {
            promptList = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            promptList = i;
        }
        if ((i & 0x30) == 0) {
            promptList |= BrowserHelpers.changedStableFlagBit5(composer, str2);
        }
        if ((i & 0x180) == 0) {
            promptList |= BrowserHelpers.changedBooleanFlagBit8(composer, z);
        }
        if ((i & 0xc00) == 0) {
            promptList |= BrowserHelpers.changedStableFlagBit11(composer, customerSegments);
        }
        if ((i & 0x6000) == 0) {
            promptList |= BrowserHelpers.changedStableFlagBit14(composer, str3);
        }
        if ((0x30000 & i) == 0) {
            promptList |= BrowserHelpers.changedStableFlagBit17(composer, str4);
        }
        if ((0x180000 & i) == 0) {
            promptList |= BooleanStateFactory.pickFlag1048576Or524288Object(composer, onSelectSegment);
        }
        int modifierDefault = i2 & 0x80;
        // 12582912 is 0xC00000, the full modifier slot. It is applied when the modifier was
        // omitted so the composer is not queried.
        int modifierBits = 12582912;
        if (modifierDefault == 0) {
            if ((0xc00000 & i) == 0) {
                modifierBits = BooleanStateFactory.pickFlag8388608Or4194304ObjectAlt(composer, modifier);
                promptList |= modifierBits;
            }
        } else {
            promptList |= modifierBits;
        }
        if (LayoutHelpers.flagBit(composer, promptList, StateChangeHelpers.lacksPatternA(promptList))) {
            if (modifierDefault != 0) {
                cardModifier = Modifier.Companion;
            }
            // The low bit of the mask is cleared before it is passed on. The resolved holder
            // supplies both the link state and a transform used for line clicks.
            TransformHolder5 transformHolder = LinkStateResolver.rememberLinkState(composer, str, str2, str3, customerSegments, 0xFFFE & promptList, idvId, z);
            FlaggedItem2 resolvedLinkState = transformHolder.source;
            boolean visible = resolvedLinkState.visible;
            // nothing to show: finish the group without drawing
            if (!visible && !z) {
                ScopeUpdateScope nextUpdateScope = composer.endRestartGroup();
                if (nextUpdateScope != null) {
                    // A restart lambda is registered even when nothing is drawn, so a later change
                    // in visibility or z can recompose the card.
                    ComposableLambdaWrapper adapter = new ComposableLambdaWrapper(cardModifier, str, str2, str3, str4, onSelectSegment, customerSegments, i, i2, idvId);
                    LayoutHelpers.setBVRContent(nextUpdateScope, adapter);
                    return;
                }
                return;
            }
            Function1 segmentUuid = null;
            Modifier promptTitleText = PaddingModifier.padding(LayoutHelpers.withDefaultPadding(cardModifier), 16.0f);
            ImmutableList segmentPayload = resolvedLinkState.item;
            // Items take priority: any non-empty list shows the segment list, whatever the
            // visibility.
            if (!segmentPayload.isEmpty()) {
                composer.startReplaceGroup(-702514247);
                // 1048576 is 0x100000. The selection callback is rebuilt when the link state
                // changed or when the onSelectSegment bits, masked with 0x380000, equal that
                // value. It is also built when the cache is empty.
                boolean changedPrompt = UiHelpers2.changedAllPlusFlag(composer, resolvedLinkState, CollectionFactory.bitsEqual(0x380000 & promptList, 1048576));
                Composer hatchComposer = (Composer) composer;
                Object activeLinks = hatchComposer.rememberedValue();
                Function1 linkCheckAction = (Function1) (changedPrompt || activeLinks == ComposerEmpty.EMPTY ? SelectionLambdas.create(hatchComposer, onSelectSegment, resolvedLinkState, 87) : activeLinks);
                Function1 linkPromptAction = transformHolder.transform;
                // (promptList >> 12) & 0x70 moves str4's slot 0x30000 to 0x30, which is
                // titleText's slot in renderSegmentList. The line-click transform is passed only
                // when z is true, so otherwise lines get null.
                renderSegmentList(composer, promptTitleText, str4, linkCheckAction, z ? linkPromptAction : segmentUuid, segmentPayload, (promptList >> 12) & 0x70, idvId);
            } else if (!visible) {
                composer.startReplaceGroup(-702126313);
                // (promptList >> 15) & 14 moves str4's slot 0x30000 down to 6, which is
                // segmentTitle's slot in renderCardHeader.
                renderCardHeader(composer, promptTitleText, str4, (promptList >> 15) & 14, idvId);
            } else {
                composer.startReplaceGroup(-702186670);
                // idvId is passed as both flag words. With 1, bit 0 of the second word marks the
                // modifier as omitted and the padded modifier gives way to Modifier.Companion.
                // With 0, the padded modifier is used.
                renderProgressCard(composer, promptTitleText, idvId, idvId);
            }
            LayoutHelpers.setFlagOnState(composer, idvId != 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope nextUpdateScope2 = composer.endRestartGroup();
        if (nextUpdateScope2 != null) {
            ComposableLambdaWrapper adapter2 = new ComposableLambdaWrapper(cardModifier, str, str2, str3, str4, onSelectSegment, customerSegments, i, i2, z);
            LayoutHelpers.setBVRContent(nextUpdateScope2, adapter2);
        }
    }

    /**
     * modifier2 holds slots for promptText 0x6, titleText 0x30, onSelectSegment 0x180, modifier
     * 0xc00 and segmentsText 0x6000. In i, bit 8 omits the modifier and bit 0x10 omits the
     * line-click action.
     */
    public static final void renderSegmentList(Composer composer, Modifier modifier, String titleText, Function1 onSelectSegment, Function1 segmentsText, ImmutableList promptText, int modifier2, int i) {
        Function1 lineClickAction = segmentsText;
        Modifier modifier3 = modifier;
        composer.startRestartGroup(-1702480807);
        int copyList;
        if ((modifier2 & 6) == 0) {
            copyList = BrowserHelpers.changedStableFlagBit1(composer, promptText) | modifier2;
        } else {
            copyList = modifier2;
        }
        if ((modifier2 & 0x30) == 0) {
            copyList |= BrowserHelpers.changedStableFlagBit5(composer, titleText);
        }
        if ((modifier2 & 0x180) == 0) {
            copyList |= BrowserHelpers.changedObjectFlagBit8(composer, onSelectSegment);
        }
        int modifierDefault = i & 8;
        if (modifierDefault != 0) {
            copyList |= 0xc00;
        } else if ((modifier2 & 0xc00) == 0) {
            copyList |= BrowserHelpers.changedStableFlagBit11(composer, modifier);
        }
        int clickDefault = i & 0x10;
        if (clickDefault != 0) {
            copyList |= 0x6000;
        } else if ((modifier2 & 0x6000) == 0) {
            copyList |= BrowserHelpers.changedObjectFlagBit14(composer, segmentsText);
        }
        // 9362 is 0x2492. The body is skipped only when bit 0 is clear and all five slots read
        // their low "unchanged" pattern.
        if (LayoutHelpers.flagBit(composer, copyList, MiscUtils.notEqual(copyList & 0x2493, 9362))) {
            if (modifierDefault != 0) {
                modifier3 = Modifier.Companion;
            }
            if (clickDefault != 0) {
                // An omitted line-click action becomes null, not a no-op lambda, so lines get no
                // extra click handler.
                lineClickAction = null;
            }
            boolean canvasDimension = ComposeHelpers.isMaskedFour(copyList);
            Composer hatchComposer = (Composer) composer;
            Object valueRemembered = hatchComposer.rememberedValue();
            // The scoped state is seeded from a factory over promptText. The factory is rebuilt
            // when the items' change bits say so or when nothing is cached.
            ScopedStateHolder chatTrackingFactory = Frame.rememberScopedState(composer, (Function0) (canvasDimension || valueRemembered == ComposerEmpty.EMPTY ? ChatDispatchLambda.attachCopy(hatchComposer, promptText, 84) : valueRemembered), 0, 0, 3);
            Object localState = ComposeHelpers.getResultFromState(hatchComposer, ThemeKeyHolder.LOCAL_B);
            HatchSwitchContent surfaceArgs = new HatchSwitchContent(localState, onSelectSegment, promptText, chatTrackingFactory, lineClickAction, titleText, 1);
            // The surface content is a keyed lambda carrying the LOCAL_B value, both callbacks,
            // the items, the scoped state and the title. Default padding surrounds the resolved
            // modifier.
            SurfaceComposable.Surface(composer, null, LayoutHelpers.withDefaultPadding(modifier3), ComposableHelpers.composableLambda(composer, surfaceArgs, 1882491331), 3072, 6, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope nextUpdateScope = composer.endRestartGroup();
        if (nextUpdateScope != null) {
            // The restart lambda captures lineClickAction and modifier3 after default
            // substitution, together with the original flag words.
            LayoutHelpers.setBVRContent(nextUpdateScope, new SiteHeaderBlock(promptText, onSelectSegment, lineClickAction, modifier3, titleText, modifier2, i, 11));
        }
    }

}
