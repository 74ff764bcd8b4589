/*
 * One step of polling for two-factor login approval. It reads the user ID and machine ID from the
 * login error data on the fragment's segue. When the machine ID is missing, it falls back to the
 * session ID from the activity host. It then starts a CheckApprovedMachineParams operation through
 * pollOperationExecutor and posts the fragment's pollRunnable again after 5 seconds. Polling
 * therefore repeats until that callback is removed.
 */
package app.messaging;

import android.os.Handler;

import com.facebook.account.twofac.protocol.CheckApprovedMachineParams;
import com.facebook.auth.login.ui.LoginErrorData;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueTwoFacAuth;

public final class TwoFacAuthPollTask implements Runnable {
    public static final String __redex_internal_original_name = "AccountLoginTwoFacAuthFragment$pollRunnable$1";
    public final AccountLoginTwoFacAuthFragment fragment;

    public TwoFacAuthPollTask(AccountLoginTwoFacAuthFragment accountLoginTwoFacAuthFragment) {
        this.fragment = accountLoginTwoFacAuthFragment;
    }

    @Override
    public final void run() {
        AccountLoginTwoFacAuthFragment accountLoginTwoFacAuthFragment = this.fragment;
        LoginErrorData loginErrorData = ((AccountLoginSegueTwoFacAuth) ((AccountLoginBaseFragment) accountLoginTwoFacAuthFragment).segue).errorData;
        // Missing error data, host, executor or handler each cause a throw rather than a skipped
        // poll. A throw before the final post also stops further polls.
        if (loginErrorData == null) {
            throw CollectionUtils2.createNpe("Required value was null.");
        }
        long userId = loginErrorData.userId;
        String machineId = loginErrorData.machineId;
        // The machine ID from the error data is preferred; the session ID is used only when it is
        // null.
        if (machineId == null) {
            SessionHolder sessionHolder = accountLoginTwoFacAuthFragment.activityHost;
            if (sessionHolder == null) {
                throw CollectionUtils2.createNpe("Required value was null.");
            }
            machineId = AppUtils.getNsStringValue(sessionHolder.sessionId);
        }
        LoginHostOperations loginHostOperations = accountLoginTwoFacAuthFragment.pollOperationExecutor;
        if (loginHostOperations == null) {
            Preconditions2.checkState("pollOperationExecutor");
            throw ExceptionFactory.createAndThrow();
        }
        CheckApprovedMachineParams checkApprovedMachineParams = new CheckApprovedMachineParams();
        checkApprovedMachineParams.userId = userId;
        checkApprovedMachineParams.machineId = machineId;
        loginHostOperations.startOperation(checkApprovedMachineParams, null, 0);
        Handler handler = accountLoginTwoFacAuthFragment.pollHandler;
        if (handler == null) {
            throw CollectionUtils2.createNpe("Required value was null.");
        }
        // The fragment's pollRunnable field is posted, not this object, so whatever runnable the
        // fragment holds runs next. The 5000 ms delay sets the poll interval.
        handler.postDelayed(accountLoginTwoFacAuthFragment.pollRunnable, 5000L);
    }
}
