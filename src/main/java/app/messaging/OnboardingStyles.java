/*
 * Builds the default page style for onboarding screens from the given color tokens. It sets up a
 * row style with fixed sizes and two text styles, a header style, and page-level spacing and
 * padding. Each call creates new ButtonStyle, PaintHolder and PageStyle objects, so callers do not
 * share one instance.
 */
package app.messaging;

import androidx.compose.ui.unit.TextUnitKt;

import redex.$StoreFenceHelper;

// === app.messaging.OnboardingStyles
public abstract class OnboardingStyles {
    public static final PageStyle defaultStyle(ColorTokens colorTokens) {
        NullChecks.requireParameter(colorTokens, 0);
        Dimension buttonPadding = Dimension.symmetric(0.0F, 12.0F);
        IntHolder weight = IntHolder.FIRST;
        // Titles use weight FIRST with the values 16 and 20. Subtitles use the same weight with 12
        // and 16 and add 0.01 em of letter spacing.
        IconModel titleStyle = ThemeTokens.textStyle(colorTokens, weight, 16, 20);
        IconModel subtitleStyle = IconModel.withLetterSpacing(ThemeTokens.textStyle(colorTokens, weight, 12, 16), TextUnitKt.getEm(0.01));
        ButtonStyle buttonStyle = new ButtonStyle();
        // The row has a minimum height of 56. Its content padding comes from
        // Dimension.symmetric(0, 12), and its leading and trailing slots are 24 each.
        buttonStyle.minHeight = 56.0F;
        buttonStyle.contentPadding = buttonPadding;
        buttonStyle.leadingSize = 24.0F;
        buttonStyle.trailingSize = 24.0F;
        buttonStyle.horizontalSpacing = 16.0F;
        buttonStyle.verticalSpacing = 8.0F;
        buttonStyle.titleStyle = titleStyle;
        buttonStyle.subtitleStyle = subtitleStyle;
        buttonStyle.elevation = 0.0F;
        buttonStyle.titleColorOverride = null;
        buttonStyle.singleLine = false;
        buttonStyle.subtitleColorOverride = null;
        buttonStyle.cornerRadius = 16.0F;
        buttonStyle.iconTint = null;
        buttonStyle.dividerInset = 12.0F;
        buttonStyle.shape = null;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        Dimension headerPadding = new Dimension(0.0F, 6.0F, 0.0F, 0.0F);
        IconModel headerTextStyle = ThemeTokens.textStyle(colorTokens, IntHolder.SECOND, 14, 18);
        // The header uses weight SECOND with 14 and 18, a padding whose only non-zero value is 6,
        // and the values 48 and true.
        PaintHolder headerStyle = new PaintHolder(headerPadding, headerTextStyle, 48.0F, true);
        Dimension contentPadding = Dimension.symmetric(16.0F, 0.0F);
        PageStyle style = new PageStyle();
        style.rowStyle = buttonStyle;
        style.headerStyle = headerStyle;
        style.topSpacing = 0.0F;
        style.showDividers = false;
        style.compact = false;
        // widthFraction 1.0 gives the page the full available width. Content padding comes from
        // Dimension.symmetric(16, 0), with a horizontal margin of 16.
        style.widthFraction = 1.0F;
        style.contentPadding = contentPadding;
        style.sectionSpacing = 24.0F;
        style.itemSpacing = 0.0F;
        style.bottomSpacing = 0.0F;
        style.horizontalMargin = 16.0F;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return style;
    }
}
