/*
 * Opens a CRM opt-in pair in the mailbox when an opt-in attachment is tapped. It uses the thread's
 * msys id, the binding's target id and the content ids of the tapped message. session and
 * threadKey must be set first.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collections;
import java.util.Set;

public final class XmaCrmOptInCtaHandler implements ViewTouchListener4 {
    public static final Set CTA_TYPES = Collections.singleton("xma_crm_opt_in");
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public final boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return ViewEventDispatcher.dispatchEvent(view, binding, contentSubtype, this);
    }

    @Override
    public final boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        boolean handled = InternalHelpers.checkArgsTrue(contentSubtype, templateBinding);
        if ("xma_crm_opt_in".equals(templateBinding.type)) {
            String contentId = contentSubtype.contentId;
            if (contentId != null) {
                // The subtype is cast to XmaMessageContent here, so for this type it must be one.
                String secondaryContentId = ((XmaMessageContent) contentSubtype).secondaryContentId;
                long msysId = this.threadKey.getMsysId();
                Long targetId = templateBinding.targetId;
                ((MailboxPairFeature) ContextServiceLocator.get(this.session, 66268)).openPair(msysId, targetId, contentId, secondaryContentId, msysId);
                // Reaching this point returns handled; a wrong type or a null content id returns
                // false.
                return handled;
            }
        }
        return false;
    }
}
