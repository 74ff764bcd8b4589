/*
 * Builds an inbox request component from an OrderHistoryState, in one of two variants chosen by
 * switchIndex: zero gives a "thread" request and any other value a "user_inbox" request. Both
 * builders take the session from the state, the scheme and function from fields, and an optional
 * consumer ID from the state's arguments bundle. They differ only in params type and source tag.
 * createDefault uses an empty model and the same routing. A state with a null session makes
 * building throw.
 */
package app.messaging;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;

public final class ThreadInboxRequestFactory implements HeaderComponentFactory {
    public final int switchIndex;
    /**
     * Stored as Object and cast to OrderHistoryState when building. scheme and function are cast
     * to MigColorScheme and Function0 in the same way.
     */
    public final Object state;
    public final Object scheme;
    public final Object function;

    public ThreadInboxRequestFactory(OrderHistoryState state, MigColorScheme scheme, Function0 function, int switchIndex) {
        this.switchIndex = switchIndex;
        this.state = state;
        this.scheme = scheme;
        this.function = function;
    }

    /**
     * The session is read from state twice and checked each time. The first read goes to the
     * request, the second to the params.
     */
    private InboxRequest buildInboxRequest(RenderContext context, GarvoriaModel model) {
        OrderHistoryState state = (OrderHistoryState) this.state;
        Preconditions2.requireNonNull(context);
        Preconditions2.checkNotNull(model);
        FbUserSession userSession = state.fbUserSession;
        // A null session is reported through failWith naming fbUserSession, and then the method
        // throws.
        if (userSession == null) {
            Preconditions2.failWith("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        MigColorScheme scheme = (MigColorScheme) this.scheme;
        DrawableFactory.requireContext(context);
        InboxParams inboxParams = new InboxParams();
        FbUserSession userSessionB = state.fbUserSession;
        if (userSessionB == null) {
            Preconditions2.failWith("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        inboxParams.session = userSessionB;
        inboxParams.model = model;
        inboxParams.colorScheme = scheme;
        Function0 function = (Function0) this.function;
        ThreadInboxCallback callback = new ThreadInboxCallback(function, 0);
        // consumer_id stays null when the state has no arguments bundle, and otherwise comes from
        // UiFactory.getLongValue.
        Bundle arguments = state.mArguments;
        Long longValue = null;
        if (arguments != null) {
            longValue = UiFactory.getLongValue(arguments, "consumer_id");
        }
        Preconditions2.checkNotNull(scheme);
        InboxRequest request = new InboxRequest();
        request.session = userSession;
        request.colorScheme = scheme;
        request.model = model;
        request.params = inboxParams;
        request.callback = callback;
        request.source = "thread";
        request.consumerId = longValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return request;
    }

    /**
     * Follows the same steps as buildInboxRequest, but uses UserInboxParams for params and
     * "user_inbox" for source.
     */
    private InboxRequest buildUserInboxRequest(RenderContext context, GarvoriaModel model) {
        OrderHistoryState state = (OrderHistoryState) this.state;
        Preconditions2.requireNonNull(context);
        Preconditions2.checkNotNull(model);
        FbUserSession userSession = state.fbUserSession;
        if (userSession == null) {
            Preconditions2.failWith("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        MigColorScheme scheme = (MigColorScheme) this.scheme;
        DrawableFactory.requireContext(context);
        UserInboxParams inboxParams = new UserInboxParams();
        FbUserSession userSessionB = state.fbUserSession;
        if (userSessionB == null) {
            Preconditions2.failWith("fbUserSession");
            throw ExceptionFactory.createAndThrow();
        }
        inboxParams.session = userSessionB;
        inboxParams.model = model;
        inboxParams.colorScheme = scheme;
        Function0 function = (Function0) this.function;
        ThreadInboxCallback callback = new ThreadInboxCallback(function, 0);
        Bundle arguments = state.mArguments;
        Long longValue = null;
        if (arguments != null) {
            longValue = UiFactory.getLongValue(arguments, "consumer_id");
        }
        Preconditions2.checkNotNull(scheme);
        InboxRequest request = new InboxRequest();
        request.session = userSession;
        request.colorScheme = scheme;
        request.model = model;
        request.params = inboxParams;
        request.callback = callback;
        request.source = "user_inbox";
        request.consumerId = longValue;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return request;
    }

    @Override
    public Component2 create(RenderContext context, Object model) {
        // Example: switchIndex 2 routes to buildUserInboxRequest, while 0 routes to
        // buildInboxRequest.
        int idx = this.switchIndex;
        // A model of any other type fails this cast with ClassCastException before either builder
        // runs.
        GarvoriaModel garvoriaModel = (GarvoriaModel) model;
        if (idx != 0 ) {
            return buildUserInboxRequest(context, garvoriaModel);
        }
        return buildInboxRequest(context, garvoriaModel);
    }

    @Override
    public Component2 createDefault(RenderContext context) {
        Preconditions2.requireNonNull(context);
        int idx = this.switchIndex;
        if (idx != 0 ) {
            // Default rendering uses an empty GarvoriaModel and follows the same index routing as
            // create.
            GarvoriaModel emptyModel = GarvoriaModel.empty();
            return buildUserInboxRequest(context, emptyModel);
        }
        GarvoriaModel emptyModel = GarvoriaModel.empty();
        return buildInboxRequest(context, emptyModel);
    }
}
