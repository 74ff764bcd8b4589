/*
 * Shows the responses to a prompt in a broadcast-channel thread as a LithoView driven by a
 * presenter. showPromptResponses writes a PromptArgs into the argument bundle under fixed keys and
 * hands a new instance to the content view manager; onViewCreated reads those same keys back and
 * rebuilds the PromptArgs. onCreateView must run first, because it creates the LithoView, session
 * and presenter that onViewCreated needs. onViewCreated then resets the presenter's results and
 * loading state and builds a viewer-state stream for the prompt id. It merges those three sources
 * into one mediator stored on the presenter and observes that mediator with this fragment as
 * lifecycle owner.
 */
package app.messaging;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.xapp.messaging.publicchats.prompt.model.PromptArgs;

import java.util.HashMap;

public final class PromptResponsesFragment extends BaseFragment4 implements ContextProvider {
    public static final String __redex_internal_original_name = "PromptResponsesFragment";
    /**
     * Created in onCreateView and set back to null in onDestroyView, so it is non-null only while
     * a view exists.
     */
    public LithoView lithoView;
    public PromptPresenter presenter;
    /**
     * Rebuilt from the argument bundle on every onViewCreated and then handed to the presenter.
     */
    public PromptArgs promptArgs;
    public FbUserSession session;
    public final ServiceLocator7 scopeProvider = ViewHelpers.getServiceHolderB();
    public final ServiceLocator7 presenterFactory = ProviderFactory2.create(82965);
    public final ServiceLocator7 eventLogger = ProviderFactory2.create(114688);

