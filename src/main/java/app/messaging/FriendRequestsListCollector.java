/*
 * Turns each emitted pair of friend-request state and suggestion state into a new
 * FriendRequestsComponent and sets it on the handler's LithoView. Each emission rebuilds the whole
 * component. It combines the per-emission state with the values captured in the constructor, the
 * handler's session, color scheme and callbacks, and two flags taken from the handler's gate
 * provider and the mobile config. If no view is attached, nothing happens. A missing user session
 * is a hard failure.
 */
package app.messaging;

import kotlin.coroutines.Continuation;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.litho.LithoView;
import com.facebook.mig.scheme.interfaces.MigColorScheme;
import com.google.common.collect.ImmutableList;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Unit;

import redex.$StoreFenceHelper;

/**
 * The constructor-captured fields stay fixed across emissions. Only the emitted pair changes
 * between renders.
 */
public final class FriendRequestsListCollector implements FlowEmitter2 {
    public final LearnMoreHandler viewProps;
    public final ThreadUpdateListener threadUpdateListener;
    public final boolean isEnabled;
    public final LoggingContext2 dataSource;
    public final Message2 message;
    public final EntryOrigin entryOrigin;

    public FriendRequestsListCollector(EntryOrigin entryOrigin, ThreadUpdateListener threadUpdateListener,
            LoggingContext2 dataSource, Message2 message, LearnMoreHandler viewProps, boolean isEnabled) {
        this.viewProps = viewProps;
        this.threadUpdateListener = threadUpdateListener;
        this.isEnabled = isEnabled;
        this.dataSource = dataSource;
        this.message = message;
        this.entryOrigin = entryOrigin;
    }

