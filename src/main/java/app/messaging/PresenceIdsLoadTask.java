/*
 * Loads the user keys eligible for presence from the current thread entry and hands them to the
 * data source. The entry comes from the observer's sticker, and a missing entry publishes an empty
 * list and stops there. Otherwise every row is scanned and kept only when its integer at column 8
 * is 0, and its string is parsed as a long. The collected keys are published, and then the data
 * source dispatches its current ids.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import dalvik.annotation.optimization.NeverInline;

import java.util.ArrayList;

// Publishes the user keys of the rows whose column 8 is 0, or an empty list when there is no entry.
public final class PresenceIdsLoadTask implements Runnable {
    public static final String __redex_internal_original_name = "ClientPkToUserKeyPresenceDataSource$threadObserver$1$1";
    public final ClientPkPresenceDataSource dataSource;
    public final StickerWrapper observer;

    @NeverInline
    public PresenceIdsLoadTask(ClientPkPresenceDataSource clientPkPresenceDataSource, StickerWrapper stickerWrapper) {
        this.dataSource = clientPkPresenceDataSource;
        this.observer = stickerWrapper;
    }

    @Override
    public final void run() {
        ClientPkPresenceDataSource scopesTask = this.dataSource;
        StickerWrapper cursorSticker = this.observer;
        // The state check runs before the entry is read, and again before the rows are scanned.
        ClientPkPresenceDataSource.checkState$messaging_talksettings_threadview_data_implementation_release();
        ThemeEntry cursor = (ThemeEntry) ((DataSource6) cursorSticker.sticker).entry;
        if (cursor == null) {
            ClientPkPresenceDataSource.publishIds(scopesTask, EmptyList.INSTANCE);
            return;
        }
        StringListProvider cursorDataProvider = cursor.rows;
        Preconditions2.checkNotNull(cursorDataProvider);
        ClientPkPresenceDataSource.checkState$messaging_talksettings_threadview_data_implementation_release();
        ArrayList supportedIds = CollectionFactory.newArrayList();
        SelectIterable selectIterable = (SelectIterable) cursorDataProvider;
        // Rows are visited by index from 0 to rowCount - 1, and a null value in column 8 skips the
        // row.
        int rowCount = CoroutineUtils.rowCount(selectIterable);
        int i = 0;
        while (i < rowCount) {
            Number clientPkSupportedIndex = selectIterable.resultSet.getNullableInteger(i, 8);
            if (clientPkSupportedIndex != null && clientPkSupportedIndex.intValue() == 0) {
                // Rows whose string does not parse to a long are dropped without error.
                Number userKey = LongParser.parseLong(cursorDataProvider.getString(i));
                if (userKey != null) {
                    ValueHelpers.addLong(supportedIds, userKey.longValue());
                }
            }

            i++;
        }

        ClientPkPresenceDataSource.publishIds(scopesTask, supportedIds);
        // Only the path with an entry reaches dispatchResult; the null-entry path returns right
        // after publishing.
        scopesTask.dispatchResult(scopesTask.currentIds());
    }
}
