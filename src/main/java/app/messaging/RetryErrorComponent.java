/*
 * Builds a centered error message with a retry link. A box that fills its parent and has
 * content-spacing margins holds a headline in the secondary color and a body line whose text is a
 * clickable span in the link color. Taps on the span are dispatched back to this component through
 * MomentsDispatchFunction.
 */
package app.messaging;

import android.content.res.Resources;
import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class RetryErrorComponent extends BaseComponent {
    public FbUserSession userSession;
    public ErrorModel model;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 ca) {
        // Every child's render state is derived from rootStyle and the scheme, so all three boxes
        // share the same starting style.
        BaseStyle rootStyle = DrawableFactory.getSmallSize(ca, 0);

        ComponentBox renderState = UiFactory.getRenderState(rootStyle, colorScheme);

        ComponentBox rootBox = BoxBuilder.create(renderState, null, 1.0F, null, null);
        long defaultSpacing = Clock4.getContentSpacing();
        // The same content spacing value is passed as both margin arguments.
        ComponentBox spacedBox = BoxUtils.applyMargins(
                rootBox,
                Dimension2.fromValue(defaultSpacing),
                Dimension2.fromValue(defaultSpacing)
        );

        ArrayList children = CollectionFactory.newArrayList();

        String title1 = StringResolver.getString(ca, 2132038377);
        TextStyle2 headline3 = TextStyle2.HEADLINE_3;
        TextColor secondary = TextColor.SECONDARY;
        Layout.Alignment alignCenter = Layout.Alignment.ALIGN_CENTER;
        // The same string resource fills two text arguments of the headline component.
        String title2 = StringResolver.getString(ca, 2132038377);

        ComponentBox renderState2 = UiFactory.getRenderState(rootStyle, colorScheme);

        TextUtils.TruncateAt end = TextUtils.TruncateAt.END;
        ClickableSpanProvider serifFont = Typography.DEFAULT;
        VerticalAlignment top = VerticalAlignment.TOP;

        // The headline is centered, truncated at the end and top-aligned; its numeric and boolean
        // arguments are repeated verbatim for the body line, so both lines lay out the same way.
        TextComponent5 textComp1 = new TextComponent5(
                alignCenter, end, serifFont, null,
                renderState2, null, top, secondary, null,
                headline3, colorScheme, null, null, title1, null, title2,
                1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false
        );
        children.add(textComp1);

        Resources resources = DrawableFactory.getResources(ca);

        String title3 = StringResolver.getString(ca, 2132038379);
        String subtitle1 = StringResolver.getString(ca, 2132038378);

        int linkColor = colorScheme.getLinkColor();
        MomentsDispatchFunction clickFunc = MomentsDispatchFunction.create(this, 168);
        // The listener carries the dispatch function and the link color, so taps on the span route
        // back to this component.
        SpanClickListener spanClick = new SpanClickListener(clickFunc, linkColor, 2);

        AlertBuilder alertBuilder = new AlertBuilder(resources);
        alertBuilder.setTitle(title3);

        SpannableString spannable = AppointmentEventHelper.createSpannableString(
                alertBuilder,
                spanClick,
                "[[thread-manager-page-try-again]]",
                subtitle1,
                33
        );

        TextStyle2 bodyEmphasized = TextStyle2.BODY_1_EMPHASIZED;
        TextColor link = TextColor.LINK;
        String subtitle2 = StringResolver.getString(ca, 2132038378);

        ComponentBox renderState3 = UiFactory.getRenderState(rootStyle, colorScheme);

        // The body line uses the emphasized body style and link color, with the spannable as its
        // text and subtitle2 in the slot where the headline repeats its title.
        TextComponent5 textComp2 = new TextComponent5(
                alignCenter, end, serifFont, null,
                renderState3, null, top, link, null,
                bodyEmphasized, colorScheme, null, null, spannable, null, subtitle2,
                1.0F, 0.0F, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1,
                true, false, true, false, false, false, false
        );
        children.add(textComp2);

        Alignment3 horizontalAlign = Alignment3.CENTER;
        Alignment2 verticalAlign = Alignment2.CENTER;

        // Both children are centered on both axes inside the spaced box.
        return new Section(
                spacedBox, null, null, null, horizontalAlign, verticalAlign,
                null, null, children, false
        );
    }
}
