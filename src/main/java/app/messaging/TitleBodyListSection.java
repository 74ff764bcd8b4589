/*
 * Renders a padded vertical stack of three parts: a centred headline, a centred secondary body
 * that contains a link, and a secondary caption button. The body joins one resource string, a
 * single space carrying a link span whose clicks return to this component with index 115, and a
 * second string that follows as the link text. The caption button dispatches through
 * ClickDispatcher3 with index 37. titleData and userSession are never read.
 */
package app.messaging;

import android.text.Layout;
import android.text.SpannableString;
import android.text.TextUtils;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class TitleBodyListSection extends BaseComponent {
    public FbUserSession userSession;
    public SuggestedConnectionsExplainerHolder titleData;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 componentContext) {
        BaseStyle root = DrawableFactory.getRoot(componentContext, 0);
        // Medium horizontal padding and small vertical padding surround the whole stack.
        ComponentBox paddingHorizontal = BoxUtils.paddingHorizontalVertical(root, ViewHelpers2Kt.getMediumDimension(), ViewHelpers2Kt.getSmallDimension());
        ArrayList newList = CollectionFactory.newList();
        MigColorScheme scheme = colorScheme;
        // The headline is centred, truncated at the end, and uses HEADLINE_2 in the primary
        // colour; the long tail of arguments matches every other text built in these sections.
        newList.add(new TextComponent5(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT_SPAN, null, null, null, VerticalAlignment.TOP, TextColor.PRIMARY, null, TextStyle2.HEADLINE_2, scheme, null, null, StringResources2.getString(componentContext, 2132037945), null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        String string = StringResources2.getString(componentContext, 2132037943);
        String string2 = StringResources2.getString(componentContext, 2132037944);
        ComponentContext context = componentContext.componentContext;
        LinkSpan defaultButton = UiHelpers.getClickableTextBuilder().link(context.androidContext, ClickDispatcher.create(this, 115), this.colorScheme);
        AlertBuilder createAlert = SpacingFactory.createAlert(context);
        createAlert.addDoubleSpaceSpan(string);
        // The space is appended with the link span before buildSpannable adds string2, so string2
        // becomes the linked text that follows the first sentence.
        SpacingFactory.appendColoredSpan(createAlert, " ", defaultButton);
        SpannableString body = AnimationFinisher.buildSpannable(createAlert, string2);
        // Only the body gets a large top margin. The button below uses the smallest spacing, built
        // from LayoutStyles.of(root) rather than from root directly.
        ComponentBox bodyMargin = AnalyticsLoggerFactory.marginTop(root, SpacingFactory.getLargeSpacing());
        newList.add(new TextComponent5(Layout.Alignment.ALIGN_CENTER, TextUtils.TruncateAt.END, Typography.DEFAULT_SPAN, null, bodyMargin, null, VerticalAlignment.TOP, TextColor.SECONDARY, null, TextStyle2.BODY_1, scheme, null, null, body, null, null, 1.0f, 0.0f, Float.MAX_VALUE, Integer.MAX_VALUE, 0, -1, true, false, true, false, false, false, false));
        String buttonText = StringResources2.getString(componentContext, 2132037942);
        ClickDispatcher3 clickHandler = ClickDispatcher3.create(this, 37);
        ComponentBox buttonMargin = AnalyticsLoggerFactory.marginTop(LayoutStyles.of(root), DimensionUtils.getSmallestSpacing());
        newList.add(new CaptionComponent3(buttonMargin, TextColor.SECONDARY, clickHandler, ButtonVariant4.DEFAULT, scheme, buttonText, null, null, true));
        return new ComponentResult(paddingHorizontal, null, null, null, null, null, null, null, newList, false);
    }
}
