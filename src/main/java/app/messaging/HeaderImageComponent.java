/*
 * Builds a centered header stack: an illustration, a headline, a short body and a medium-size
 * button, in that order. The outer box and the headline both take their spacing from the single
 * clock reading nowMs, so within one render they use the same value. All text comes from string
 * resources, and every child is colored through colorScheme. The button tap dispatches action 148
 * on this component.
 */
package app.messaging;

import android.text.Layout;
import android.text.TextUtils;
import android.widget.ImageView;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

import kotlin.jvm.functions.Function0;

public final class HeaderImageComponent extends BaseComponent {
    public Function0 clickAction;
    public MigColorScheme colorScheme;
    public FbUserSession userSession;

    @Override
    public Component2 render(ComponentContext3 c) {
        BaseStyle box = DrawableFactory.createBox(c, 0);
        ComponentBox flexBox = BoxBuilder.createBox(box, null, 1.0f, null, null);

        // The clock is read once per render, and that one value is reused for both the container
        // spacing and the headline spacing.
        long nowMs = Clock4.currentMillisAlt();
        ComponentBox containerBox = SpacingFactory.applyLongSpacing(flexBox, nowMs);

        Alignment3 alignment = Alignment3.CENTER;
        Alignment2 crossAlignment = Alignment2.CENTER;

        // Children are appended in display order. The illustration is added first, scaled with
        // FIT_CENTER inside fixed width and height modifiers, and hidden from accessibility
        // services.
        ArrayList<Component2> children = CollectionFactory.newList();

        // Illustration image
        InternalHelpers.addDrawableItem(
                ResourceDimensionUtils.getResourceDrawable(c.componentContext, 2132542830),
                ImageView.ScaleType.FIT_CENTER,
                LayoutSize.importantForAccessibilityNo(UiFactory.applyHeight(ViewHelpers.applyIntModifier(box, 0xA0), 0x76)),
                children,
                true);

        // Headline
        String headline = StringResources2.getString(c, 2132037197);
        // The headline is center-aligned HEADLINE_3 in the primary color. It passes 2 in the slot
        // the link component sets to 1, and it truncates at the end.
        ComponentBox headlineBox = SpacingFactory.createSpacedStyle(box, nowMs);
        children.add(new TextComponent5(
                Layout.Alignment.ALIGN_CENTER,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                headlineBox,
                null,
                VerticalAlignment.TOP,
                TextColor.PRIMARY,
                null,
                TextStyle2.HEADLINE_3,
                this.colorScheme,
                null,
                null,
                headline,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                2,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        // Body text
        String body = StringResources2.getString(c, 2132037195);
        // The body is capped at a maximum width of 280 and given SMALL sizing. It is then drawn
        // centered in the secondary color with the same 2 in that slot.
        ComponentBox bodyBox = ViewHelpers2.withSize(UiFactory.applyMaxWidth(box, 280), SizeEnum.SMALL);
        children.add(new TextComponent5(
                Layout.Alignment.ALIGN_CENTER,
                TextUtils.TruncateAt.END,
                TextDefaults.LAYOUT_OPTION,
                null,
                bodyBox,
                null,
                VerticalAlignment.TOP,
                TextColor.SECONDARY,
                null,
                TextStyle2.BODY_1,
                this.colorScheme,
                null,
                null,
                body,
                null,
                null,
                1.0f,
                0.0f,
                Float.MAX_VALUE,
                2,
                0,
                -1,
                true, false, true, false, false, false, false
        ));

        // Button
        String buttonLabel = StringResources2.getString(c, 2132037196);
        // Action 148 on this component handles taps on the button below. It is wrapped in a
        // ButtonActionSpec whose two other slots are null.
        ActionDispatcher3 action = new ActionDispatcher3(this, 148);
        // The button carries the user session, the NORMAL action and the DEFAULT variant, and it
        // passes true as its final argument.
        children.add(new ParticipantRowComponent2(
                userSession,
                null,
                new ButtonActionSpec(null, null, action),
                ViewHelpers2.withSize(box, SizeEnum.MEDIUM),
                ButtonAction.NORMAL,
                ButtonVariant4.DEFAULT,
                colorScheme,
                buttonLabel,
                null,
                true));

        return new ComponentResult(containerBox, null, null, null, alignment, crossAlignment, null, null, children, false);
    }
}
