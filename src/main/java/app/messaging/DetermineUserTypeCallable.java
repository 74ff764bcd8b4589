/*
 * Asks which type of user a user id and session key belong to, by running a UserTypeRequest
 * through ProtocolRunner and returning a UserTypeResult.
 */
package app.messaging;

import com.facebook.auth.protocol.UserTypeResult;
import com.facebook.common.callercontext.CallerContextable;

import java.util.concurrent.Callable;

import redex.$StoreFenceHelper;

public final class DetermineUserTypeCallable implements Callable, CallerContextable {
    public static final String __redex_internal_original_name = "AuthOperations$DetermineUserTypeOperation";
    public final AuthOperations authOps;
    public final String sessionKey;
    public final String userId;

    public DetermineUserTypeCallable(final AuthOperations authOperations, String userId, String sessionKey) {
        this.authOps = authOperations;
        this.userId = userId;
        this.sessionKey = sessionKey;
    }

    @Override
    public UserTypeResult call() {
        String uid = this.userId;
        String skey = this.sessionKey;
        UserTypeRequest args = new UserTypeRequest();
        args.userId = uid;
        // Neither value is null-checked; both go into the request as given.
        args.sessionKey = skey;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ProtocolRunner runner = AppUtils.getProtocolRunner();
        // Same flow as the Instagram authentication, but it passes the account store's stored user
        // instead of its stored state.
        return (UserTypeResult) ProtocolRunner.execute(AppContext2.getSession(), runner, AuthOperations.storedUserOf(this.authOps), this, args);
    }
}
