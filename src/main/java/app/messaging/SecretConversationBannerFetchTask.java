/*
 * Starts the data fetch for the secret conversation banner. It asks the event handler for the
 * thread's LiveData, keyed by source id and thread key, and attaches a SwitchingObserver bound to
 * the data source and that LiveData.
 */
package app.messaging;

import androidx.lifecycle.LiveData;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class SecretConversationBannerFetchTask implements Runnable {
    public static final String __redex_internal_original_name = "SecretConversationOpenThreadBannerDataSource$requestFetch$1";
    public final SecretConversationOpenThreadBannerDataSource dataSource;

    public SecretConversationBannerFetchTask(SecretConversationOpenThreadBannerDataSource dataSource) {
        this.dataSource = dataSource;
    }

    @Override
    public final void run() {
        SecretConversationOpenThreadBannerDataSource secretConversationOpenThreadBannerDataSource = this.dataSource;
        ColorKey colorKey = SecretConversationOpenThreadBannerDataSource.COLOR_KEY;
        EventHandler2 eventHandler =
                (EventHandler2) ServiceLocator7.get(secretConversationOpenThreadBannerDataSource.eventHandlerProvider);
        ThreadKey threadKey = secretConversationOpenThreadBannerDataSource.threadKey;
        LiveData threadData =
                eventHandler.getThreadData(secretConversationOpenThreadBannerDataSource.sourceId, threadKey);
        // observeForever is not tied to a lifecycle, so the observer stays until it is removed,
        // and each run adds another one.
        threadData.observeForever(new SwitchingObserver(secretConversationOpenThreadBannerDataSource, threadData, 46));
    }
}
