/*
 * Builds the Compose UI for one messaging event card: a filled column that either shows a section
 * header over a countdown banner or details body, or a tracked, padded card with actions.
 * ComposeDetailsContent lists a trimmed title and each usable text pair through
 * ComposeTextWithValue and ComposeLabeledText, then attachments or an action row, then an optional
 * approval action. ComposeSectionHeader and ComposeTitledRow draw bold headings, the latter with
 * an optional footnote and clickable icon. Every function merges the caller's per-argument bits
 * with newly computed ones and runs its body only when shouldExecute allows. Every function then
 * hands a restarter object holding its final arguments to updateScope.
 */
package app.messaging;

import androidx.compose.ui.graphics.painter.Painter;

import androidx.compose.ui.Modifier;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.unit.TextUnitKt;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class UiComponentsKt {
    /**
     * In i, each argument has its own bit slot: 6 for eventContext, 48 for actionList, 384 for z,
     * 3072 for function0, 24576 for function1, 196608 for str and 1572864 for modifier. In i2, bit
     * 64 marks the modifier as omitted. z selects between the headed details layout and the card
     * content layout.
     */
    public static final void ComposeCardWithOptions(Composer composer, Modifier modifier, EventContext eventContext, ActionList2 actionList, String str, Function0 function0, Function1 function1, int i, int i2, boolean z) {
        Modifier modifier11 = modifier;
        // The argument checks run before anything is emitted, so a bad argument fails without
        // leaving part of a node tree behind.
        Preconditions2.requireNonNull(eventContext, 0);
        MessagingHelpers2.validateNotNullWithIndex(1, actionList, function0, function1);
        composer.startRestartGroup(1092630211);
        int i3;
        // A slot left at zero by the caller is filled from the composer. A nonzero slot is trusted
        // as passed. For example, with i = 6 the eventContext slot is kept and no composer check
        // is made for it.
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedInstanceAt0(composer, eventContext) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedInstanceAt1(composer, actionList);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBoolAt2(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedInstanceAt3(composer, function0);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedFifthFunctionBits(composer, function1);
        }
        if ((196608 & i) == 0) {
            i3 |= ComposeSupport.instanceBits5(composer, str);
        }
        int i7 = i2 & 64;
        int modifierBits = 1572864;
        if (i7 == 0) {
            if ((1572864 & i) == 0) {
                modifierBits = ModifierFlags.changedBits(composer, modifier);
                i3 |= modifierBits;
            }
        } else {
            i3 |= modifierBits;
        }
        // On the skip path only FAX is called, nothing is emitted, and modifier11 keeps the
        // caller's value for the restarter.
        if (LayoutHelpers.shouldExecute(composer, i3, HatchBridge.lacksPatternC(i3))) {
            if (i7 != 0) {
                modifier11 = Modifier.Companion;
            }
            ModifierElement fill = Modifiers.FILL;
            Modifier A23 = modifier11.then(fill);
            VerticalArrangement verticalArrangement = AlignmentTokens.DEFAULT;
            Arranger arranger = AlignmentTokens.DEFAULT;
            MeasurePolicy columnPolicy = MeasurePolicyFactory.rememberSpecCached(verticalArrangement, composer, arranger, 0);
            Composer composerImpl = (Composer) composer;
            int hashLongField = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapOf = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3A01 = ModifierCompositor.materialize(composer, A23);
            Function0 function0A00 = ColorDefaults.FACTORY;
            // If composerImpl.getApplier() is null, the method throws here and never inserts a node.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0A00);
            UiBlock functionA06 = LayoutNodes.setPolicy(composer, columnPolicy);
            UiBlock function2 = ColorDefaults.LOCALS_SETTER;
            UiBlock functionA062 = LayoutNodes.setLocals(composer, compositionLocalMapOf, function2, hashLongField);
            Function1 function12 = ColorDefaults.MODIFIER_SETTER;
            UiBlock functionA063 = LayoutNodes.setModifier(composer, modifier3A01, function12);
            if (z) {
                composer.startReplaceGroup(-737597064);
                // The header gets change bits 0 and default mask 2, so it recomputes its string
                // bits and uses an empty modifier.
                ComposeSectionHeader(composer, null, StringResources.getString(composer, 2132024773), 0, 2);
                Modifier A0h = BrowserHelpers.withInsets(composer, fill, 0);
                MeasurePolicy innerPolicy = MeasurePolicyFactory.rememberSpecCached(verticalArrangement, composer, arranger, 0);
                int innerHash = LayoutHelpers.hashLongField(composerImpl);
                CompositionLocalMap innerLocals = composerImpl.getCurrentCompositionLocalMap();
                Modifier innerModifier = ModifierCompositor.materialize(composer, A0h);
                UiHelpers2.createNode(composer, composerImpl, function0A00);
                LayoutNodes.update(composer, innerPolicy, functionA06);
                LayoutNodes.update(composer, innerLocals, function2);
                LayoutNodes.updateKey(composer, function12, functionA062, innerHash);
                LayoutNodes.update(composer, innerModifier, functionA063);
                // Events whose source is a CountdownSource get only the banner. All other events
                // get the details body.
                if (eventContext.source instanceof CountdownSource) {
                    composer.startReplaceGroup(-1840998289);
                    CheckoutSections.CountdownBanner(composer, null, eventContext, null, (i3 & 14) | 27648, 6, false, false);
                } else {
                    composer.startReplaceGroup(-1840995216);
                    // (i3 & 126) forwards the eventContext and actionList slots unchanged. ((i3 >>
                    // 6) & 896) moves function1's slot from 24576 down into 384, which is
                    // function1's slot in ComposeDetailsContent. Default mask 8 makes that callee
                    // use an empty modifier.
                    ComposeDetailsContent(composer, null, eventContext, actionList, function1, (i3 & 126) | ((i3 >> 6) & 896), 8);
                }
                GroupHelpers.setBooleanPatternOne(composerImpl, false, true);
            } else {
                composer.startReplaceGroup(-737164056);
                AnalyticsScreen analyticsScreen = AnalyticsScreen.DEFAULT;
                // The fill modifier is wrapped by ScreenEventLogger.track for the DEFAULT screen,
                // then insets, then padding 16. The bits ((i3 << 3) & 112) | 390 move
                // eventContext's slot from 6 up into 48.
                Modifier A0h = Boxing.padding(BrowserHelpers.withInsets(composer, ScreenEventLogger.track(composer, fill, analyticsScreen, eventContext, ((i3 << 3) & 112) | 390), 0), 16.0f);
                // The card receives the event, actions, str and both callbacks, plus fixed sizes
                // 16 by 11, 20 and 10. Its flag word starts from the eventContext slot (i3 & 14)
                // and the actionList slot (i3 & 112).
                AssistantActionCardContent.CardContent(DimensSpec.of(16.0f, 11.0f), composer, A0h, analyticsScreen, eventContext, actionList, str, function0, function1, 20.0f, 10.0f, HatchBridge.combineFlagsKeep(i3, LayoutHelpers.mergeThreeBits((i3 & 14) | 0x36c00180, i3 & 112, i3)), 6, 2048, true, false);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        // Ago can return null, and then no restarter is registered. The restarter receives
        // modifier11 after default substitution, so an omitted modifier restarts as EMPTY.
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // Lets the runtime call this composable again with the same arguments.
            LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new CardRestarter(eventContext, modifier11, function1, function0, actionList, str, i, i2, 2, z));
        }
    }

    /**
     * Slots in i: 6 for eventContext, 48 for actionList, 384 for function1 and 3072 for modifier.
     * In i2, bit 8 marks the modifier as omitted, which forces slot 3072 and later
     * Modifier.Companion.
     */
    public static final void ComposeDetailsContent(Composer composer, Modifier modifier, EventContext eventContext, ActionList2 actionList, Function1 function1, int i, int i2) {
        Modifier modifier32 = modifier;
        composer.startRestartGroup(1733651872);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedInstanceAt0(composer, eventContext) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedInstanceAt1(composer, actionList);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedFunctionFlag256(composer, function1);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedAt3(composer, modifier);
        }
        // The mask 1171 covers bits 0, 1, 4, 7 and 10. Only the exact pattern 1170, where bit 0 is
        // clear and the other four bits are set, makes notEqual false.
        if (LayoutHelpers.shouldExecute(composer, i3, MessagingHelpers2.notEqual(i3 & 1171, 1170))) {
            if (i4 != 0) {
                modifier32 = Modifier.Companion;
            }
            ConcatComposable concatComposable = AssistantActionCardContent.rememberState(composer, null, 0, 3, false);
            // The column gets horizontal padding 20 and 20 units of spacing between children.
            Modifier modifier3WithPadding = Boxing.paddingHorizontal(LayoutHelpers.withDefaultPadding(modifier32), 20.0f);
            MeasurePolicy measurePolicyRememberSpecCached = MeasurePolicyFactory.rememberSpecCached(AlignmentTokens.spaced(20.0f), composer, AlignmentTokens.DEFAULT, 6);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMapOf = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3A01 = ModifierCompositor.materialize(composer, modifier3WithPadding);
            Function0 function0A00 = ColorDefaults.FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0A00);
            LayoutNodes.setAll(composer, measurePolicyRememberSpecCached, compositionLocalMapOf, modifier3A01, hashLongField);
            String str = eventContext.title;
            String strTrimToString;
            // A title row is emitted only when the title is non-null, trims to a non-null string,
            // and FBM.A17 returns false for that trimmed string. In every other case an empty
            // branch is taken.
            if (str != null && (strTrimToString = MessagingHelpers2.trimToString(str)) != null && !FBM.A17(strTrimToString)) {
                composer.startReplaceGroup(135032071);
                String titleLabel = StringResources.getString(composer, 2132024774);
                ComposeTextWithValue(composer, new TextLambda(strTrimToString, 6), titleLabel, 1243479296);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(135032070);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            composer.startReplaceGroup(1944027031);
            // The cast assumes every element of pairs is a TextPair. Any other element would throw
            // ClassCastException here. A pair gets a row, labelled by its first string, only when
            // FBM.A17 is false for both strings.
            for (TextPair next : (List<TextPair>) eventContext.pairs) {
                String str2 = next.first;
                if (!FBM.A17(str2) && !FBM.A17(next.second)) {
                    composer.startReplaceGroup(1044066898);
                    ComposeTextWithValue(composer, RowLambdas.ofPair(next, 22), str2, 1482637225);
                } else {
                    composer.startReplaceGroup(1044214892);
                }
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            ContentSource source = eventContext.source;
            // An AttachmentSource takes priority. When the source is one, the action row is never
            // shown, even if hasActions would be true.
            AttachmentSource fgv = source instanceof AttachmentSource ? (AttachmentSource) source : null;
            if (fgv != null) {
                composer.startReplaceGroup(135627612);
                AttachmentSection.AttachmentList(composer, null, fgv, 0, 2);
            } else if (AssistantActionCardContent.hasActions(eventContext)) {
                composer.startReplaceGroup(135733632);
                // zContains records whether this event's id is among the action list entries. It
                // is passed as the last argument to ActionRow.
                boolean zContains = actionList.entries.contains(eventContext.id);
                boolean zChangedInstance = composer.changedInstance(concatComposable);
                Object objRememberedValue = composerImpl.rememberedValue();
                // The row lambda is rebuilt when concatComposable changed instance or nothing was
                // remembered yet. The bits keep eventContext's slot, add 48, and shift function1's
                // slot from 384 up into 57344.
                ActionButtons.ActionRow(composer, eventContext, function1, (UiBlock) (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty() ? RowLambdas.ofState(composerImpl, concatComposable, 23) : objRememberedValue), (i3 & 14) | 48 | ((i3 << 6) & 57344), true, zContains);
            } else {
                composer.startReplaceGroup(135941208);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            // The approval action appears only for DETAILS events with an approval. Its click
            // lambda wraps function1 and the event.
            if (eventContext.kind == ContentKind.DETAILS && ApprovalBadgeContent.hasApproval(eventContext)) {
                composer.startReplaceGroup(135995272);
                String actionLabel = StringResources.getString(composer, 2132024759);
                ComposeTextWithValue(composer, ActionLambdas.of(function1, eventContext, 11), actionLabel, 100513408);
            } else {
                composer.startReplaceGroup(136471928);
            }
            ComposeHelpers.setStateTwice(composerImpl, false);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // modifier32 here is already Modifier.Companion when the caller omitted it.
            LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new DetailsRestarter(i2, i, 6, function1, actionList, eventContext, modifier32));
        }
    }

    /**
     * Slots in i: 6 for str and 48 for modifier. In i2, bit 2 marks the modifier as omitted.
     */
    public static final void ComposeSectionHeader(Composer composer, Modifier modifier, String str, int i, int i2) {
        Preconditions2.requireNonNull(str, 0);
        composer.startRestartGroup(542323348);
        int $changed = (i & 6) == 0 ? BrowserHelpers.changedAt0(composer, str) | i : i;
        int i3 = i2 & 2;
        if (i3 != 0) {
            $changed |= 48;
        } else if ((i & 48) == 0) {
            $changed |= BrowserHelpers.changedAt1(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, $changed, UiHelpers2.isUnmatchedMaskThree($changed))) {
            if (i3 != 0) {
                modifier = Modifier.Companion;
            }
            // Padding values 20, 0, 20 and 16 are applied on top of the default padding, and the
            // result is then wrapped in Modifiers.weight.
            Modifier modifier3 = Modifiers.weight(Boxing.paddingEach(LayoutHelpers.withDefaultPadding(modifier), 20.0f, 0.0f, 20.0f, 16.0f));
            MeasurePolicy measurePolicyBoxMeasurePolicy$default = UiHelpers2.createBoolState(false);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMapOf = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3A01 = ModifierCompositor.materialize(composer, modifier3);
            Function0 function0A00 = ColorDefaults.FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0A00);
            LayoutNodes.setAll(composer, measurePolicyBoxMeasurePolicy$default, compositionLocalMapOf, modifier3A01, hashLongField);
            ModifierRoot root = Modifier.Companion;
            Object objRememberedValue = composerImpl.rememberedValue();
            // The heading semantics value is created by HeadingSemantics.create only while nothing
            // is remembered. After that the remembered value is reused.
            Modifier modifier3WithModifier = LayoutHelpers.withModifier(root, objRememberedValue == Composer.Companion.getEmpty() ? HeadingSemantics.create(composerImpl, 8) : objRememberedValue, false);
            TextStyleSpec typography = ThemeTypography.current(composerImpl);
            long colorOf = ComposeSupport.colorsOf(composerImpl).textColor;
            // The text is bold in the theme's text colour. $changed & 14 forwards str's slot to
            // the label unchanged.
            TextViews.Label(composer, modifier3WithModifier, TextStyleSpec.withWeightAndColor(typography, FontWeights.BOLD, colorOf), str, $changed & 14);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, NamedDispatchLambda.create(modifier, str, i, i2, 9));
        }
    }

    /**
     * Slots in i: 6 for str, 48 for modifier, 384 for str2 and 3072 for function0. In i2, bits 2,
     * 4 and 8 mark these as omitted, and they then become EMPTY, null and null.
     */
    public static final void ComposeTitledRow(Composer composer, Modifier modifier, String str, String str2, Function0 function0, int i, int i2) {
        Modifier modifier32 = modifier;
        String str3 = str2;
        Function0 function03 = function0;
        Preconditions2.requireNonNull(str, 0);
        composer.startRestartGroup(-204429316);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedAt0(composer, str) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedAt1(composer, modifier);
        }
        int i5 = i2 & 4;
        if (i5 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBits256(composer, str2);
        }
        int i6 = i2 & 8;
        if (i6 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedInstanceAt3(composer, function0);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, UiHelpers2.isUnmatchedMaskSeven(i3))) {
            if (i4 != 0) {
                modifier32 = Modifier.Companion;
            }
            if (i5 != 0) {
                str3 = null;
            }
            if (i6 != 0) {
                function03 = null;
            }
            // The icon's label string is fetched on every run, even when function03 is null and no
            // icon is drawn.
            String strA00 = StringResources.getString(composer, 2132025270);
            float f = 0.0F;
            Modifier modifier3WithDefaultPadding = Boxing.paddingEach(LayoutHelpers.withDefaultPadding(modifier32), 20.0f, 0.0f, 20.0f, 16.0f);
            MeasurePolicy cxmWithIndex = LayoutHelpers.visibleSpec(false);
            Composer composerImpl = (Composer) composer;
            int hashLongField = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap compositionLocalMapOf = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3A01 = ModifierCompositor.materialize(composer, modifier3WithDefaultPadding);
            Function0 function0A00 = ColorDefaults.FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0A00);
            UiBlock policySetter = LayoutNodes.setPolicy(composer, cxmWithIndex);
            UiBlock localsSetter = ColorDefaults.LOCALS_SETTER;
            UiBlock keySetter = LayoutNodes.setLocals(composer, compositionLocalMapOf, localsSetter, hashLongField);
            Function1 modifierSetter = ColorDefaults.MODIFIER_SETTER;
            UiBlock modifierUpdater = LayoutNodes.setModifier(composer, modifier3A01, modifierSetter);
            BoxLayout boxLayout = BoxLayout.INSTANCE;
            ModifierRoot root = Modifier.Companion;
            // Leaves room for the trailing icon button when there is one.
            Modifier modifier3A0H = Boxing.paddingEach(Modifiers.weight(root), 0.0f, 0.0f, function03 != null ? 48.0f : f, 0.0f);
            // The inner box is centred and holds the title and the optional footnote. It reuses
            // the outer node's setters for its updates.
            MeasurePolicy measurePolicyRememberBoxMeasurePolicy = UiHelpers2.createArrangement(AlignmentTokens.CENTER, composer);
            int hashLongField2 = LayoutHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMapOf2 = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3A012 = ModifierCompositor.materialize(composer, modifier3A0H);
            UiHelpers2.createNode(composer, composerImpl, function0A00);
            LayoutNodes.update(composer, measurePolicyRememberBoxMeasurePolicy, policySetter);
            LayoutNodes.update(composer, compositionLocalMapOf2, localsSetter);
            LayoutNodes.updateKey(composer, modifierSetter, keySetter, hashLongField2);
            LayoutNodes.update(composer, modifier3A012, modifierUpdater);
            Object objRememberedValue = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The title uses HeadingSemantics.create(composerImpl, 7) only while nothing is
            // remembered, and otherwise reuses the remembered value.
            Modifier titleModifier = LayoutHelpers.withModifier(root, objRememberedValue == empty ? HeadingSemantics.create(composerImpl, 7) : objRememberedValue, false);
            TextStyleSpec bodyStyle = ComposeSupport.typographyOf(composerImpl).bodyStyle;
            ColorToken colorToken = ColorToken.PRIMARY;
            long color = ColorResolver.resolve(composerImpl, colorToken);
            long fontSize = TextUnitKt.getSp(20);
            long lineHeight = TextUnitKt.getSp(25);
            // The title is bold, in the primary colour, with font size 20 and line height 25 text
            // units.
            TextViews.Label(composer, titleModifier, TextStyleSpec.copyWith(bodyStyle, FontWeights.BOLD, 0, 16646136, color, fontSize, lineHeight), str, i3 & 14);
            // The footnote is drawn only when str3 is non-null. Otherwise an empty branch is
            // taken.
            if (str3 == null) {
                composer.startReplaceGroup(253030659);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceGroup(253030660);
                ApprovalBadgeContent.StyledText(composer, TextSize2.FOOTNOTE, str3, 24576, 110, false);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, true);
            if (function03 == null) {
                composer.startReplaceGroup(-871426643);
            } else {
                composer.startReplaceGroup(-871426642);
                Modifier modifier3A0C2 = Clickables.clickable(CardShapeUtils.background(ClipShapes.rounded(Boxing.boxed(Modifiers.size(boxLayout.align(AlignmentTokens.START, root), 48.0f), 4.0f), 20.0f), ComposeSupport.paletteOf(composerImpl, colorToken).accent), null, function03, 0, true);
                boolean zChangedStable = composer.changed(strA00);
                Object objRememberedValue2 = composerImpl.rememberedValue();
                // The label modifier is rebuilt from strA00 whenever that string changed or
                // nothing is remembered yet.
                Modifier modifier3WithModifier = LayoutHelpers.withModifier(modifier3A0C2, zChangedStable || objRememberedValue2 == empty ? LabelFunction.createRemembered(composerImpl, strA00, 31) : objRememberedValue2, false);
                MeasurePolicy measurePolicyRememberBoxMeasurePolicy2 = UiHelpers2.createBoolState(false);
                int hashLongField3 = LayoutHelpers.hashLongField(composerImpl);
                CompositionLocalMap compositionLocalMapOf3 = composerImpl.getCurrentCompositionLocalMap();
                Modifier modifier3A013 = ModifierCompositor.materialize(composer, modifier3WithModifier);
                UiHelpers2.createNode(composer, composerImpl, function0A00);
                LayoutNodes.update(composer, measurePolicyRememberBoxMeasurePolicy2, policySetter);
                LayoutNodes.update(composer, compositionLocalMapOf3, localsSetter);
                LayoutNodes.updateKey(composer, modifierSetter, keySetter, hashLongField3);
                LayoutNodes.update(composer, modifier3A013, modifierUpdater);
                Painter painter = IconLoader.painterOf(composer, 2132542178, 0);
                IconViews.show(composer, Modifiers.size(root, 20.0f), painter, ComposeSupport.paletteOf(composerImpl, colorToken).onAccent);
                UiComposerImpl.endGroup(composerImpl, true);
            }
            UiComposerImpl.endGroup(composerImpl, false);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            // The restarter keeps the substituted values, so omitted str2 and function0 restart as
            // null.
            LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new TitledRowRestarter(modifier32, str, str3, function03, i, i2, 1));
        }
    }

    /**
     * Slots in i: 6 for str, 48 for modifier and 384 for content. In i2, bit 2 marks the modifier
     * as omitted. The result of ArgChecks.checkParams becomes the 0/1 value passed to
     * createCxmWithIndex.
     */
    public static final void ComposeLabeledText(Composer composer, Modifier modifier, String str, UiBlock content, int i, int i2) {
        Modifier modifier32 = modifier;
        int z = ArgChecks.checkParams(str, content) ? 1 : 0;
        composer.startRestartGroup(-506953811);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedAt0(composer, str) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedAt1(composer, modifier);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedFunctionFlag256(composer, content);
        }
        // The mask 147 covers bits 0, 1, 4 and 7. Only the exact value 146 skips.
        if (LayoutHelpers.shouldExecute(composer, i3, MessagingHelpers2.notEqual(i3 & 147, 146))) {
            if (i4 != 0) {
                modifier32 = Modifier.Companion;
            }
            Modifier modifier3WithDefaultPadding = LayoutHelpers.withDefaultPadding(modifier32);
            MeasurePolicy measurePolicyCreateCxmWithIndex = ComposeHelpers.createCxmWithIndex(composer, z);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap compositionLocalMapOf = composerImpl.getCurrentCompositionLocalMap();
            Modifier modifier3A01 = ModifierCompositor.materialize(composer, modifier3WithDefaultPadding);
            Function0 function0A00 = ColorDefaults.FACTORY;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.fail();
                throw ExceptionFactory.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, function0A00);
            LayoutNodes.setAll(composer, measurePolicyCreateCxmWithIndex, compositionLocalMapOf, modifier3A01, hashLongField);
            IconResources iconResources = IconResources.DEFAULT;
            RememberedBlock label = BlockFactory.remember(composer, new TextLambda(str, 5), 611477252);
            // The wrapped content is rebuilt and stored with A10 only when content's slot equals
            // 256 or nothing is remembered yet. ComposeTextWithValue passes i = 384, so its slot
            // reads 384, not 256, and the wrapper is built only the first time.
            boolean contentChanged = (i3 & 896) == 256;
            Object objRememberedValue = composerImpl.rememberedValue();
            if (contentChanged || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = BlockLambdas.wrap(content, 161);
                composerImpl.updateRememberedValue(objRememberedValue);
            }
            FlowRows.Flow(iconResources, composer, (Function1) objRememberedValue, label, 390);
            // modifier32 is replaced by the endWith result, and that value is what the restarter
            // later receives.
            modifier32 = UiHelpers2.endWith(composerImpl, modifier32);
        } else {
            composer.endReplaceGroup();
        }
        ScopeUpdateScope scopeUpdateEndRestartGroup = composer.endRestartGroup();
        if (scopeUpdateEndRestartGroup != null) {
            LayoutHelpers.updateScope(scopeUpdateEndRestartGroup, new LabeledTextRestarter(modifier32, str, content, i, i2, 4));
        }
    }

    /**
     * The caller's i is used only as the key for BlockFactory.remember, not as change bits. The
     * callee gets 384, so content's slot is preset, and default mask 2, so its modifier is EMPTY.
     */
    public static void ComposeTextWithValue(Composer composer, Object obj, String str, int i) {
        ComposeLabeledText(composer, null, str, BlockFactory.remember(composer, obj, i), 384, 2);
    }
}