    @Override
    public final Object emit(Object obj, Continuation continuation) {
        Pair2 pair = (Pair2) obj;
        FriendRequestState requestState = (FriendRequestState) pair.first;
        PymkSuggestionState suggestionState = (PymkSuggestionState) pair.second;
        // ImmutableList.copyOf gives the component a list that later changes to the requests
        // collection cannot alter.
        ImmutableList immutableListCopyOf = ImmutableList.copyOf((Collection) requestState.requests);
        kotlinx.collections.immutable.ImmutableList suggestions = suggestionState.suggestions;
        boolean isFirstPage = requestState.isFirstPage;
        LearnMoreHandler handler = this.viewProps;
        LithoView lithoView = handler.lithoView;
        // With no view attached, the emission is dropped before any session check, so a missing
        // session only fails once a view exists.
        if (lithoView == null) {
            return Unit.INSTANCE;
        }

        FbUserSession fbUserSession = handler.userSession;
        if (fbUserSession == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }

        MigColorScheme migColorScheme = ColorSchemeHelpers.getProvidedColorScheme(handler.colorScheme);
        boolean requestsLoading = requestState.isLoading;
        boolean suggestionsLoading = suggestionState.isLoading;

        ThreadUpdateListener listener = this.threadUpdateListener;
        ImpressionSurface triggerType = ImpressionSurface.FRIEND_REQUESTS;
        boolean enabled = this.isEnabled;

        // The numeric arguments here and in the factory calls below are passed through unchanged
        // to select handler callbacks; no meaning is assumed for them.
        MethodRefAdapter2 primaryCallback = ViewUtils2.newMethodRefAdapter2(handler, 46);
        StringPairState pageState = requestState.pageState;

        MethodRefAdapter3 secondaryCallback = ViewUtils2.newMethodRefAdapter3(handler, 60);

        // remainingCount stays null when totalCount is null. Otherwise it is the total minus the
        // ACCEPTED or DELETED cards. For example, a total of 10 with two accepted cards and one
        // deleted card gives 7.
        Number number = requestState.totalCount;
        Integer remainingCount = null;
        if (number != null) {
            int total = number.intValue();
            kotlinx.collections.immutable.ImmutableList items = requestState.requests;
            int handledCount = 0;
            // requests the user already accepted or deleted are not counted as remaining
            if (!(items instanceof Collection) || !items.isEmpty()) {
                Iterator it = items.iterator();
                while (it.hasNext()) {
                    ItemStatus status = ((CardSnapshot) it.next()).status;
                    // The `< 0` test only trips if the counter wraps past Integer.MAX_VALUE, in
                    // which case the emission fails instead of reporting a negative count.
                    if ((status == ItemStatus.ACCEPTED || status == ItemStatus.DELETED) && ++handledCount < 0) {
                        IterationGuard.fail();
                        throw ExceptionFactory.createAndThrow();
                    }
                }
            }
            remainingCount = Integer.valueOf(total - handledCount);
        }

        LoggingContext2 loggingContext = this.dataSource;
        Message2 currentMessage = this.message;
        ErrorHandlerFactory errorHandler = ErrorHandlerFactory.create(this.entryOrigin, handler, 9);
        boolean isRefreshing = suggestionState.isRefreshing;

        LazyFactory lazyFactory = LazyFactory.create(handler, 123);
        // The session field is read again here, so it must still be non-null when the gate flags
        // are computed.
        if (handler.userSession == null) {
            Preconditions2.failMissing("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        List requests = requestState.requests;
        // hasActionable is set by the first card that FriendRequestStates.isActionable accepts. An
        // empty list leaves it false. It is then passed with the gate config to isGatedEnabled.
        boolean hasActionable = false;
        if (!(requests instanceof Collection) || !requests.isEmpty()) {
            Iterator it = requests.iterator();
            while (it.hasNext()) {
                if (FriendRequestStates.isActionable((CardSnapshot) it.next())) {
                    hasActionable = true;
                    break;
                }
            }
        }
        Provider4 gateProvider = handler.gates.provider;
        boolean gateEnabled = FeatureGateHelper.isGatedEnabled((ExperimentConfig3) gateProvider.get(), hasActionable);
        // only the first pending request decides whether the config is consulted
        boolean pendingEnabled = false;
        if (!(requests instanceof Collection) || !requests.isEmpty()) {
            Iterator it = requests.iterator();
            while (it.hasNext()) {
                // pendingEnabled stays false when no card is pending, whatever the config says.
                if (FriendRequestStates.isPendingState((CardSnapshot) it.next())) {
                    gateProvider.get();
                    if (handler.userSession == null) {
                        Preconditions2.failMissing("fbUserSession");
                        throw ExceptionFactory.createAndThrow();
                    }
                    pendingEnabled = CoroutineUtils.isEnabled(MobileConfigProvider.getConfig(), 72344665357238410L);
                    break;
                }
            }
        }

        // These checks run before the component is built, so the component never receives a null
        // session, color scheme, suggestions or listener.
        InternalHelpers.requireNonNull(fbUserSession, migColorScheme, suggestions);
        Preconditions2.checkNotNull(listener);
        FriendRequestsComponent component = new FriendRequestsComponent();

        component.fbUserSession = fbUserSession;
        component.colorScheme = migColorScheme;
        component.isRequestsLoading = requestsLoading;
        component.isSuggestionsLoading = suggestionsLoading;
        component.friendRequests = immutableListCopyOf;
        component.suggestions = suggestions;
        component.threadUpdateListener = listener;
        component.isFirstPage = isFirstPage;
        component.triggerType = triggerType;
        // This surface string is fixed for every emission, whatever the entry origin.
        component.surface = "PYMK_MESSENGER_FRIEND_REQUESTS_LEFT_NAV";
        component.isEnabled = enabled;
        component.primaryCallback = primaryCallback;
        component.pageState = pageState;
        component.secondaryCallback = secondaryCallback;
        component.remainingCount = remainingCount;
        component.loggingContext = loggingContext;
        component.message = currentMessage;
        component.errorHandler = errorHandler;
        component.isRefreshing = isRefreshing;
        component.lazyFactory = lazyFactory;
        component.isGateEnabled = gateEnabled;
        component.isPendingEnabled = pendingEnabled;

        // publish the populated fields before the component is handed to the view
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        lithoView.A14(component);
        return Unit.INSTANCE;
    }
}
