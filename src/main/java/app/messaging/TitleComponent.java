/*
 * Shows padded title text by filling a TypefaceTextComponent with the text, a bold typeface and a
 * style chosen from colorScheme. The value from Clock4.textSize is stored in the component's
 * durationMs field. The component is disabled and is the only child of the result.
 */
package app.messaging;

import android.graphics.Typeface;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class TitleComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public String text;

    @Override
    public Component2 render(ComponentContext3 componentContext3) {
        ComponentBox style = BoxUtils.withPadding(DrawableFactory.emptyBox(componentContext3, 0), Dimension2.fromLong(Clock4.titleSpacing()), LayoutHelpers.smallSpacing());
        ArrayList children = Helpers.newArrayList();
        String str = this.text;
        long textSize = Clock4.textSize();
        TextStyleHolder2 textStyle = TitleStyles.INSTANCE.forScheme(this.colorScheme);
        Typeface typeface = Typeface.DEFAULT_BOLD;
        NullChecks.checkNotNull(typeface);
        // text must be non-null. The check runs before the text is stored in the component.
        NullChecks.checkParameter(str, 0);
        TypefaceTextComponent textComponent = new TypefaceTextComponent();
        textComponent.text = str;
        textComponent.durationMs = textSize;
        textComponent.typeface = typeface;
        textComponent.textStyle = textStyle;
        textComponent.isEnabled = false;
        // The volatile write orders the field stores above before the component is added to the
        // list.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        children.add(textComponent);
        return new ComponentResult(style, null, null, null, null, null, null, null, children, false);
    }
}
