package app.messaging;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.text.SpannableStringBuilder;
import android.text.SpannedString;
import android.util.TypedValue;

import java.util.AbstractMap;
import java.util.Map;

public abstract class RichTextBuilder {
    public static int toPixels(Resources resources, StyleContext styleContext, DimensionToken token) {
        return RoundingUtils.roundToInt(TypedValue.applyDimension(1, StyleTokens.dimension(styleContext, token), resources.getDisplayMetrics()));
    }

    public static final SpannableStringBuilder buildCached(StyleContext styleContext, UserSession session, RenderDelegate delegate, TextStyleToken textStyle, CharSequence charSequence, RenderSurface surface, float f, boolean z, boolean z2, boolean z3, boolean z4) {
        Checks.requireParameter(styleContext, 0);
        ParameterChecks.requireNonNull(charSequence, 1, textStyle);
        if (z4 && session != null) {
            Object[] objArr = new Object[21];
            objArr[0] = textStyle;
            objArr[1] = surface;
            Resources resources = CoreHelpers.contextOf(styleContext).getResources();
            Configuration configuration = resources.getConfiguration();
            // Night mode, font scale, density, layout direction and locale all affect the rendered spans
            String environmentKey = CollectionFactory.newStringBuilder().append(configuration.uiMode & 0x30).append('|').append(configuration.fontScale)
                    .append('|').append(resources.getDisplayMetrics().densityDpi).append('|')
                    .append(configuration.getLayoutDirection()).append('|').append(((LocaleSource) ServiceRegistry.get(16489)).currentLocale())
                    .toString();
            SpannedTextCache cache = (SpannedTextCache) ContextServiceLocator.get(session, 83649);
            objArr[2] = Boolean.TRUE;
            objArr[3] = Boolean.TRUE;
            objArr[4] = Boolean.TRUE;
            objArr[5] = Boolean.TRUE;
            objArr[6] = Boolean.FALSE;
            objArr[7] = Boolean.valueOf(z);
            objArr[8] = Boolean.TRUE;
            objArr[9] = Boolean.TRUE;
            objArr[10] = Boolean.TRUE;
            objArr[11] = Boolean.TRUE;
            objArr[12] = null;
            objArr[13] = Integer.valueOf(6);
            objArr[14] = Boolean.FALSE;
            objArr[15] = Boolean.FALSE;
            objArr[16] = Boolean.valueOf(z2);
            objArr[17] = Boolean.valueOf(z3);
            objArr[18] = environmentKey;
            objArr[19] = Boolean.FALSE;
            objArr[20] = Float.valueOf(f);
            StringBuilder sb = new StringBuilder(charSequence.length() + 64);
            sb.append(charSequence);
            for (int i2 = 0; i2 < 21; i2++) {
                sb.append('\u0001');
                sb.append(String.valueOf(objArr[i2]));
            }
            String c = sb.toString();
            Object lock = cache.lock;
            AbstractMap entries;
            SpannedString spannedString;
            synchronized (lock) {
                entries = cache.entries;
                spannedString = (SpannedString) entries.get(c);
            }
            if (spannedString != null) {
                return CoreHelpers.toSpannableBuilder(spannedString);
            }
            SpannableStringBuilder e = build(styleContext, delegate, textStyle, charSequence, surface, f, z, z2, z3);
            SpannedString spannedString2 = new SpannedString(e);
            synchronized (lock) {
                entries.put(c, spannedString2);
            }
            return CoreHelpers.toSpannableBuilder(spannedString2);
        }
        return build(styleContext, delegate, textStyle, charSequence, surface, f, z, z2, z3);
    }

