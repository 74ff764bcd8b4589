/*
 * Holds every dependency a thread view needs and hands each one out through a
 * ThreadViewParamsSource getter, so consumers read them from one object. All fields are final and
 * set once in the constructor. Most getters return a constructor argument unchanged,
 * getViewRecycler and getMessageTimeline go through lazy values, and three getters always return
 * null. Getter names do not match field names, so check the return statement when tracing where a
 * value comes from.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

public final class ThreadViewEnvironment implements ThreadViewParamsSource {
    public final Context context;
    public final BaseFragment4 hostState;
    public final ComponentController eventBus;
    public final AppSessionInfo hostConfig;
    public final HeterogeneousMap params;
    public final ScrollController viewModel;
    public final FbUserSession userSession;
    public final ComponentScope threadState;
    public final boolean enabled;
    public final WeakValueHolder scope;
    public final MessageSender6 eventSink;
    public final ActionParams activityHost;
    public final ThreadKey threadKey;
    public final MediaConfig pageState;
    public final LayoutInfoProvider hostSettings;
    public final ThreadStateHolder3 threadSettings;
    public final BackPressHandler loader;
    public final MailboxThreadSourceKey sourceKey;
    public final ViewState2 adState;
    public final ThreadFilter3 dataProvider;
    public final LazyValue lazyPrimary;
    public final ThreadMediaSource dataStore;
    public final LazyValue lazySecondary;

    public ThreadViewEnvironment(
            Context context,
            FbUserSession userSession,
            BaseFragment4 hostState,
            ComponentScope threadState,
            ThreadKey threadKey,
            ActionParams activityHost,
            BackPressHandler loader,
            LayoutInfoProvider hostSettings,
            ThreadStateHolder3 threadSettings,
            HeterogeneousMap map,
            MediaConfig pageState,
            MessageSender6 eventSink,
            AppSessionInfo hostConfig,
            MailboxThreadSourceKey sourceKey,
            ViewState2 adState,
            ComponentController eventBus,
            ThreadFilter3 dataProvider,
            ScrollController viewModel,
            WeakValueHolder scope,
            LazyValue lazyPrimary,
            boolean enabled) {
        // Only scope goes through Preconditions2.checkParameter, and it does so before any field
        // is assigned; every other argument is stored as given, nulls included.
        Preconditions2.checkParameter(scope, 11);
        this.threadKey = threadKey;
        this.sourceKey = sourceKey;
        this.params = map;
        this.context = context;
        this.userSession = userSession;
        this.adState = adState;
        this.threadState = threadState;
        this.threadSettings = threadSettings;
        this.loader = loader;
        this.dataProvider = dataProvider;
        this.scope = scope;
        this.eventBus = eventBus;
        this.hostSettings = hostSettings;
        this.pageState = pageState;
        this.eventSink = eventSink;
        this.hostConfig = hostConfig;
        this.hostState = hostState;
        this.activityHost = activityHost;
        this.viewModel = viewModel;
        this.lazyPrimary = lazyPrimary;
        // lazySecondary is built here rather than passed in: LazyFactory.create receives
        // IntConstants.SECONDARY_LAZY_ID and a ThreadViewFactory holding this environment, and its
        // value is read only through getMessageTimeline.
        this.lazySecondary =
                LazyFactory.create(
                        IntConstants.SECONDARY_LAZY_ID,
                        new ThreadViewFactory(this, 146));
        // dataStore always starts as a ThreadMediaSource over EmptyList2.EMPTY, and no constructor
        // argument affects it.
        this.dataStore = new ThreadMediaSource(EmptyList2.EMPTY);
        this.enabled = enabled;
    }

    /**
     * Always null here, as are getSecondaryNavigator and getFeatureFlags, so callers cannot rely
     * on a navigator or flags from this environment.
     */
    @Override
    public StickerPresence getPrimaryNavigator() {
        return null;
    }

    @Override
    public Context getContext() {
        return this.context;
    }

    @Override
    public MediaConfig getViewState() {
        return this.pageState;
    }

    @Override
    public BackPressHandler getMediaLoader() {
        return this.loader;
    }

    @Override
    public ViewState2 getAttachmentStore() {
        return this.adState;
    }

    @Override
    public ThreadMediaSource getDataStore() {
        return this.dataStore;
    }

    @Override
    public MailboxThreadSourceKey getMailboxSourceKey() {
        return this.sourceKey;
    }

    @Override
    public ThreadStateHolder3 getInboxConfig() {
        return this.threadSettings;
    }

    @Override
    public BaseFragment4 getMessageRenderer() {
        return this.hostState;
    }

    @Override
    public FbUserSession getUserSession() {
        return this.userSession;
    }

    @Override
    public ThreadStatus getViewRecycler() {
        // Reads the caller-supplied lazyPrimary on each call and casts the result to ThreadStatus;
        // a value of any other type throws ClassCastException here.
        return (ThreadStatus) this.lazyPrimary.getValue();
    }

    @Override
    public ComponentController getCallController() {
        return this.eventBus;
    }

    @Override
    public ScrollController getScrollController() {
        return this.viewModel;
    }

    @Override
    public StickerPresence getSecondaryNavigator() {
        return null;
    }

    @Override
    public ValueWrapper getMessageTimeline() {
        // Reads lazySecondary, which the constructor built, and casts its value to ValueWrapper.
        return (ValueWrapper) this.lazySecondary.getValue();
    }

    @Override
    public LazyValue getFeatureFlags() {
        return null;
    }

    @Override
    public MessageSender6 getMessageSender() {
        return this.eventSink;
    }

    /**
     * Returns scope, the WeakValueHolder that the constructor checked.
     */
    @Override
    public WeakValueHolder getThreadStateHolder() {
        return this.scope;
    }

    /**
     * Returns hostConfig, the AppSessionInfo argument, not eventBus; eventBus is returned by
     * getCallController.
     */
    @Override
    public AppSessionInfo getEventBus() {
        return this.hostConfig;
    }

    /**
     * Reports the enabled flag given to the constructor, which stays fixed for the life of this
     * environment.
     */
    @Override
    public boolean isSendingEnabled() {
        return this.enabled;
    }

    @Override
    public LayoutInfoProvider getParticipantRoster() {
        return this.hostSettings;
    }

    @Override
    public HeterogeneousMap getThreadParams() {
        return this.params;
    }

    @Override
    public ThreadKey getThreadKey() {
        return this.threadKey;
    }

    @Override
    public ComponentScope getModelRegistry() {
        return this.threadState;
    }

    @Override
    public ActionParams getLayoutHelper() {
        return this.activityHost;
    }
}
