/*
 * Builds a one-line, full-width header: HEADLINE_3 text in the primary color, placed into a layout
 * builder together with the session, the color scheme, the click listener and a content
 * description read from resources. The TextComponent5 is created first and handed to the builder.
 * The builder's layout state is then changed directly before build.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import kotlin.text.Typography;

public final class HeadlineComponent extends BaseComponent {
    public MigColorScheme colorScheme;
    public FbUserSession userSession;
    public ClickHandler6 listener;

    public HeadlineComponent() {
    }

    @Override
    public Component2 render(ComponentContext3 c) {
        ComponentContext componentContext = c.componentContext;
        ComponentLayoutBuilder builder = ComponentLayoutState.create(componentContext);

        builder.setUserSession(userSession);
        String szRen = StringResolver.getString(c, 2132026314);

        TextStyle2 headerStyle = TextStyle2.HEADLINE_3;

        TextColor textColor = TextColor.PRIMARY;

        MigColorScheme colorScheme = this.colorScheme;

        ComponentBox componentBox = BoxBuilder.withSize(ComponentBox.DEFAULT, null, 1.0f, 1.0f, null);
        TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        Typography typography = TextDefaults.TYPOGRAPHY;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;

        // Passes 1 where the body text components pass Integer.MAX_VALUE, consistent with
        // setSingleLine(true) below; text that does not fit is ended with an ellipsis.
        TextComponent5 textComponent = new TextComponent5(
                alignment,
                end,
                typography,
                null,
                componentBox,
                null,
                verticalAlignment,
                textColor,
                null,
                headerStyle,
                colorScheme,
                null,
                null,
                szRen,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                1,
                0,
                -1,
                true,
                false,
                true,
                false,
                false,
                true,
                false);

        builder.setText(textComponent);

        builder.setColorScheme(this.colorScheme);
        // fullWidth is written on the builder's layout state object rather than through a setter,
        // and must be set before build reads that state.
        ComponentLayoutState componentLayoutState = builder.layoutState;
        componentLayoutState.fullWidth = true;

        builder.setSingleLine(true);
        builder.setClickHandler(listener);
        // The content description comes from a separate resource, not from the visible headline
        // string, so screen readers may announce different text.
        componentLayoutState.contentDescription = componentContext.getResources().getString(2132019899);
        return builder.build();
    }
}
