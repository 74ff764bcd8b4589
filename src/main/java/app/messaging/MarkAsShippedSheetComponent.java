/*
 * Builds a bottom sheet body: a centred message followed by a two-button group. The message comes
 * from the message field formatted against a string resource, and both button labels come from
 * string resources. The primary button routes through an ActionRouter, and the secondary goes
 * through a dispatch lambda with its dismiss argument set. Everything sits in one Section with the
 * base style.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.fds.FDSButtonGroup;

import java.util.ArrayList;

public final class MarkAsShippedSheetComponent extends BaseComponent {
    public static final CallerContext sheetCallerContext =
            CallerContext.fromName("MarketplaceBannerMarkAsShippedInterstitialBottomSheetComponent");

    public String footer;
    public BottomSheetController sheetState;
    public FbUserSession session;
    public String primaryLabel;
    public String title;
    public String deepLink;
    public String secondaryLabel;

    public String message;
    public String subtitle;
    public GraphQLOperationModel dialogSpec;

    public View.OnClickListener onDismissClick;

    @Override
    public Component render(ComponentContext c) {
        final BaseStyle style = DrawableFactory.createStyle(c, 0);

        final ArrayList list = CollectionUtils2.newList();

        ComponentContext2 componentContext = c.componentContext;
        final ViewAnimationState messageState = ProfilePhotoHost.createState(componentContext);

        String str = IteratorUtil.getFormattedString(
                componentContext.getResources(),
                message,
                2132027642);

        // A null formatted string sets the flag on the state, which must be a BoolHolder for the
        // cast to succeed; the null text is still assigned afterwards.
        if (str == null) {
            ((BoolHolder) messageState).flag = true;
        }
        messageState.text = str;
        // The text is styled as BODY3 in the secondary text colour and centred, then padded by
        // LARGE on all edges before being added under the sheet caller context.
        TextStyleBuilder sb = TextStyleBuilder.create(messageState, TextStyleSpec.BODY3);
        sb.setColor(ColorKey.SECONDARY_TEXT);
        TextStyleBuilder.setAlignment(messageState, sb, TextAlignValue.CENTER);

        Edge4 edges = Edge4.ALL;
        SheetKey2 large = SheetKey2.LARGE;
        messageState.setPadding(edges, large.toValue());
        ProfilePhotoHost.addItem(sheetCallerContext, messageState, list);

        String ctaLabel = StringResources2.getString(c, 2132027641);
        Integer primaryButtonStyle = IntConstants.BUTTON_STYLE_PRIMARY;

        // Both buttons pass true as the fourth argument; for the secondary button the same
        // argument is the local named dismissSheet.
        ButtonModel buttonModel = ButtonFactory.createButton(primaryButtonStyle, ctaLabel, new ActionRouter(c, this, 99), true, false);

        String secondaryLabel = StringResources2.getString(c, 2132027640);
        Integer secondaryButtonStyle = IntConstants.BUTTON_STYLE_SECONDARY;
        boolean dismissSheet = true;

        ButtonModel buttonModel2 = ButtonFactory.createButton(secondaryButtonStyle, secondaryLabel,
                DispatchLambda7.create(this, c, 133),
                dismissSheet, false);

        // The button group spec uses LARGE in two spacing positions and XLARGE in a third, each
        // converted to dimension bits.
        ButtonSpec buttonSpec = (ButtonSpec) ButtonSpecFactory.create(
                ButtonSpec.DEFAULT,
                null,
                ViewHelpers2.toDimensionBits(large),
                null, null,
                ViewHelpers2.toDimensionBits(large),
                null,
                ViewHelpers2.toDimensionBits(SheetKey2.XLARGE),
                null,
                null);

        Integer buttonSpacing = IntConstants.BUTTON_SPACING;

        // The primary button style is passed for both of the last two arguments, after the spacing
        // constant.
        list.add(new FDSButtonGroup(buttonModel, buttonModel2, buttonSpec, buttonSpacing, primaryButtonStyle, primaryButtonStyle));

        return new Section(style, null, null, null, null, null, null, null, list, false);
    }
}
