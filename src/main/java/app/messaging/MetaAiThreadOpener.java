/*
 * Opens threads on behalf of a host fragment and keeps list view state in a state holder. The host
 * is held weakly, and every open goes through requireHost, which throws once the fragment is gone.
 * Service providers are looked up once in the constructor. The navigator provider is scoped to the
 * lazily created view model, so construction forces that view model into existence.
 */
package app.messaging;

import androidx.fragment.app.Fragment;

import com.facebook.messaging.aibot.threading.chats.data.MetaAiThreadsDataRepository;
import com.facebook.messaging.model.threadkey.ThreadKey;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;

public final class MetaAiThreadOpener implements ThreadOpenListener {
    /**
     * Weak reference, so this opener does not keep the fragment alive. requireHost handles both a
     * null reference and a cleared one.
     */
    public WeakReference hostRef;
    public final ServiceLocator7 factoryProvider;
    public final LazyValue4 lazyViewModel;
    public final ServiceLocator7 serviceProvider;
    public final ValueHolder stateHolder;
    public final ServiceLocator7 navigatorProvider;
    public final ServiceLocator7 threadRepoProvider;
    /**
     * Cleared by reset together with the state holder.
     */
    public PendingThreadOpen pendingCallback;
    public String pendingName;

    public MetaAiThreadOpener(BaseFragment4 host) {
        this.hostRef = CoroutineUtils.weakRef(host);
        this.factoryProvider = ProviderFactory2.provide(65765);
        // The lazy state is created with this opener as its owner.
        this.lazyViewModel = LazyActionInvoker.newLazyState(LazyMode.DEFAULT_SCOPE, this, 107);
        this.serviceProvider = ServiceLocator8.provide(229646);
        this.stateHolder = DrawableFactory.newStateFlow(MetaAiDefaults.INITIAL);
        // Reading lazyViewModel here creates the view model now, because the navigator provider is
        // scoped to it.
        this.navigatorProvider = ServiceLocator4.getScoped((TitleProvider) lazyViewModel.getValue(), 115473);
        this.threadRepoProvider = ServiceLocator8.provide(231777);
    }

    /**
     * Returns the live host fragment, or throws the error built by CollectionUtils2.illegalState
     * when the reference is null or already cleared.
     */
    public static final BaseFragment4 requireHost(MetaAiThreadOpener opener) {
        Reference hostRef = opener.hostRef;
        if (hostRef != null) {
            BaseFragment4 fragment = (BaseFragment4) hostRef.get();
            if (fragment != null) {
                return fragment;
            }
        }
        throw CollectionUtils2.illegalState("Host fragment not attached");
    }

    /**
     * Reads the state holder of the opener that owns the repository. repo.owner must be a
     * MetaAiThreadOpener, or the cast fails.
     */
    public static InboxViewData getRepositoryState(MetaAiThreadsDataRepository repo) {
        MetaAiThreadOpener opener = (MetaAiThreadOpener) repo.owner;
        return (InboxViewData) opener.stateHolder.getValue();
    }

    /**
     * Sets the held state to null and drops the pending callback. pendingName is left unchanged.
     */
    public static void reset(MetaAiThreadOpener opener) {
        opener.stateHolder.setValue(null);
        opener.pendingCallback = null;
    }

    @Override
    public void openThread(ThreadKey threadKey, boolean isNewThread) {
        Preconditions2.requireNonNullAt(threadKey, 0);
        Fragment host = requireHost(this);
        ThreadNavigator navigator = (ThreadNavigator) ServiceLocator7.get(navigatorProvider);
        // New threads open with the host's context passed in, while existing threads open without
        // it.
        if (isNewThread) {
            ThreadNavigator.openThreadWithContext(host.requireContext(), null, threadKey, navigator, ThreadRowContext.META_AI_FOLDER, null, false);
        } else {
            // requireContext still runs here, so an existing thread cannot be opened from a host
            // with no context.
            host.requireContext();
            ThreadNavigator.openThread(threadKey, navigator, ThreadRowContext.META_AI_FOLDER, null, false);
        }
    }
}
