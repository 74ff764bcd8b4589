/*
 * Renders a container over the scheme's primary-color background holding one centered line of body
 * text read from a string resource. The text component gets the resolved string twice, once as its
 * text and once in a second text argument.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class CenteredTextComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext c) {
        // The context style is colored with the scheme's primary color before it becomes the
        // container's box.
        ComponentBox box = UiFactory.applyPrimaryColor(
            DrawableFactory.getStyle(c, 0),
            this.colorScheme
        );

        ArrayList children = CollectionFactory.newArrayList();

        // Both lookups use the same resource, so the text component receives equal strings in both
        // places.
        String title = StringResolver.getString(c, 2132027934);

        MigColorScheme colorScheme = this.colorScheme;
        TextAlignment alignment = TextAlignment.CENTER;
        String text = StringResolver.getString(c, 2132027934);

        // Centering comes only from the text alignment here; the container below passes null for
        // its alignment arguments.
        Component component = new TextComponent(
            Layout.Alignment.ALIGN_NORMAL,
            TextUtils.TruncateAt.END,
            Typography.DEFAULT,
            null,
            null,
            alignment,
            VerticalAlignment.TOP,
            TextColor.PRIMARY,
            null,
            TextStyle2.BODY_1,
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

        ComponentResult result = new ComponentResult(
            box,
            null,
            null,
            null,
            null,
            null,
            null,
            null,
            children,
            false
        );

        return result;
    }
}
