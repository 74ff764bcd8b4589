/*
 * Draws a product's variant picker with Compose-style composables. renderVariantGroups lays out a
 * column with one renderVariantGroup per variant group. Each group works out its selected option,
 * a measured width for each chip and which options can be picked, then passes everything to a row
 * lambda. renderVariantChip draws a single clickable, labelled chip whose text colour follows p17.
 * All three use the same restart protocol: merge the caller's change bits, skip the body when
 * nothing changed, and register a restart lambda that holds the original arguments. Remembered
 * values are read from composer slots in a fixed order, so that order must stay the same on every
 * composition.
 */
package app.messaging;

import androidx.compose.ui.layout.MeasurePolicy;

import kotlinx.collections.immutable.ImmutableMap;

import kotlin.collections.EmptyList;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.CompositionLocalMap;

import androidx.compose.runtime.MutableState;

import com.meta.hatch.shopping.model.PdpVariantGroup;
import com.meta.hatch.shopping.model.PdpVariantOption;
import com.meta.hatch.shopping.model.ProductDetailsPresentation;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;

/**
 * Holds only static composable functions and has no instance state.
 */
public abstract class VariantSection {

    /**
     * Despite their names, maxWidth carries the caller's per-argument change bits in 3-bit slots
     * and brush carries default-argument bits, with 0x100 meaning no modifier was given. The
     * restart lambda gets both unchanged, so a re-run decodes them the same way.
     */
    public static final void renderVariantChip(Composer composer, Modifier modifier, IconModel textStyle,
                                               String text, String fontWeight, Function0 fontSize, float isBold,
                                               int maxWidth, int brush, boolean p16, boolean p17, boolean p18) {
        Modifier c = modifier;
        composer.startRestartGroup(-473920532);
        // Records which parameters changed since the last composition.
        int dirty;
        // A slot is only asked of the composer when its two high bits are zero, meaning the state
        // is unknown. A filled slot is kept as passed, because maxWidth is OR-ed into dirty either
        // way. For example, if maxWidth has 0x30 set, changedFlag1 is never called for fontWeight.
        if ((maxWidth & 6) == 0) {
            dirty = ComposerChanges.changedFlag0(composer, text) | maxWidth;
        } else {
            dirty = maxWidth;
        }
        if ((maxWidth & 0x30) == 0) {
            dirty |= ComposerChanges.changedFlag1(composer, fontWeight);
        }
        if ((maxWidth & 0x180) == 0) {
            dirty |= ComposerChanges.changedFloatFlag2(composer, isBold);
        }
        if ((maxWidth & 0xc00) == 0) {
            dirty |= ComposerChanges.changedStyleFlag3(composer, textStyle);
        }
        if ((maxWidth & 0x6000) == 0) {
            dirty |= HatchMessageHelpers.pickFlag16384Or8192Bool(composer, p16);
        }
        if ((0x30000 & maxWidth) == 0) {
            dirty |= ComposerChanges.changedBooleanFlag5(composer, p17);
        }
        if ((0x180000 & maxWidth) == 0) {
            dirty |= HatchMessageHelpers.pickFlag1048576Or524288Bool(composer, p18);
        }
        if ((0xc00000 & maxWidth) == 0) {
            dirty |= BrowserHelpers.instanceFlagsAt7(composer, fontSize);
        }
        // When the modifier was defaulted, its slot is filled with 100663296, which is 0x6000000,
        // so both slot bits are set without asking the composer about the incoming modifier.
        int defaultModifier = brush & 0x100;
        int modifierFlags = 100663296;
        if (defaultModifier == 0) {
            if ((maxWidth & 0x6000000) == 0) {
                modifierFlags = BrowserHelpers.changedSlot8(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        // When shouldCompose returns false, nothing is emitted, skipToGroupEnd runs, and the restart
        // scope below is still refreshed.
        if (LayoutHelpers.shouldCompose(composer, dirty, MessagingHelpers2.flagsDiffer(dirty & 0x2492493, 38347922))) {
            if (defaultModifier != 0) {
                c = Modifier.Companion;
            }
            // The environment is read once here and used for the semantics lambda key and for the
            // choice of text colour.
            Lazy themeKey = EnvironmentLocals.KEY;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment environment = ComposerChanges.currentEnvironment(composerImpl, themeKey);
            int labelTemplate;
            // Three template resources are picked by p17 and then p16: one when p17 is false, one
            // when both are true, and one when only p17 is true. Each branch opens its own
            // replaceable group key, so the composer can tell the branches apart.
            if (!p17) {
                composer.startReplaceableGroup(-171086825);
                labelTemplate = 2132024888;
            } else if (p16) {
                composer.startReplaceableGroup(-171083692);
                labelTemplate = 2132024887;
            } else {
                composer.startReplaceableGroup(-171080853);
                labelTemplate = 2132024885;
            }
            // The accessibility description is fontWeight, text and the chosen template string,
            // formatted into one outer template. It feeds the semantics lambda further down.
            String description = StringResources.formatString(composer,
                    new Object[]{fontWeight, text, StringResources.getString(composer, composerImpl, labelTemplate)}, 2132024886);
            // The float isBold is used as the chip's size before clipping.
            Modifier sized = Boxing.clip(Modifiers.size(c, isBold));
            Modifier semanticsModifier;
            // When p17 is true, only an empty modifier group is emitted. Otherwise the semantics
            // lambda is remembered and rebuilt only when the environment changes or its slot is
            // still empty.
            if (p17) {
                semanticsModifier = ComposeHelpers.runAndReturnUnit(composer, composerImpl, -1008106044);
            } else {
                RoleGroup roleGroup = LayoutHelpers.startRoleGroup(composer, -1008040727);
                boolean environmentChanged = composer.changed(environment);
                Object roleSlot = composerImpl.rememberedValue();
                semanticsModifier = SemanticsModifiers.semantics(roleGroup, (Function1) (environmentChanged || roleSlot == ComposerEmpty.EMPTY
                        ? HatchThemeLambda.createAndRemember(composerImpl, environment, 98) : roleSlot));
                UiComposerImpl.endGroup(composerImpl, false);
            }
            // fontSize is the Function0 passed as the click handler, and p18 goes in as the last
            // clickable argument. The padding wraps the sized, semantics-bearing modifier.
            Modifier clickable = PaddingModifier.applyPadding(
                    ClickableModifiers.clickable(sized.then(semanticsModifier), LayoutHelpers.newSpacer(0), null, fontSize, p18));
            // The text semantics lambda is rebuilt when the description changes or when p16's slot
            // in dirty is marked changed, which is the value 0x4000 under mask 0xe000.
            boolean descriptionChanged = LayoutHelpers.orChangedObject(composer, description, (dirty & 0xe000) == 16384);
            Object semanticsSlot = composerImpl.rememberedValue();
            if (descriptionChanged || semanticsSlot == ComposerEmpty.EMPTY) {
                semanticsSlot = new TextEvaluateLambda(p16, description, 1);
                composerImpl.updateRememberedValue(semanticsSlot);
            }
            Modifier chipModifier = BorderStrokePair.transformFlow(clickable, (Function1) semanticsSlot);
            MeasurePolicy boxPolicy = Modifiers.boxPolicy(false);
            int keyHash = ComposeHelpers.hashLongField(composerImpl);
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = Composables.modifierForceStartRestartGroup(composer, chipModifier);
            Function0 nodeFactory = ColorDefaults.NO_OP;
            // A node cannot be emitted without an applier, so composing here with a null applier
            // throws.
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, boxPolicy, locals, materialized, keyHash);
            // Enabled chips use the primary text colour and disabled ones the disabled colour, so
            // the same label reads differently by state.
            long textColor = p17 ? environment.primaryTextColor : environment.disabledTextColor;
            // Bits derived from dirty are passed on so that TextContent can skip its own work when
            // text and style are unchanged.
            TextContent.render(composer, null, textStyle, text, 0, 1, 2,
                    BrowserHelpers.textFlags(dirty) | dirty >> 3 & 0x380, 18, textColor);
            UiComposerImpl.endGroup(composerImpl, true);
        } else {
            composer.skipToGroupEnd();
        }
        // The lambda captures c, which may already be Modifier.Companion. Because brush keeps its
        // default bit, a restart resolves it the same way.
        ScopeUpdateScope scopeUpdateScope = composer.getRecomposeScope();
        if (scopeUpdateScope != null) {
            LayoutHelpers.updateScope(scopeUpdateScope,
                    new SelectableChipLambda(c, textStyle, text, fontWeight, fontSize, isBold, maxWidth, brush, p16, p17, p18));
        }
    }

    /**
     * Works out this group's selected option index, per-option chip widths and selectability, and
     * hands them to a row lambda. onVariantChanged is stored with the row content, not called
     * here.
     */
    public static final void renderVariantGroup(
            Composer composer,
            Modifier modifier,
            PdpVariantGroup variantGroup,
            ProductDetailsPresentation productDetailsPresentation,
            SuspendFunction2 onVariantChanged,
            ImmutableMap selectedVariants,
            int maxWidth,
            int brush,
            boolean enabled) {
        Modifier groupModifier = modifier;
        // Computed before the restart group begins. The value is used as the last argument to text
        // measurement and is stored in the restart lambda.
        int hasVariant = AnimationFinisher.hasVariant(productDetailsPresentation, variantGroup, selectedVariants) ? 1 : 0;
        Preconditions.checkNotNullAt(onVariantChanged, 4);
        composer.startRestartGroup(1179669141);
        // Records which parameters changed since the last composition.
        int dirty;
        if ((maxWidth & 6) == 0) {
            dirty = ComposerChanges.changedFlag0(composer, productDetailsPresentation) | maxWidth;
        } else {
            dirty = maxWidth;
        }
        if ((maxWidth & 0x30) == 0) {
            dirty |= ComposeHelpers.smallSizeFor(ChangeGuards.changedGroup(composer, variantGroup, maxWidth) ? 1 : 0);
        }
        if ((maxWidth & 0x180) == 0) {
            dirty |= ComposerChanges.changedMapFlag2(composer, selectedVariants);
        }
        if ((maxWidth & 0xc00) == 0) {
            dirty |= ComposerChanges.changedBooleanFlag3(composer, enabled);
        }
        if ((maxWidth & 0x6000) == 0) {
            dirty |= ComposerChanges.changedCallbackFlag4(composer, onVariantChanged);
        }
        // brush bit 0x20 marks a defaulted modifier. 196608 is 0x30000, the full modifier slot,
        // set without asking the composer.
        int defaultModifier = brush & 0x20;
        int modifierFlags = 196608;
        if (defaultModifier == 0) {
            if ((0x30000 & maxWidth) == 0) {
                modifierFlags = ComposerChanges.changedModifierFlag5(composer, modifier);
                dirty |= modifierFlags;
            }
        } else {
            dirty |= modifierFlags;
        }
        if (LayoutHelpers.shouldCompose(composer, dirty, BrowserHelpers.changedSixArgs(dirty))) {
            if (defaultModifier != 0) {
                groupModifier = Modifier.Companion;
            }
            Lazy themeKey = EnvironmentLocals.KEY;
            Composer composerImpl = (Composer) composer;
            BrowserEnvironment environment = ComposerChanges.currentEnvironment(composerImpl, themeKey);
            IconModel chipStyle = IconModel.withWeight(TypographyLocals.typography(composer).labelStyle, FontWeights.DEFAULT);
            BrowserConfig density = ComposerChanges.getDensity(composerImpl);
            LayoutDirectionState layoutDirection = ComposerChanges.getLayoutDirection(composerImpl);
            String groupKey = variantGroup.groupKey;
            // selectedCode is the value stored under this group's key, and every option's code is
            // compared against it.
            String selectedCode = CollectionUtils2.getOrNull(groupKey, selectedVariants);
            List options = variantGroup.options;
            int optionCount = options.size();
            Iterator iterator = options.iterator();
            int selectedIndex = 0;
            boolean hasSelection;
            // Finds the index of the selected option, -1 when none matches.
            while (true) {
                // For example, with option codes S, M, L and selected code M, the loop ends with
                // selectedIndex 1 and hasSelection true. With selected code XL it ends with -1 and
                // false.
                if (iterator.hasNext()) {
                    if (!Preconditions.areEqual(((PdpVariantOption) iterator.next()).code, selectedCode)) {
                        selectedIndex++;
                        continue;
                    }
                    hasSelection = true;
                    if (selectedIndex >= 0) {
                        break;
                    }
                } else {
                    selectedIndex = -1;
                }
                hasSelection = false;
                break;
            }
            boolean optionsChanged = composer.changed(options);
            Object stateSlot = composerImpl.rememberedValue();
            // The selected-index state is created again only when the options list changes. A
            // missing selection starts at 0, so the state never holds -1.
            MutableState selectedState = (MutableState) (optionsChanged || stateSlot == ComposerEmpty.EMPTY
                    ? MutableStateFactory.createState(composerImpl, Integer.valueOf(selectedIndex < 0 ? 0 : selectedIndex)) : stateSlot);
            Integer selectedKey = selectedIndex;
            // This effect lambda is rebuilt when the state object or selectedIndex changes, and is
            // registered with the raw index (possibly -1) as its key.
            boolean indexChanged = LayoutHelpers.orChangedObject(composer, selectedState, composer.changed(selectedIndex));
            Object effectSlot = composerImpl.rememberedValue();
            if (indexChanged || effectSlot == ComposerEmpty.EMPTY) {
                effectSlot = new BrowserStateLambda(selectedState, selectedIndex, 11);
                composerImpl.updateRememberedValue(effectSlot);
            }
            LayoutHelpers.applyUnitLambda(composer, effectSlot, selectedKey);
            // The alpha animates towards 1 when an option matches and towards 0 when none does.
            float targetAlpha = hasSelection ? 1.0F : 0.0F;
            AnimatedValue alpha = AnimationStates.animateFloat(Dimension2.tween(Easings.STANDARD, 150, 0), composer, null, targetAlpha, 20);
            FontResolver fontResolver = (FontResolver) ComposeHelpers.getResultFromState(composerImpl, BrowserLocals.layoutFactoryLocal);
            BrowserConfig measureDensity = ComposerChanges.getDensity(composerImpl);
            LayoutDirectionState measureDirection = ComposerChanges.getLayoutDirection(composerImpl);
            // The measurer is rebuilt whenever the font resolver, density or layout direction
            // changes. Widths measured with a stale measurer would then be recomputed, because the
            // measurer is one of the keys below.
            boolean measurerChanged = ComposerChanges.orChanged(composer, measureDirection,
                    ComposeHelpers.hasEitherValueBoth(composer, fontResolver, measureDensity));
            Object measurerSlot = composerImpl.rememberedValue();
            if (measurerChanged || measurerSlot == ComposerEmpty.EMPTY) {
                TextLayoutMeasurer created = new TextLayoutMeasurer();
                measurerSlot = created;
                created.fontResolver = fontResolver;
                created.density = measureDensity;
                created.layoutDirection = measureDirection;
                created.cache = null;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                composerImpl.updateRememberedValue(measurerSlot);
            }
            TextLayoutMeasurer measurer = (TextLayoutMeasurer) measurerSlot;
            // The widths are recomputed when the chip style, density, measurer or options list
            // change.
            boolean widthsChanged = BrowserHelpers.changedStateFlags(composer, chipStyle, density, measurer, composer.changed(options));
            Object widthsSlot = composerImpl.rememberedValue();
            if (widthsChanged || widthsSlot == ComposerEmpty.EMPTY) {
                ArrayList widths = ListCopier.copyList(options);
                widthsSlot = widths;
                // Chip width: measured label width plus horizontal padding on both sides.
                for (PdpVariantOption option : (List<PdpVariantOption>) options) {
                    String label = option.label;
                    long constraints = ConstraintFactory.constraints(0, Integer.MAX_VALUE, 0, Integer.MAX_VALUE);
                    LayoutDirectionState direction = measurer.layoutDirection;
                    BrowserConfig measurerDensity = measurer.density;
                    FontResolver resolver = measurer.fontResolver;
                    EmptyList noAnnotations = EmptyList.INSTANCE;
                    // The packed size holds the width in its upper 32 bits. For example, a label
                    // 100 px wide at a density factor of 2 gives 50 dp, plus 32 dp of padding, for
                    // 82 dp.
                    widths.add(DpValue.of(density.pxToDp((int) (TextLayoutMeasurer.measure(new AnnotatedText(label, noAnnotations), measurer,
                            chipStyle, resolver, measurerDensity, direction, noAnnotations, Integer.MAX_VALUE, constraints,
                            hasVariant != 0).size >> 32)) + 16.0F * 2.0F));
                }
                composerImpl.updateRememberedValue(widthsSlot);
            }
            List optionWidths = (List) widthsSlot;
            boolean optionWidthsChanged = composer.changed(optionWidths);
            Object widestSlot = composerImpl.rememberedValue();
            // This remembers the width of the last entry in optionWidths, or 0 when the list is
            // empty. That value becomes chipWidth for the row.
            if (optionWidthsChanged || widestSlot == ComposerEmpty.EMPTY) {
                DpValue last = (DpValue) ListExtras.lastOrNull(optionWidths);
                widestSlot = DpValue.of(last != null ? last.value : 0.0F);
                composerImpl.updateRememberedValue(widestSlot);
            }
            float chipWidth = ((DpValue) widestSlot).value;
            // The map passed to each selectability check is built from groupKey and
            // selectedVariants. It is rebuilt when the key or the selectedVariants argument
            // changes.
            boolean keyChanged = BrowserHelpers.orChangedKey(composer, groupKey, BrowserHelpers.mapArgumentChanged(dirty));
            Object selectionsSlot = composerImpl.rememberedValue();
            if (keyChanged || selectionsSlot == ComposerEmpty.EMPTY) {
                selectionsSlot = MapFactory2.createMap(groupKey, selectedVariants);
                composerImpl.updateRememberedValue(selectionsSlot);
            }
            Map otherSelections = (Map) selectionsSlot;
            boolean presentationChanged = BrowserHelpers.isFirstArgChanged(dirty);
            // Recomputed when the map changes, when the group's slot is marked changed (32) or is
            // unknown (0x40 set) and the composer reports a change, or when the presentation
            // changed.
            boolean selectableChanged = ComposeHelpers.hasFlagOrValue(composer, otherSelections,
                    (dirty & 0x70) == 32 || (dirty & 0x40) != 0 && composer.changed(variantGroup), presentationChanged);
            Object selectableSlot = composerImpl.rememberedValue();
            if (selectableChanged || selectableSlot == ComposerEmpty.EMPTY) {
                ArrayList selectable = ListCopier.copyList(options);
                selectableSlot = selectable;
                for (PdpVariantOption option : (List<PdpVariantOption>) options) {
                    // Each option's flag comes from isOptionSelectable, using its code and the
                    // selections in the other groups. The flags keep the order of the options.
                    selectable.add(productDetailsPresentation.isOptionSelectable(groupKey, option.code, otherSelections));
                }
                composerImpl.updateRememberedValue(selectableSlot);
            }
            List selectableOptions = (List) selectableSlot;
            // The scroll position is remembered from 0 and shared with the row content lambda,
            // along with the selection state and alpha.
            ScrollPosition scrollState = ScrollStates.remember(composer, 0);
            RowLayout.render(composer, null, LayoutHelpers.withDefaultPadding(groupModifier),
                    ComposableHelpers.create(composer, new CorrectWrappedLambda(scrollState, selectedState, alpha, chipStyle, density,
                            layoutDirection, variantGroup, environment, selectedCode, optionWidths, selectableOptions,
                            onVariantChanged, chipWidth, optionCount, hasSelection, enabled), 1192913919),
                    3072, 6, false);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer.getRecomposeScope();
        if (scopeUpdateScope != null) {
            // hasVariant is captured as computed before composing, so a restart rebuilds with the
            // same value unless the inputs changed.
            LayoutHelpers.updateScope(scopeUpdateScope, new DetailsSectionLambda(groupModifier, selectedVariants, variantGroup,
                    onVariantChanged, productDetailsPresentation, maxWidth, brush, hasVariant, enabled));
        }
    }

    /**
     * Renders every variant group of the presentation in a padded column on the surface colour,
     * and emits nothing when there are no groups.
     */
    public static final void renderVariantGroups(Composer composer, Modifier modifier, ProductDetailsPresentation productDetailsPresentation,
                                                 SuspendFunction2 onVariantChanged, ImmutableMap selectedVariants, int maxWidth, int brush, boolean enabled) {
        Modifier modifier2 = modifier;
        // The presentation, selections and callback are checked before any group is started.
        ParameterChecks.checkNotNull3(productDetailsPresentation, selectedVariants, onVariantChanged);
        composer.startRestartGroup(-171734234);
        // Records which parameters changed since the last composition.
        int composerInModifier;
        if ((maxWidth & 6) == 0) {
            composerInModifier = ComposerChanges.changedFlag0(composer, productDetailsPresentation) | maxWidth;
        } else {
            composerInModifier = maxWidth;
        }
        if ((maxWidth & 0x30) == 0) {
            composerInModifier |= ComposerChanges.changedFlag1(composer, selectedVariants);
        }
        if ((maxWidth & 0x180) == 0) {
            composerInModifier |= ComposerChanges.changedBooleanFlag2(composer, enabled);
        }
        if ((maxWidth & 0xc00) == 0) {
            composerInModifier |= ComposerChanges.changedCallbackFlag3(composer, onVariantChanged);
        }
        // brush bit 0x10 marks a defaulted modifier, which fills the 0x6000 slot without a
        // composer check.
        int defaultModifier = brush & 0x10;
        if (defaultModifier != 0) {
            composerInModifier |= 0x6000;
        } else if ((maxWidth & 0x6000) == 0) {
            composerInModifier |= ComposerChanges.changedModifierFlag4(composer, modifier);
        }
        ScopeUpdateScope scopeUpdateScope;
        VariantGroupsScopeLambda restartLambda;
        if (LayoutHelpers.shouldCompose(composer, composerInModifier, BrowserHelpers.changedFiveArgs(composerInModifier))) {
            if (defaultModifier != 0) {
                modifier2 = Modifier.Companion;
            }
            // With no groups, no column is emitted. The restart lambda is still registered, so a
            // later composition can draw groups once they appear.
            if (productDetailsPresentation.getVariantGroups().isEmpty()) {
                scopeUpdateScope = composer.getRecomposeScope();
                if (scopeUpdateScope != null) {
                    restartLambda = new VariantGroupsScopeLambda(selectedVariants, modifier2, onVariantChanged, productDetailsPresentation,
                            maxWidth, brush, 5, enabled);
                    LayoutHelpers.updateScope(scopeUpdateScope, restartLambda);
                    return;
                }
                return;
            }
            // The column wraps its content height and gets the surface background and padding of
            // 4.
            Modifier filled = HeightModifiers.wrapHeight(LayoutHelpers.withDefaultPadding(modifier2));
            Lazy themeKey = EnvironmentLocals.KEY;
            Composer composerImpl = (Composer) composer;
            Modifier padded = PaddingModifier.padding(
                    CardShapeUtils.background(filled, ComposerChanges.currentEnvironment(composerImpl, themeKey).surfaceColor), 4.0F);
            MeasurePolicy columnPolicy = UiHelpers2.columnPolicy(Arrangements.top(), composer);
            int keyHash = LayoutHelpers.hashLongField(composerImpl.getCompositeKeyHashCode());
            CompositionLocalMap locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = Composables.modifierForceStartRestartGroup(composer, padded);
            Function0 nodeFactory = ColorDefaults.NO_OP;
            if (composerImpl.getApplier() == null) {
                ConnectorGuard.invalidApplier();
                throw ThrowHelper.createAndThrow();
            }
            UiHelpers2.createNode(composer, composerImpl, nodeFactory);
            NodeUpdater.setAll(composer, columnPolicy, locals, materialized, keyHash);
            composer.startReplaceableGroup(121692499);
            for (PdpVariantGroup group : (List<PdpVariantGroup>) productDetailsPresentation.getVariantGroups()) {
                // Each group is keyed by group.groupKey, so if the groups are reordered, the remembered
                // state moves with its group rather than staying with its position.
                composer.startMovableGroup(-877636429, group.groupKey);
                // Shifting by 3 lines the slots up with renderVariantGroup's parameters.
                // selectedVariants moves from 0x30 to 0x180, enabled from 0x180 to 0xc00, and the
                // callback from 0xc00 to 0x6000. The 0xe bits keep the presentation slot, and 0x40
                // leaves variantGroup's slot for the composer to check. Passing 32 sets brush bit
                // 0x20, so the null modifier becomes Modifier.Companion.
                int shifted = composerInModifier << 3;
                renderVariantGroup(composer, null, group, productDetailsPresentation, onVariantChanged, selectedVariants,
                        LayoutHelpers.mergeFlags(shifted, LayoutHelpers.maskFlags(composerInModifier & 0xe | 0x40, shifted & 0x380, shifted)),
                        32, enabled);
                UiComposerImpl.endGroup(composerImpl, false);
            }
            UiComposerImpl.endGroup(composerImpl, false);
        } else {
            composer.skipToGroupEnd();
        }
        scopeUpdateScope = composer.getRecomposeScope();
        if (scopeUpdateScope == null) {
            return;
        }
        restartLambda = new VariantGroupsScopeLambda(selectedVariants, modifier2, onVariantChanged, productDetailsPresentation,
                maxWidth, brush, 6, enabled);
        LayoutHelpers.updateScope(scopeUpdateScope, restartLambda);
    }
}
