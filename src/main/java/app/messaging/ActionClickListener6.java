/*
 * Handles the buttons of a login permission dialog and of an onboarding prompt, with kind picking
 * the branch and target cast to LoginHandler or OnboardingState. Kind 0 reports an allow action,
 * then either checks the session or requests permissions. Kind 1 reports a deny action, updates
 * the current login step, dismisses and navigates. Other kinds switch the onboarding state off and
 * log a warning.
 */
package app.messaging;

import android.content.DialogInterface;

import com.facebook.account.recovery.common.model.AccountCandidateModel;
import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRecBaseData;
import com.facebook.runtimepermissions.RequestPermissionsConfig;

public final class ActionClickListener6 implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;
    /**
     * In kind 0 this chooses between the session check and the permission request; in the other
     * kinds it is only passed along.
     */
    public final boolean flag;

    public ActionClickListener6(int i, Object obj, boolean z) {
        this.kind = i;
        this.target = obj;
        this.flag = z;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0: {
                LoginHandler loginHandler = (LoginHandler) this.target;
                LoginPresenter presenter = loginHandler.presenter;
                PresenterHolder presenterHolder = (PresenterHolder) presenter;
                // Presenter kind 1 is the only case that hides the keyboard before the action
                // runs.
                if (1 - presenterHolder.kind == 0) {
                    ((AccountLoginBaseFragment) presenterHolder.host).hideKeyboard();
                }
                SessionActionHandler actionHandler = AppUtils.getActionHandler(loginHandler.sessionHolder);
                FbUserSession fbUserSession = loginHandler.session;
                // A LoginFlowState selects the login-flow variant of the allow context; any other
                // state uses the plain ALLOW.
                ActionContext actionContext = loginHandler.state instanceof LoginFlowState ? ActionContext.LOGIN_FLOW_ALLOW : ActionContext.ALLOW;
                boolean z = this.flag;
                actionHandler.handleAction(fbUserSession, actionContext, loginHandler.actionName, LoginHandler.getRequestCode(loginHandler), z);
                if (z) {
                    // With flag set, the dialog is not dismissed here: a session that is not ready
                    // shows a message, and a ready one just leaves the switch.
                    if (!loginHandler.ensureSessionReady(fbUserSession, false, false)) {
                        presenter.showMessage(2132027028);
                        return;
                    }
                } else {
                    // Without flag, LoginHandler.PERMISSIONS are requested and the result goes to
                    // a PermissionResultListener bound to this handler and session; the dialog is
                    // dismissed right after the request is issued.
                    LoginHandler.getPermissionRequester(loginHandler).requestPermissions(new RequestPermissionsConfig(0, null, null, CollectionFactory.newArrayList(), true, true, false), new PermissionResultListener(loginHandler, fbUserSession, 0), LoginHandler.PERMISSIONS);
                    dialogInterface.dismiss();
                    return;
                }
                break;
            }
            case 1: {
                LoginHandler loginHandler2 = (LoginHandler) this.target;
                SessionActionHandler actionHandler2 = AppUtils.getActionHandler(loginHandler2.sessionHolder);
                FbUserSession fbUserSession2 = loginHandler2.session;
                // Deny mirrors allow: a LoginFlowState picks LOGIN_FLOW_DENY, and any other state
                // picks DENY.
                actionHandler2.handleAction(fbUserSession2, loginHandler2.state instanceof LoginFlowState ? ActionContext.LOGIN_FLOW_DENY : ActionContext.DENY, loginHandler2.actionName, LoginHandler.getRequestCode(loginHandler2), this.flag);
                PresenterHolder presenterHolder2 = (PresenterHolder) loginHandler2.presenter;
                String selectedValue = loginHandler2.selectedValue;
                switch (presenterHolder2.kind) {
                    case 1: {
                        EmailLoginStep emailStep = (EmailLoginStep) presenterHolder2.host;
                        PrefKey prefKey = EmailLoginStep.prefKey;
                        emailStep.hasSelection = true;
                        emailStep.selectedValue = selectedValue;
                        emailStep.refresh();
                        break;
                    }
                    case 2:
                    case 3: {
                        RecoveryStepFragment stepFragment = (RecoveryStepFragment) presenterHolder2.host;
                        // Presenter kinds 2 and 3 keep the candidate in different step classes; it
                        // is copied into the segue data before the recovery method screen is
                        // shown.
                        AccountCandidateModel candidate = presenterHolder2.kind == 2 ? ((RecoveryLoginStep) stepFragment).candidate : ((RecoveryCodeLoginStep) stepFragment).candidate;
                        ((AccountLoginSegueRecBaseData) ((AccountLoginBaseFragment) stepFragment).segue).candidate = candidate;
                        stepFragment.showScreen(AccountLoginScreen.RECOVERY_METHOD_SELECTION);
                        break;
                    }
                    default:
                        break;
                }
                dialogInterface.dismiss();
                // The navigation key is built from the declined-OAuth count key and the resolved
                // device id, and the handler's request code is passed along with it.
                ProviderFactory.navigateTo(ServiceLocator7.getServiceProvider(loginHandler2.activityHost), RuntimeHelpers.buildKey(UnifiedAccountLoginPrefs.userDeclinedOauthDialogCountKey, DefaultDeviceId.resolve(loginHandler2.config)), LoginHandler.getRequestCode(loginHandler2));
                return;
            }
            default: {
                OnboardingState onboardingState = (OnboardingState) this.target;
                // This branch never dismisses the dialog itself; it applies OFF with flag, opens
                // the state's handle and logs a safe browsing warning.
                OnboardingState.applyState(StateValue2.OFF, onboardingState, this.flag);
                ServiceLocator7.ensureOpen(onboardingState.handle);
                SafeBrowsingLogger.logSafeBrowsingWarning(BindingChecks.getPrivacyContext(), "", 6L);
                break;
            }
        }
    }
}
