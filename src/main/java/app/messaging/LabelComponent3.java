/*
 * Renders a single text label in Roboto Regular at 16 sp, colored from colorScheme, with
 * edgeOffset applied at the START edge. render writes text, typeface and both colors straight onto
 * the builder's component fields, uses setter calls for size and edge, then finishes the builder
 * and checks the result.
 */
package app.messaging;

import android.graphics.Typeface;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LabelComponent3 extends BaseComponent {
    public float edgeOffset;
    public MigColorScheme colorScheme;
    public String text;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNull(context);

        String text = this.text;
        float size = this.edgeOffset;
        MigColorScheme scheme = this.colorScheme;

        ComponentContext componentContext = context.componentContext;

        TextComponentBuilder2 builder = TextComponent6.create(componentContext);

        builder.component.text = text;

        // FontFamily.ROBOTO_REGULAR -> Typeface
        FontFamily roboto = FontFamily.ROBOTO_REGULAR;
        // The typeface is resolved from the Android context on every render.
        Typeface typeface = roboto.getTypeface(componentContext.androidContext);
        builder.component.typeface = typeface;

        TextSize textSize = TextSize.SIZE_16;
        // The size comes from the SIZE_16 entry's textSizeSp field.
        builder.setTextSizeSp(textSize.textSizeSp);

        // colorScheme must not be null, because getPrimaryTextColor() and getLinkColor() are called on it directly.
        int textColor = scheme.getPrimaryTextColor();
        builder.component.textColor = textColor;

        int linkColor = scheme.getLinkColor();
        builder.component.linkColor = linkColor;

        BorderPosition edge = BorderPosition.START;
        // edgeOffset is used unchanged as the START edge value, so 0 adds no offset.
        builder.setEdge(edge, size);

        builder.finish();
        TextComponent6 result = builder.component;
        Preconditions2.checkNotNullResult(result);
        return result;
    }
}
