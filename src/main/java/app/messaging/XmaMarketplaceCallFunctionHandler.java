/*
 * Handles marketplace call-function CTAs. It pulls a cta_type value out of the attachment URI's
 * path, then runs a mailbox task with that value, the thread's canonical id and the binding's
 * target id. The session and threadKey fields must be set before handleCta runs; dispatchAction
 * only forwards view events to the shared dispatcher.
 */
package app.messaging;

import android.net.Uri;
import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.msys.mca.MailboxFutureImpl;

import java.net.URISyntaxException;
import java.util.Set;

public final class XmaMarketplaceCallFunctionHandler implements ViewTouchListener4 {
    /**
     * Both the lower-case and upper-case spellings of the type are accepted.
     */
    public static final Set CTA_TYPES = SetFactory2.setOf(new String[]{"marketplace_xma_call_function", "MARKETPLACE_XMA_CALL_FUNCTION"});
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public final boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return ViewEventDispatcher.dispatchEvent(view, binding, contentSubtype, this);
    }

    @Override
    public final boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        Number number;
        Preconditions2.checkNotNull(templateBinding);
        // A binding needs a matching type, a target id and a URI; anything else falls through to
        // false.
        if (CTA_TYPES.contains(templateBinding.type) && (number = templateBinding.targetId) != null) {
            long longValue = number.longValue();
            Uri uri = templateBinding.uri;
            if (uri != null) {
                try {
                    // Keeps the URISyntaxException handler below valid for the compiler.
                    if (false) {
                        throw (URISyntaxException) null;
                    }
                    String path = uri.getPath();
                    if (path == null) {
                        return false;
                    }
                    // Only the path is searched, not the URI's query string, and a single leading
                    // slash is dropped first.
                    String trimmedPath = path.startsWith("/") ? path.substring(1) : path;
                    if (!StringSearch.contains(trimmedPath, "cta_type=", false)) {
                        return false;
                    }
                    int ctaTypeIndex = StringSearch.indexOf(trimmedPath, "cta_type=", 0, false);
                    if (ctaTypeIndex == -1) {
                        return false;
                    }
                    // Nine is the length of "cta_type=", so the value starts right after the key.
                    // For path "/foo/cta_type=ABC&x=1", the trimmed path is
                    // "foo/cta_type=ABC&x=1", the key sits at 4 and the value at 13. Cutting at
                    // the first "&" leaves "ABC".
                    int valueStart = ctaTypeIndex + 9;
                    String ctaType = trimmedPath.substring(valueStart);
                    int ampersandIndex = StringSearch.indexOf(ctaType, "&", 0, false);
                    if (ampersandIndex != -1) {
                        ctaType = ctaType.substring(0, ampersandIndex);
                    }
                    // An empty value, as in "cta_type=&x=1", rejects the tap.
                    if (ctaType.length() <= 0) {
                        return false;
                    }
                    CacheStore cacheStore = ThreadViewHelper.getInjectedService(this.session);
                    MailboxNumberFeature mailboxNumberFeature = new MailboxNumberFeature(cacheStore);
                    long canonicalId = this.threadKey.getCanonicalId();
                    MailboxApiHandle mailboxApi = CoroutineUtils.getMailboxApi(mailboxNumberFeature, 0);
                    MailboxFutureImpl future = CancellableTask.create(mailboxApi);
                    RuntimeHelpers.cancelIfNotDoneWith(future, mailboxApi, new MailboxRunnable2(mailboxNumberFeature, future, ctaType, 0, canonicalId, longValue), false);
                    // The return value does not depend on the outcome of the mailbox task.
                    return true;
                } catch (URISyntaxException e) {
                    return false;
                }
            }
        }
        return false;
    }
}
