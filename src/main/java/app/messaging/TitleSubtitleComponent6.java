/*
 * Renders a centered title and subtitle stacked in a horizontally padded box. Both strings are
 * computed first, each inside its own context section by running a SwitchFunction through
 * executeForString, and only then are the two text components built; the subtitle sits below the
 * title with tiny spacing above it.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleSubtitleComponent6 extends BaseComponent {
    public FbUserSession session;
    public MigColorScheme colorScheme;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkNotNullAt(context, 0);
        // If computing the title throws, the open section is ended before the exception
        // propagates, so a failure here doesn't leave it open; the subtitle block repeats this
        // with the next section id.
        context.beginSection(-1073158117, 0);
        String title;
        try {
            Object[] args = new Object[0];
            // The SwitchFunction is keyed 38 for the title and 37 for the subtitle; swapping the
            // keys would swap which string gets which style.
            title = MessagingUiHelpers.executeForString(context, new SwitchFunction(context, 38), args);
        } catch (Throwable t) {
            context.endSection();
            throw t;
        }
        context.beginSection(-1073158116, 0);
        String subtitle;
        try {
            Object[] args = new Object[0];
            subtitle = MessagingUiHelpers.executeForString(context, new SwitchFunction(context, 37), args);
        } catch (Throwable t) {
            context.endSection();
            throw t;
        }
        ComponentBoxCompanion empty = ComponentBox.EMPTY;
        ComponentBox padding = BoxUtils.paddingHorizontal(empty, Dimension2.of(Clock4.getMinSpacing()));
        ArrayList children = CollectionFactory.newList();
        TextStyle2 titleStyle = TextStyle2.HEADLINE_3;
        TextColor titleColor = TextColor.PRIMARY;
        MigColorScheme scheme = this.colorScheme;
        TextAlignment textAlignment = TextAlignment.CENTER;
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        Layout.Alignment alignment = Layout.Alignment.ALIGN_NORMAL;
        ClickableSpanProvider spanProvider = Typography.DEFAULT_STYLE;
        VerticalAlignment verticalAlignment = VerticalAlignment.TOP;
        // The title uses HEADLINE_3 in PRIMARY color, the same string fills two argument
        // positions, and long text is truncated at the end.
        children.add(new TextComponent5(alignment, truncateAt, spanProvider, null, null, textAlignment, verticalAlignment, titleColor, null, titleStyle, scheme, null, null, title, null, title,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        TextStyle2 subtitleStyle = TextStyle2.BODY_2;
        TextColor subtitleColor = TextColor.SECONDARY;
        ComponentBox spacing = SpacingFactory.withSpacing(empty, Clock4.getTinySpacing());
        children.add(new TextComponent5(alignment, truncateAt, spanProvider, null, spacing, textAlignment, verticalAlignment, subtitleColor, null, subtitleStyle, scheme, null, null, subtitle, null, subtitle,
                1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        return new ComponentResult(padding, null, null, null, null, null, null, null, children, false);
    }
}
