/*
 * Builds a bottom sheet that explains buyer protections. It logs that the sheet opened, formats a
 * sentence holding a support link and a phone number, and makes both substrings clickable. Three
 * icon rows are stacked above a single button. Link and phone taps go through the same event
 * logger as actions 1 and 2, and the button's callback uses action 3. The finished column is
 * wrapped in BuyerEducationContent and passed to createSheet.
 */
package app.messaging;

import android.content.res.Resources;
import android.net.Uri;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.facebook.payments.p2m.logging.McomThreadIds;

import java.util.ArrayList;

import redex.$StoreFenceHelper;

public final class BuyerEducationSection extends BaseComponent {
    public FbUserSession userSession;
    public MigColorScheme colorScheme;

    @Override
    public Component2 render(ComponentContext3 context) {
        Preconditions2.checkIndex(context, 0);

        ColorSchemeProvider2 colorSchemeProvider = ColorSchemeProvider2.of(131779);
        BuyerSupportLinks supportLinks = (BuyerSupportLinks) ServiceLocator2.get(83843);
        EventLogger eventLogger = (EventLogger) ServiceLocator3.get(116138);

        FbUserSession userSession = this.userSession;
        // The open event is logged on every render, with a thread-id record whose fields are all
        // empty or null.
        eventLogger.logEvent(userSession, EventAction.INIT, EventSource.BUYER_EDUCATION,
                new McomThreadIds(null, "", "", 0, "", null, ""), null,
                "bae_open_buyer_value_prop_bottom_sheet");

        Object[] formatArgs = new Object[2];
        ComponentContext ctx = context.componentContext;
        MigColorScheme colorScheme = this.colorScheme;
        LoggingClickAction linkClickHandler = new LoggingClickAction(eventLogger, this, 1);
        LoggingClickAction phoneClickHandler = new LoggingClickAction(eventLogger, this, 2);
        Preconditions2.checkIndex(colorScheme, 2);
        Resources resources = ctx.getResources();
        String linkText = resources.getString(2132025531);
        formatArgs[0] = linkText;
        formatArgs[1] = "02-555-0100";
        // The format resource gets the link label as its first argument and the displayed number
        // as its second. The indexOf calls below find the span offsets only if both values are
        // inserted unchanged.
        String stringFormat = resources.getString(2132039253, formatArgs);
        Preconditions2.checkResult(stringFormat);
        int linkIndex = StringUtils.indexOf(stringFormat, linkText, 0, false);
        int phoneIndex = StringUtils.indexOf(stringFormat, "02-555-0100", 0, false);
        int linkColor = colorScheme.getDefaultSubtleColor2();
        SpannableString spannable = DrawableFactory.createSpannable(stringFormat);

        LazyProvider4.ensureOpen(supportLinks.uriProvider);
        Uri supportUri = BuyerSupportLinks.supportUri;
        // The support URI is read only after its provider is opened. A null value stops rendering
        // with an exception rather than attaching a link span with no target.
        if (supportUri == null) {
            throw ProviderFactory.nullRequiredValue();
        }
        UriClickableSpan uriSpan = new UriClickableSpan(linkClickHandler, linkColor, false);
        uriSpan.userSession = userSession;
        uriSpan.serviceProvider = LazyProviders.create(131779);
        uriSpan.uri = supportUri;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // Flag 33 is Spanned.SPAN_EXCLUSIVE_EXCLUSIVE, so text inserted at either edge does not
        // become part of the link. The span covers exactly the label: a label found at offset 10
        // with length 8 spans 10 to 18.
        spannable.setSpan(uriSpan, linkIndex, linkText.length() + linkIndex, 33);

        LazyProvider4.ensureOpen(supportLinks.phoneProvider);
        PhoneClickableSpan phoneSpan = new PhoneClickableSpan(phoneClickHandler, linkColor, false);
        // The dialed number is stored apart from the displayed one and carries a country prefix.
        // Tapping dials the full form while the sentence shows the local form.
        phoneSpan.phoneNumber = "+66-02-555-0100";
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        // 11 is the length of the displayed phone number
        spannable.setSpan(phoneSpan, phoneIndex, phoneIndex + 11, 33);

        Pair2[] pairs = ViewHelpers2Kt.createSingleServiceArray();

        BaseStyle baseStyle = ComponentBox.EMPTY;

        SizeEnum largeSize = SizeEnum.LARGE;

        ComponentBox wrapperBox = ViewHelpers2Kt.withMinValue(baseStyle, largeSize);
        ArrayList outerChildren = CollectionFactory.newArrayList();

        ComponentBox contentBox = ViewHelpers2.withUpperBound(baseStyle, largeSize);
        ArrayList contentChildren = CollectionFactory.newArrayList();

        String titleRemote = StringResources2.getString(context, 2132039250);
        String subtitleRemote = StringResources2.getString(context, 2132039249);
        IconType iconMessageDots = IconType.MESSAGE_DOTS;
        RowItemComponent row1 = new RowItemComponent(userSession, iconMessageDots, colorScheme, titleRemote, subtitleRemote);
        contentChildren.add(row1);

        String titleThb = StringResources2.getString(context, 2132039252);
        String subtitleThb = StringResources2.getString(context, 2132039251);
        IconType iconBaht = IconType.CURRENCY_THAI_BAHT;
        RowItemComponent row2 = new RowItemComponent(userSession, iconBaht, colorScheme, titleThb, subtitleThb);
        contentChildren.add(row2);

        String titlePhone = StringResources2.getString(context, 2132039254);
        IconType iconPhone = IconType.PHONE;
        // The third row takes the spannable as its subtitle instead of a plain string, which keeps
        // the link and phone spans in that row's text.
        RowItemComponent row3 = new RowItemComponent(userSession, iconPhone, colorScheme, titlePhone, spannable);
        contentChildren.add(row3);

        ComponentResult contentResult = new ComponentResult(contentBox, null, null, null, null, null, null, null, contentChildren, false);
        outerChildren.add(contentResult);

        Object defaultProvider = colorSchemeProvider.get();
        ButtonBuilder lm = ButtonBuilderFactory.create(ctx);
        lm.setTitle(2132026795);
        lm.setSubtitle("");
        lm.setColorScheme(colorScheme);
        // Action code 3 tells the button click apart from the link (1) and phone (2) handlers that
        // share this event logger and component.
        ServiceCallback clickCallback = new ServiceCallback(3, eventLogger, userSession, defaultProvider, context);
        lm.spec.onClick = clickCallback;
        outerChildren.add(lm.build());

        // The outer box holds the three-row content column first and the button second, and that
        // order sets their order in the sheet.
        ComponentResult outerResult = new ComponentResult(wrapperBox, null, null, null, null, null, null, null, outerChildren, false);

        BuyerEducationContent content = new BuyerEducationContent();
        content.colorScheme = colorScheme;
        content.section = outerResult;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return DrawableFactory.createSheet(content, null, pairs);
    }
}
