/*
 * Renders a privacy intro screen as a column in the scheme's primary color holding a toggle header
 * and a NUX card. The card carries two icon items, a resource text whose anchor tags are filled in
 * and parsed as HTML, an action button, a footer string and the default illustration. The root's
 * padding callback wraps a MessageEventLogger that is created anew on every render.
 */
package app.messaging;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class PrivacyFeatureComponent extends BaseComponent {
    public FbUserSession userSession;
    public View.OnClickListener clickListener;
    public MigColorScheme colorScheme;
    public ClickHandler6 linkHandler;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireArg(ca, 0);
        ServiceLocator5.get(82407);
        // The logger is built with fixed arguments and handed to the root through IndexedLambda.
        MessageEventLogger logger = new MessageEventLogger(0L, 0L, false, false, 1L);

        MigColorScheme colorScheme = this.colorScheme;
        ComponentBox root = ColumnFactory.createWithPadding(UiFactory.applyPrimaryColor(ComponentBox.baseStyle, colorScheme), IndexedLambda.newInstance(logger, 98));
        ArrayList children = CollectionFactory.newArrayList();

        ComponentContext context = ca.context;
        // The header takes the scheme and the linkHandler field and is marked non-primary before
        // it is built into children as the first child.
        ToggleBuilder header = ViewHelpers.createToggleBuilder(context, false);
        header.setTitle();
        header.setColorScheme(colorScheme);
        header.setLinkHandler(linkHandler);
        header.setPrimary(false);
        ViewHelpers.addBuiltItemV(header, children);

        IconType iconType = IconType.STICKERS_FACE;
        String str = StringResolver.getString(ca, 2132024355);
        String str2 = StringResolver.getString(ca, 2132024354);
        TextColor primary = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        // Both items share the primary text color and the emphasized title style; only the icon
        // and the strings differ.
        NuxItem nuxItem = new NuxItem(iconType, primary, textStyle, str, str2, null, false);
        IconType iconType2 = IconType.MESSAGE_DOTS;
        String str3 = StringResolver.getString(ca, 2132024357);
        String str4 = StringResolver.getString(ca, 2132024356);
        NuxItem nuxItem2 = new NuxItem(iconType2, primary, textStyle, str3, str4, null, false);
        List items = UiFactory.listOfTwo(nuxItem, nuxItem2);
        // The opening and closing anchor tags are substituted into a resource string, and
        // Html.fromHtml turns the result into a Spanned that carries the link as a span.
        String htmlText = UiFactory.formatCachedPair(ca, "<a href=\"https://www.socialsite.example/privacy/policy/?entry_point=data_policy_redirect&entry=0\">", "</a>", 2132024353);
        Spanned text = Html.fromHtml(htmlText);
        Preconditions2.checkNotNull(text);
        String actionText = StringResolver.getString(ca, 2132024352);
        // The action button calls back into this component with code 50.
        ButtonListener actionListener = ButtonListener.create(this, 50);
        NuxActions actions = new NuxActions(actionListener, null, actionText, null);
        String str5 = StringResolver.getString(ca, 2132024358);
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.DEFAULT_ILLUSTRATION, null);
        // Both trailing flags are true here, whereas the terms screen derives the last flag from
        // font scale.
        NuxData nuxData = new NuxData(actions, illustration, null, text, str5, items, true, true);
        NuxComponentBuilderCompat nuxBuilder = NuxComponentBuilder.create(context);
        nuxBuilder.setColorScheme(colorScheme);
        nuxBuilder.builder.data = nuxData;
        // The NUX card is the second and last child, after the header.
        children.add(nuxBuilder.build());
        Component2 layout = new ComponentResult(root, null, null, null, null, null, null, null, children, false);
        return layout;
    }
}
