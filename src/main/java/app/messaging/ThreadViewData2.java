/*
 * Accessor contract for everything a thread view uses: the thread key, mailbox source key, user
 * session and Android Context, plus renderer, scroll, send, call and navigation collaborators,
 * event buses, feature flags, participant roster and state holders. It extends ThreadHeaderHolder
 * and declares only abstract getters, so each implementer supplies every value; isSendingEnabled
 * is the one boolean among them.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public interface ThreadViewData2 extends ThreadHeaderHolder {
    ThreadKey getThreadKey();
    FbUserSession getUserSession();
    BaseFragment4 getMessageRenderer();
    FloatArrayProvider getMessageTimeline();
    ScrollController getScrollController();
    MessageSender getMessageSender();
    EventBus3 getMediaLoader();
    boolean isSendingEnabled();
    WeakValueHolder getThreadStateHolder();
    HeterogeneousMap getThreadParams();
    LayoutInfoProvider getParticipantRoster();
    LazyValue4 getFeatureFlags();

    MailboxThreadSourceKey getMailboxSourceKey();
    ThreadStatus getViewRecycler();
    BidiWrapper getLayoutHelper();
    CallController2 getCallController();
    Context getContext();
    PromptRequestBuilder getPrimaryNavigator();
    PromptRequestBuilder getSecondaryNavigator();
    EventBus4 getEventBus();
    MediaConfig getViewState();
    CompositeCallbacks getAttachmentStore();
    ComponentRegistry2 getModelRegistry();
    EventLogger15 getInboxConfig();
}
