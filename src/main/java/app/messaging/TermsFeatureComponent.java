/*
 * Renders a terms intro screen as a column in the scheme's primary color holding a toggle header
 * and a NUX card. The card has two icon items, a resource text whose anchor tags are filled in and
 * parsed as HTML, an action button, a footer string and the default illustration. The root's
 * padding callback is a popup action built from a services object looked up by id, and one card
 * flag depends on the device font scale.
 */
package app.messaging;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;
import java.util.List;

public final class TermsFeatureComponent extends BaseComponent {
    public FbUserSession userSession;
    public View.OnClickListener clickListener;
    public MigColorScheme colorScheme;
    public ClickHandler6 linkHandler;

    @Override // app.messaging.BaseComponent
    public Component2 render(ComponentContext3 ca) {
        Preconditions2.requireArg(ca, 0);
        // The looked-up services object feeds the popup action that is attached to the root.
        ServiceLocator7 services = ServiceLocator8.get(82525);

        MigColorScheme colorScheme = this.colorScheme;
        ComponentBox root = ColumnFactory.createWithPadding(UiFactory.applyPrimaryColor(ComponentBox.baseStyle, colorScheme), PopupActionFactory.createPopupAction(services, this, 26));
        ArrayList children = CollectionFactory.newArrayList();

        ComponentContext context = ca.context;
        ToggleBuilder header = ViewHelpers.createToggleBuilder(context, false);
        header.setTitle();
        header.setColorScheme(colorScheme);
        header.setLinkHandler(linkHandler);
        header.setPrimary(false);
        ViewHelpers.addBuiltItemV(header, children);

        IconType iconType = IconType.SPARKLES;
        String str = StringResolver.getString(ca, 2132024349);
        String str2 = StringResolver.getString(ca, 2132024348);
        TextColor primary = TextColor.PRIMARY;
        TextStyle2 textStyle = TextStyle2.TITLE_1_EMPHASIZED;
        NuxItem firstItem = new NuxItem(iconType, primary, textStyle, str, str2, null, false);
        // The second item reuses title resource 2132024357, with its own subtitle 2132024350 and
        // the face-heart-eyes icon.
        List items = UiFactory.listOfTwo(firstItem, new NuxItem(IconType.FACE_HEART_EYES, primary, textStyle, StringResolver.getString(ca, 2132024357), StringResolver.getString(ca, 2132024350), null, false));
        // The anchor tags are substituted into resource 2132024347, and Html.fromHtml turns the
        // anchor into a link span.
        Spanned text = Html.fromHtml(UiFactory.formatCachedPair(ca, "<a href=\"https://www.socialsite.example/policies/other-policies/ais-terms\">", "</a>", 2132024347));
        Preconditions2.checkNotNull(text);
        String actionText = StringResolver.getString(ca, 2132024346);
        // The action button calls back into this component with code 48.
        ButtonListener actionListener = ButtonListener.create(this, 48);
        NuxActions actions = new NuxActions(actionListener, null, actionText, null);
        String str3 = StringResolver.getString(ca, 2132024351);
        NuxIllustrationHolder illustration = new NuxIllustrationHolder(NuxIllustration.DEFAULT_ILLUSTRATION, null);
        float fontScale = UiHelpers.getConfiguration2(context).fontScale;
        // The last flag is true only when fontScale is at most 1.0, so it is true at 1.0 and false
        // at 1.3.
        NuxData nuxData = new NuxData(actions, illustration, null, text, str3, items, true, fontScale <= 1.0f);
        NuxComponentBuilderCompat nuxBuilder = NuxComponentBuilder.create(context);
        nuxBuilder.setColorScheme(colorScheme);
        nuxBuilder.builder.data = nuxData;
        // The card is added after the header as the last child.
        children.add(nuxBuilder.build());

        Component2 layout = new ComponentResult(root, null, null, null, null, null, null, null, children, false);
        return layout;
    }
}
