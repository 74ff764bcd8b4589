/*
 * Shows a formatted line containing the product name, with only that name linked to a URL read
 * from config. The item appears only for messages whose extras hold a reply key and only when a
 * config flag is on. getLabel falls back to unlinked text when the URL is empty or fails to parse,
 * or when the name cannot be found in the text.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.text.SpannableString;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

public final class LinkifiedTextItem implements ActionItem11 {

    public final CellState type;
    public final Context context;
    public final FbUserSession userSession;

    public final Integer iconType;

    public LinkifiedTextItem(
        Context context,
        FbUserSession userSession,
        CellState type
    ) {
        this.type = type;
        this.context = context;
        this.userSession = userSession;
        this.iconType = IntConstants.LINKIFIED_TEXT;
    }

    @Override
    public CellState getType() {
        return type;
    }

    @Override
    public Integer getIconType() {
        return iconType;
    }

    @Override
    public boolean isEnabledByDefault() {
        return false;
    }

    @Override
    public int measure(
        Context context,
        ActionRenderer renderer,
        SendContext sendContext
    ) {
        return ActionRenderer.measureDefault(context, renderer);
    }

    @Override
    public boolean hasContent(ItemKey item) {
        // The reply-key extra is checked first, so the config flag is read only for messages that
        // carry it.
        if (((MessageHolder) item).metadata.getExtras().get(ReplyKeyHolder.KEY) != null) {
            boolean mobileConfigFlag =
                CoroutineErrors.getMobileConfigBool(
                    MobileConfigProvider.getDefaultConfig(),
                    72343484242605469L
                );

            return mobileConfigFlag;
        }

        return false;
    }

    @Override
    public void onTap() {
    }

    @Override
    public CharSequence getLabel(ItemKey item) {
        FbUserSession session = this.userSession;
        Context context = this.context;

        String productName = BooleanUtils2.formatString(context, SessionConfigs.getProductName(session), 2132025351);

        // The full text is formatted around productName, which is why productName can be located
        // within it below.
        String fullText = BooleanUtils2.formatString(context, productName, 2132025352);

        CachedResult config = MobileConfigProvider.getDefaultConfig();
        String linkUrl = BooleanUtils2.getMobileConfigString(config, 72906434196079210L);

        // An empty URL string leaves the text as plain, unlinked text.
        if (linkUrl.length() == 0) {
            return fullText;
        }

        Uri parsedUri = null;

        // Security and unsupported-operation exceptions leave parsedUri null, so the plain text is
        // returned.
        try {
            parsedUri = UriParser2.parse(linkUrl);
        } catch (SecurityException | UnsupportedOperationException ignore) {}

        if (parsedUri == null) {
            return fullText;
        }

        // Only the product name part of the text becomes the link
        int startIndex = StringUtils.indexOf(fullText, productName, 0, false);

        // If the product name cannot be found, the text is returned without a link.
        if (startIndex < 0) {
            return fullText;
        }

        MigColorScheme migColorScheme = BooleanUtils2.getColorScheme();

        // The renderer factory is resolved from the service locator on each call.
        LinkifyRendererFactory factory = (LinkifyRendererFactory) ServiceLocator2.getService(82594);

        LinkClickAction linkClickAction = new LinkClickAction(parsedUri, session, 4);

        LinkSpan spanProvider = factory.createDefaultButton(
            context,
            linkClickAction,
            migColorScheme
        );

        SpannableString spannable = new SpannableString(fullText);

        // The span runs from the start of the name to its end. For example, "Made with App" with
        // the name "App" gives start 10 and end 13.
        spannable.setSpan(
            spanProvider,
            startIndex,
            productName.length() + startIndex,
            33
        );

        return spannable;
    }
}
