/*
 * Renders the friend-request list through ComposeBridge2.renderComposableA, passing the item count
 * and three lambdas built over the same list. One wraps RequestTypeLambda, one wraps a
 * SwitchFunction3, and a RequestContentLambda receives the session, listeners, color scheme and
 * both feature flags. All three read one immutable list and the count comes from that list, so any
 * index passed to one lambda is in range for the others.
 */
package app.messaging;

import kotlinx.collections.immutable.ImmutableList;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.mig.scheme.interfaces.MigColorScheme;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class FriendRequestsListLambda extends LambdaBase implements Function1 {

    public final ImmutableList friendRequests;
    public final MigColorScheme colorScheme;
    public final FbUserSession fbUserSession;
    public final PrimarySeeAllHandler eventListeners;
    public final boolean isPrimaryButtonToRightEnabled;
    public final boolean isAcceptAnimationEnabled;

    public FriendRequestsListLambda(FbUserSession fbUserSession,
                                    PrimarySeeAllHandler eventListeners,
                                    MigColorScheme colorScheme,
                                    ImmutableList friendRequests,
                                    boolean isPrimaryButtonToRightEnabled,
                                    boolean isAcceptAnimationEnabled) {
        super(1);
        this.friendRequests = friendRequests;
        this.colorScheme = colorScheme;
        this.fbUserSession = fbUserSession;
        this.eventListeners = eventListeners;
        this.isPrimaryButtonToRightEnabled = isPrimaryButtonToRightEnabled;
        this.isAcceptAnimationEnabled = isAcceptAnimationEnabled;
    }

    @Override
    public Object invoke(Object result) {
        ComposeBridge2 bridge = (ComposeBridge2) result;
        Preconditions2.checkNotNull(bridge);

        // friendRequests is read as a List here, so ImmutableList must be one.
        List requests = this.friendRequests;
        SwitchFunction3 lambda0 = new SwitchFunction3(159);
        RequestTypeLambda lambda1 = RequestTypeLambda.INSTANCE;
        // The two ListIndexLambda instances each wrap a different function and pass a different
        // trailing integer over the same requests list.
        ListIndexLambda descriptor = new ListIndexLambda(requests, lambda1, 51);
        int size = requests.size();
        ListIndexLambda itemFactory = new ListIndexLambda(requests, lambda0, 50);

        MigColorScheme colorScheme = this.colorScheme;
        FbUserSession fbUserSession = this.fbUserSession;
        PrimarySeeAllHandler eventListeners = this.eventListeners;
        boolean isPrimaryButtonToRightEnabled = this.isPrimaryButtonToRightEnabled;
        boolean isAcceptAnimationEnabled = this.isAcceptAnimationEnabled;
        // The fields are copied to locals and handed to the content lambda, so it captures this
        // instance's values at the moment invoke runs.
        RequestContentLambda descriptor2 = new RequestContentLambda(fbUserSession, eventListeners, colorScheme, requests, 1, isPrimaryButtonToRightEnabled, isAcceptAnimationEnabled);
        // Argument order matters: the content lambda, then the SwitchFunction3-based lambda, then
        // the RequestTypeLambda-based lambda, then size.
        ComposeBridge2.renderComposableA(bridge, descriptor2, itemFactory, descriptor, size);
        return Unit.INSTANCE;
    }
}
