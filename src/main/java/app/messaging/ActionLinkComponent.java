/*
 * Renders a prompt text with a link whose variant comes from the session's LinkService. Depending
 * on that variant and on startAligned, it builds either two separate rows, with the second row
 * clickable, or one rich-text row whose link text carries a click span. launchIntent is the static
 * helper that opens the service's linkUrl as a view intent through the intent router.
 */
package app.messaging;

import android.content.Intent;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class ActionLinkComponent extends BaseComponent {
    public FbUserSession userSession;
    public boolean startAligned;

    /**
     * Looks up LinkService for the session, builds a view intent for its linkUrl, and dispatches
     * it using the Android context taken from bubbleWrapper.
     */
    public static final void launchIntent(FbUserSession fbUserSession, BubbleWrapper bubbleWrapper) {
        LinkService linkService = (LinkService) ServiceLocator4.getService(fbUserSession, 82596);
        IntentDispatcher intentDispatcher = StateUtils.createIntentDispatcher();
        Intent intent = ThreadViewHelper.newViewIntentForUri(MessagingHelpers2.parseUri(linkService.linkUrl));
        intentDispatcher.getRouter().dispatch(DrawableFactory.getContextOf(bubbleWrapper), intent);
    }

    @Override
    public final Component2 render(ComponentContext3 c) {
        Preconditions2.checkArgNotNull(c, 0);
        MigColorScheme colorScheme = InternalHelpers.getMigColorScheme();
        int linkVariant = ((LinkService) ServiceLocator4.getService(this.userSession, 82596)).variant;
        boolean z = this.startAligned;
        int linkRes;
        // When startAligned is set, the variant is forced to 3 and its text is used, so the
        // rich-text path is always taken.
        if (!z) {
            // Variants 2 and 3 have their own prompt text, and any other value falls back. For
            // example, variant 0 picks 2132021685 and then takes the two-row path below, while
            // variant 2 picks 2132021686 and uses rich text.
            if (linkVariant == 2) {
                linkRes = 2132021686;
            } else if (linkVariant == 3) {
                linkRes = 2132021687;
            } else {
                linkRes = 2132021685;
            }
        } else {
            linkVariant = 3;
            linkRes = 2132021687;
        }
        // Variants below 2 get a prompt row with a divider, followed by a separate link-coloured
        // row.
        if (linkVariant < 2) {
            ComponentBox box = BoxUtils.paddingBottom(ComponentBox.EMPTY, ViewHelpers2Kt.getMediumDimension());
            ArrayList baseList = CollectionFactory.newArrayList();
            ComponentContext componentContext = c.componentContext;
            ButtonAccessibilityBuilder row = ToggleFactory.createRow(componentContext, 0);
            row.setText(linkRes);
            row.setColorScheme(colorScheme);
            TextStyle2 metaStyle = TextStyle2.META_1;
            row.setTextStyle(metaStyle);
            row.setDivider();
            row.setVisible();
            ListUtils.addBuilt(row, baseList);
            ButtonAccessibilityBuilder linkRow = ToggleFactory.createRow(componentContext, 0);
            linkRow.setText(2132021684);
            linkRow.setColorScheme(colorScheme);
            linkRow.setTextStyle(metaStyle);
            linkRow.setTextColor(TextColor.LINK);
            linkRow.setVisible();
            // Clicks on the second row go through a dispatcher bound to this component.
            ActionDispatcher2 action = ActionDispatcher2.of(c, this, 92);
            linkRow.setClickHandler(new ButtonActionSpec(null, null, action));
            ListUtils.addBuilt(linkRow, baseList);
            return new ComponentResult(box, null, null, null, null, null, null, null, baseList, false);
        }
        // Inline link appended to the text, clickable through a span
        Object[] spans = {new LinkClickListener(this, c, 8)};
        ComponentContext componentContext = c.componentContext;
        SpannableTextBuilder textBuilder = AnimationFinisher.createTextBuilder(componentContext.androidContext);
        ViewHelpers.appendStringRes(textBuilder, c, linkRes);
        // The link text carries the click span. Flag 33 equals Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        // so text inserted at either edge does not extend the span.
        textBuilder.appendWithSpans(StringResolver.getStringRes(c, 2132021684), StringPool.get(341), spans, 33);
        ButtonAccessibilityBuilder row = ToggleFactory.createRow(componentContext, 0);
        row.setRichText(DrawableFactory.buildText(textBuilder));
        SpacingFactory.applyColorScheme(colorScheme, row);
        // Start aligned gives TEXT_START, LARGE and a 4dp margin; otherwise the row is centered
        // and MEDIUM with no margin.
        row.setAlignment(z ? TextAlignment.TEXT_START : TextAlignment.CENTER);
        ResultWrapper.applySize(row, z ? SizeEnum.LARGE : SizeEnum.MEDIUM);
        row.setMarginDp(z ? 4.0F : 0.0F);
        row.finishLayout();
        // The row's component is read only after finishLayout has run.
        return row.component;
    }
}
