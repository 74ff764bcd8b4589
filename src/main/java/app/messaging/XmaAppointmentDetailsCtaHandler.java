/*
 * Opens appointment details from a services attachment. Like the booking handler, it requires the
 * matching type and a positive first user id. It finds the section list whose cached string equals
 * the type and whose number field equals the binding's CTA number, and takes that list's node id.
 * It then launches the details directly with the view's context, the session, the user id as text
 * and that node id.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.util.Collections;
import java.util.Set;

public final class XmaAppointmentDetailsCtaHandler implements ViewTouchListener4 {
    public static final Set CTA_TYPES = Collections.singleton("xma_services_view_bizai_appointment_details");
    public FbUserSession session;
    public ThreadKey threadKey;

    @Override
    public final boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return ViewEventDispatcher.dispatchEvent(view, binding, contentSubtype, this);
    }

    @Override
    public final boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        String nodeId;
        boolean handled = RuntimeHelpers.checkSubtype(view, contentSubtype);
        Preconditions2.checkNotNullArg(templateBinding, 2);
        String type = templateBinding.type;
        if (!CTA_TYPES.contains(type)) {
            return false;
        }
        // Zero or negative ids stop the handler before any metadata lookup.
        long firstUserId = this.threadKey.firstUserId;
        if (firstUserId <= 0) {
            return false;
        }
        AttachmentMetadata attachmentMetadata = (AttachmentMetadata) contentSubtype.getMetadata(PassthroughFactory.INSTANCE);
        AttachmentSource attachmentSource;
        if (attachmentMetadata != null && (attachmentSource = attachmentMetadata.attachmentSource) != null) {
            Number ctaNumber = templateBinding.ctaNumber;
            AttachmentGraphTree graphTree = attachmentSource.getGraphTree();
            AttachmentSection section;
            CachedStringModel primaryList = (graphTree == null || (section = graphTree.getSection()) == null) ? null : section.getPrimaryList();
            CachedStringModel secondaryList = (graphTree == null || (section = graphTree.getSection()) == null) ? null : section.getSecondaryList();
            CachedStringModel tertiaryList = (graphTree == null || (section = graphTree.getSection()) == null) ? null : section.getTertiaryList();
            CachedStringModel quaternaryList = (graphTree == null || (section = graphTree.getSection()) == null) ? null : section.getQuaternaryList();
            ModelMarker match = null;
            for (Object item : SetFactory2.listOf(new ModelMarker[]{primaryList, secondaryList, tertiaryList, quaternaryList})) {
                ModelMarker candidate = (ModelMarker) item;
                // Lists are tried in primary, secondary, tertiary, quaternary order, and the first
                // match wins; with no CTA number, only the string must match.
                if (Preconditions2.areEqual(InternalHelpers.getCachedString(candidate), type) && (ctaNumber == null || ((TreeJNI) candidate).getIntValue(-1350568534) == ctaNumber.intValue())) {
                    match = candidate;
                    break;
                }
            }
            if (match != null) {
                nodeId = ResultWrapper.getTreeNodeId((IdentifiableNode) match);
            } else {
                nodeId = null;
            }
        } else {
            // Without attachment metadata, the launch still happens, just with a null node id.
            nodeId = null;
        }
        InjectorLoader.load(83461);
        FbUserSession session = this.session;
        // The user id is passed as a decimal string, so 123 becomes "123".
        AppointmentDetailsLauncher.launch(ViewContexts.fromView(view), session, String.valueOf(firstUserId), nodeId);
        // Returns the checkSubtype result rather than a fixed true, even though the launch has
        // already happened.
        return handled;
    }
}
