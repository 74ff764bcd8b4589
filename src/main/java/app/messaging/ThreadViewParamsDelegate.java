/*
 * Wraps a ThreadViewParamsSource and exposes it as both a ThreadViewParamsSource and a
 * ThreadViewStateHolder. The component getters (load state, list, header, message list, composer,
 * the leading, middle and trailing lists, the component list, and the default, fallback and
 * secondary threads) read from a ThreadViewState2 built from the same source, list and function.
 * Every other getter except getCurrentThread and getThreadList forwards to the wrapped source. The
 * current thread comes from a lazy value, and getThreadList returns the state's components
 * followed by that thread, assembled once in the constructor.
 */
package app.messaging;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.map.HeterogeneousMap;
import com.facebook.xapp.messaging.threadview.loader.mailbox.datasource.key.MailboxThreadSourceKey;

import java.util.Collections;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ThreadViewParamsDelegate implements ThreadViewParamsSource, ThreadViewStateHolder {
    public static final EmptyThreadViewParams DEFAULT_INSTANCE = new EmptyThreadViewParams(0);
    public final ThreadViewState2 threadState;
    public final ThreadViewParamsSource delegate;
    public final LazyValue lazyCurrentThread;
    public final List threadList;

    public ThreadViewParamsDelegate(ThreadViewParamsSource threadViewParamsSource, List list, Function1 function1) {
        // threadState is built first because threadList, built below, reads its components.
        this.threadState = new ThreadViewState2(threadViewParamsSource, list, function1);
        this.delegate = threadViewParamsSource;
        // The lazy value wraps a ThreadViewDispatcher that holds this delegate; getCurrentThread
        // returns its value.
        this.lazyCurrentThread = LazyFactory.create(IntConstants.LAZY_MODE, new ThreadViewDispatcher(this, 144));
        // getCurrentThread reads the lazy value here, during construction, while threadList is
        // still unassigned, so the dispatcher runs against a partly built delegate. Example:
        // components [A, B] and current thread C give [A, B, C].
        this.threadList = ListUtils2.plus(this.threadState.components, Collections.singletonList(getCurrentThread()));
    }

    @Override
    public ComponentController getActionsComponent() {
        return this.delegate.getActionsComponent();
    }

    @Override
    public Context getContext() {
        return this.delegate.getContext();
    }

    /**
     * Some state values are read through ThreadViewState2 methods, such as this one, and others as
     * its fields, such as defaultThread.
     */
    @Override
    public ComponentController getLoadState() {
        return this.threadState.getLoadState();
    }

    @Override
    public CallController getCallController() {
        return this.delegate.getCallController();
    }

    @Override
    public EmojiTarget getEmojiTarget() {
        return this.delegate.getEmojiTarget();
    }

    @Override
    public AttachmentStore getAttachmentStore() {
        return this.delegate.getAttachmentStore();
    }

    @Override
    public ThreadEventBus getEventBus() {
        return this.delegate.getEventBus();
    }

    @Override
    public ComponentController getDefaultThread() {
        return this.threadState.defaultThread;
    }

    @Override
    public MailboxThreadSourceKey getMailboxThreadSourceKey() {
        return this.delegate.getMailboxThreadSourceKey();
    }

    @Override
    public List getLeadingComponents() {
        return this.threadState.leadingComponents;
    }

    @Override
    public List getMiddleComponents() {
        return this.threadState.middleComponents;
    }

    @Override
    public List getTrailingComponents() {
        return this.threadState.trailingComponents;
    }

    @Override
    public List getThreadList() {
        // Not rebuilt on each call: this is the list assembled in the constructor.
        return this.threadList;
    }

    @Override
    public ComponentController getListComponent() {
        return this.threadState.getListComponent();
    }

    @Override
    public LayoutHelper getLayoutHelper() {
        return this.delegate.getLayoutHelper();
    }

    @Override
    public MediaLoader getMediaLoader() {
        return this.delegate.getMediaLoader();
    }

    @Override
    public FbUserSession getFbUserSession() {
        return this.delegate.getFbUserSession();
    }

    @Override
    public MessageData getMessageData() {
        return this.delegate.getMessageData();
    }

    @Override
    public ModelRegistry getModelRegistry() {
        return this.delegate.getModelRegistry();
    }

    @Override
    public ParticipantRoster getParticipantRoster() {
        return this.delegate.getParticipantRoster();
    }

    @Override
    public ComponentController getRootComponent() {
        return this.delegate.getRootComponent();
    }

    @Override
    public ComponentController getHeaderComponent() {
        return this.threadState.getHeaderComponent();
    }

    @Override
    public ComponentController getFallbackThread() {
        return this.threadState.fallbackThread;
    }

    @Override
    public ScrollController getScrollController() {
        return this.delegate.getScrollController();
    }

    @Override
    public ComponentController getCurrentThread() {
        // Reads the lazy value, which the constructor has already read once to build threadList.
        return (ComponentController) this.lazyCurrentThread.getValue();
    }

    @Override
    public LazyValue isSendingEnabled() {
        return this.delegate.isSendingEnabled();
    }

    @Override
    public ThreadParams getThreadParams() {
        return this.delegate.getThreadParams();
    }

    @Override
    public ViewRecycler getViewRecycler() {
        return this.delegate.getViewRecycler();
    }

    @Override
    public List getComponents() {
        return this.threadState.components;
    }

    @Override
    public ThreadViewState getViewState() {
        // View state comes from the wrapped source, not from threadState.
        return this.delegate.getViewState();
    }

    @Override
    public boolean isActive() {
        return this.delegate.isActive();
    }

    @Override
    public MessageContext getMessageContext() {
        return this.delegate.getMessageContext();
    }

    @Override
    public HeterogeneousMap getHeterogeneousMap() {
        return this.delegate.getHeterogeneousMap();
    }

    @Override
    public ThreadKey getThreadKey() {
        return this.delegate.getThreadKey();
    }

    @Override
    public ThreadViewConfig getThreadViewConfig() {
        return this.delegate.getThreadViewConfig();
    }

    @Override
    public ComponentController getMessageListComponent() {
        return this.threadState.getMessageListComponent();
    }

    @Override
    public ComposerView getComposerView() {
        return this.delegate.getComposerView();
    }

    @Override
    public ComponentController getSecondaryThread() {
        return this.threadState.secondaryThread;
    }

    @Override
    public ComponentController getComposerComponent() {
        return this.threadState.getComposerComponent();
    }
}
