/*
 * Opens a community event when its message attachment is tapped. handleCta accepts only the type
 * in CTA_TYPES and launches the event whose id is the binding's target id. dispatchAction hands
 * view events to the shared dispatcher together with this handler.
 */
package app.messaging;

import android.content.Context;
import android.view.View;

import java.util.Collections;
import java.util.Set;

public final class XmaCommunityEventCtaHandler implements ViewTouchListener4 {
    public static final Set CTA_TYPES = Collections.singleton("xma_view_messenger_community_event");
    /**
     * Must be set before handleCta runs, because it is passed to the event launcher.
     */
    public Context context;

    @Override
    public final boolean handleCta(View view, TemplateBinding templateBinding, ContentSubtype contentSubtype) {
        Preconditions2.checkNotNull(templateBinding);
        if (!CTA_TYPES.contains(templateBinding.type)) {
            return false;
        }
        Long targetId = templateBinding.targetId;
        // A missing id still returns true, so the tap counts as handled after only logging an
        // error.
        if (targetId == null) {
            Logger4.logError("ViewMessengerCommunityEventMtvXmaCtaHandler", "CTA target id is missing valid event id");
        } else {
            ((CommunityEventLauncher) UserSelectableTag.get(83398)).launch(this.context, NavigationEventType.EVENT_XMA, targetId.longValue(), false);
        }
        return true;
    }

    @Override
    public final boolean dispatchAction(View view, Binding binding, ContentSubtype contentSubtype) {
        return ViewEventDispatcher.dispatchEvent(view, binding, contentSubtype, this);
    }
}
