/*
 * Builds an onboarding screen of idea cards with Jetpack Compose's restartable-group protocol.
 * drawOnboardingPage emits a layout node that carries onboarding impression logging, composes
 * drawOnboardingSheet inside it and then a drawShimmer strip. drawOnboardingSheet remembers a
 * progress animatable and an effect tied to the item list, sizes the sheet from screen height and
 * a text size, and passes a remembered content lambda to ResultsLayout. drawIdeaCard emits a
 * clickable bordered row with an optional image, an optional drawStateLabel tag, a title and a
 * subtitle. Each function merges its change bits, skips when allowed, and registers a block that
 * re-runs it with the same arguments.
 */
package app.messaging;

import androidx.compose.runtime.ProvidableCompositionLocal;

import androidx.compose.ui.layout.MeasurePolicy;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlinx.collections.immutable.ImmutableList;

import android.content.res.Configuration;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import com.meta.hatch.analytics.HatchOrigin;
import com.meta.hatch.ui.ideas.image.HatchIdeaImageLoader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;
import androidx.core.math.MathUtils;

public abstract class IdeaOnboardingComposables {
    /**
     * drawIdeaCard uses this one shape both to clip the card background and to draw its border, so
     * the two always share the same 20 dp rounding.
     */
    public static final MessageShape cornerRadius = DpSizeFactory.dp(20.0f);

