/*
 * Builds a one-row notice card on the surface background whose body text carries a tappable link
 * span. The text is a resource sentence chosen by isEnabled, with a shared fragment embedded in
 * it. Two click handlers are created against this component: key 19 for the link and key 18 for
 * the action button.
 */
package app.messaging;

import android.content.Context;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.ArrayList;

public final class SpannableDisclaimerSection extends BaseComponent {
    public FbUserSession userSession;
    public ClickListener clickHandler;
    public MigColorScheme colorScheme;
    public ClickableTextBuilder iconFactory;
    public boolean isEnabled;

    @Override
    public Component2 render(RenderScope ctx) {
        BoxRoot root = DrawableFactory.getRoot(ctx, 0);

        // The root box takes the scheme's primary color before any child is added, so the whole
        // card is tinted the same way.
        ComponentBox rootBox = UiFactory.applyPrimaryColor(root, this.colorScheme);

        ArrayList componentsList = CollectionFactory.newArrayList();

        String string = StringResolver.getString(ctx, 2132026934);
        // The same fragment string is inserted into one of two templates: 2132026932 when
        // isEnabled is true, and 2132026931 otherwise.
        String string2 = StringResolver.getStringWithArg(ctx, string, this.isEnabled ? 2132026932 : 2132026931);

        ClickableTextBuilder textBuilder = this.iconFactory;
        LayoutContext componentContext = ctx.componentContext;
        Context context = componentContext.androidContext;
        MigColorScheme scheme = this.colorScheme;
        ClickHandler handler = ClickHandler.create(ctx, this, 19);
        LinkSpannable linkSpan = textBuilder.createDefaultButton(context, handler, scheme);

        AlertBuilder alertBuilder = SpacingFactory.createAlertBuilder(componentContext);
        alertBuilder.setText(string2);

        // buildSpannable receives the full sentence through alertBuilder, plus the fragment and
        // the link span, and returns the combined styled text.
        SpannableString disclaimerText = StyleHelpers.buildSpannable(alertBuilder, linkSpan, string);

        String string3 = StringResolver.getString(ctx, 2132026933);
        ClickHandler actionHandler = ClickHandler.create(ctx, this, 18);
        NuxActions nuxActions = new NuxActions(actionHandler, null, string3, null);
        String string4 = StringResolver.getString(ctx, 2132026937);
        NuxIconContent nuxIconContent = new NuxIconContent(null, 2132607109);
        String string5 = StringResolver.getString(ctx, 2132026935);
        // The disclaimerText produced above is passed alongside the plain title strings, so the
        // row shows rich text only in that slot.
        NuxData nuxData = new NuxData(nuxActions, nuxIconContent, string5, disclaimerText, string4, null, true, true);
        MigColorScheme scheme2 = this.colorScheme;
        NuxBackgroundColor nuxBackgroundColor = NuxBackgroundColor.SURFACE;

        componentsList.add(new ComponentRow(null, nuxBackgroundColor, nuxData, null, scheme2, false));

        Component2 result = new ComponentResult(rootBox, null, null, null, null, null, null, null, componentsList, false);
        return result;
    }
}
