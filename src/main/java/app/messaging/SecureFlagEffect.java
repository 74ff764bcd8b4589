/*
 * Three composables that wrap caller content in SnowfallStyles.SnowfallBackground after deriving a
 * TextStyleHolder3 and a SnowfallPalette from the surrounding theme colors, browser environment or
 * text field context. Each follows the same restart-group shape. It folds the caller's $changed
 * bits into $dirty with per-argument change checks, then runs or skips the body based on those
 * bits. Derived values are cached in remembered slots keyed on their inputs, and a restart lambda
 * is registered that reinvokes the function with the same arguments. StyledLabelRow picks a
 * selected color from a placement, ChevronListItem builds a style and palette when none are
 * provided, and ColumnInset applies a measured width or renders the content bare.
 */
package app.messaging;

import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ScopeUpdateScope;

import androidx.compose.ui.unit.TextUnitKt;

import redex.$StoreFenceHelper;
import androidx.compose.runtime.Composer;

/**
 * Holds only static composables; they share no state besides the composer each one is handed.
 */
public abstract class SecureFlagEffect {

    /**
     * $changed uses three bits per argument from bit 1 upward: placement in bits 1-3 and content
     * in bits 4-6. Bit 0 of $default marks placement as omitted, and LabelStart is then used.
     */
    public static final void StyledLabelRow(Composer $composer, LabelPlacement placement, ComposableContent content, int $changed, int $default) {
        LabelPlacement placement2 = placement;
        NullChecks.checkParameterNotNull(content, 1);
        $composer.startRestartGroup(-1036818953);
        int defaultPlacement = $default & 1;
        int $dirty;
        // With placement defaulted, its slot is forced to 6, so no change check runs on the value
        // passed in.
        if (defaultPlacement != 0) {
            $dirty = $changed | 6;
        } else if (($changed & 6) == 0) {
            // The composer comparison runs only when the caller left bits 1-2 at zero, meaning it
            // could not tell whether placement changed.
            $dirty = ChangeTracking.dirtyFlag(DirtyFlags.placementChanged($composer, placement, $changed) ? 1 : 0) | $changed;
        } else {
            $dirty = $changed;
        }
        // Content is compared only when the caller's bits 4-5 are zero, mirroring the placement
        // check.
        if (($changed & 0x30) == 0) {
            $dirty |= DirtyFlags.contentChangedSlot1($composer, content);
        }
        boolean fallback = false;
        // The third argument is false only when the masked bits equal 18, which means bits 1 and 4
        // are set and bit 0 is clear. For example, $dirty 0x12 gives false, while 0x13 or 0x14
        // gives true.
        if (LayoutHelpers.shouldExecute($composer, $dirty, IntChecks.notEqual($dirty & 0x13, 18))) {
            if (defaultPlacement != 0) {
                placement2 = LabelStart.INSTANCE;
            }
            SnowfallColors colors = SnowfallStyles.rememberSnowfallColors($composer);
            ProvidableCompositionLocal environmentLocal = EnvironmentLocals.LocalBrowserEnvironment;
            Composer composerState = (Composer) $composer;
            BrowserEnvironment environment = DirtyFlags.consumeEnvironment(composerState, environmentLocal);
            TextStyleHolder3 textStyle = colors.textStyle;
            // The style cache is keyed only on the theme textStyle; placement and environment
            // never invalidate it.
            boolean invalid = $composer.changed(textStyle);
            Object remembered = composerState.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                NullChecks.checkParameterNotNull(textStyle, 0);
                ColorSpaceProvider colorSpace = ColorSpaceRegistry.DEFAULT;
                TextStyleHolder3 defaultStyle = OnboardingStyles.defaultStyle(colorSpace);
                TextStyle4 defaultText = OnboardingStyles.defaultStyle(colorSpace).textStyle;
                // The base text starts from the default style's text with a 16 by 12 padding.
                TextStyle4 baseText = TextStyle4.copy(DimensSpec.of(16.0F, 12.0F), null, defaultText, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 64509, true);
                FontFamilyHolder2 defaultFontFamily = OnboardingStyles.defaultStyle(colorSpace).fontFamily;
                DimensSpec supportingPadding = new DimensSpec(16.0F, 6.0F, 16.0F, 0.0F);
                float supportingAlpha = defaultFontFamily.alpha;
                TypeStyle supportingType = defaultFontFamily.icon;
                boolean supportingEnabled = defaultFontFamily.enabled;
                NullChecks.checkNotNull(supportingType);
                // Keeps the default font family's alpha, icon type and enabled flag but swaps in
                // the 16, 6, 16, 0 padding.
                FontFamilyHolder2 supportingFontFamily = new FontFamilyHolder2(supportingPadding, supportingType, supportingAlpha, supportingEnabled);
                float defaultScale = defaultStyle.scale;
                TextStyleHolder3 baseStyle = TextStyleHolder3.create(defaultStyle.padding, supportingFontFamily, baseText, 22.0F, defaultScale, defaultStyle.width, defaultStyle.height, defaultStyle.minHeight, 0.0F, true, true);
                TextStyle4 themeText = textStyle.textStyle;
                // Takes the theme's own text style but gives it the padding of the base text built
                // above.
                TextStyle4 mergedText = TextStyle4.copy(baseStyle.textStyle.padding, null, themeText, null, null, 0.0F, 0.0F, 0.0F, 0.0F, 65533, false);
                FontFamilyHolder2 themeFontFamily = textStyle.fontFamily;
                DimensSpec mergedPadding = DimensSpec.of(16.0F, 8.0F);
                TypeStyle themeType = themeFontFamily.icon;
                boolean themeEnabled = themeFontFamily.enabled;
                NullChecks.checkNotNull(themeType);
                // The merged font family keeps the theme's icon type and enabled flag, with alpha
                // set to 0 and a 16 by 8 padding.
                FontFamilyHolder2 mergedFontFamily = new FontFamilyHolder2(mergedPadding, themeType, 0.0F, themeEnabled);
                float baseAlpha = baseStyle.alpha;
                float baseScale = baseStyle.scale;
                // The final style combines base padding, alpha and scale with the theme's width,
                // and zeroes the three trailing floats.
                remembered = TextStyleHolder3.create(baseStyle.padding, mergedFontFamily, mergedText, baseAlpha, baseScale, textStyle.width, 0.0F, 0.0F, 0.0F, true, true);
                composerState.updateRememberedValue(remembered);
            }
            TextStyleHolder3 styled = (TextStyleHolder3) remembered;
            SnowfallPalette palette = colors.colors;
            // The palette is rebuilt when palette or environment changes, or when placement
            // changed. A masked value of 4 in bits 1-3 means the caller reported a change;
            // otherwise, with bit 3 set, placement2 is compared directly. fallback is never
            // reassigned, so the last alternative is always false.
            boolean invalidColors = ChangeTracking.changedEither($composer, palette, environment) | (($dirty & 0xe) == 4 || ($dirty & 8) != 0 && $composer.changed(placement2) ? true : fallback);
            Object rememberedColors = composerState.rememberedValue();
            if (invalidColors || rememberedColors == ComposerEmpty.EMPTY) {
                long selectedColor;
                // For example, LabelStart with darkTheme false selects lightColor, while
                // LabelStart with darkTheme true selects darkColor.
                if (NullChecks.areEqual(placement2, LabelStart.INSTANCE)) {
                    if (!environment.darkTheme) {
                        selectedColor = environment.lightColor;
                    } else {
                        selectedColor = environment.darkColor;
                    }
                } else {
                    // LabelEnd always takes darkColor regardless of theme, and any other placement
                    // throws.
                    if (!NullChecks.areEqual(placement2, LabelEnd.INSTANCE)) {
                        throw CoroutineUtils.noWhenBranchMatched();
                    }
                    selectedColor = environment.darkColor;
                }
                rememberedColors = SnowfallPalette.withSelectedColor(palette, selectedColor);
                composerState.updateRememberedValue(rememberedColors);
            }
            // Shifting content's slot bits (4-6) left by 3 moves them into 0x380, the third
            // argument slot, where SnowfallBackground receives content.
            SnowfallStyles.SnowfallBackground($composer, (SnowfallPalette) rememberedColors, styled, content, $dirty << 3 & 0x380);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The lambda captures the resolved placement2 with the original $default. A restart
            // after a defaulted call therefore passes LabelStart and resolves it to LabelStart
            // again.
            LayoutHelpers.updateScope(endRestartGroup, HatchComposeLambda2.create(content, placement2, $changed, $default, 43));
        }
    }

    /**
     * None of the arguments has a default. Slots are context in bits 1-3, environment in bits 4-6
     * and content in bits 7-9.
     */
    public static final void ChevronListItem(Composer $composer, TextFieldContext context, BrowserEnvironment environment, ComposableContent content, int $changed) {
        ArgumentChecks.requireAllNotNull(context, environment, content);
        $composer.startRestartGroup(-1299663455);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = DirtyFlags.contextChangedSlot0($composer, context) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= DirtyFlags.environmentChangedSlot1($composer, environment);
        }
        if (($changed & 0x180) == 0) {
            $dirty |= DirtyFlags.contentChangedSlot2($composer, content);
        }
        // The flag is false only when bits 1, 4 and 7 are set and bit 0 is clear, which is 146
        // under the 0x93 mask.
        if (LayoutHelpers.shouldExecute($composer, $dirty, IntChecks.notEqual($dirty & 0x93, 146))) {
            ProvidableCompositionLocal colorsLocal = SnowfallStyles.LocalSnowfallColors;
            Composer composerState = (Composer) $composer;
            // Provided colors may be absent; both the style and the palette below fall back to
            // locally built values when they are.
            SnowfallColors providedColors = (SnowfallColors) ChangeTracking.consume(composerState, colorsLocal);
            TextStyleHolder3 style = context.textStyle;
            // Style priority is the context's own textStyle, then the provided colors' textStyle,
            // and only then a style built here.
            if (style == null) {
                if (providedColors != null && (style = providedColors.textStyle) != null) {
                    // This key is shared with the context-style branch at the end, so both
                    // no-compute paths keep the same group shape. The compute branch uses its own
                    // key, which keeps its remembered slot separate.
                    $composer.startReplaceableGroup(858909436);
                } else {
                    $composer.startReplaceableGroup(856453129);
                    // The built style is cached on context.style and colorScheme, so a new field
                    // style or color scheme forces a rebuild.
                    boolean invalid = ChangeTracking.changedEither($composer, context.style, context.colorScheme);
                    Object remembered = composerState.rememberedValue();
                    if (invalid || remembered == ComposerEmpty.EMPTY) {
                        TextFieldStyle fieldStyle = context.style;
                        // Mode 0 takes OnboardingStyles' default style, mode 1 assembles one by
                        // hand below, and any other value throws.
                        int mode = fieldStyle.mode.intValue();
                        TextStyleHolder3 baseStyle;
                        if (mode != 0) {
                            if (mode != 1) {
                                throw CoroutineUtils.noWhenBranchMatched();
                            }
                            ColorSpaceRegistry colorSpace = context.colorScheme.colorSpace;
                            NullChecks.checkParameterNotNull(colorSpace, 0);
                            DimensSpec textPadding = DimensSpec.of(0.0F, 11.0F);
                            FontWeight bold = FontWeights.Bold;
                            TypeStyle headlineType = SnowfallStyles.createTextStyle(colorSpace, bold, 16, 20);
                            // The supporting type is 12 over 16 bold with 0.01 letter spacing
                            // added.
                            TypeStyle supportingType = TypeStyle.withLetterSpacing(SnowfallStyles.createTextStyle(colorSpace, bold, 12, 16), TextUnitKt.getEm(0.01));
                            TextStyle4 baseText = new TextStyle4();
                            baseText.fontWeightTimestamp = 0.0F;
                            baseText.padding = textPadding;
                            baseText.fontSizeX = 24.0F;
                            baseText.fullText = 24.0F;
                            baseText.iconSize = 12.0F;
                            baseText.contentGap = 8.0F;
                            baseText.hourHandLength = headlineType;
                            baseText.cornerRadius = supportingType;
                            baseText.getHourHandLength = 0.0F;
                            baseText.backgroundAnimationListener = null;
                            baseText.fontWeightSkeletonOpacity = true;
                            baseText.circlePaint = null;
                            baseText.currentTimeMillis = 16.0F;
                            baseText.textEntryLaunched = null;
                            baseText.out = 12.0F;
                            baseText.accessory = null;
                            // Publishes the fields written above
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            DimensSpec supportingPadding = DimensSpec.of(0.0F, 14.0F);
                            TypeStyle mediumType = SnowfallStyles.createTextStyle(colorSpace, FontWeights.Medium, 14, 18);
                            FontFamilyHolder2 supportingFontFamily = new FontFamilyHolder2(supportingPadding, mediumType, 0.0F, true);
                            // The hand-built style gets a 16 by 0 padding and a scale of 1.
                            DimensSpec stylePadding = DimensSpec.of(16.0F, 0.0F);
                            baseStyle = new TextStyleHolder3();
                            baseStyle.textStyle = baseText;
                            baseStyle.fontFamily = supportingFontFamily;
                            baseStyle.alpha = 0.0F;
                            baseStyle.overridden = false;
                            baseStyle.derived = false;
                            baseStyle.scale = 1.0F;
                            baseStyle.padding = stylePadding;
                            baseStyle.width = 24.0F;
                            baseStyle.height = 6.0F;
                            baseStyle.minHeight = 8.0F;
                            baseStyle.cornerRadius = 16.0F;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                        } else {
                            baseStyle = OnboardingStyles.defaultStyle(context.colorScheme.colorSpace);
                        }
                        TextStyle4 styleText = baseStyle.textStyle;
                        // The field's icon size is passed for both icon dimensions in the copy
                        // below.
                        float iconSize = fieldStyle.iconSize;
                        boolean skeletonOpacity = styleText.fontWeightSkeletonOpacity;
                        Integer chevronIcon = fieldStyle.iconMap.iconFor(ActionLabel.CHEVRON_RIGHT);
                        // When the icon map has no chevron entry, the tint from tintMap under its
                        // default key is used in that position instead.
                        remembered = TextStyleHolder3.withTextStyle(TextStyle4.copy(null, null, styleText, chevronIcon == null ? context.tintMap.tintFor(FileTypeValue.DEFAULT_KEY) : chevronIcon, null, iconSize, iconSize,
                                0.0F, 0.0F, 62451, skeletonOpacity), baseStyle);
                        composerState.updateRememberedValue(remembered);
                    }
                    style = (TextStyleHolder3) remembered;
                }
            } else {
                $composer.startReplaceableGroup(858909436);
            }
            // Closes whichever replaceable group was opened above, on every style path.
            UiComposerImpl.endGroup(composerState, false);
            SnowfallPalette palette;
            // The palette follows the same priority: provided colors first, otherwise one derived
            // from the environment.
            if (providedColors != null && (palette = providedColors.colors) != null) {
                $composer.startReplaceableGroup(858916718);
            } else {
                $composer.startReplaceableGroup(856644275);
                // Invalidation here relies on the dirty bits alone rather than a composer
                // comparison of environment.
                boolean invalid = DirtyMasks.secondParamChanged($dirty);
                Object remembered = composerState.rememberedValue();
                if (invalid || remembered == ComposerEmpty.EMPTY) {
                    long background = environment.background;
                    long surface = environment.surface;
                    long textPrimary = environment.textPrimary;
                    long accent = environment.accent;
                    long divider = environment.divider;
                    long highlight = environment.highlight;
                    long shadow = environment.shadow;
                    long outline = environment.outline;
                    SnowfallPalette newPalette = new SnowfallPalette();
                    remembered = newPalette;
                    newPalette.background = background;
                    newPalette.surface = surface;
                    newPalette.textPrimary = textPrimary;
                    newPalette.accent = accent;
                    // The icon tint reuses textPrimary; the environment has no separate icon color
                    // read here.
                    newPalette.iconTint = textPrimary;
                    newPalette.divider = divider;
                    newPalette.highlight = highlight;
                    newPalette.shadow = shadow;
                    newPalette.outline = outline;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    composerState.updateRememberedValue(remembered);
                }
                palette = (SnowfallPalette) remembered;
            }
            UiComposerImpl.endGroup(composerState, false);
            // Content already occupies slot 2 here, so the 0x380 mask forwards its bits unchanged.
            SnowfallStyles.SnowfallBackground($composer, palette, style, content, $dirty & 0x380);
        } else {
            $composer.skipToGroupEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart lambda captures all three arguments and the original $changed.
            LayoutHelpers.updateScope(endRestartGroup, new ChevronListItemLambda($changed, 3, content, environment, context));
        }
    }

    /**
     * The single argument, content, sits in bits 1-3 of $changed.
     */
    public static final void ColumnInset(Composer $composer, ComposableContent content, int $changed) {
        NullChecks.checkParameterNotNull(content, 0);
        $composer.startRestartGroup(-1529525087);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = DirtyFlags.contentChangedSlot0($composer, content) | $changed;
        } else {
            $dirty = $changed;
        }
        ScopeUpdateScope endRestartGroup;
        int lambdaKind;
        if (LayoutHelpers.shouldExecute($composer, $dirty, DirtyFlags.anyParamChanged($dirty))) {
            ProvidableCompositionLocal contextLocal = EnvironmentLocals.LocalTextFieldContext;
            Composer composerState = (Composer) $composer;
            // The TextFieldContext from the local is dereferenced directly; only its measure is
            // tested for null.
            TextFieldMeasure measure = ((TextFieldContext) ChangeTracking.consume(composerState, contextLocal)).measure;
            // Without a measure, the content is invoked inside its own group and no background or
            // style is applied.
            if (measure == null) {
                $composer.startReplaceableGroup(-773674813);
                // The call both invokes content and closes the replaceable group opened at the
                // line above.
                ContentInvoker.invokeAndEndGroup(composerState, $composer, content, $dirty, false);
                endRestartGroup = $composer.endRestartGroup();
                if (endRestartGroup != null) {
                    lambdaKind = 19;
                    // This path registers its restart scope with kind 19 and returns early, so the
                    // tail at the end of the method never registers a second one.
                    HatchSceneLambda.updateScope($changed, lambdaKind, content, endRestartGroup);
                    return;
                }
                return;
            }
            $composer.startReplaceableGroup(-773645983);
            // The replaceable group is closed at once, so the remembered slots below sit directly
            // in the restart group.
            UiComposerImpl.endGroup(composerState, false);
            SnowfallColors colors = SnowfallStyles.rememberSnowfallColors($composer);
            BrowserEnvironment environment = DirtyFlags.currentEnvironment(composerState);
            TextStyleHolder3 textStyle = colors.textStyle;
            float width = measure.width;
            // The style is rebuilt when either the measured width or the theme textStyle changes.
            boolean invalid = FloatChanges.changedFloat($composer, width, $composer.changed(textStyle));
            Object remembered = composerState.rememberedValue();
            if (invalid || remembered == ComposerEmpty.EMPTY) {
                TextStyle4 text = textStyle.textStyle;
                FontFamilyHolder2 fontFamily = textStyle.fontFamily;
                float scale = textStyle.scale;
                // Copies every field of the theme style except the fourth argument, which takes
                // measure.width. For example, a measured width of 120 replaces the theme's value
                // there.
                remembered = TextStyleHolder3.create(textStyle.padding, fontFamily, text, width, scale, textStyle.width, textStyle.height, textStyle.minHeight, textStyle.cornerRadius, true, true);
                composerState.updateRememberedValue(remembered);
            }
            TextStyleHolder3 styled = (TextStyleHolder3) remembered;
            SnowfallPalette palette = colors.colors;
            long selectedColor = environment.selectedColor;
            // The palette cache is keyed on the environment's selectedColor and the theme palette.
            boolean invalidColors = LayoutHelpers.changedLong($composer, selectedColor, $composer.changed(palette));
            Object rememberedColors = composerState.rememberedValue();
            if (invalidColors || rememberedColors == ComposerEmpty.EMPTY) {
                rememberedColors = SnowfallPalette.withSelectedColor(palette, selectedColor);
                composerState.updateRememberedValue(rememberedColors);
            }
            // Content's slot bits 1-3 shifted left by 6 land in 0x380, the content slot of
            // SnowfallBackground.
            SnowfallStyles.SnowfallBackground($composer, (SnowfallPalette) rememberedColors, styled, content, $dirty << 6 & 0x380);
        } else {
            $composer.skipToGroupEnd();
        }
        endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup == null) {
            return;
        }
        // The measured path and the skipped path both register with kind 20, distinct from the
        // bare-content path.
        lambdaKind = 20;
        HatchSceneLambda.updateScope($changed, lambdaKind, content, endRestartGroup);
    }
}
