/*
 * Builds the Compose UI for a caption screen. CaptionScreen collects the model's UI state,
 * remembers an activity-result launcher, a pick action and a launched effect, and passes them to
 * ScreenScaffold inside a content lambda. LabeledSection lays out a scrolling column that holds
 * intro text, the PromptWithButton card, TextInputField, ActionButton and StatusMessage.
 * StyledText is the shared text primitive that StyledTextDefault and IconLabel route through.
 * Every composable follows the same order: start a restart group, fold per-parameter change bits
 * into one flag word, then either emit nodes or skip to the group end, and finally register a
 * restart lambda that calls it again with its original arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;

/**
 * Holds only static composables and keeps no state of its own; being abstract, it is never
 * instantiated.
 */
public abstract class CaptionContent {
    /**
     * i carries the caller's change bits, and bit 1 of i2 marks the modifier as omitted. The
     * modifier's change state occupies the lowest flag group (mask 6).
     */
    public static final void PromptWithButton(Composer composer, Modifier modifier, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1535313894);
        // If the caller omitted the modifier, its group is forced to 6, so no equality check is
        // made against a value the caller never passed.
        int i3 = i2 & 1;
        int i4;
        if (i3 != 0) {
            i4 = i | 6;
        } else if ((i & 6) == 0) {
            i4 = i | BrowserHelpers.changedStableFlagBit1(composer, modifier);
        } else {
            i4 = i;
        }
        // The body is eligible to skip only when i4 & 3 is exactly 2. Any other value forces
        // emission.
        if (LayoutHelpers.shouldExecute(composer, i4, Checks.differs(i4 & 3, 2))) {
            if (i3 != 0) {
                // The default is substituted only inside the executing branch. The restart lambda
                // below therefore receives Modifier.Companion rather than null whenever the
                // default was used.
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal hostLocal = AppLocals.LOCAL_HOST;
            Composer composerImpl = (Composer) composer;
            Object host = ComposeHelpers.getResultFromState(composerImpl, hostLocal);
            // The remembered scope and the consumed host are both captured by the button's click
            // action at 61.
            Object rememberedScope = HatchMessageHelpers.rememberScope(composerImpl);
            String title = StringResources.getString(composer, 2132036791);
            ProvidableCompositionLocal colorsKey = DimensKey.EnvironmentSize;
            long ownerColorLong = OwnerEntry.ownerColorLong(composerImpl, colorsKey);
            TokenModifier tokens = Modifiers.tokens;
            // Padding is applied before the background, so the 16dp inset lies outside the colored
            // rounded shape.
            Modifier padded = Boxing.padding(modifier2.applyTokens(tokens), 16.0F);
            RoundShape shape = ProviderHolder6.provider;
            Modifier background = CardShapeUtils.background(padded, shape, ownerColorLong);
            MeasurePolicy policy = LayoutHelpers.boxPolicy(false);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier apply = ModifierChain.apply(composer, background);
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // A layout node can only be created when an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw NothingValueError.createAndThrow();
            }
            // The node must exist before measure() sets its policy, locals, modifier and hash on
            // it. Reversing the two calls would configure a node that has not been created.
            UiHelpers2.createNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, policy, locals, apply, hashLongField);
            BoxContentScope box = BoxContentScope.INSTANCE;
            IconModel titleStyle = BrowserEvents.getPrimaryIcon(composerImpl, DimensKey.iconKey);
            long ownerTextColorLong = OwnerEntry.ownerTextColorLong(composerImpl, colorsKey);
            Modifier.Companion base = Modifier.Companion;
            // Passes 6 as StyledText's i and 2 as its i2. The literal 224256 is 196608|24576|3072,
            // which marks the i2, i and modifier groups as settled, so StyledText runs no change
            // check for them.
            StyledText(composer, PaddingModifier.padding(base, 16.0F), titleStyle, title, 6, 2, 224256, 0, ownerTextColorLong);
            Modifier gradientSize = Modifiers.height(tokens, 64.0F);
            // A 64dp box is aligned within the card and filled with a vertical gradient. The
            // gradient goes from transparent to the same ownerColorLong used for the card
            // background, so the title text under it fades into the card.
            Boxes.emptyBox(composer, CardShapeUtils.gradientBackground(box.align(AlignmentTokens.overlayAlignment, gradientSize),
                    Gradients.vertical(MiscHelpers.listOf2(LayoutHelpers.colorValue(ColorValue.TRANSPARENT), ownerColorLong)), shape), 0);
            String buttonLabel = StringResources.getString(composer, 2132036785);
            Modifier buttonModifier = PaddingModifier.padding(box.align(AlignmentTokens.buttonAlignment, base), 6.0F);
            // The click lambda is rebuilt only when scope, host or title changed or when the slot
            // is still empty. Otherwise the cached instance is reused, and the button does not
            // receive a new lambda on every recomposition.
            boolean changed = BrowserHelpers.changedTriple(composer, rememberedScope, host, title);
            Object remembered = composerImpl.rememberedValue();
            ConnectorDialogComposable.renderLargeButton(null, composer, buttonModifier, null, null, null, buttonLabel,
                    (Function0) (changed || remembered == EmptySlot.VALUE
                            ? ActionLambda.create(composerImpl, host, rememberedScope, title, 33) : remembered),
                    TextFieldHelpers.buttonStyle, 0, 12582912, 3072,
                    24440, false, false, false, false, true, false);
            // Closes the box node opened at 47. Passing true here, as every node-emitting method
            // in this file does, pairs with that createNode.
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // A restart lambda is registered only when the composer returns a scope.
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // Captures the original i and i2 rather than i4, so a restart recomputes the change
            // bits from scratch.
            IndexedDispatchLambda.attach(modifier2, i, restartScope, i2, 61);
        }
    }

    /**
     * Flag groups in i3: str 6, iconModel 48, j 384, modifier 3072, i 24576, i2 196608. In i4,
     * bits 8, 16 and 32 mark the modifier, i and i2 as defaulted.
     */
    public static final void StyledText(Composer composer, Modifier modifier, IconModel iconModel, String str, int i, int i2, int i3, int i4, long j) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1493738109);
        int i5;
        if ((i3 & 6) == 0) {
            i5 = BrowserHelpers.changedStableFlagBit1(composer, str) | i3;
        } else {
            i5 = i3;
        }
        if ((i3 & 48) == 0) {
            i5 |= BrowserHelpers.changedFlag32(composer, iconModel);
        }
        if ((i3 & 384) == 0) {
            i5 |= HatchMessageHelpers.pickFlag256Or128Long(composer, j);
        }
        int i6 = i4 & 8;
        if (i6 != 0) {
            i5 |= 3072;
        } else if ((i3 & 3072) == 0) {
            i5 |= BrowserHelpers.changedFlag2048(composer, modifier);
        }
        int i7 = i4 & 16;
        if (i7 != 0) {
            i5 |= 24576;
        } else if ((i3 & 24576) == 0) {
            i5 |= BrowserHelpers.changedIntFlag16384(composer, i);
        }
        int i8 = i4 & 32;
        // Starts with both bits of the i2 group set, which means settled. It is replaced by the
        // composer's answer only when the caller left that group at zero; when i2 is defaulted,
        // the preset value is ORed in unchanged.
        int minLinesFlag = 196608;
        if (i8 == 0) {
            if ((196608 & i3) == 0) {
                minLinesFlag = BrowserHelpers.changedIntFlag131072(composer, i2);
                i5 |= minLinesFlag;
            }
        } else {
            i5 |= minLinesFlag;
        }
        if (LayoutHelpers.shouldExecute(composer, i5, UiHelpers2.isUnmatchedMaskOne(i5))) {
            if (i6 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i7 != 0) {
                // When defaulted, i becomes Integer.MAX_VALUE and i2 becomes 1. Note that render
                // receives them in the order i2, then i.
                i = Integer.MAX_VALUE;
            }
            if (i8 != 0) {
                i2 = 1;
            }
            // The icon model is tinted with color j before rendering. The flag word is repacked
            // for render's layout: str's bits (i5 & 14) stay in place, the modifier group 3072 >>
            // 6 becomes 48, and the i group 24576 << 6 lands at 1572864, inside mask 3670016.
            TextComposable.render(composer, modifier2, IconModel.withTint(iconModel, j), str, i2, i,
                    LayoutHelpers.mergeFlags(i5 >> 3, i5 & 14 | i5 >> 6 & 112) | i5 << 6 & 3670016, 936);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new CaptionLambda(modifier2, iconModel, str, i, i2, i3, i4, 2, j));
        }
    }

    /**
     * Flag groups in i: str 6, function1 48, hatchRef 384, importFailureReason 3072, z 24576,
     * function0 196608, function02 1572864, function03 12582912, f 100663296, f2 805306368. The
     * modifier's bits travel separately in i2, and bit 1024 of i3 marks it as defaulted.
     */
    public static final void LabeledSection(Composer composer, Modifier modifier, ImportFailureReason importFailureReason, HatchRef hatchRef, String str, Function0 function0, Function0 function02, Function0 function03, Function1 function1, float f, float f2, int i, int i2, int i3, boolean z) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1190730962);
        int i4;
        if ((i & 6) == 0) {
            i4 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i4 = i;
        }
        if ((i & 48) == 0) {
            i4 |= BrowserHelpers.changedInstanceFlag32(composer, function1);
        }
        if ((i & 384) == 0) {
            // The 512 bit of the caller's flags is passed through to the hatchRef comparison, and
            // its boolean result is converted into the 256 bit.
            i4 |= ComposeHelpers.mediumSizeFor(BrowserHelpers.changedStableOrInstance(composer, hatchRef, i & 512) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            // The reason is compared by its ordinal helper value rather than by reference.
            i4 |= BrowserHelpers.changedIntFlag2048(composer, EnumHelpers.ordinalOrMinusOne(importFailureReason));
        }
        if ((i & 24576) == 0) {
            i4 |= HatchMessageHelpers.pickFlag16384Or8192Bool(composer, z);
        }
        if ((196608 & i) == 0) {
            i4 |= HatchMessageHelpers.pickFlag131072Or65536Object(composer, function0);
        }
        if ((1572864 & i) == 0) {
            i4 |= HatchMessageHelpers.pickFlag1048576Or524288Object(composer, function02);
        }
        if ((12582912 & i) == 0) {
            i4 |= HatchMessageHelpers.pickFlag8388608Or4194304Object(composer, function03);
        }
        if ((100663296 & i) == 0) {
            i4 |= HatchMessageHelpers.pickFlag67108864Or33554432(composer, f);
        }
        if ((805306368 & i) == 0) {
            i4 |= composer.changed(f2) ? 536870912 : 268435456;
        }
        int i5 = i3 & 1024;
        int i6 = i5 != 0 ? i2 | 6 : (i2 & 6) == 0 ? i2 | BrowserHelpers.changedStableFlagBit1(composer, modifier) : i2;
        boolean changed;
        // Skipping is allowed only when every group covered by mask 306783379 matches the pattern
        // 306783378 and the modifier word's low two bits are exactly 2. Any other combination
        // leaves changed true and forces the body to run.
        if ((i4 & 306783379) == 306783378) {
            changed = false;
            if ((i6 & 3) != 2) {
                changed = true;
            }
        } else {
            changed = true;
        }
        if (LayoutHelpers.shouldExecute(composer, i4, changed)) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            // The scroll state is remembered with initial offset 0, and insets padding is applied
            // after verticalScroll, so the padding scrolls with the content.
            Modifier scrolled = PaddingModifier.insets(ScrollHelpers.verticalScroll(ScrollHelpers.rememberScrollState(composer, 0), modifier2));
            MeasurePolicy policy = ComposeNodes.columnPolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int hashLong = LayoutHelpers.hashLong(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier apply = ModifierChain.apply(composer, scrolled);
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // A layout node can only be created when an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw NothingValueError.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, policy, locals, apply, hashLong);
            Modifier.Companion base = Modifier.Companion;
            // Leading space f and trailing space f2 (at 220) let the caller set the column's top
            // and bottom gaps. A zero value still emits a spacer.
            SpacerComposable.spacer(composer, base, f);
            String string = StringResources.getString(composer, 2132036788);
            ProvidableCompositionLocal typographyKey = DimensKey.iconKey;
            IconModel style = BrowserHelpers.typographyFor(composerImpl, typographyKey).bodyStyle;
            ProvidableCompositionLocal colorsKey = DimensKey.EnvironmentSize;
            StyledTextDefault(composer, style, string, OwnerEntry.ownerTextColorLong(composerImpl, colorsKey));
            SpacerComposable.spacer(composer, base, 16.0F);
            // Flags 0 and default mask 1 make PromptWithButton fall back to Modifier.Companion.
            PromptWithButton(composer, null, 0, 1);
            SpacerComposable.spacer(composer, base, 16.0F);
            String string2 = StringResources.getString(composer, 2132036789);
            StyledTextDefault(composer, BrowserHelpers.typographyFor(composerImpl, typographyKey).bodyStyle, string2, OwnerEntry.ownerTextColorLong(composerImpl, colorsKey));
            SpacerComposable.smallSpacer(composer, base);
            // i4 & 126 forwards the full str and function1 groups (14 | 112). Their positions
            // match TextInputField's layout, and mask 4 defaults its modifier.
            TextInputField(composer, null, str, function1, i4 & 126, 4);
            SpacerComposable.spacer(composer, base, 16.0F);
            // i7 shifts the flags right by 9. For example, z's group 24576 >> 9 = 48 and
            // function0's group 196608 >> 9 = 384, which are exactly ActionButton's slots for z
            // and function0. The str bits are taken unshifted from i4 & 14.
            int i7 = i4 >> 9;
            ActionButton(composer, null, str, function0, ComposeHelpers.shiftFlags(i7, i4 & 14), 8, z);
            SpacerComposable.mediumSpacer(composer, base);
            // Repacks the flags into StatusMessage's layout: hatchRef 384 >> 6 = 6, reason 3072 >>
            // 6 = 48, z 24576 >> 6 = 384 (all within 1022), and function02's group 1572864 >> 9 =
            // 3072 (within 7168). Mask 32 defaults the modifier. function02 and function03 fill
            // StatusMessage's function0 and function02 parameters.
            StatusMessage(composer, null, importFailureReason, hatchRef, function02, function03,
                    LayoutHelpers.mergeFlags(i7, i4 >> 6 & 1022 | i7 & 7168), 32, z);
            SpacerComposable.spacer(composer, base, 16.0F);
            SpacerComposable.spacerAndEnd(composer, composerImpl, base, f2, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda captures the original flag words i, i2 and i3 together with
            // modifier2.
            LayoutHelpers.updateScope(restartScope, new LabeledSectionRestart(modifier2, importFailureReason, hatchRef, str, function0, function02, function03, function1, f, f2, i, i2, i3, z));
        }
    }

    /**
     * Flag groups in i: hatchRef 6, reason 48, z 384, function0 3072, function02 24576, modifier
     * 196608. Bit 32 of i2 marks the modifier as defaulted.
     */
    public static final void StatusMessage(Composer composer, Modifier modifier, ImportFailureReason importFailureReason, HatchRef hatchRef, Function0 function0, Function0 function02, int i, int i2, boolean z) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(60370683);
        int i3;
        if ((i & 6) == 0) {
            i3 = ComposeHelpers.pairCountFor(BrowserHelpers.changedStableIfMasked(composer, hatchRef, i) ? 1 : 0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedIntFlag32(composer, EnumHelpers.ordinalOrMinusOne(importFailureReason));
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlag256(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedInstanceFlag2048(composer, function0);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedInstanceFlag16384(composer, function02);
        }
        int i4 = i2 & 32;
        int modifierFlag = 196608;
        if (i4 == 0) {
            if ((196608 & i) == 0) {
                modifierFlag = BrowserHelpers.changedSlot5(composer, modifier);
                i3 |= modifierFlag;
            }
        } else {
            i3 |= modifierFlag;
        }
        // This uses the same skip test as LabeledSection, restricted to six groups: mask 74899
        // must yield exactly 74898 for the body to be skippable.
        if (LayoutHelpers.shouldExecute(composer, i3, Checks.differs(74899 & i3, 74898))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            TokenModifier tokens = Modifiers.tokens;
            Modifier applyTokens = modifier2.applyTokens(tokens);
            MeasurePolicy policy = ComposeNodes.columnPolicy(composer, 0);
            Composer composerImpl = (Composer) composer;
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier apply = ModifierChain.apply(composer, applyTokens);
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // A layout node can only be created when an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw NothingValueError.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, policy, locals, apply, hashLongField);
            String string = StringResources.getString(composer, 2132036776);
            ProvidableCompositionLocal typographyKey = DimensKey.iconKey;
            IconModel style = BrowserHelpers.typographyFor(composerImpl, typographyKey).bodyStyle;
            ProvidableCompositionLocal colorsKey = DimensKey.EnvironmentSize;
            StyledTextDefault(composer, style, string, OwnerEntry.ownerTextColorLong(composerImpl, colorsKey));
            Modifier.Companion base = Modifier.Companion;
            SpacerComposable.spacerOf(composer, Modifiers.gap(base));
            // The inner string resource is passed as the format argument of the outer one.
            String string2 = StringResources.getFormatted(composer, StringResources.getString(composer, 2132025303), 2132036777);
            StyledTextDefault(composer, BrowserEvents.getPrimaryIcon(composerImpl, typographyKey), string2, OwnerEntry.ownerSecondaryColorLong(composerImpl, colorsKey));
            SpacerComposable.smallSpacer(composer, base);
            String string3 = StringResources.getString(composer, 2132036779);
            StyledTextDefault(composer, BrowserEvents.getSecondaryIcon(composerImpl, typographyKey), string3, OwnerEntry.ownerSecondaryColorLong(composerImpl, colorsKey));
            SpacerComposable.largeSpacer(composer, base);
            // Branches on hatchRef. The initial singleton shows a text button wired to function0.
            // HatchTitledBody shows its detail plus a button wired to function02. HatchTitleBox
            // shows its title only. Any other value throws the error from createGroupScope.
            if (NullChecks.areEqual(hatchRef, HatchRefInitial.INSTANCE)) {
                composer.startReplaceableGroup(-115313332);
                // i3 >> 6 & 112 moves function0's group from 3072 to 48, and 384 marks the next
                // group as settled.
                ConnectorDialogComposable.renderTextButton(composer, tokens, StringResources.getString(composer, 2132036773), function0, i3 >> 6 & 112 | 384, 32760);
                UiComposerImpl.endGroup(composerImpl, false);
            } else if (!(hatchRef instanceof HatchTitleBox)) {
                if (!(hatchRef instanceof HatchTitledBody)) {
                    throw BrowserHelpers.createGroupScope(composer, composerImpl, -1112099198, false);
                }
                composer.startReplaceableGroup(-114718070);
                IconLabel(composer, null, StringResources.getFormatted(composer, ((HatchTitledBody) hatchRef).detail, 2132036782), TextFieldHelpers.defaultStyle, 384, 2);
                SpacerComposable.smallSpacer(composer, base);
                // The button is disabled while z is true, and z is also passed as the last
                // argument. The term i3 >> 9 & 112 moves function02's group from 24576 to 48.
                ConnectorDialogComposable.renderButton(composer, tokens, StringResources.getString(composer, 2132036778), function02,
                        LayoutHelpers.combineFlags(i3 << 12, i3 >> 9 & 112 | 196992), 32656, !z, true, z);
                UiComposerImpl.endGroup(composerImpl, false);
            } else {
                composer.startReplaceableGroup(-1112090112);
                IconLabel(composer, null, StringResources.getFormatted(composer, ((HatchTitleBox) hatchRef).title, 2132036783), TextFieldHelpers.altStyle, 384, 2);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            int ordinal;
            // Ordinals 0, 1 and 3 pick a fixed string resource. Ordinal 2 formats its resource
            // with 100L. Any other ordinal throws.
            if (importFailureReason != null && (ordinal = importFailureReason.ordinal()) != -1) {
                int resId;
                String detail;
                if (ordinal != 0) {
                    if (ordinal != 1) {
                        if (ordinal == 2) {
                            composer.startReplaceableGroup(-1112036589);
                            detail = StringResources.getFormatted(composer, 100L, 2132036780);
                        } else {
                            if (ordinal != 3) {
                                throw BrowserHelpers.createGroupScope(composer, composerImpl, -1112049943, false);
                            }
                            composer.startReplaceableGroup(-1112029268);
                            resId = 2132036781;
                            detail = StringResources.getString(composer, resId);
                        }
                    } else {
                        composer.startReplaceableGroup(-1112043638);
                        resId = 2132036775;
                        detail = StringResources.getString(composer, resId);
                    }
                } else {
                    composer.startReplaceableGroup(-1112047855);
                    resId = 2132036774;
                    detail = StringResources.getString(composer, resId);
                }
                // Closes whichever replaceable group the ordinal branch opened, so every branch
                // above must open exactly one group.
                UiComposerImpl.endGroup(composerImpl, false);
                if (detail != null) {
                    composer.startReplaceableGroup(-113031391);
                    SpacerComposable.smallSpacer(composer, base);
                    IconModel detailStyle = BrowserEvents.getSecondaryIcon(composerImpl, typographyKey);
                    long mutedTextColor = BrowserHelpers.colorsFor(composerImpl, colorsKey).mutedTextColor;
                    Object remembered = composerImpl.rememberedValue();
                    // The semantics lambda is created once and reused while its slot is filled.
                    // Default mask 48 (16 | 32) gives StyledText unlimited i and an i2 of 1, while
                    // the modifier is supplied here.
                    StyledText(composer, LayoutHelpers.semantics(base, remembered == EmptySlot.VALUE ? SemanticsLambda.create(composerImpl, 35) : remembered, false),
                            detailStyle, detail, 0, 0, 0, 48, mutedTextColor);
                } else {
                    composer.startReplaceableGroup(-112758467);
                }
            } else {
                // With no reason, an empty group is opened and closed, and then the same key as
                // the no-detail path is opened. This keeps the group structure identical across
                // recompositions before endLayout.
                composer.startReplaceableGroup(-113081736);
                UiComposerImpl.endGroup(composerImpl, false);
                composer.startReplaceableGroup(-112758467);
            }
            // The value returned by endLayout replaces modifier2 and is what the restart lambda
            // captures.
            modifier2 = LayoutHelpers.endLayout(composerImpl, modifier2, false, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart lambda takes its arguments in a different order from the method's
            // parameters, so any change to this signature must also update StatusMessageRestart.
            LayoutHelpers.updateScope(restartScope, new StatusMessageRestart(hatchRef, function02, importFailureReason, modifier2, function0, i, i2, 3, z));
        }
    }

    /**
     * Flag groups in i: function0 6, captionModel 48, function02 384, modifier 3072. Bit 8 of i2
     * marks the modifier as defaulted.
     */
    public static final void CaptionScreen(Composer composer, Modifier modifier, CaptionModel captionModel, Function0 function0, Function0 function02, int i, int i2) {
        Modifier modifier2 = modifier;
        // Null checks run before the restart group opens, so a failing call leaves no group
        // unbalanced.
        ArgChecks.checkNotNull2(function0, captionModel);
        NullChecks.checkParam(function02);
        composer.startRestartGroup(2147164101);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedInstanceFlag4(composer, function0) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedInstanceFlag32(composer, captionModel);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedInstanceFlag256(composer, function02);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedFlag2048(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, UiHelpers2.isUnmatchedMaskSeven(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // The collected state is passed to the screen content rather than read here, so
            // updates to the state recompose only that content lambda.
            StateHolder state = StateHelpers.collect(composer, captionModel.uiState);
            ProvidableCompositionLocal contextLocal = AndroidCompositionLocals_androidKt.getLocalContext();
            Composer composerImpl = (Composer) composer;
            Object context = ComposeHelpers.getResultFromState(composerImpl, contextLocal);
            Object rememberedScope = HatchMessageHelpers.rememberScope(composerImpl);
            ActivityContract contract = new ActivityContract(0);
            boolean changed = BrowserHelpers.changedEither(composer, captionModel, context);
            Object rememberedCallback = composerImpl.rememberedValue();
            // The result callback is rebuilt when captionModel or the consumed context changes, or
            // when its slot is empty.
            ResultLauncher launcher = LauncherHelpers.rememberLauncher(contract, composer,
                    (Function1) (changed || rememberedCallback == EmptySlot.VALUE ? CallbackLambda.create(composerImpl, context, captionModel, 149) : rememberedCallback));
            boolean launcherChanged = BrowserHelpers.changedEither(composer, launcher, captionModel);
            Object pickAction = composerImpl.rememberedValue();
            // The pick action wraps the model and the launcher, and it is rebuilt when either of
            // them changes.
            if (launcherChanged || pickAction == EmptySlot.VALUE) {
                pickAction = HatchUiAction.create(composerImpl, captionModel, launcher, 86);
            }
            // The effect is also rebuilt when function02's flag group reads exactly 256, that is,
            // when the composer reported that callback as changed.
            boolean effectChanged = BrowserHelpers.changedEither(composer, captionModel, context) | IntFlags.same(i3 & 896, 256);
            Object effect = composerImpl.rememberedValue();
            if (effectChanged || effect == EmptySlot.VALUE) {
                effect = EffectLambda.create(context, function02, captionModel, null, 43);
                composerImpl.updateRememberedValue(effect);
            }
            // The launched effect is keyed on captionModel, so a different model instance restarts
            // it.
            Effects.launched(composer, captionModel, (ContentBlock) effect);
            // The flags are repacked for the scaffold: function0 6 << 3 = 48 and modifier 3072 >>
            // 3 = 384. The content lambda receives the model, the pick action, the collected state
            // and the remembered scope.
            ScreenScaffold.render(composer, modifier2, StringResources.getFormatted(composer, StringResources.getString(composer, 2132025303), 2132036793), function0,
                    ComposableHelpers.create(composer, new CaptionScreenContent(6, captionModel, pickAction, state, rememberedScope), 1189312802),
                    i3 << 3 & 112 | i3 >> 3 & 896);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new CaptionScreenRestart(i2, i, 24, captionModel, modifier2, function0, function02));
        }
    }

    /**
     * Flag groups in i: str 6, z 48, function0 384, modifier 3072. Bit 8 of i2 marks the modifier
     * as defaulted.
     */
    public static final void ActionButton(Composer composer, Modifier modifier, String str, Function0 function0, int i, int i2, boolean z) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(1108438492);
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
            i3 |= BrowserHelpers.changedInstanceFlag256(composer, function0);
        }
        int i4 = i2 & 8;
        if (i4 != 0) {
            i3 |= 3072;
        } else if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedFlag2048(composer, modifier);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, Checks.differs(i3 & 1171, 1170))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal controllerLocal = InputLocals.CONTROLLER;
            Composer composerImpl = (Composer) composer;
            // The consumed controller is captured together with function0 in the click action
            // built at 484.
            Object controller = ComposeHelpers.getResultFromState(composerImpl, controllerLocal);
            TokenModifier tokens = Modifiers.tokens;
            Modifier applyTokens = modifier2.applyTokens(tokens);
            MeasurePolicy policy = ComposeNodes.columnPolicy(composer, 0);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier apply = ModifierChain.apply(composer, applyTokens);
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // A layout node can only be created when an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw NothingValueError.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, policy, locals, apply, hashLongField);
            String string = StringResources.getString(composer, 2132036772);
            Modifier.Companion base = Modifier.Companion;
            // Enabled only for non-blank text while not busy
            boolean enabled;
            if (!TextFieldPadding_Helper.isBlank(str)) {
                enabled = true;
                if (z) {
                    enabled = false;
                }
            } else {
                enabled = false;
            }
            boolean controllerChanged = composer.changed(controller);
            // The click action is rebuilt when function0's changed bit is set in i3 or when the
            // controller instance differs.
            boolean changed = UiHelpers2.flag256Set(i3) | controllerChanged;
            Object remembered = composerImpl.rememberedValue();
            // i3 << 15 & 3670016 moves z's group from 48 to 1572864. 196992 presets the remaining
            // groups. The enabled value computed above and the busy flag z are passed separately.
            ConnectorDialogComposable.renderButton(composer, tokens, string,
                    (Function0) (changed || remembered == EmptySlot.VALUE ? HatchUiAction.create(composerImpl, controller, function0, 85) : remembered),
                    i3 << 15 & 3670016 | 196992, 32656, enabled, true, z);
            SpacerComposable.smallSpacer(composer, base);
            String string2 = StringResources.getFormatted(composer, StringResources.getString(composer, 2132025303), 2132036787);
            StyledTextDefault(composer, BrowserEvents.getDefaultIcon(composerImpl), string2, OwnerEntry.ownerDefaultLong(composerImpl));
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new ActionButtonRestart(modifier2, str, function0, i, i2, 14, z));
        }
    }

    /**
     * Flag groups in i: str 6, function1 48, modifier 384. Bit 4 of i2 marks the modifier as
     * defaulted.
     */
    public static final void TextInputField(Composer composer, Modifier modifier, String str, Function1 function1, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-964364235);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedInstanceFlag32(composer, function1);
        }
        int i4 = i2 & 4;
        if (i4 != 0) {
            i3 |= 384;
        } else if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedSlot2(composer, modifier);
        }
        // The body can be skipped only when i3 & 147 equals 146.
        if (LayoutHelpers.shouldExecute(composer, i3, Checks.differs(i3 & 147, 146))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            String str2 = StringResources.getString(composer, 2132036790);
            CornerShape shape = Shapes.rounded(16.0F);
            ProvidableCompositionLocal colorsKey = DimensKey.EnvironmentSize;
            Composer composerImpl = (Composer) composer;
            long textColor = BrowserHelpers.colorsFor(composerImpl, colorsKey).textColor;
            long hintColor = BrowserHelpers.colorsFor(composerImpl, colorsKey).hintColor;
            // The shape is rounded with radius 16, and the text and hint colors come from the
            // colors local. i3 & 126 passes the str and function1 groups unchanged, and the
            // modifier group 384 << 3 = 3072 moves to the field's modifier slot.
            CaptionTextField.render(null, null, composer, modifier2, null,
                    new TextFieldParams(null, null, shape, null, 240.0F, 1976, textColor, hintColor, 0L, 0L, 0L, 0L), str,
                    str2, function1, null, null, 0, 10, i3 & 126 | i3 << 3 & 7168, 6, 130016, false, false, false,
                    false, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new HatchActionLambda3(modifier2, str, function1, i, i2, 29));
        }
    }

    /**
     * Flag groups in i: str 6, modifier 48 (defaulted when bit 2 of i2 is set), contentBlock 384.
     */
    public static final void IconLabel(Composer composer, Modifier modifier, String str, ContentBlock contentBlock, int i, int i2) {
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-1985834768);
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, str) | i;
        } else {
            i3 = i;
        }
        int i4 = i2 & 2;
        if (i4 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedFlag32(composer, modifier);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedInstanceFlag256(composer, contentBlock);
        }
        if (LayoutHelpers.shouldExecute(composer, i3, Checks.differs(i3 & 147, 146))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            // Width is filled and padded before the background, and then padded again inside it,
            // giving 16dp outer and 16dp inner spacing.
            Modifier padded = Boxing.padding(LayoutHelpers.fillWidth(modifier2), 16.0F);
            ProvidableCompositionLocal colorsKey = DimensKey.EnvironmentSize;
            Composer composerImpl = (Composer) composer;
            Modifier background = PaddingModifier.padding(CardShapeUtils.background(padded, OwnerEntry.ownerColorLong(composerImpl, colorsKey)), 16.0F);
            Object remembered = composerImpl.rememberedValue();
            // The semantics lambda is created only while the slot is empty and is never rebuilt
            // afterwards.
            Modifier withSemantics = LayoutHelpers.semantics(background, remembered == EmptySlot.VALUE ? SemanticsLambda.create(composerImpl, 34) : remembered, true);
            MeasurePolicy policy = ComposeNodes.rowPolicy(RowAlignments.defaultAlignment(), composer);
            int hashLongField = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier apply = ModifierChain.apply(composer, withSemantics);
            Function0 factory = LayoutNodeFactory.CONSTRUCTOR;
            // A layout node can only be created when an applier is attached
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw NothingValueError.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, factory);
            NodeUpdater.setAll(composer, policy, locals, apply, hashLongField);
            RowContentScope row = RowContentScope.INSTANCE;
            // The content block is drawn first in the row, with its group shifted 384 >> 6 = 6.
            ContentInvoker.invoke(composer, contentBlock, i3 >> 6 & 14);
            IconModel style = BrowserEvents.getPrimaryIcon(composerImpl, DimensKey.iconKey);
            long ownerTextColorLong = OwnerEntry.ownerTextColorLong(composerImpl, colorsKey);
            // The text is weighted to take the remaining row width and gets i = 1 and i2 = 5. The
            // value 221184 = 196608 | 24576 settles those two groups, while i3 & 14 forwards str's
            // change bits.
            StyledText(composer, row.weighted(Modifier.Companion, false), style, str, 1, 5, i3 & 14 | 221184, 0, ownerTextColorLong);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            LayoutHelpers.updateScope(restartScope, new HatchActionLambda3(modifier2, str, contentBlock, i, i2, 28));
        }
    }

    /**
     * Default mask 56 = 8 | 16 | 32, so the modifier becomes Modifier.Companion, i becomes
     * Integer.MAX_VALUE and i2 becomes 1.
     */
    public static final void StyledTextDefault(Composer composer, IconModel iconModel, String str, long j) {
        StyledText(composer, null, iconModel, str, 0, 0, 0, 56, j);
    }
}
