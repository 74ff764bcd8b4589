/*
 * For a call-to-action game link, parses the resolved URL, finds its game type label, upper-cases
 * it and asks the dialog presenter to show a resend prompt. The prompt's ResendCallback carries
 * the session, thread, type and original URL. A null or non-game URL, an unparseable URI, a
 * missing info or a missing label all fall through to one error log, and nothing is shown.
 */
package app.messaging;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Locale;
import java.util.Map;

public final class CtaGameResender {
    public Context context;
    public Handler handler;
    public ServiceLocator7 resender;
    public Map pendingResends;

    public static final void resendGameType(FbUserSession session,
            final CtaGameResender resender, final ThreadKey threadKey,
            final String originalUrl, final String resolvedUrl) {
        GameUrlParser parser = GameUrlParser.INSTANCE;
        // The null and game checks run before parsing, so the parser only sees a URL that
        // isGameUrl accepted.
        if (resolvedUrl != null && GameUrlParser.isGameUrl(resolvedUrl)) {
            Uri uri = null;
            try {
                uri = UriParser.parse(resolvedUrl);
            } catch (SecurityException | UnsupportedOperationException e) {
                // an unparseable URL is reported below like an unknown game type
            }
            if (uri != null) {
                UrlInfo info = parser.findUrlInfo(uri);
                if (info != null) {
                    String gameType = info.label;
                    if (gameType != null) {
                        // Locale.ROOT keeps the upper-casing independent of the device language:
                        // "trivia" becomes "TRIVIA" even where Turkish rules would give a dotted
                        // capital I.
                        Locale locale = Locale.ROOT;
                        Preconditions2.checkNotNullValue(locale);
                        String type = gameType.toUpperCase(locale);
                        DialogPresenter2 presenter = (DialogPresenter2)
                                ServiceLocator7.get(resender.resender);
                        presenter.show(session, originalUrl,
                                new ResendCallback(resender, session, threadKey, type, originalUrl, 0));
                        // This return is what keeps the success path from also reaching the error
                        // log below.
                        return;
                    }
                }
            }
        }
        // Only reached when no prompt was shown. resolvedUrl goes into the message as it was
        // passed, including when it is null.
        String message = Strings2.concatThreeStrings(
                "could not parse game type from ctaActionUrl=",
                resolvedUrl,
                " — skipping resend");
        Logger4.error(StringPool.lookupString(243), message);
    }
}
