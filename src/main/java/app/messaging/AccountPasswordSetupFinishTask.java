/*
 * Closes AccountPasswordSetupActivity after dispatching an int action with a resource ID to the
 * activity's injected service. The isFinishing check skips both steps once the activity is already
 * closing, so a late run does not dispatch the action again.
 */
package app.messaging;

import com.facebook.messaging.accountpassword.AccountPasswordSetupActivity;

public final class AccountPasswordSetupFinishTask implements Runnable {
    public static final String __redex_internal_original_name = "AccountPasswordSetupActivity$verifyAccountStatus$listener$1$1";
    public final AccountPasswordSetupActivity activity;

    public AccountPasswordSetupFinishTask(AccountPasswordSetupActivity accountPasswordSetupActivity) {
        this.activity = accountPasswordSetupActivity;
    }

    @Override
    public final void run() {
        AccountPasswordSetupActivity accountPasswordSetupActivity = this.activity;
        if (!accountPasswordSetupActivity.isFinishing()) {
            LayoutFactory.dispatchIntAction(ButtonKeyHelper.getInjectedService(accountPasswordSetupActivity), 2132024408);
            accountPasswordSetupActivity.finish();
        }
    }
}
