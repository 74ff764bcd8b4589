/*
 * Renders a two-row Nux card with no dialog entry: a sparkles row and an info row whose text ends
 * in a clickable link. The link span is built from the scheme and a click wrapping this component,
 * appended after the info body with a space, and the card's single action label is upper-cased.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class SparklesInfoSectionComponent extends BaseComponent {
    public FbUserSession fbUserSession;
    public SparklesInfoCallbacks callbacks;
    public MigColorScheme colorScheme;

    @Override
    public Component render(ComponentContext4 componentContext) {
        // The plain root style becomes the Section's modifier directly, without the primary color
        // or the BoundsReader wrapping used by most sibling cards.
        Modifier2 viewBuilderBase = DrawableFactory.createRootStyle(componentContext, 0);
        ArrayList newArrayList = CollectionUtils2.newArrayList();
        String string = StringResources2.getString(componentContext, 2132022937);
        IconType iconType = IconType.SPARKLES;
        String string2 = StringResources2.getString(componentContext, 2132022934);
        String string3 = StringResources2.getString(componentContext, 2132022933);
        TextColor textColorRole = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        NuxItem subItem = new NuxItem(iconType, textColorRole, textStyle, string2, string3, null, false);
        // One boxed zero is reused for two NuxContentData slots.
        Integer zero = 0;
        IconType infoIconType = IconType.INFO_CIRCLE;
        String infoTitle = StringResources2.getString(componentContext, 2132022936);
        String infoBody = StringResources2.getString(componentContext, 2132022935);
        String linkText = StringResources2.getString(componentContext, 2132022932);
        ClickDispatcher linkClick = ClickDispatcher.wrap(this, 49);
        LinkSpanFactory linkSpanFactory = UiHelpers.getLinkSpanFactory();
        Context context = componentContext.componentContext.androidContext;
        // The span is tied to the click wrapped with 49 and to this component's scheme.
        LinkSpan linkSpan = linkSpanFactory.createLinkSpan(context, linkClick, this.colorScheme, linkText);
        SpanBuilder spanBuilder = AnimationFinisher.newSpanBuilder(context);
        spanBuilder.append(infoBody);
        // The body goes in first and the span-bearing space after it, so the span sits at the end
        // of the info text; buildSpannable also receives linkText.
        SpanHelpers.appendWithSpan(spanBuilder, " ", linkSpan);
        SpannableString infoText = AnimationFinisher.buildSpannable(spanBuilder, linkText);
        // Only the info row passes true as its last argument; the sparkles row passes false.
        List items = UiFactory.listOfTwo(subItem, new NuxItem(infoIconType, textColorRole, textStyle, infoTitle, infoText, null, true));
        // The action label is converted to upper case before it is passed in.
        String upperCase = ViewHelpers2.toUpperCaseRoot(StringResources2.getString(componentContext, 2132022931));
        ClickDispatcher primaryClick = ClickDispatcher.wrap(this, 48);
        NuxActions nuxActions = new NuxActions(primaryClick, null, upperCase, null);
        // The zero goes in slots eight and nine and the rows in slot ten; the eleventh argument is
        // true, where the other cards pass false.
        NuxContentData nuxContentData = new NuxContentData(null, nuxActions, null, null, string, null, null, zero, zero, items, true, true);
        MigColorScheme scheme = this.colorScheme;
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.TRANSPARENT;
        newArrayList.add(new SectionItem(null, nuxBackgroundColor, null, nuxContentData, scheme, false));
        return new Section(viewBuilderBase, null, null, null, null, null, null, null, newArrayList, false);
    }
}