    /**
     * Draws a spacer whose background is a gradient brush built only from the current entry's
     * shimmerColor. i carries the caller's change bits, with the modifier in bits 1–3, and i2 is
     * the default mask.
     */
    public static final void drawShimmer(Composer composer, Modifier modifier, int i, int i2) {
        int i3;
        composer.startRestartGroup(-212723669);
        // Bit 1 of i2 means the modifier was not supplied. It is then marked as unchanged and
        // replaced by Modifier.Companion below.
        int i4 = i2 & 1;
        if (i4 != 0) {
            i3 = i | 6;
        } else if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedStableFlagBit1(composer, modifier) | i;
        } else {
            i3 = i;
        }
        // The body runs when the merged bits show a change or skipping is not allowed. Otherwise
        // skipToGroupEnd keeps the previous output without re-emitting the spacer.
        if (LayoutHelpers.flagBit(composer, i3, BrowserHelpers.isNotSkippingFlag2(i3))) {
            if (i4 != 0) {
                modifier = Modifier.Companion;
            }
            // The stops hold a zero-alpha copy of this color and the full color at 0 and 0.75, so
            // changing shimmerColor recolors the whole strip.
            long j = UiHelpers2.lookupOwnerEntry(composer).shimmerColor;
            Modifier withDefaultPadding = LayoutHelpers.withDefaultPadding(modifier);
            Pair2 of = Pair2.of(0.0f, LayoutHelpers.newColor(j));
            Pair2 of2 = Pair2.of(0.75f, LayoutHelpers.newColor(j));
            SpacerComposable.spacer(composer, BackgroundModifier.backgroundBrush(withDefaultPadding, BrushFactory.linearGradientStops(AppointmentEventHelper.arrayOf(ProviderFactory.getEndStop(), LayoutHelpers.newColor(ColorUtil.withAlpha(0.0f, j)), of, of2), 0.0f, Float.POSITIVE_INFINITY), ProviderHolder6.provider));
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns null when no recomposition scope is needed. Otherwise the
        // attached block re-invokes this function with the same modifier and masks.
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            IndexedDispatchLambda.attach(modifier, i, endRestartGroup, i2, 48);
        }
    }

    /**
     * Shows a localized text tag for a LabelState. The label's change bits sit in slot 1 (mask 6)
     * and the modifier's in slot 2 (mask 48), with bit 2 of i2 meaning the modifier was not
     * supplied.
     */
    public static final void drawStateLabel(Composer composer, Modifier modifier, LabelState labelState, int i, int i2) {
        int i3;
        int i4;
        composer.startRestartGroup(-803714784);
        if ((i & 6) == 0) {
            i3 = UiHelpers2.enumChangeBits(composer, labelState) | i;
        } else {
            i3 = i;
        }
        // When the modifier is defaulted, 48 marks its slot as settled, so no comparison is made
        // for a value that is replaced below anyway.
        int i6 = i2 & 2;
        if (i6 != 0) {
            i3 |= 48;
        } else if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit5(composer, modifier);
        }
        // 19 selects the force bit plus the low bit of each slot, and 18 is both slots reporting
        // "same" with no force. Any other pattern, such as 3 or 19, makes the body run.
        if (LayoutHelpers.flagBit(composer, i3, IteratorUtil.notEqual(i3 & 19, 18))) {
            if (i6 != 0) {
                modifier = Modifier.Companion;
            }
            ProvidableCompositionLocal colorSchemeLocal = EnvironmentLocals.colorSchemeLocal;
            Composer composerState = (Composer) composer;
            // The dark flag from the color-scheme local picks both the text color and the tag's
            // background color.
            boolean isDark = BrowserHelpers.getBrowserEnvironmentFromLocal(composerState, colorSchemeLocal).toContextOrThrowNamed;
            // The constant is shifted into the upper 32 bits of a long, the layout Compose's Color
            // uses for packed sRGB values.
            long textColor = (isDark ? 4294136256L : 4290852228L) << 32;
            long j = ColorUtil.transparent;
            // In dark mode the background is the text color at 10% alpha. In light mode it is a
            // fixed packed color.
            long j2 = isDark ? ColorUtil.withAlpha(0.1f, textColor) : 4294503154L << 32;
            // Only ordinals 0 and 1 map to a string resource, and anything else throws. A new
            // LabelState constant therefore needs its own branch here.
            int ordinal = labelState.ordinal();
            if (ordinal == 0) {
                i4 = 2132025244;
            } else if (ordinal == 1) {
                i4 = 2132025245;
            } else {
                throw CoroutineUtils.unsupportedState();
            }
            String string = StringResources.getString(composer, i4);
            IconModel style = IconModel.create(BrowserEvents.forSource(composerState), IntHolder.sizeMedium, textColor);
            // The 2.0f inset wraps the modifier before the background is applied, and the 8.0f
            // horizontal padding is applied after it. In modifier-chain order the padding
            // therefore falls inside the colored area.
            TextComposable.text(composer, ModifierBuilder.paddingHv(BackgroundModifier.backgroundColor(ModifierBuilder.insets(modifier, 0.0f, 0.0f, 0.0f, 2.0f), j2), 8.0f, 0.0f), style, string);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the same modifier, label and masks, so a recomposition of
            // this scope alone redraws the same tag.
            LayoutHelpers.setBVRContent(endRestartGroup, HatchComposeLambda2.create(modifier, labelState, i, i2, 118));
        }
    }

    /**
     * Slots in i: step (mask 6), z (48), ideaImageLoader (384), function0 (3072) and modifier
     * (24576), with bit 16 of i2 marking the modifier as defaulted. z both enables the click and
     * chooses the border color.
     */
    public static final void drawIdeaCard(Composer composer, Modifier modifier, StepAction step, HatchIdeaImageLoader ideaImageLoader, Function0 function0, int i, int i2, boolean z) {
        int i3;
        Modifier modifier2 = modifier;
        composer.startRestartGroup(-378737590);
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedObjectFlagBit1(composer, step) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit5(composer, z);
        }
        if ((i & 384) == 0) {
            // Bit 512 of i decides whether the loader is compared by stability or by instance
            // before its result is scaled into slot 3.
            i3 |= ComposeHelpers.mediumSizeFor(BrowserHelpers.changedStableOrInstance(composer, ideaImageLoader, i & 512) ? 1 : 0);
        }
        if ((i & 3072) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit11(composer, function0);
        }
        int i5 = i2 & 16;
        if (i5 != 0) {
            i3 |= 24576;
        } else if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedStableFlagBit14(composer, modifier);
        }
        if (LayoutHelpers.flagBit(composer, i3, UiHelpers2.isUnmatchedMaskNine(i3))) {
            if (i5 != 0) {
                modifier2 = Modifier.Companion;
            }
            ProvidableCompositionLocal localKey = BrowserLocals.localKey;
            Composer composerState = (Composer) composer;
            // This local value is captured by the click action and is also one of the keys that
            // rebuilds it.
            Object localValue = ComposeHelpers.getResultFromState(composerState, localKey);
            BrowserEnvironment requireBrowserEnvironment = BrowserHelpers.getBrowserEnvironment(composerState);
            Modifier modifier3 = LayoutHelpers.withDefaultPadding(modifier2);
            MessageShape shape = cornerRadius;
            // The background is clipped to cornerRadius, and a 2 dp border is drawn on the same
            // shape. When z is false the border uses noColor.
            Modifier border = BorderModifier.border(BackgroundModifier.backgroundShape(Boxing.paddingDp(modifier3, shape), requireBrowserEnvironment.surfaceBrush), shape, 2.0f, z ? requireBrowserEnvironment.borderColor : ColorUtil.noColor);
            SizedBuffer newSizedBuffer = BooleanStateFactory.newSizedBuffer();
            // The click action is rebuilt when the local value changed or when function0's slot
            // (mask 7168) holds the "changed" pattern 2048.
            boolean changed = LayoutHelpers.orChangedObjectX(composer, localValue, BrowserHelpers.isMatchedMaskFive(i3)) | MaskUtil.isMaskEqual(i3 & 7168, 2048);
            Object onClick = composerState.rememberedValue();
            // ComposerEmpty.Empty in the slot marks the first composition, so the action is
            // created at least once before it is reused.
            if (changed || onClick == ComposerEmpty.Empty) {
                onClick = new IdeaClickAction(2, function0, localValue, z);
                composerState.updateRememberedValue(onClick);
            }
            // Clickable is applied to the bordered modifier, and the 12 dp padding after it, so
            // the whole bordered area responds to taps.
            Modifier padding = ModifierBuilder.paddingAll(ClickableModifiers.clickable(border, newSizedBuffer, (Function0) onClick, z, true), 12.0f);
            MeasurePolicy rowPolicy = BrowserHelpers.rowPolicy(composer, 10.0f);
            // The key hash, local map and materialized modifier are read before createNode because
            // the node setters below need them.
            int compoundKeyHash = LayoutHelpers.hashLongField(composerState);
            CompositionLocalMap currentLocalScope = ComposerState.currentLocalScope(composerState);
            Modifier materializeModifier = ModifierCompositor.materialize(composer, padding);
            Function0 nodeFactory = ColorDefaults.nodeFactory;
            // Layout nodes can only be emitted with a UI applier
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerState, nodeFactory);
            // The setter callbacks returned here are reused for the inner column node, so both
            // nodes get their policy, locals, hash and modifier the same way.
            BiCallback setPolicy = NodeApplier.setPolicy(composer, rowPolicy);
            BiCallback setLocals = NodeOps.setLocals;
            BiCallback setHash = NodeApplier.setLocalsAndHash(composer, currentLocalScope, setLocals, compoundKeyHash);
            Function1 setModifier = NodeOps.setModifier;
            BiCallback setModifierCallback = NodeApplier.setModifierWith(composer, materializeModifier, setModifier);
            RowScopeHolder rowScope = RowScopeHolder.INSTANCE;
            String imageUrl = step.imageUrl;
            int imageGroupFlag;
            // With no image URL, imageGroupFlag comes from startGroupAndClear. After an image is
            // rendered it is 0. The value is passed on as the label's change bits and as flags for
            // the later group ends.
            if (imageUrl == null) {
                imageGroupFlag = BooleanStateFactory.startGroupAndClear(composer, composerState, 17340602) ? 1 : 0;
            } else {
                // The keys 17340602 and 17340603 differ, so the composer keeps the image and
                // no-image branches in separate groups and replaces one with the other when the
                // URL appears or disappears.
                Modifier imageModifier = LayoutHelpers.paddingForty(LayoutHelpers.applyIntAndGetUnit(composer, 17340603));
                LongCombiner fallback = ImagePlaceholder.defaultCombiner;
                int imageFlags = LayoutHelpers.mergeSpacingBits(i3, 25024);
                imageGroupFlag = 0;
                IdeaImageView.render(composer, imageModifier, null, fallback, ideaImageLoader, imageUrl, null, null, 0, imageFlags, 232);
                UiComposerImpl.endGroup(composerState, false);
            }
            // A weight on the column makes it take the row width that is left after the image.
            Modifier columnModifier = rowScope.weight(Modifier.Companion, true);
            MeasurePolicy columnPolicy = BrowserHelpers.columnPolicy(composer, 2.0f);
            int compoundKeyHash2 = LayoutHelpers.hashLongField(composerState);
            CompositionLocalMap currentLocalScope2 = ComposerState.currentLocalScope(composerState);
            Modifier materializeModifier2 = ModifierCompositor.materialize(composer, columnModifier);
            UiHelpers2.createNode(composer, composerState, nodeFactory);
            NodeApplier.set(composer, columnPolicy, setPolicy);
            NodeApplier.set(composer, currentLocalScope2, setLocals);
            NodeApplier.setHash(composer, setModifier, setHash, compoundKeyHash2);
            NodeApplier.set(composer, materializeModifier2, setModifierCallback);
            // Each replace group has its own key, so toggling the label on or off swaps groups
            // instead of misaligning slots. The endGroup call that follows closes whichever group
            // was opened.
            LabelState labelState = step.stepLabel;
            if (labelState == null) {
                composer.startReplaceGroup(-637186639);
            } else {
                composer.startReplaceGroup(-637186638);
                // The modifier is null and the default mask 2 is set, so drawStateLabel
                // substitutes Modifier.Companion.
                drawStateLabel(composer, null, labelState, imageGroupFlag, 2);
            }
            UiComposerImpl.endGroup(composerState, imageGroupFlag != 0);
            String title = step.title;
            TextComposable.styledText(composer, ThemeHolder.theme.current(composer), title, requireBrowserEnvironment.titleColor);
            String subtitle = step.subtitle;
            // The subtitle must not be null because length() is called on it. An empty string
            // skips the subtitle text but still opens a replace group under a different key.
            if (subtitle.length() > 0) {
                composer.startReplaceGroup(-636934298);
                TextComposable.styledText(composer, TextUnitKt.A04(IconModel.withSize(BrowserEvents.forSource(composerState), IntHolder.sizeSmall), 18, imageGroupFlag), subtitle, requireBrowserEnvironment.subtitleColor);
            } else {
                composer.startReplaceGroup(-636769006);
            }
            BooleanStateFactory.setBooleanPatternTwo(composerState, imageGroupFlag != 0, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block holds the step, loader, callback, modifier, masks and z, so a
            // recomposition of this scope alone rebuilds the same card.
            LayoutHelpers.setBVRContent(endRestartGroup, new IdeaCardBlock(function0, step, ideaImageLoader, modifier2, i, i2, 10, z));
        }
    }

    /**
     * Slots in i: itemState (6), str (48), z (384), loader (3072), function1 (24576), function0
     * (196608), modifier (1572864), str2 (12582912) and function02 (100663296). Bits 64, 128 and
     * 256 of i2 mark the last three as defaulted.
     */
    public static final void drawOnboardingPage(Composer composer, Modifier modifier, HatchIdeaImageLoader ideaImageLoader, String str, String str2, Function0 function0, Function0 function02, Function1 function1, ImmutableList itemState, int i, int i2, boolean z) {
        Modifier modifier2 = modifier;
        String str3 = str2;
        Function0 function03 = function02;
        composer.startRestartGroup(535657370);
        // Collect which parameters changed since the last composition
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedObjectFlagBit1(composer, itemState) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit5(composer, str);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit8(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.bufferSizeFor(BrowserHelpers.changedStableOrInstance(composer, ideaImageLoader, i & 4096) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit14(composer, function1);
        }
        if ((196608 & i) == 0) {
            i3 |= BrowserHelpers.changedInstanceFlagBit17(composer, function0);
        }
        int i4 = i2 & 64;
        // i5 starts as the modifier slot's full mask, so a defaulted modifier marks its slot as
        // settled without asking the composer.
        int i5 = 1572864;
        if (i4 == 0) {
            if ((1572864 & i) == 0) {
                i5 = BrowserHelpers.changedFlagBit20(composer, modifier);
                i3 |= i5;
            }
        } else {
            i3 |= i5;
        }
        int i6 = i2 & 128;
        int i7 = 12582912;
        if (i6 == 0) {
            if ((12582912 & i) == 0) {
                i7 = BrowserHelpers.changedFlagBit23(composer, str2);
                i3 |= i7;
            }
        } else {
            i3 |= i7;
        }
        int i8 = i2 & 256;
        int i9 = 100663296;
        if (i8 == 0) {
            if ((i & 100663296) == 0) {
                i9 = BrowserHelpers.changedObjectFlagBit26(composer, function02);
                i3 |= i9;
            }
        } else {
            i3 |= i9;
        }
        if (LayoutHelpers.flagBit(composer, i3, DirtyBits.isNotSkipping(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i6 != 0) {
                // A defaulted str2 becomes null before it is passed to the sheet.
                str3 = null;
            }
            // A defaulted function02 is created once and kept in the slot table, so later
            // compositions reuse the same lambda instead of making a new one.
            if (i8 != 0) {
                Composer composerState = (Composer) composer;
                Object remembered = composerState.rememberedValue();
                function03 = (Function0) (remembered == ComposerEmpty.Empty ? HatchProviderLambda.attach(composerState, 143) : remembered);
            }
            Modifier contentModifier = UiHelpers2.contentModifier(modifier2);
            HatchOrigin origin = HatchOrigin.ONBOARDING;
            AnalyticsSurface surface = AnalyticsSurface.ONBOARDING;
            AnalyticsSubsurface subsurface = AnalyticsSubsurface.ONBOARDING;
            AnalyticsScreen screen = AnalyticsScreen.ONBOARDING;
            // Impression logging is attached with onboarding values for origin, screen, subsurface
            // and surface, and with the ONBOARDING_SHOWN event name.
            Modifier impressionModifier = ImpressionLogger.logImpression(composer, contentModifier, AnalyticsEventName.ONBOARDING_SHOWN, origin, screen, subsurface, surface);
            MeasurePolicy boxPolicy = LayoutHelpers.boxMeasurePolicy(false);
            Composer composerState = (Composer) composer;
            int compoundKeyHash = ComposeHelpers.hashLongField(composerState);
            CompositionLocalMap currentLocalScope = ComposerState.currentLocalScope(composerState);
            Modifier materializeModifier = ModifierCompositor.materialize(composer, impressionModifier);
            Function0 nodeFactory = ColorDefaults.nodeFactory;
            // Layout nodes can only be emitted with a UI applier
            if (composerState.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerState, nodeFactory);
            // One call sets policy, locals, modifier and key hash on the new node, where
            // drawIdeaCard uses separate setters.
            NodeApplier.setAll(composer, boxPolicy, currentLocalScope, materializeModifier, compoundKeyHash);
            OnboardingColors onboardingColors = OnboardingColors.Companion;
            // The sheet takes its parameters in the same order as this page, so the page's change
            // bits are remapped and passed through. The modifier is passed as null with default
            // bit 64 set, so the sheet falls back to Modifier.Companion.
            drawOnboardingSheet(composer, null, ideaImageLoader, str, str3, function0, function03, function1, itemState,
                    LayoutHelpers.mergeDirtyBits(i3, DirtyBits.mergeFlags(i3, LayoutHelpers.maskDirtyBits(i3 & 1022, 4096, i3)) | 29360128 & i3), 64, z);
            // The shimmer is composed after the sheet, so it is the later child of the same node.
            // It is 82 dp high and positioned through onboardingColors with the surface alignment
            // token.
            Modifier2Companion companion = Modifier.Companion;
            // Passing 0 for both masks means drawShimmer compares its modifier itself and uses it
            // as given.
            drawShimmer(composer, Modifiers.height(onboardingColors.asModifier(AlignmentTokens.surface, companion), 82.0f), 0, 0);
            // The true flag closes the node opened by createNode above.
            UiComposerImpl.endGroup(composerState, true);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The same OnboardingBlock class restarts both this page and the sheet. The int before
            // z is 0 here and 1 in drawOnboardingSheet.
            LayoutHelpers.setBVRContent(endRestartGroup, new OnboardingBlock(modifier2, ideaImageLoader, str, str3, function0, function03, function1, itemState, i, i2, 0, z));
        }
    }

    /**
     * Uses the same parameter slots and default bits as drawOnboardingPage, so the page can pass
     * its change bits straight through.
     */
    public static final void drawOnboardingSheet(Composer composer, Modifier modifier, HatchIdeaImageLoader ideaImageLoader, String str, String str2, Function0 function0, Function0 function02, Function1 function1, ImmutableList itemState, int i, int i2, boolean z) {
        Modifier modifier2 = modifier;
        String str3 = str2;
        Function0 function03 = function02;
        composer.startRestartGroup(-930397412);
        // Collect which parameters changed since the last composition
        int i3;
        if ((i & 6) == 0) {
            i3 = BrowserHelpers.changedObjectFlagBit1(composer, itemState) | i;
        } else {
            i3 = i;
        }
        if ((i & 48) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit5(composer, str);
        }
        if ((i & 384) == 0) {
            i3 |= BrowserHelpers.changedBooleanFlagBit8(composer, z);
        }
        if ((i & 3072) == 0) {
            i3 |= ComposeHelpers.bufferSizeFor(BrowserHelpers.changedStableOrInstance(composer, ideaImageLoader, i & 4096) ? 1 : 0);
        }
        if ((i & 24576) == 0) {
            i3 |= BrowserHelpers.changedObjectFlagBit14(composer, function1);
        }
        if ((i & 196608) == 0) {
            i3 |= BrowserHelpers.changedInstanceFlagBit17(composer, function0);
        }
        int i4 = i2 & 64;
        int i5 = 1572864;
        if (i4 == 0) {
            if ((i & 1572864) == 0) {
                i5 = BrowserHelpers.changedFlagBit20(composer, modifier);
                i3 |= i5;
            }
        } else {
            i3 |= i5;
        }
        int i6 = i2 & 128;
        int i7 = 12582912;
        if (i6 == 0) {
            if ((i & 12582912) == 0) {
                i7 = BrowserHelpers.changedFlagBit23(composer, str2);
                i3 |= i7;
            }
        } else {
            i3 |= i7;
        }
        int i8 = i2 & 256;
        int i9 = 100663296;
        if (i8 == 0) {
            if ((i & 100663296) == 0) {
                i9 = BrowserHelpers.changedObjectFlagBit26(composer, function02);
                i3 |= i9;
            }
        } else {
            i3 |= i9;
        }
        if (LayoutHelpers.flagBit(composer, i3, DirtyBits.isNotSkipping(i3))) {
            if (i4 != 0) {
                modifier2 = Modifier.Companion;
            }
            if (i6 != 0) {
                str3 = null;
            }
            if (i8 != 0) {
                Composer composerState = (Composer) composer;
                Object remembered = composerState.rememberedValue();
                // This default lambda uses 144, where the page uses 143, and is likewise kept once
                // in the slot table.
                function03 = (Function0) (remembered == ComposerEmpty.Empty ? HatchProviderLambda.attach(composerState, 144) : remembered);
            }
            Composer composerState = (Composer) composer;
            Object remembered = composerState.rememberedValue();
            Object empty = ComposerEmpty.Empty;
            // The animatable starts at 0.0f and is created only on the first composition, so its
            // progress survives recomposition.
            if (remembered == empty) {
                remembered = AnimatableFactory.create(0.0f);
                composerState.updateRememberedValue(remembered);
            }
            AnimatableValue expandProgress = (AnimatableValue) remembered;
            // Only emptiness of the list is boxed as the effect's key; the list itself is captured
            // by the effect block.
            boolean z2 = DrawableFactory.isNotEmpty(itemState);
            Boolean enabled = z2;
            // The effect block is rebuilt when itemState, the animatable or the emptiness flag
            // changes.
            boolean effectChanged = ComposeHelpers.hasFlagOrValue(composer, itemState, composer.changed(expandProgress), composer.changed(z2));
            Object effect = composerState.rememberedValue();
            if (effectChanged || effect == empty) {
                effect = new AnimatedItemBlock(expandProgress, null, itemState, z2);
                composerState.updateRememberedValue(effect);
            }
            Remember.effect(composer, enabled, (BiCallback) effect);
            Object slot = composerState.rememberedValue();
            Object rememberedState = DirtyBits.rememberedOrNew(composerState, slot, empty, slot);
            // Scale with screen height relative to 800dp, between 1x and 1.25x
            float f = 80.0f * MathUtils.clamp(((Configuration) BrowserHelpers.getContextFromValue(AndroidCompositionLocals_androidKt.getLocalConfiguration(), composer)).screenHeightDp
                    / 800.0f, 1.0f, 1.25f);
            // f1 is read inside its own replace group. It is the large icon style's font size
            // converted to a float by the text delegate from the local.
            composer.startReplaceGroup(1273977590);
            float f1 = ((TextDelegate) ComposeHelpers.getResultFromState(composerState, BrowserLocals.textStyleLocal)).longToFloat(IconModel.withSize(BrowserHelpers.getBrowserEvents(composerState).iconSize, IntHolder.sizeLarge).style.fontSize);
            UiComposerImpl.endGroup(composerState, false);
            Object scope = BrowserHelpers.rememberedScope(composerState);
            Modifier contentModifier = UiHelpers2.contentModifier(modifier2);
            // The second value reduces to f + f1 + 42. A 720 dp screen gives a ratio of 0.9,
            // clamped to 1, so f = 80 and the value is 122 + f1. A 900 dp screen gives f = 90, and
            // 1200 dp clamps to 1.25, giving f = 100.
            DimensSpec dimensSpec = new DimensSpec(16.0f, 14.0f + f - 8.0f + f1 + 8.0f * 2.0f + 20.0f, 16.0f, 144.0f);
            LayoutSpec layoutSpec = LayoutSpecs.defaultSpec();
            // The content lambda is rebuilt when scope, expandProgress, the remembered state or
            // itemState changes. Change patterns in the slots for function02, str2, loader,
            // function0 and the others also rebuild it. For the loader, 2048 means changed, and
            // 4096 means the instance is compared again.
            boolean contentChanged = ComposeHelpers.hasFlagOrValue(composer, scope,
                    ComposeHelpers.hasFlagOrValue(composer, expandProgress, BrowserHelpers.changedPair(composer, rememberedState, itemState, MaskUtil.isMaskEqual(234881024 & i3, 67108864)) | UiHelpers2.isMatchedMaskSix(i3),
                    DirtyBits.isMaskSet(29360128, i3)), (i3 & 7168) == 2048 || (i3 & 4096) != 0 && composer.changed(ideaImageLoader)) | DirtyBits.hasChangedFlags(i3)
                    | UiHelpers2.hasChangedBits(i3) | DirtyBits.isMaskMatched(i3, 458752);
            Object content = composerState.rememberedValue();
            if (contentChanged || content == empty) {
                content = new OnboardingSheetContent(rememberedState, expandProgress, scope, ideaImageLoader, function03, function0, function1, itemState, str, str3, 1, z);
                composerState.updateRememberedValue(content);
            }
            // The remembered content lambda, the computed dimensions and the content modifier are
            // handed to ResultsLayout, which lays out the sheet.
            ResultsLayout.layout(null, null, layoutSpec, dimensSpec, null, composer, null, contentModifier, (Function1) content, 24576, 490, false, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block captures the resolved modifier, str3 and function03, so restarts
            // keep the defaults that were chosen on the first run.
            LayoutHelpers.setBVRContent(endRestartGroup, new OnboardingBlock(modifier2, ideaImageLoader, str, str3, function0, function03, function1, itemState, i, i2, 1, z));
        }
    }
}
