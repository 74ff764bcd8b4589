// The text styles of the assistant and in-app browser screens, as a theme hands them down to its
// composables (EnvironmentLocals.TYPOGRAPHY and the other typography locals hold one). The screens
// read one style under several names: the headline, title, subtitle, body, label, secondary,
// tertiary, caption and footer styles, and the names that stand for one of them.

@file:OptIn(androidx.compose.runtime.InternalComposeApi::class)

package app.messaging

import androidx.compose.runtime.Composer
import androidx.compose.runtime.CompositionLocal
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

class BrowserEvents(
    @JvmField val headlineStyle: TextStyle,
    @JvmField val titleStyle: TextStyle,
    @JvmField val subtitleStyle: TextStyle,
    @JvmField val bodyStyle: TextStyle,
    @JvmField val labelStyle: TextStyle,
    @JvmField val secondaryStyle: TextStyle,
    @JvmField val tertiaryStyle: TextStyle,
    @JvmField val captionStyle: TextStyle,
    @JvmField val footerStyle: TextStyle,
) {
    @JvmField val fontFamily: FontFamily = FontFamily.Default
    @JvmField val bodyFontFamily: FontFamily = fontFamily

    // The names that stand for one of the styles
    @JvmField val baseStyle: TextStyle = bodyStyle
    @JvmField val textStyle: TextStyle = bodyStyle
    @JvmField val style: TextStyle = bodyStyle
    @JvmField val body: TextStyle = bodyStyle
    @JvmField val label: TextStyle = labelStyle
    @JvmField val caption: TextStyle = captionStyle
    /** The style of the labels beside icons. */
    @JvmField val icon: TextStyle = labelStyle
    @JvmField val iconModel: TextStyle = labelStyle

    companion object {
        /** The styles where no screen provides its own. */
        @JvmField val DEFAULT = BrowserEvents(
            headlineStyle = TextStyle(fontSize = 24.sp, lineHeight = 30.sp, fontWeight = FontWeight.Bold),
            titleStyle = TextStyle(fontSize = 18.sp, lineHeight = 24.sp, fontWeight = FontWeight.SemiBold),
            subtitleStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp, fontWeight = FontWeight.Medium),
            bodyStyle = TextStyle(fontSize = 16.sp, lineHeight = 22.sp),
            labelStyle = TextStyle(fontSize = 14.sp, lineHeight = 18.sp, fontWeight = FontWeight.Medium),
            secondaryStyle = TextStyle(fontSize = 14.sp, lineHeight = 18.sp),
            tertiaryStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
            captionStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
            footerStyle = TextStyle(fontSize = 12.sp, lineHeight = 16.sp),
        )

        /** The local of the theme's text styles (EnvironmentLocals names it). */
        @JvmField val LOCAL: ProvidableCompositionLocal<BrowserEvents> = staticCompositionLocalOf { DEFAULT }

        @JvmStatic fun read(composer: Composer, local: CompositionLocal<*>): BrowserEvents =
            composer.consume(local) as BrowserEvents

        /** The styles that the screen around the composer provides. */
        @JvmStatic fun typography(composer: Composer): BrowserEvents = composer.consume(LOCAL)

        @JvmStatic fun current(composer: Composer): TextStyle = composer.consume(LOCAL).bodyStyle
        @JvmStatic fun fromComposer(composer: Composer): TextStyle = composer.consume(LOCAL).bodyStyle
        @JvmStatic fun resolveDefault(composer: Composer): TextStyle = composer.consume(LOCAL).bodyStyle
        @JvmStatic fun mediumStyle(composer: Composer): TextStyle = composer.consume(LOCAL).subtitleStyle
        @JvmStatic fun iconModel(composer: Composer): TextStyle = composer.consume(LOCAL).icon
        @JvmStatic fun getIconModel(composer: Composer): TextStyle = composer.consume(LOCAL).icon
        @JvmStatic fun getDefaultIcon(composer: Composer): TextStyle = composer.consume(LOCAL).icon
        @JvmStatic fun currentBodyStyle(composer: Composer): TextStyle = composer.consume(LOCAL).bodyStyle
        @JvmStatic fun defaultTextStyle(composer: Composer): TextStyle = composer.consume(LOCAL).bodyStyle
        @JvmStatic fun defaultStyle(composer: Composer): TextStyle = composer.consume(LOCAL).bodyStyle
        @JvmStatic fun labelStyle(composer: Composer): TextStyle = composer.consume(LOCAL).labelStyle
        @JvmStatic fun smallStyle(composer: Composer): TextStyle = composer.consume(LOCAL).captionStyle
        @JvmStatic fun titleStyle(composer: Composer, local: CompositionLocal<*>): TextStyle = read(composer, local).titleStyle
        @JvmStatic fun bodyStyle(composer: Composer, local: CompositionLocal<*>): TextStyle = read(composer, local).bodyStyle
        /** The style drawn in the colour (Compose's packed Color value). */
        @JvmStatic fun withColor(style: TextStyle, color: Long): TextStyle = style.copy(color = Color(color.toULong()))

        @JvmStatic fun resolveEvents(composer: Composer, local: CompositionLocal<*>): BrowserEvents = read(composer, local)
    }
}
