/*
 * Renders title as one text element in emphasized body style, colored by colorScheme. The text is
 * cut with an ellipsis at its end when it overflows. The surrounding box carries a negative top
 * margin, accessibility importance and a content description equal to the title.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class TruncatedTitleComponent extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    public String title;

    @Override
    public Component2 render(ComponentContext3 c) {
        Preconditions2.checkParameter(c, 0);

        // The same value serves as the visible text and as the box's content description.
        String staticLabel =
                this.title;

        // The box is built inside out. An empty box gets a top margin of -8, is marked important
        // for accessibility and has ellipsizing enabled. The title is added last as its content
        // description, so the description holds the whole title even when the visible line is cut.
        ComponentBox boxWithStaticLabelBoolText =
                LayoutSize.contentDescription(
                        BackgroundBuilder.withEllipsize(
                                LayoutSize.importantForAccessibilityYes(
                                        BoxUtils.marginTop(
                                                BoxBuilder.create(
                                                        ComponentBox.EMPTY
                                                ),
                                                Dimension2.of(UiHelpers.toLongDimension(-8.0f))
                                        )
                                ), true
                        ), staticLabel);

        // The box built above is passed in the fifth position. colorScheme and the title are
        // passed positionally among the nulls, so reordering these arguments changes which
        // parameter each value fills.
        return new TextComponent5(
                Layout.Alignment.ALIGN_NORMAL,
                TextUtils.TruncateAt.END,
                Typography.BODY,
                null,
                boxWithStaticLabelBoolText,
                null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle2.BODY_1_EMPHASIZED,
                this.colorScheme,
                null, null,
                staticLabel,
                null, null, 1.0f,
                0.0f, Float.MAX_VALUE,
                1, 0, -1,

                true, false,
                true, false, false, false, false);
    }

}
