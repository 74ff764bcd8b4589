/*
 * Turns text into a Spannable and shows it in a full-width clickable text row. The Spannable comes
 * from a TaskTagLoader through SpacingFactory.remember. The key objects are the text, an icon
 * loader and the link text size in pixels, so a change in any of them produces a new Spannable.
 * The finally block closes the group opened on the context, even when remember throws. A click
 * dispatches id 82 back to this component, and the enabled field is passed on to the text
 * component. onLinkClick is not read in render.
 */
package app.messaging;

import android.text.Spannable;

import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

public final class SpannableTextComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public String text;
    public Function1 onLinkClick;
    public boolean enabled;

    @Override
    public Component2 render(ComponentContext3 c) {

        Checks.checkNotNullParameter(c, 0);
        IconLoader iconLoader = UiHelpers.newIconLoader();
        // The link text size is converted to pixels once and used both as a key and as the
        // loader's size.
        int i = c.toPixels(DimensionValues.linkTextSize());

        c.startGroup(1360842599, 0);

        String str;
        Spannable spannable;

        try {
            str = text;
            Object[] objArr = {str, iconLoader, i};
            TaskTagLoader taskTagLoader = new TaskTagLoader(i, 6, iconLoader, this);
            Object remembered = SpacingFactory.remember(c, taskTagLoader, objArr);
            spannable = (Spannable) remembered;
        } finally {
            c.endGroup();
        }

        Alignment3 center = Alignment3.CENTER;
        Alignment2 center2 = Alignment2.CENTER;
        BaseStyle baseStyle2 = ComponentBox.BASE;
        ArrayList result = CollectionFactory.newArrayList();
        MigColorScheme scheme = this.colorScheme;
        boolean isEnabled = this.enabled;
        ActionDispatcher3 dispatcher = ActionDispatcher3.create(this, 82);
        ButtonActionSpec clickHandler2 = new ButtonActionSpec(null, null, dispatcher);
        ComponentBox textBox = BoxUtils.paddingHorizontal(BoxUtils.minHeight(BoxUtils.fillMaxWidth(baseStyle2), DimensionValues.minRowHeight()), SpacingFactory.standardSpacing());
        // Both the styled Spannable and the raw text are handed over, and the row has a minimum
        // height and standard horizontal spacing.
        result.add(new ClickableTextComponent(null, clickHandler2, textBox, ButtonActionSpec.NORMAL, ButtonVariant4.DEFAULT, scheme, spannable, str, isEnabled));
        return new Section(baseStyle2, null, null, null, center, center2, null, null, result, false);
    }
}
