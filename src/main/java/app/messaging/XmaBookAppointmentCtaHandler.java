/*
 * Starts appointment booking from a services attachment. handleCta checks the type and that the
 * thread's first user id is positive. It then searches the attachment's four section lists for one
 * whose cached string equals the CTA type and, when the binding has a CTA number, whose number
 * field matches; it takes that list's node id. Finally it subscribes to the thread's observation
 * with an AppointmentCallback that holds the activity, this handler, the node id and the user id,
 * and hands the rest to that callback.
 */
package app.messaging;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collections;
import java.util.Set;

public final class XmaBookAppointmentCtaHandler implements ViewTouchListener4 {
    public static final Set CTA_TYPES = Collections.singleton("xma_services_book_appointment");
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public final boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return ViewEventDispatcher.dispatchEvent(view, binding, contentSubtype, this);
    }

    @Override
    public final boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        String nodeId = null;
        boolean handled = RuntimeHelpers.checkSubtype(view, contentSubtype);
        Preconditions2.checkNotNullArg(templateBinding, 2);
        String type = templateBinding.type;
        if (!CTA_TYPES.contains(type)) {
            return false;
        }
        ThreadKey threadKey = this.threadKey;
        long firstUserId = threadKey.firstUserId;
        // Zero or negative ids are rejected before any metadata is read.
        if (firstUserId <= 0) {
            return false;
        }
        AttachmentMetadata attachmentMetadata = (AttachmentMetadata) contentSubtype.getMetadata(PassthroughFactory.INSTANCE);
        AttachmentSource attachmentSource;
        if (attachmentMetadata != null && (attachmentSource = attachmentMetadata.attachmentSource) != null) {
            Number ctaNumber = templateBinding.ctaNumber;
            AttachmentGraphTree graphTree = attachmentSource.getGraphTree();
            AttachmentSection section;
            // Each list is read only when the graph tree and its section exist; otherwise that
            // slot is null.
            CachedStringModel primaryList = (graphTree == null || (section = graphTree.getSection()) == null) ? null : section.getPrimaryList();
            CachedStringModel secondaryList = (graphTree == null || (section = graphTree.getSection()) == null) ? null : section.getSecondaryList();
            CachedStringModel tertiaryList = (graphTree == null || (section = graphTree.getSection()) == null) ? null : section.getTertiaryList();
            CachedStringModel quaternaryList = (graphTree == null || (section = graphTree.getSection()) == null) ? null : section.getQuaternaryList();
            ModelMarker match = null;
            for (Object item : SetFactory2.listOf(new ModelMarker[]{primaryList, secondaryList, tertiaryList, quaternaryList})) {
                ModelMarker candidate = (ModelMarker) item;
                // The first match in primary, secondary, tertiary, quaternary order wins; a null
                // CTA number matches any list with the right string.
                if (Preconditions2.areEqual(InternalHelpers.getCachedString(candidate), type) && (ctaNumber == null || ((TreeJNI) candidate).getIntValue(-1350568534) == ctaNumber.intValue())) {
                    match = candidate;
                    break;
                }
            }
            // nodeId stays null when there is no metadata or no list matches, and the callback
            // still receives it.
            if (match != null) {
                nodeId = ResultWrapper.getTreeNodeId((IdentifiableNode) match);
            } else {
                nodeId = null;
            }
        }
        FragmentActivity activity = InternalHelpers.getFragmentActivity(view.getContext());
        // The view's context must lead to a FragmentActivity; without one, the tap is not handled.
        if (activity != null) {
            ThreadViewModelFactory2 viewModelFactory = InternalHelpers.getThreadViewModelFactory();
            ResultWrapper.createRequest(this.session, viewModelFactory, threadKey, XmaBookAppointmentCtaHandler.class.getName()).subscribe(new AppointmentCallback(activity, this, nodeId, firstUserId));
            return handled;
        }
        return false;
    }
}