    /**
     * Builds nothing unless the title and prompt id are non-empty and a thread key was produced;
     * otherwise it returns quietly with no observer attached. Every argument read repeats the
     * getArguments null check, so a missing bundle gives null, 0 or false for each value.
     */
    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Preconditions2.checkState(view, 0);
        super.onViewCreated(view, bundle);
        Bundle titleArgs = this.getArguments();
        String title = titleArgs != null ? titleArgs.getString("prompt_title") : null;
        Bundle expirationArgs = this.getArguments();
        long expirationInMs = expirationArgs != null ? expirationArgs.getLong("prompt_expiration_in_ms") : 0L;
        Bundle promptIdArgs = this.getArguments();
        String promptId = promptIdArgs != null ? promptIdArgs.getString("prompt_id") : null;
        Bundle threadArgs = this.getArguments();
        // A bundle without "thread_id" reads as 0, and that 0 is still passed to
        // fromBroadcastChannelId; showPromptResponses also writes 0 when the source key was null.
        ThreadKey threadKey = threadArgs != null ? ThreadKey.fromBroadcastChannelId(threadArgs.getLong("thread_id")) : null;
        Bundle creatorArgs = this.getArguments();
        boolean isViewerCreator = creatorArgs != null ? creatorArgs.getBoolean("is_viewer_creator") : false;
        Bundle messageArgs = this.getArguments();
        String messageId = messageArgs != null ? messageArgs.getString("message_id") : null;
        Bundle pageArgs = this.getArguments();
        boolean isViewerActingAsPage = pageArgs != null ? pageArgs.getBoolean("is_viewer_acting_as_page") : false;
        if (title != null && title.length() != 0 && promptId != null && promptId.length() != 0 && threadKey != null) {
            promptArgs = new PromptArgs(threadKey, title, promptId, messageId, expirationInMs, isViewerCreator, isViewerActingAsPage);
            PromptPresenter promptPresenter = this.presenter;

            // The presenter, session and args checks each call a failure helper instead of
            // continuing. Any path that does not reach the return after observe falls through to
            // the throw at the end of this block.
            if (promptPresenter == null) {
                Preconditions2.fail("presenter");
            } else {
                final FbUserSession fbUserSession = this.session;

                if (fbUserSession == null)
                    CoroutineUtils.throwMissingSession();
                else {
                    final Context context = this.requireContext();
                    PromptArgs args = this.promptArgs;

                    if (args == null)
                        DrawableFactory.throwMissingArguments();
                    else {
                        // The presenter gets the new args before its state is reset, so the
                        // lambdas built below see this prompt rather than an earlier one.
                        promptPresenter.promptArgs = args;
                        ThreadSummaryPoster resultsPoster = SpacingFactory.getPoster(promptPresenter.poster);
                        final MutableLiveData resultsData = promptPresenter.resultsData;
                        // Results are reset to an empty map and the loading flag to false through
                        // the presenter's poster, not by setting the LiveData directly, so old
                        // data from an earlier prompt is cleared.
                        resultsPoster.post(resultsData, new HashMap<>());
                        ThreadSummaryPoster loadingPoster = SpacingFactory.getPoster(promptPresenter.poster);
                        final MutableLiveData loadingFlag = promptPresenter.loadingFlag;
                        loadingPoster.post(loadingFlag, false);
                        final String currentPromptId = args.promptId;
                        ContextPagesPairHolder pair = (ContextPagesPairHolder) ServiceLocator7.resolveService(promptPresenter.pagesHolderProvider);
                        Preconditions2.checkNotEmpty(currentPromptId);
                        PromptIdFunction promptQuery = new PromptIdFunction(currentPromptId, 9);
                        // The viewer state comes from the context, the session, the resolved
                        // context pages and a query keyed by the current prompt id. It is mapped
                        // and then passed through distinctUntilChanged, so repeated equal values
                        // do not wake the mediator.
                        final LiveData viewerStateData = Transformations.distinctUntilChanged(Transformations.map(ViewerStateFactory.create(context,
                                fbUserSession, ServiceLocator7.resolveValue(pair.contextPages), promptQuery, new ConsentKeys(49)), MultiFunction2.create(27)));
                        KeyEventPromptLambda viewerStateFactory = new KeyEventPromptLambda(1, fbUserSession, args, promptPresenter);
                        Preconditions2.checkState(resultsData, 0);
                        // Combines results, loading flag and viewer state into one observable state
                        MediatorLiveData resultsAndContextPagesMediator = new MediatorLiveData();
                        // One BranchedTask serves all three sources; each addSource wraps it in a
                        // LiveDataObserver with a different second argument, so a change on any
                        // input runs the same update over results, viewer state and loading flag.
                        BranchedTask mediatorUpdate = new BranchedTask(12, viewerStateFactory, resultsData, viewerStateData, resultsAndContextPagesMediator, loadingFlag);
                        resultsAndContextPagesMediator.addSource(resultsData, new LiveDataObserver(mediatorUpdate, 28));
                        resultsAndContextPagesMediator.addSource(loadingFlag, new LiveDataObserver(mediatorUpdate, 29));
                        resultsAndContextPagesMediator.addSource(viewerStateData, new LiveDataObserver(mediatorUpdate, 30));
                        // Stored on the presenter so that the code below reads it back through the
                        // presenter field.
                        promptPresenter.viewerState = resultsAndContextPagesMediator;
                        PromptPresenter currentPresenter = this.presenter;

                        if (currentPresenter == null)
                            Preconditions2.fail("presenter");
                        else {
                            LiveData viewerState = currentPresenter.viewerState;
                            if (viewerState != null) {
                                // Observing with the fragment as LifecycleOwner ties the
                                // subscription to the fragment's lifecycle, not the view's; the
                                // return skips the failure path below.
                                viewerState.observe(this, new LiveDataObserver(this, 20));
                                return;
                            }

                            Preconditions2.fail("viewerState");
                        }
                    }
                }
            }

            // Reached only after one of the required objects above was missing.
            throw ExceptionFactory.createAndThrow();
        }
    }

    /**
     * Creates the LithoView, then the session, then the presenter, all needed later by
     * onViewCreated. The LithoView itself is the returned root, and the attribute check runs on it
     * before the trace is closed.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int traceToken = BundleReader.startInflateTrace(inflater, -669006345);
        super.onCreateView(inflater, container, bundle);
        this.lithoView = BundleReader.newLithoView(this);
        this.session = ViewHelpers2.getUserSessionStore(this);
        this.presenter = BundleReader.createPresenter(this);
        LithoView lithoView = this.lithoView;
        Preconditions2.checkAttribute(lithoView, StringTable11.getString(12));

        TraceLogger2.endTrace(-611962008, traceToken);

        return lithoView;
    }

    @Override
    public void onDestroyView() {
        int beginTrace = TraceLogger2.beginTrace(-852780095);
        super.onDestroyView();
        this.lithoView = null;
        TraceLogger2.endTrace(-316588912, beginTrace);
    }

    /**
     * The keys written here must match the keys read in onViewCreated. A null thread key is stored
     * as 0; otherwise its canonical id is stored.
     */
    public static final void showPromptResponses(ContentViewManager2 contentViewManager2, PromptArgs promptArgs) {
        Bundle bundle = CollectionFactory.newBundle();
        bundle.putString("prompt_title", promptArgs.title);
        bundle.putLong("prompt_expiration_in_ms", promptArgs.expirationInMs);
        bundle.putString("prompt_id", promptArgs.promptId);

        ThreadKey key = promptArgs.threadKey;
        long threadId = 0;

        if (key != null)
            threadId = key.getCanonicalId();

        bundle.putLong("thread_id", threadId);
        bundle.putBoolean("is_viewer_creator", promptArgs.isViewerCreator);
        bundle.putString("message_id", promptArgs.messageId);
        bundle.putBoolean("is_viewer_acting_as_page", promptArgs.isViewerActingAsPage);
        Fragment fragment = new PromptResponsesFragment();
        fragment.setArguments(bundle);
        contentViewManager2.showFragment(fragment, LazyMode.FRAGMENT_MODE, "PromptResponseFragment");
    }
}
