/*
 * Renders a centered two-line block, a headline followed by body text, both read from string
 * resources in the secondary color, over the scheme's primary-color background. The box is built
 * in three steps: primary color on the context style, then buildBox with 1.0f, then two equal
 * paddings from one dimension. Each text component receives its resolved string twice, as its text
 * and in a second text argument.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TwoLineTextComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext c) {
        BaseStyle style = DrawableFactory.getStyle(c, 0);

        ComponentBox box = UiFactory.applyPrimaryColor(
            style,
            this.colorScheme
        );

        box = BoxBuilder.buildBox(
            box,
            null,
            1.0f,
            null,
            null
        );

        // One padding value supplies both paddings passed to boxWithPaddings.
        long paddingBits = Dimens.emptyStatePaddingBits();
        box = BoxUtils.boxWithPaddings(
            box,
            DimenUtils.dimensionFromBits(paddingBits),
            DimenUtils.dimensionFromBits(paddingBits)
        );

        // Center justification and center item alignment center both lines in the container.
        Justification crossAlignment = Justification.CENTER;
        ItemAlignment alignment = ItemAlignment.CENTER;
        ArrayList children = CollectionFactory.newArrayList();

        // The headline string is resolved twice from the same resource, which gives equal values
        // for its two text arguments.
        String title = StringResolver.getString(c, 2132038371);

        MigColorScheme colorScheme = this.colorScheme;
        // The same center text alignment is shared by both text components.
        TextAlignment textAlignment = TextAlignment.CENTER;
        String text = StringResolver.getString(c, 2132038371);

        // The headline uses the headline style and the body below uses the body style; both use
        // the secondary color and are truncated at the end.
        Component component = new TextComponent(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT,
            null,
            null,
            textAlignment,
            VerticalAlignment.TOP,
            TextColor.SECONDARY,
            null,
            TextStyle2.HEADLINE_3,
            colorScheme,
            null,
            null,
            title,
            null,
            text,
            1.0f,
            0.0f,
            Float.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            -1,
            true,
            false,
            true,
            false,
            false,
            false,
            false
        );

        children.add(component);

        // The body follows the headline's pattern with a different resource and reuses the text
        // variable for its second string.
        String body = StringResolver.getString(c, 2132038372);
        // The scheme field is read again here, so both texts end up with the same scheme.
        MigColorScheme bodyColorScheme = this.colorScheme;
        text = StringResolver.getString(c, 2132038372);
        component = new TextComponent(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT,
            null,
            null,
            textAlignment,
            VerticalAlignment.TOP,
            TextColor.SECONDARY,
            null,
            TextStyle2.BODY_1,
            bodyColorScheme,
            null,
            null,
            body,
            null,
            text,
            1.0f,
            0.0f,
            Float.MAX_VALUE,
            Integer.MAX_VALUE,
            0,
            -1,
            true,
            false,
            true,
            false,
            false,
            false,
            false
        );

        // The headline was added first, so it renders above the body.
        children.add(component);

        ComponentResult result = new ComponentResult(
            box,
            null,
            null,
            null,
            crossAlignment,
            alignment,
            null,
            null,
            children,
            false
        );

        return result;
    }
}
