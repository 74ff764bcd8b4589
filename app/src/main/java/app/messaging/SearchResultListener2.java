/*
 * Receives search result events. Clicks on platform users, threads and users carry ranking and
 * data source details plus a row position and a section position. onResultSelected and onToggle
 * carry plain values instead.
 */
package app.messaging;

import com.facebook.messaging.business.search.model.PlatformSearchUserData;
import com.facebook.messaging.contacts.ranking.logging.RankingLoggingItem;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.messaging.search.constants.DataSourceIdentifier;
import com.facebook.user.model.User;

public interface SearchResultListener2 {
    void onPlatformUserClicked(PlatformSearchUserData platformSearchUserData, RankingLoggingItem rankingLoggingItem, DataSourceIdentifier dataSourceIdentifier, RowCallbackTarget rowCallbackTarget, int position, int sectionPosition);

    void onResultSelected(Integer index, String text, String extra);

    void onThreadClicked(RankingLoggingItem rankingLoggingItem, ThreadSummary threadSummary, DataSourceIdentifier dataSourceIdentifier, OmnipickerRowType omnipickerRowType, RowCallbackTarget rowCallbackTarget, int position, int sectionPosition);

    void onToggle(String key, boolean enabled);

    /**
     * Unlike the platform user and thread click methods, which end at the section position, this
     * one ends with an extra int after the two positions.
     */
    void onUserClicked(RankingLoggingItem rankingLoggingItem, DataSourceIdentifier dataSourceIdentifier, OmnipickerRowType omnipickerRowType, RowCallbackTarget rowCallbackTarget, User user, int position, int sectionPosition, int count);
}
