/*
 * Appends one MessageItem to the feature's item list. addItemsWithDefaults builds a
 * UserCompatConfig from the thread session, with both flags set to true, and delegates to
 * addItems. addItems gathers the thread key, event bus, colours, result sink, item store,
 * callbacks and layout strategy. It adds a ThreadSessionRequest only when the header's thread key
 * passes A1X.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import redex.$StoreFenceHelper;

public abstract class MessageListItems {
    public static final void addItems(LegacyUserCompat legacyUser, AiBotTextMessageFeature feature) {
        ThreadViewData2 threadViewData = feature.threadViewData;
        ThreadKey threadKey = threadViewData.getThreadKey();
        EventBus3 eventBus = threadViewData.getEventBus();

        UserCompatAdapter userCompat = new UserCompatAdapter(legacyUser);

        ThreadHeaderHolder headerHolder = feature.headerHolder;
        MessengerPhotoState photoState = (MessengerPhotoState) headerHolder;

        MigColorScheme colorScheme = photoState.getColorScheme();
        ActivityResultSink resultSink = threadViewData.getResultSink();

        LazyValue4 layoutStrategyLazy = photoState.getLayoutStrategy();
        MediaStackLayoutStrategy layoutStrategy = (MediaStackLayoutStrategy) layoutStrategyLazy.getValue();

        ItemStore itemStore = photoState.getItemStore();
        ListCallbacks callbacks = photoState.getListCallbacks();

        ThreadHeaderHolder threadHolder = headerHolder;
        // The same header holder is cast to both MessengerPhotoState and ThreadViewData2, so it
        // must implement both types.
        ThreadViewData2 headerData = (ThreadViewData2) threadHolder;

        ThreadKey headerThreadKey = headerData.getThreadKey();
        boolean isReady = headerThreadKey.A1X();

        ThreadSessionRequest sessionRequest = null;

        // When A1X is false, the item receives a null session request, and the controller, title
        // and session are not read.
        if (isReady) {
            CallController2 callController = headerData.getCallController();
            String threadName = ThreadTitleHelper.getTitle(headerData);
            FbUserSession userSession = headerData.getSession();

            sessionRequest = new ThreadSessionRequest(userSession, headerThreadKey, callController, threadName);
        }

        // Message item built from the thread key, user adapter, colors, event bus, result sink, session request, item store, callbacks and layout strategy
        MessageItem messageItem = new MessageItem(threadKey, userCompat, colorScheme, eventBus, resultSink, sessionRequest, itemStore, callbacks, layoutStrategy);

        feature.items.add(messageItem);
    }

    public static final void addItemsWithDefaults(AiBotTextMessageFeature feature) {
        ThreadViewData2 threadViewData = feature.threadViewData;
        FbUserSession fbUserSession = threadViewData.getSession();
        // A missing session fails here, before any config is built.
        Preconditions2.checkNotNull(fbUserSession);

        UserCompatConfig config = new UserCompatConfig();
        config.session = fbUserSession;
        config.enabled = true;
        config.visible = true;

        // This volatile write comes after the config's fields are assigned, which orders those
        // stores before it under the Java memory model.
        $StoreFenceHelper.DUMMY_VOLATILE = 0;

        LegacyUserCompat legacyUser = config;

        addItems(legacyUser, feature);
    }
}
