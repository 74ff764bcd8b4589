/*
 * Draws a single text as a low-level TextSpec instead of a styled text component. The text uses
 * the typeface and size of BODY_2_EMPHASIZED, with textColor as its fill and shadowColor for a
 * shadow whose radius and vertical offset come from size tokens. All sizes are converted to pixels
 * with the context's resources. The spec is wrapped in XSMALL vertical padding, with minimum and
 * maximum widths taken from resources.
 */
package app.messaging;

import android.content.res.Resources;
import android.graphics.Typeface;

import java.util.ArrayList;

public final class TypographyTextComponent extends BaseComponent {

    public int shadowColor;

    public String text;

    public int textColor;

    @Override
    public Component render(ComponentContext context) {
        BaseStyle style = DrawableFactory.resolveStyle(context, 0);
        ComponentBox styledWrapper = BoxUtils.paddingVertical(style, Dimension2.of(SizeEnum.XSMALL));
        ArrayList textSpecs = CollectionFactory.newArrayList();
        String str = this.text;
        TextStyle2 typographyStyle = TextStyle2.BODY_2_EMPHASIZED;
        TypefaceProvider fontFamily = FontUtils2.fontFor(typographyStyle);
        RenderContext innerContext = context.innerContext;
        Typeface typeface = fontFamily.getTypeface(innerContext.androidContext);
        int i = this.textColor;
        Resources rawRes = innerContext.getResources();
        // The style's sp size is converted to pixels: 14 sp on a screen with a font scale of 2.0
        // becomes 28 px.
        float fontSize = DimenUtils.spToPx(rawRes, FontUtils2.specFor(typographyStyle).textSizeSp);
        int i2 = this.shadowColor;
        // The shadow radius comes from the XLARGE token and the vertical shadow offset from SMALL,
        // each converted from dp to px.
        int shadowRadius = DimenUtils.dpToPx(rawRes, SizeEnum.XLARGE.toDp());
        SizeEnum small = SizeEnum.SMALL;
        int shadowDy = DimenUtils.dpToPx(rawRes, small.toDp());
        // text must be non-null. The check runs only after the typeface and sizes have been
        // resolved.
        ParameterChecks.checkNotNull(str, 0);
        TextSpec textSpec = new TextSpec(typeface, str, fontSize, i, i2, shadowRadius, shadowDy, 0);
        // SMALL also sets the bottom margin, so that margin matches the shadow's vertical offset.
        AnimationFinisher.addSpec(textSpec, BoxUtils.marginBottom(BoxUtils.maxWidth(BoxUtils.minWidth(style, StringResolver.resourcesOf(context)), StringResolver.resourcesOf(context)), Dimension2.of(small)), textSpecs);
        return new ComponentResult(styledWrapper, null, null, null, null, null, null, null, textSpecs, false);
    }
}
