/*
 * Rebuilds a ComposerRequest with its primary event, and its secondary event if present, wrapped
 * in ZeroAwareComposerEvent, copying every other field unchanged.
 */
package app.messaging;

import com.facebook.xapp.messaging.composer.event.ComposerEvent;
import com.facebook.xapp.messaging.feature.zero.event.ZeroAwareComposerEvent;

public abstract class ZeroAwareRequestFactory {
    public static final ComposerRequest wrapWithZeroAware(ComposerRequest request, String logEventData, int icon, boolean isSecondary) {
        ZeroAwareComposerEvent wrappedPrimary = new ZeroAwareComposerEvent(request.primaryEvent, logEventData, icon, isSecondary);
        ComposerEvent secondaryEvent = request.secondaryEvent;
        // A null secondary event stays null instead of being wrapped, and both wrappers share the
        // same log data, icon and secondary flag.
        ZeroAwareComposerEvent wrappedSecondary = secondaryEvent == null ? null : new ZeroAwareComposerEvent(secondaryEvent, logEventData, icon, isSecondary);

        RowIcon rowIcon = request.icon;
        int index = request.index;
        boolean isPinned = request.pinned;
        int count = request.count;
        AccessibilityListener accessibilityListener = request.accessibilityListener;
        ComposerEvent fallbackEvent = request.fallbackEvent;
        Object payload = request.payload;
        boolean isLocked = request.locked;

        // The row icon is required, so a null icon fails here before the new request is
        // constructed.
        Preconditions2.checkNotNull(rowIcon);
        return new ComposerRequest(rowIcon, index, wrappedPrimary, wrappedSecondary, isPinned, count, accessibilityListener, fallbackEvent, payload, isLocked);
    }
}
