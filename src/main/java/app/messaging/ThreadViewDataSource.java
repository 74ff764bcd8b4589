/*
 * Exposes a thread view's parameters and computed state through the ThreadViewParamsSource and
 * ThreadViewOutput interfaces. Most getters forward to initState's paramsSource. Item lists and
 * presence values come from state, while the navigators and feature flags come from initState
 * itself. ThreadViewStateFactory assigns all six instance fields right after construction, and
 * most getters dereference them. The class also decides whether a preview can be shown, from an AI
 * eligibility check and the device's smallest screen width.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.List;

public final class ThreadViewDataSource implements ThreadViewParamsSource, ThreadViewOutput {
    /**
     * Shared factory built with its int constructor. Each createScene call on it produces a new
     * data source of this class.
     */
    public static final ThreadViewStateFactory EMPTY_FACTORY = new ThreadViewStateFactory(0);
    /**
     * The lazy-value dependencies followed by the secondary navigator and the primary presence, as
     * combined by the factory.
     */
    public List allValueDependencies;
    /**
     * Lazy value created by the factory in the default mode around this data source. The factory
     * forces it right away and passes its value as the second entry to the list function.
     */
    public LazyValue4 combinedValue;
    public ThreadViewInitState initState;
    /**
     * Copied from the init state's disableProfileImages flag when the factory builds this object.
     */
    public boolean isNewOrLoading;
    /**
     * Output of the factory's list function over the four presence values; getCachedList returns
     * this same list.
     */
    public List lazyValueDependencies;
    public ThreadViewState3 state;

    // 32% of the smallest screen width, capped at 200; -1 on screens narrower than 320dp
    public final float computeBubbleWidth() {
        // Worked examples: 400dp gives 0.32 × 400 = 128, which is under the cap, so 128 is
        // returned. 700dp gives 224, so the cap of 200 is returned. 319dp returns -1.
        float f = this.initState.paramsSource.getContext().getResources().getConfiguration().smallestScreenWidthDp;
        if (f < 320.0f) {
            return -1.0f;
        }
        float f2 = 0.32f * f;
        float maxWidth = 200.0f;
        if (200.0f > f2) {
            return f2;
        }
        return maxWidth;
    }

    /**
     * True only when the session's user passes the AI eligibility check and the bubble width is
     * positive, which means a smallest width of at least 320dp. Because && short-circuits, the
     * width is computed only after the eligibility check passes.
     */
    public final boolean canShowPreview() {
        MetaAiGating metaAiGating = StateUtils.getInstance();
        FbUserSession userSession = this.initState.paramsSource.getUserSession();
        Preconditions2.checkNotNull(userSession);
        return metaAiGating.isAiUserEligible(userSession) && computeBubbleWidth() > 0.0f;
    }

    @Override
    public PromptRequestBuilder getPrimaryNavigator() {
        // The navigators are read from initState directly, not from its paramsSource.
        return this.initState.primaryNavigator;
    }

    @Override
    public Context getContext() {
        return this.initState.paramsSource.getContext();
    }

    @Override
    public PromptRequestBuilder getPrimaryPresence() {
        // Presence values are fetched from state on every call; nothing is cached in this class.
        return this.state.getPrimaryPresence();
    }

    @Override
    public MediaConfig getViewState() {
        return this.initState.paramsSource.getViewState();
    }

    @Override
    public EventBus3 getMediaLoader() {
        return this.initState.paramsSource.getMediaLoader();
    }

    @Override
    public CompositeCallbacks getAttachmentStore() {
        return this.initState.paramsSource.getAttachmentStore();
    }

    @Override
    public ThreadMediaSource getMailboxDataSource() {
        return this.initState.paramsSource.getMailboxDataSource();
    }

    @Override
    public PromptRequestBuilder getDefaultPresence() {
        // Unlike the presence getters that call state methods, the default, composer and initial
        // presences are plain fields on state.
        return this.state.defaultPresence;
    }

    @Override
    public MailboxThreadSourceKey getMailboxSourceKey() {
        return this.initState.paramsSource.getMailboxSourceKey();
    }

    @Override
    public List getMessageItems() {
        return this.state.messageItems;
    }

    @Override
    public List getHeaderItems() {
        return this.state.headerItems;
    }

    @Override
    public List getFooterItems() {
        return this.state.footerItems;
    }

    @Override
    public List getFilteredItems() {
        return this.state.filteredItems;
    }

    @Override
    public PromptRequestBuilder getOverlayPresence() {
        return this.state.getOverlayPresence();
    }

    @Override
    public EventLogger15 getInboxConfig() {
        return this.initState.paramsSource.getInboxConfig();
    }

    @Override
    public BaseFragment4 getMessageRenderer() {
        return this.initState.paramsSource.getMessageRenderer();
    }

    @Override
    public FbUserSession getUserSession() {
        return this.initState.paramsSource.getUserSession();
    }

    @Override
    public PromptRequestBuilder getHeaderPresence() {
        return this.state.getHeaderPresence();
    }

    @Override
    public PromptRequestBuilder getComposerPresence() {
        return this.state.composerPresence;
    }

    @Override
    public FloatArrayProvider getMessageTimeline() {
        return this.initState.paramsSource.getMessageTimeline();
    }

    @Override
    public PromptRequestBuilder getFooterPresence() {
        return this.state.getFooterPresence();
    }

    @Override
    public LazyValue4 getFeatureFlags() {
        return this.initState.featureFlags;
    }

    @Override
    public MessageSender6 getMessageSender() {
        return this.initState.paramsSource.getMessageSender();
    }

    @Override
    public WeakValueHolder getThreadStateHolder() {
        return this.initState.paramsSource.getThreadStateHolder();
    }

    @Override
    public ThreadStatus getViewRecycler() {
        return this.initState.paramsSource.getViewRecycler();
    }

    @Override
    public CallController2 getCallController() {
        return this.initState.paramsSource.getCallController();
    }

    @Override
    public ScrollController getScrollController() {
        return this.initState.paramsSource.getScrollController();
    }

    @Override
    public PromptRequestBuilder getSecondaryNavigator() {
        return this.initState.secondaryNavigator;
    }

    @Override
    public EventBus4 getEventBus() {
        return this.initState.paramsSource.getEventBus();
    }

    @Override
    public boolean isSendingEnabled() {
        return this.initState.paramsSource.isSendingEnabled();
    }

    @Override
    public LayoutInfoProvider getParticipantRoster() {
        return this.initState.paramsSource.getParticipantRoster();
    }

    /**
     * Returns the list the factory built once at creation; it is not rebuilt when state changes.
     */
    @Override
    public List getCachedList() {
        return this.lazyValueDependencies;
    }

    @Override
    public HeterogeneousMap getThreadParams() {
        return this.initState.paramsSource.getThreadParams();
    }

    @Override
    public ThreadKey getThreadKey() {
        return this.initState.paramsSource.getThreadKey();
    }

    @Override
    public ComponentRegistry2 getModelRegistry() {
        return this.initState.paramsSource.getModelRegistry();
    }

    @Override
    public PromptRequestBuilder getStickerPresence() {
        return this.state.getStickerPresence();
    }

    @Override
    public BidiWrapper getLayoutHelper() {
        return this.initState.paramsSource.getLayoutHelper();
    }

    @Override
    public PromptRequestBuilder getInitialPresence() {
        return this.state.initialPresence;
    }

    @Override
    public PromptRequestBuilder getFallbackPresence() {
        return this.state.getFallbackPresence();
    }
}
