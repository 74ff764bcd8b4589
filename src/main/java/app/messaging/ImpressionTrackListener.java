/*
 * A view that InboxImpressionTrackListener2 implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import java.util.List;

public interface ImpressionTrackListener {
    void onImpressionsIdle(List list);

    void onItemInViewport(InboxItemWrapper inboxItemWrapper);

    void onItemNotInViewport(InboxItemWrapper inboxItemWrapper);

    void onVisibilityChanged();

    void onPageVisibilityUpdated(PageVisibility pageVisibility, boolean z);
}