    public static final SpannableStringBuilder build(StyleContext styleContext, RenderDelegate delegate, TextStyleToken textStyle, CharSequence charSequence, RenderSurface surface, float f, boolean z, boolean z2, boolean z3) {
        float f2 = StyleTokens.textStyle(styleContext, textStyle).size;
        Resources resources = styleContext.getEnvironment().getResources();
        float f3 = f2 * resources.getDisplayMetrics().scaledDensity;
        LineHeight lineHeight = StyleTokens.textStyle(styleContext, textStyle).lineHeight;
        float lineHeightPx;
        if (lineHeight instanceof FixedLineHeight) {
            lineHeightPx = ((FixedLineHeight) lineHeight).value * resources.getDisplayMetrics().scaledDensity;
        } else {
            if (!(lineHeight instanceof ProportionalLineHeight)) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            lineHeightPx = ((ProportionalLineHeight) lineHeight).multiplier * f3;
        }
        int i = (int) lineHeightPx;
        boolean a2 = CollectionFactory.areEqual(surface, RenderSurface.FB_SEARCH_AI_MODE);
        UiEnvironment environment = styleContext.getEnvironment();
        Context context = environment.context;
        boolean d = StyleTokens.isEnabled(styleContext, FeatureToken.BOLD);
        boolean d2 = StyleTokens.isEnabled(styleContext, FeatureToken.ITALIC);
        int g = StyleTokens.color(styleContext, ColorToken.TEXT_PRIMARY, null);
        Integer valueOf = ThemeOverrides.isActive(styleContext) ? Integer.valueOf(StyleTokens.colorForMode(styleContext, LaunchMode.ForceLightMode, ColorToken.TEXT_PRIMARY)) : null;
        int g2 = StyleTokens.color(styleContext, ColorToken.TEXT_SECONDARY, null);
        int g3 = StyleTokens.color(styleContext, ColorToken.DIVIDER, null);
        int g4 = StyleTokens.color(styleContext, ColorToken.DIVIDER, null);
        int i2 = z2 ? i / 2 : 0;
        Integer valueOf2 = a2
                ? Integer.valueOf(RoundingUtils.roundToInt(TypedValue.applyDimension(1, StyleTokens.dimension(styleContext, DimensionToken.AI_MODE_INSET), DisplayHelpers.displayMetrics(environment)))) : null;
        ValuePair[] spacingPairs = new ValuePair[6];
        float h1Top = StyleTokens.dimension(styleContext, DimensionToken.H1_SPACING_TOP);
        Resources resources1 = environment.getResources();
        spacingPairs[0] = ValuePair.of(HeadingLevel.H1, new HeadingSpacing(RoundingUtils.roundToInt(TypedValue.applyDimension(1, h1Top, resources1.getDisplayMetrics())), toPixels(resources1, styleContext, DimensionToken.H1_SPACING_BOTTOM)));
        spacingPairs[1] = ValuePair.of(HeadingLevel.H2, new HeadingSpacing(toPixels(resources1, styleContext, DimensionToken.H2_SPACING_TOP), toPixels(resources1, styleContext, DimensionToken.H2_SPACING_BOTTOM)));
        spacingPairs[2] = ValuePair.of(HeadingLevel.H3, new HeadingSpacing(toPixels(resources1, styleContext, DimensionToken.HEADING_SPACING_TOP), toPixels(resources1, styleContext, DimensionToken.HEADING_SPACING_BOTTOM)));
        spacingPairs[3] = ValuePair.of(HeadingLevel.H4, new HeadingSpacing(toPixels(resources1, styleContext, DimensionToken.HEADING_SPACING_TOP), toPixels(resources1, styleContext, DimensionToken.HEADING_SPACING_BOTTOM)));
        spacingPairs[4] = ValuePair.of(HeadingLevel.H5, new HeadingSpacing(toPixels(resources1, styleContext, DimensionToken.HEADING_SPACING_TOP), toPixels(resources1, styleContext, DimensionToken.HEADING_SPACING_BOTTOM)));
        spacingPairs[5] = ValuePair.of(HeadingLevel.H6, new HeadingSpacing(toPixels(resources1, styleContext, DimensionToken.HEADING_SPACING_TOP), toPixels(resources1, styleContext, DimensionToken.HEADING_SPACING_BOTTOM)));
        SizedMap spacings = new SizedMap<>(6);
        int index = 0;
        do {
            ValuePair pair = spacingPairs[index];
            spacings.put(pair.first, pair.second);
        } while (++index < 6);
        Map map;
        if (a2) {
            ValuePair[] stylePairs = new ValuePair[6];
            HeadingTextStyle primary = headingStyle(styleContext, TextStyleToken.AI_HEADING_PRIMARY);
            HeadingTextStyle b2 = new HeadingTextStyle(null, primary.size, primary.weight);
            HeadingTextStyle secondary = headingStyle(styleContext, TextStyleToken.AI_HEADING_SECONDARY);
            HeadingTextStyle b3 = new HeadingTextStyle(null, secondary.size, secondary.weight);
            stylePairs[0] = ValuePair.of(HeadingLevel.H1, b2);
            stylePairs[1] = ValuePair.of(HeadingLevel.H2, b2);
            stylePairs[2] = ValuePair.of(HeadingLevel.H3, b3);
            stylePairs[3] = ValuePair.of(HeadingLevel.H4, b3);
            stylePairs[4] = ValuePair.of(HeadingLevel.H5, b3);
            stylePairs[5] = ValuePair.of(HeadingLevel.H6, b3);
            map = MapHelpers.mapOf(stylePairs);
        } else if (StyleTokens.isEnabled(styleContext, FeatureToken.HEADING_STYLES)) {
            ValuePair[] stylePairs = new ValuePair[6];
            stylePairs[0] = ValuePair.of(HeadingLevel.H1, headingStyle(styleContext, TextStyleToken.HEADING_1));
            stylePairs[1] = ValuePair.of(HeadingLevel.H2, headingStyle(styleContext, TextStyleToken.HEADING_2));
            stylePairs[2] = ValuePair.of(HeadingLevel.H3, headingStyle(styleContext, TextStyleToken.HEADING_3));
            stylePairs[3] = ValuePair.of(HeadingLevel.H4, headingStyle(styleContext, TextStyleToken.HEADING_4));
            Map defaults = HeadingConfig.DEFAULT_STYLES;
            stylePairs[4] = ValuePair.of(HeadingLevel.H5, MapLookup.getValue(HeadingLevel.H5, defaults));
            stylePairs[5] = ValuePair.of(HeadingLevel.H6, MapLookup.getValue(HeadingLevel.H6, defaults));
            map = MapHelpers.mapOf(stylePairs);
        } else {
            map = HeadingConfig.DEFAULT_STYLES;
        }
        HeadingConfig cVar = new HeadingConfig();
        cVar.spacingBefore = i2;
        cVar.spacingAfter = i2;
        cVar.inset = valueOf2;
        cVar.maxLevel = 6;
        cVar.spacings = spacings;
        cVar.styles = map;
        boolean compact = StyleTokens.isEnabled(styleContext, FeatureToken.COMPACT);
        int paragraphSpacing;
        if (!a2) {
            boolean extraSpacing = StyleTokens.isEnabled(styleContext, FeatureToken.EXTRA_SPACING);
            paragraphSpacing = -1;
            if (extraSpacing) {
                paragraphSpacing = i;
            }
        } else {
            paragraphSpacing = i;
        }
        float textSize = TypedValue.applyDimension(2, StyleTokens.textStyle(styleContext, textStyle).size, resources1.getDisplayMetrics());
        int indentStart = StyleTokens.isEnabled(styleContext, FeatureToken.PADDING) ? toPixels(resources1, styleContext, DimensionToken.INDENT_START) : 0;
        int indentEnd = StyleTokens.isEnabled(styleContext, FeatureToken.PADDING) ? toPixels(resources1, styleContext, DimensionToken.INDENT_END) : 0;
        Float valueOf3 = StyleTokens.isEnabled(styleContext, FeatureToken.LETTER_SPACING) ? Float.valueOf(StyleTokens.number(styleContext, NumberToken.LETTER_SPACING)) : null;
        Float extraLineSpacing = StyleTokens.isEnabled(styleContext, FeatureToken.LETTER_SPACING) ? Float.valueOf(StyleTokens.dimension(styleContext, DimensionToken.EXTRA_LINE_SPACING)) : null;
        ParagraphConfig a3 = new ParagraphConfig();
        a3.breaksEnabled = true;
        a3.listsEnabled = true;
        a3.compact = compact;
        a3.paragraphSpacing = paragraphSpacing;
        a3.textSize = textSize;
        a3.linksEnabled = true;
        a3.indentStart = indentStart;
        a3.indentEnd = indentEnd;
        a3.letterSpacing = valueOf3;
        a3.extraLineSpacing = extraLineSpacing;
        a3.scale = f;
        BlockPadding blockPadding;
        if (StyleTokens.dimension(styleContext, DimensionToken.BLOCK_PADDING_HORIZONTAL) == 0.0F && StyleTokens.dimension(styleContext, DimensionToken.BLOCK_PADDING_VERTICAL) == 0.0F) {
            blockPadding = null;
        } else {
            int horizontal = RoundingUtils.roundToInt(TypedValue.applyDimension(1, StyleTokens.dimension(styleContext, DimensionToken.BLOCK_PADDING_HORIZONTAL), resources1.getDisplayMetrics()));
            int vertical = toPixels(resources1, styleContext, DimensionToken.BLOCK_PADDING_VERTICAL);
            blockPadding = new BlockPadding();
            blockPadding.horizontal = horizontal;
            blockPadding.vertical = vertical;
        }
        Integer background = StyleTokens.optionalColor(styleContext, ColorToken.BACKGROUND, null);
        MarkdownRenderer renderer = new MarkdownRenderer(context, delegate, a3, cVar, blockPadding, background, valueOf, g, g2, g3, g4, true, z, d, true, true, true,
                true, true, z3, false, d2);
        SpannableStringBuilder j = CoreHelpers.toSpannableBuilder(charSequence);
        MarkdownRenderer.render(j, renderer);
        return j;
    }

    public static final HeadingTextStyle headingStyle(StyleContext styleContext, TextStyleToken textStyle) {
        TextStyle style = StyleTokens.textStyle(styleContext, textStyle);
        LineHeight lineHeight = style.lineHeight;
        float applyDimension;
        if (lineHeight instanceof FixedLineHeight) {
            applyDimension = TypedValue.applyDimension(2, ((FixedLineHeight) lineHeight).value, DisplayHelpers.displayMetrics(styleContext.getEnvironment()));
        } else {
            if (!(lineHeight instanceof ProportionalLineHeight)) {
                throw RuntimeHelpers.noWhenBranchMatched();
            }
            applyDimension = ((ProportionalLineHeight) lineHeight).multiplier * style.size;
        }
        int lineHeightPx = RoundingUtils.roundToInt(applyDimension);
        int weight = FontWeights.toValue(style.weight);
        return new HeadingTextStyle(Integer.valueOf(lineHeightPx), style.size, weight);
    }
}
