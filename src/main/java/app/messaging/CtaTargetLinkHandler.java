/*
 * Handles a CTA tap for a CtaTargetBinding whose id is not -1. It first queues a CtaClickRunnable
 * for the thread's other user on the TagWrapper executor. It then either parses the binding's link
 * and sends the CTA type and target id through MailboxNumberFeature, or, when the link is empty,
 * requests the mailbox action by the CTA id. session, provider and threadKey are fields the caller
 * sets.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.List;

public final class CtaTargetLinkHandler implements ContextCallback {
    public FbUserSession session;
    public ServiceLocator7 provider;
    public ThreadKey threadKey;

    // Expects a link of the form "...cta_type=<type>/target_id=<id>", each part optionally followed by '&'.
    public static final void parseCtaLink(CtaTargetLinkHandler handler, String link) {
        List listSplit;
        // Links missing either marker are ignored.
        if (StringUtils.contains(link, "cta_type=", false) && StringUtils.contains(link, "target_id=", false)) {
            int index = StringUtils.indexOf(link, "cta_type=", 0, false);
            // Everything before cta_type= is dropped, so any prefix of the link does not reach the
            // split.
            String strSubstring = link.substring(index);
            listSplit = LongListParser.split(strSubstring, "/", 0);
            // The split must yield exactly two parts; otherwise the link is dropped.
            if (listSplit.size() != 2) {
                return;
            }
            String s = CoroutineUtils.get(listSplit, 0);
            String s2 = CoroutineUtils.get(listSplit, 1);
            Preconditions2.checkNotNullAt(s, 0);
            if (!s.startsWith("cta_type=")) {
                return;
            }
            Preconditions2.checkNotNullAt(s2, 0);
            if (!s2.startsWith("target_id=")) {
                return;
            }
            // 9 and 10 are the lengths of "cta_type=" and "target_id=". For example,
            // "cta_type=call&x=1" yields "call" after cutting at '&', and "target_id=55" yields
            // "55".
            String substring = s.substring(9);
            int i2 = StringUtils.indexOfChar(substring, '&', 0);
            if (i2 != -1) {
                substring = substring.substring(0, i2);
            }
            String substring2 = s2.substring(10);
            int i3 = StringUtils.indexOfChar(substring2, '&', 0);
            if (i3 != -1) {
                substring2 = substring2.substring(0, i3);
            }
            Number orNull = LongParser.parse(substring2);
            // An empty type, or a null result from LongParser for the target id, ends the method
            // without sending.
            if (substring.length() <= 0 || orNull == null) {
                return;
            }
            long longValue = orNull.longValue();
            InjectedServices services = ServiceProxies.getInjectedService(handler.session);
            MailboxNumberFeature tamMessageSendNewFeature = new MailboxNumberFeature(services);
            // Sends the type, the thread's canonical id and the parsed target id, for example
            // ("call", canonicalId, 55).
            tamMessageSendNewFeature.sendWithParams(
                    substring,
                    handler.threadKey.getCanonicalId(),
                    longValue);
        }
    }

    @Override
    public void onContextReady(Context context, Binding models) {
        Preconditions2.checkArgumentNotNull(models);
        if (models instanceof CtaTargetBinding) {
            CtaTargetBinding mailboxHelperManager = (CtaTargetBinding) models;
            long ctaId = mailboxHelperManager.id;
            // An id of -1 makes the binding do nothing, not even queue the click runnable.
            if (ctaId != -1) {
                TagWrapper tagWrapper = (TagWrapper) ServiceLocator7.get(this.provider);
                Long sendingUserId = this.threadKey.getOtherUserId();
                // The click runnable is queued before the branch below, so it runs on both the
                // link path and the id path.
                TagWrapper.getExecutor(tagWrapper).execute(new CtaClickRunnable(sendingUserId));
                String ctaUrl = mailboxHelperManager.link;
                // A non-empty link takes priority. Otherwise the CTA id, narrowed to int, goes to
                // requestByType with a MailboxResultHandler2 tagged 4. length() is called on link,
                // so it must not be null.
                if (ctaUrl.length() != 0) {
                    parseCtaLink(this, ctaUrl);
                    return;
                }
                ((MailboxActions) ServiceLocator4.get(this.session, 65568)).requestByType(new MailboxResultHandler2(this, 4), (int) ctaId);
            }
        }
    }
}
