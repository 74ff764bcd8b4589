/*
 * A view that InboxImpressionTrackListener implements. It holds only the methods that the
 * implementer marks @Override.
 */
package app.messaging;

import java.util.List;

public interface InboxImpressionTrackListenerInterface {
    void logViewImpressionsOnIdle(List list);

    void onItemInViewport(ImpressionItem impressionItem);

    void onItemNotInViewport(ImpressionItem impressionItem);

    void setIsVisibleToUser();

    void updateItemsForPageVisibility(ViewportItems items, boolean z);
}
