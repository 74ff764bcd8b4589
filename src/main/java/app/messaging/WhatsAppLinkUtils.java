package app.messaging;

import android.net.Uri;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import redex.$StoreFenceHelper;

public abstract class WhatsAppLinkUtils {
    public static final java.util.Set whatsappHosts = SetFactory2.createSet(new String[]{"lanvedor.com", "www.lanvedor.com",
            "api.lanvedor.com", "call.lanvedor.com", "chat.lanvedor.com", "v.lanvedor.com"});
    public static final List urlSchemes = ProviderFactory.listOf("https://", "http://", "whatsapp://");
    /**
     * Matches an optional plus sign, a nonzero first digit and 7 to 15 digits in total, for
     * example "1234567".
     */
    public static final LinkFilter phoneNumberPattern = LayoutHelpers.newFromString("^[+]?[1-9][0-9]{6,14}$");

    /**
     * Normalizes a message link into a [Uri]:
     * - Prepends `https://` when the input has no `http`/`https`/`whatsapp` scheme.
     * - Upgrades `http` to `https`.
     *
     * Returns null if the input is empty or cannot be parsed.
     */
    public static final Uri normalizeUrl(String str) {
        boolean hasScheme;
        // An empty input returns null before any scheme is added.
        if (str.length() == 0) {
            return null;
        }
        List list = urlSchemes;
        // An empty scheme list counts as no scheme.
        if (!(list instanceof Collection) || !list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                if (!it.hasNext()) {
                    hasScheme = false;
                    break;
                }
                String next = CollectionFactory.nextString(it);
                ArgChecks.checkParameter(next, 1);
                if (ComposeHelpers.regionMatchesIgnoreCase(next, str, true)) {
                    hasScheme = true;
                    break;
                }
            }
        } else {
            hasScheme = false;
        }
        if (!hasScheme) {
            str = Strings2.concatStrings("https://", str);
        }
        Uri uri = null;
        // Only these two exceptions are turned into null. Any other exception propagates.
        try {
            uri = UriParser.parse(str);
        } catch (SecurityException | UnsupportedOperationException e) {
            // an unparseable input leaves uri null
        }
        if (uri != null) {
            Checks.checkNotNullValue(uri);
            String scheme = uri.getScheme();
            if (scheme != null && scheme.equalsIgnoreCase("http")) {
                Uri build = uri.buildUpon().scheme("https").build();
                Checks.checkNotNullExpressionValue(build);
                return build;
            }
            return uri;
        }
        return null;
    }

    /**
     * Classifies [uri] as a WhatsApp link, also when it is wrapped in a redirect's `u` query parameter.
     * The returned [WhatsAppLink] keeps the original [uri]. Returns null for any other link.
     */
    public static final WhatsAppLink parseLink(Uri uri) {
        if (uri == null) {
            return null;
        }
        Integer lazyMode;
        boolean redirected;
        classified: {
            if (!"whatsapp".equalsIgnoreCase(uri.getScheme()) || !"send".equalsIgnoreCase(uri.getHost())) {
                String host = uri.getHost();
                if (host != null) {
                    String rootLower = StringCase.toLowerRoot(host);
                    // wa.me is not in whatsappHosts, so it is checked on its own and gets its own
                    // kind.
                    if (rootLower.equals("wa.me")) {
                        lazyMode = LazyMode.WA_ME;
                        redirected = false;
                        break classified;
                    }
                    // Only exact hosts match. A subdomain absent from the set, such as
                    // "web.lanvedor.com", is rejected.
                    if (whatsappHosts.contains(rootLower)) {
                        lazyMode = LazyMode.WHATSAPP_HOST;
                        redirected = false;
                        break classified;
                    }
                }
                String queryParameter;
                // Only a redirect carrying a "u" parameter is unwrapped, and only one level deep.
                // The unwrapped target is matched by host alone.
                if (!UrlKeyExtractor.isRedirect(uri) || (queryParameter = uri.getQueryParameter("u")) == null) {
                    return null;
                }
                Uri uriNormalizeUrl = normalizeUrl(queryParameter);
                String host2;
                if (uriNormalizeUrl == null || (host2 = uriNormalizeUrl.getHost()) == null) {
                    return null;
                }
                String rootLower2 = StringCase.toLowerRoot(host2);
                if (rootLower2.equals("wa.me")) {
                    lazyMode = LazyMode.WA_ME;
                } else {
                    if (!whatsappHosts.contains(rootLower2)) {
                        return null;
                    }
                    lazyMode = LazyMode.WHATSAPP_HOST;
                }
                redirected = true;
            } else {
                lazyMode = LazyMode.SEND;
                redirected = false;
            }
        }
        WhatsAppLink link = new WhatsAppLink();
        link.kind = lazyMode;
        link.redirected = redirected;
        // This keeps the outer uri, even when the match came from the unwrapped redirect target.
        link.uri = uri;
        // store fence so the filled-in fields are published safely
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return link;
    }
}
