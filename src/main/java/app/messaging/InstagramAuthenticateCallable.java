/*
 * Authenticates with Instagram password credentials by wrapping them in a request holder and
 * running it through ProtocolRunner, returning the result as a UserTypeResult.
 */
package app.messaging;

import com.facebook.auth.protocol.UserTypeResult;
import com.facebook.auth.protocol.instagramauthenticate.InstagramPasswordCredentials;
import com.facebook.common.callercontext.CallerContextable;

import java.util.concurrent.Callable;

import redex.$StoreFenceHelper;

public final class InstagramAuthenticateCallable implements Callable, CallerContextable {
    public static final String __redex_internal_original_name = "AuthOperations$IGAuthenticateOperation";
    /**
     * Account store whose stored state is passed to each run.
     */
    public final AuthOperations authOps;
    public final InstagramPasswordCredentials credentials;

    public InstagramAuthenticateCallable(final AuthOperations authOperations, InstagramPasswordCredentials credentials) {
        this.authOps = authOperations;
        this.credentials = credentials;
    }

    @Override
    public UserTypeResult call() {
        InstagramPasswordCredentials params = this.credentials;
        // Null credentials are rejected before any request is built.
        Preconditions2.checkNotNullArgument(params);
        PasswordCredentialsHolder holder = new PasswordCredentialsHolder();
        holder.credentials = params;

        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        ProtocolRunner runner = AppUtils.getProtocolRunner();

        // Runs with the current session and the runner, passing this object as the caller and the
        // holder as the request.
        return (UserTypeResult) ProtocolRunner.execute(AppContext2.getSession(), runner, AuthOperations.storedStateOf(this.authOps), this, holder);
    }
}
