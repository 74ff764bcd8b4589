/*
 * Renders a centered stack of three items: a large emphasized title, a multiline body whose text
 * holds a clickable link span, and a button row. Each is built and added to a shared event sink in
 * turn, and the list from the sink becomes the result's children. The color scheme for every item
 * is taken from a lazily resolved service, and the button's click is routed back through this
 * component.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.jvm.functions.Function0;

public final class LearnMoreComponent extends BaseComponent {
    public FbUserSession userSession;
    public Function0 clickCallback;

    @Override
    public Component render(ComponentContext c) {
        NullChecks.checkParameterNotNull(c, 0);
        // The lazy service is looked up once, and its provider is reused for each color scheme
        // lookup below.
        LazyService loc = LazyServices.get(82402);

        ComponentBox wrappedBox = AnimationFinisher.wrapWithBox(BoxUtils.boxWithSize(
            ComponentBox.EMPTY,
            DimenUtils.dimensionFromBits(Dimens.contentPaddingBits())
        ));
        ItemAlignment alignment = ItemAlignment.CENTER;
        Justification primaryAlignment = Justification.CENTER;
        SharedEventSink eventSink = DrawableFactory.createEventSink();

        ComponentScope scope = c.componentContext;
        // The title uses the same resource for its text and its content description, so screen
        // readers announce the visible title.
        ButtonAccessibilityBuilder titleBuilder = ViewHelpers.createFlaggedBuilder(scope, false);
        titleBuilder.setTitleRes(2132024249);
        titleBuilder.useLargeSize();
        titleBuilder.emphasize();
        Provider4 provider = loc.provider;
        titleBuilder.setColorScheme(ViewHelpers.getColorSchemeFromLazy(provider));
        titleBuilder.setMultiline(true);
        titleBuilder.setContentDescriptionRes(2132024249);
        titleBuilder.setTopSpacing(6.0f);
        titleBuilder.alignCenter();
        // The title goes to the sink first, the body next and the button row last.
        UiFactory.addBuilt(eventSink, titleBuilder);

        Object[] spans = new Object[1];
        FbUserSession session = this.userSession;
        MigColorScheme colorScheme = ViewHelpers.getColorSchemeFromLazy(provider);
        // The span array holds one link span, built from the context, this component and the
        // session, and is handed to the body text below.
        spans[0] = new LinkClickSpan(2, c, this, session);

        // The "[learn_more_text]" token is replaced by the clickable link text
        AlertBuilder alertBuilder = ListUtils.newAlertBuilder(scope.builderHost);
        // The body starts with a plain string, and the spanned string is appended after it.
        ButtonHelper.appendString(alertBuilder, c, 2132024246);
        alertBuilder.appendSpannedText(
            StringResolver.getString(c, 2132024248),
            "[learn_more_text]",
            spans,
            33
        );

        ButtonAccessibilityBuilder buttonBuilder = ViewHelpers.createFlaggedBuilder(scope, false);
        // The body row's text is what the alert builder produced, so the link span travels with
        // it.
        SpacingFactory.setTextFromBuilder(buttonBuilder, DrawableFactory.buildFromBuilder(alertBuilder));
        buttonBuilder.setColorScheme(colorScheme);
        buttonBuilder.setMultiline(true);
        // The body's content description uses its own resource, separate from its displayed text.
        buttonBuilder.setContentDescriptionRes(2132024250);
        buttonBuilder.setTopSpacing(6.0f);
        buttonBuilder.alignCenter();
        UiFactory.addBuilt(eventSink, buttonBuilder);

        ButtonRowBuilder rowBuilder = ButtonRowFactory.createBuilder(scope);
        rowBuilder.setSession(session);
        rowBuilder.setTextRes(2132024247);
        rowBuilder.setColorScheme(ViewHelpers.getColorSchemeFromLazy(provider));
        rowBuilder.setTopSpacing(6.0f);

        // Clicks on the button row are routed back to this component through an action router.
        ActionRouter router = ActionRouter.create(c, this, 61);
        ButtonActionSpec spec = new ButtonActionSpec(null, null, router);
        rowBuilder.setClickHandler(spec);

        // The built button row is appended to the sink, and the resulting list becomes the
        // children.
        List items = DrawableFactory.appendTo(rowBuilder.build(), eventSink);

        // Center is passed in two justification slots along with center item alignment, centering
        // the stack on both axes; the box is a box sized by the content padding, wrapped once
        // more.
        ComponentResult result = new ComponentResult(
            wrappedBox,
            null,
            null,
            primaryAlignment,
            primaryAlignment,
            alignment,
            null,
            null,
            items,
            false
        );

        return result;
    }
}
