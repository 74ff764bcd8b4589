/*
 * Builds a one-line heading row. It is a full-width box at the default spacing height, marked as
 * an accessibility heading and screen-reader focusable, wrapping one text child with a medium
 * typeface and the scheme's secondary text color.
 */
package app.messaging;

import android.graphics.Typeface;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleTextComponent5 extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;
    public CharSequence title;

    @Override
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.checkParam(ca, 0);
        // When no scheme is assigned, the shared scheme from ColorSchemeProvider3 is used, so the
        // color lookup below never runs against null.
        MigColorScheme scheme = colorScheme;
        if (scheme == null) {
            scheme = ColorSchemeProvider3.get();
        }

        ComponentBox box1 = BoxUtils.fillWidth(ComponentBox.DEFAULT);
        // Each helper returns the box to use next, so every step is reassigned; skipping a
        // reassignment drops that attribute from the chain.
        box1 = BoxUtils.height(box1, Clock4.getDefaultSpacing());
        box1 = LayoutSize.heading(box1, true);
        box1 = BackgroundBuilder.setEnabled(box1, false);
        box1 = LayoutSize.screenReaderFocusable(box1, true);

        ArrayList children = CollectionFactory.newArrayList();

        ComponentContext ctx = ca.context;
        SessionSizeComponentBuilder text = SessionSizeComponent.create(ctx);
        text.setUserSession(userSession);
        text.initialize();
        // The title is passed only through setContentDescription.
        text.setContentDescription(title);
        text.setPadding(TextSize.SIZE_14.textSizeSp);

        Typeface typeface = TypefaceFamily.ROBOTO_MEDIUM.getTypeface(ctx.androidContext);
        text._props.typeface = typeface;

        int color = scheme.getSecondaryTextColor();
        text.setGravity(color);
        text.setDefaults();

        // Limits the title to a single line.
        text._props.maxLines = 1;

        UiFactory.setStateH(text, SizeEnum.LARGE);

        SessionSizeComponent textComponent = text.build();
        // If the builder yields null, the box is still returned, with an empty child list.
        if (textComponent != null) {
            children.add(textComponent);
        }

        return AppointmentEventHelper.container(box1, children, false);
    }
}
