/*
 * Abstract base for the account-login screens. It reads its segue from the "segue_params" argument
 * and hands it to the hosting AccountLoginActivity from onViewCreated or onStart. While doing so
 * it copies data forward from the activity's previous segue and then runs start work chosen by an
 * instanceof check on the concrete fragment. segueApplied makes that happen once per view/start
 * cycle and is cleared in onStop and onDestroyView. Host references are captured in onAttach. The
 * activity callback is registered in onStart and removed in onStop, and the stack listener is
 * added in onFragmentCreate and removed in onDestroy. showScreen keeps a requested screen in
 * pendingFlow until resumed is true.
 */
package app.messaging;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.messaging.accountlogin.AccountLoginActivity;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueBase;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueCredentials;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRecAccountSearch;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRecBaseData;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRecPassword;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRegBaseData;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueRegSoftMatchLogin;
import com.facebook.messaging.accountlogin.fragment.segue.AccountLoginSegueSSOInstagram;
import com.facebook.messaging.phoneconfirmation.protocol.RecoveredAccount;
import com.google.common.util.concurrent.ListenableFuture;

import java.io.Serializable;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;

import redex.$StoreFenceHelper;

public abstract class AccountLoginBaseFragment extends BaseFragment4 {
    public static final String __redex_internal_original_name = "AccountLoginBaseFragment";
    /**
     * Set only when the attaching context implements ActivityHost. applySegueToActivity and
     * showScreen cast it to AccountLoginActivity, so the host is expected to be that activity.
     */
    public ActivityHost activityHost;
    /**
     * Created once in the constructor, so the same instance passed to A62 in onStart is the one
     * passed to El2 in onStop.
     */
    public final SessionCallback activityCallback;
    public FbUserSession sessionUser;
    /**
     * When false, showScreen records the screen in pendingFlow instead of posting it to the
     * activity.
     */
    public boolean resumed;
    public LoginHost loginHost;
    public FbFragmentActivity fbActivity;
    public AccountLoginSegueBase segue;
    /**
     * Holds only the latest screen requested while not resumed; a later request overwrites an
     * earlier one.
     */
    public LoginScreen pendingFlow;
    public InputMethodManager inputMethodManager;
    public OperationHandler operationHandler;
    public View fragmentView;
    public final FragmentStackListener lifecycleCallbacks;
    /**
     * True once applySegueToActivity has run for the current cycle. Both onViewCreated and onStart
     * call it, and this flag turns the second call into a no-op. It is cleared in onStop and
     * onDestroyView so the next cycle reapplies the segue.
     */
    public boolean segueApplied;

    public AccountLoginBaseFragment() {
        this.activityCallback = new SessionCallbackImpl(this, 0);
        this.lifecycleCallbacks = new BackStackChangeListener(this, 0);
    }

    /**
     * First loads the segue if needed. If the segue is not yet applied, it passes the segue to the
     * activity, but only when the activity's A09 is null or equals the segue's A01. It then marks
     * the segue applied and runs the subclass start work, even when no host is attached or the
     * screen check fails.
     */
    private void applySegueToActivity() {
        this.ensureSegue();
        if (!this.segueApplied) {
            ActivityHost host = this.activityHost;
            if (host != null) {
                AccountLoginSegueBase newSegue = this.segue;
                AccountLoginActivity loginActivity = (AccountLoginActivity) host;
                LoginScreen expectedScreen = loginActivity.A09;
                // On a mismatch the activity is left untouched, but segueApplied is still set and
                // the subclass work below still runs.
                if (expectedScreen == null || expectedScreen == newSegue.A01) {
                    AccountLoginSegueBase previousSegue = loginActivity.A06;
                    // The first instanceof branch that matches decides what is copied; the later
                    // branches are not tried. The previous segue is cleared afterwards so no later
                    // fragment copies it again.
                    if (previousSegue != null) {
                        // Carry data entered on the previous screen over to the new segue.
                        if (newSegue instanceof AccountLoginSegueRegSoftMatchLogin) {
                            AccountLoginSegueRegSoftMatchLogin softMatchSegue = (AccountLoginSegueRegSoftMatchLogin) newSegue;
                            // Example: a previous password segue with A00 "pw" and account A01
                            // "123" gives A0A "123" and A09 "pw". If the account id is empty,
                            // contact point A06 is used instead. If the password is empty, nothing
                            // is copied.
                            if (previousSegue instanceof AccountLoginSegueRecPassword) {
                                AccountLoginSegueRecPassword passwordSegue = (AccountLoginSegueRecPassword) previousSegue;
                                String recoveredPassword = passwordSegue.A00;
                                if (recoveredPassword != null && recoveredPassword.length() != 0) {
                                    RecoveredAccount account = passwordSegue.A04;
                                    String accountId = account != null ? account.A01 : null;
                                    if (accountId != null && accountId.length() != 0) {
                                        softMatchSegue.A0A = accountId;
                                        softMatchSegue.A09 = passwordSegue.A00;
                                    } else {
                                        String contactPoint = passwordSegue.A06;
                                        if (contactPoint != null && contactPoint.length() != 0) {
                                            softMatchSegue.A0A = contactPoint;
                                            softMatchSegue.A09 = passwordSegue.A00;
                                        }
                                    }
                                }
                            }
                        } else if (newSegue instanceof AccountLoginSegueRegBaseData) {
                            AccountLoginSegueRegBaseData regData = (AccountLoginSegueRegBaseData) newSegue;
                            // All thirteen fields are copied, and only when the previous segue is
                            // also registration data.
                            if (previousSegue instanceof AccountLoginSegueRegBaseData) {
                                AccountLoginSegueRegBaseData previousRegData = (AccountLoginSegueRegBaseData) previousSegue;
                                regData.A03 = previousRegData.A03;
                                regData.A05 = previousRegData.A05;
                                regData.A06 = previousRegData.A06;
                                regData.A01 = previousRegData.A01;
                                regData.A04 = previousRegData.A04;
                                regData.A07 = previousRegData.A07;
                                regData.A08 = previousRegData.A08;
                                regData.A02 = previousRegData.A02;
                                regData.A0C = previousRegData.A0C;
                                regData.A00 = previousRegData.A00;
                                regData.A0A = previousRegData.A0A;
                                regData.A0B = previousRegData.A0B;
                                regData.A09 = previousRegData.A09;
                            }
                        } else if (newSegue instanceof AccountLoginSegueRecBaseData) {
                            AccountLoginSegueRecBaseData recData = (AccountLoginSegueRecBaseData) newSegue;
                            // All nine recovery fields are copied, and only when the previous
                            // segue is also recovery data.
                            if (previousSegue instanceof AccountLoginSegueRecBaseData) {
                                AccountLoginSegueRecBaseData previousRecData = (AccountLoginSegueRecBaseData) previousSegue;
                                recData.A03 = previousRecData.A03;
                                recData.A06 = previousRecData.A06;
                                recData.A04 = previousRecData.A04;
                                recData.A00 = previousRecData.A00;
                                recData.A01 = previousRecData.A01;
                                recData.A02 = previousRecData.A02;
                                recData.A05 = previousRecData.A05;
                                recData.A08 = previousRecData.A08;
                                recData.A07 = previousRecData.A07;
                            }
                        } else if (newSegue instanceof AccountLoginSegueCredentials) {
                            AccountLoginSegueCredentials credentialsSegue = (AccountLoginSegueCredentials) newSegue;
                            if (previousSegue instanceof AccountLoginSegueRecPassword) {
                                AccountLoginSegueRecPassword passwordSegue = (AccountLoginSegueRecPassword) previousSegue;
                                RecoveredAccount account = passwordSegue.A04;
                                String recoveredPassword;
                                String identifier = null;
                                // The recovered account id is preferred when both it and the
                                // password are non-empty. Otherwise contact point A06 is used if
                                // the password is non-empty. When neither case holds, identifier
                                // stays null and the credentials segue is not changed.
                                if (StringLengths.of(account != null ? account.A01 : "") != 0
                                        && (recoveredPassword = passwordSegue.A00) != null
                                        && recoveredPassword.length() != 0) {
                                    RecoveredAccount currentAccount = passwordSegue.A04;
                                    identifier = currentAccount != null ? currentAccount.A01 : "";
                                } else if (StringLengths.of(passwordSegue.A06) != 0) {
                                    String fallbackPassword = passwordSegue.A00;
                                    if (fallbackPassword != null && fallbackPassword.length() != 0) {
                                        identifier = passwordSegue.A06;
                                    }
                                }
                                if (identifier != null) {
                                    credentialsSegue.A0F = identifier;
                                    credentialsSegue.A0E = passwordSegue.A00;
                                    credentialsSegue.A0D = "account_recovery";
                                }
                            }
                        }
                        loginActivity.A06 = null;
                    }
                    // A04 must already be set. If it is null, this throws after A06 has already
                    // been cleared above.
                    OperationHandler handler = loginActivity.A04;
                    if (handler == null) {
                        throw CollectionFactory.createException();
                    }
                    loginActivity.A2j();
                    handler.handleSegue(newSegue);
                    // The segue is recorded as the activity's A05, and A09 is cleared so the next
                    // fragment passes the screen check for any segue.
                    loginActivity.A05 = newSegue;
                    loginActivity.A09 = null;
                }
            }
            // Set before the subclass work and outside the host check, so that work runs at most
            // once per cycle whether or not the activity accepted the segue.
            this.segueApplied = true;
            // Records three actions and starts three asynchronous jobs: an account fetch, a
            // one-click token fetch and an SSO task on an executor. Each job gets a callback bound
            // to this fragment.
            if (this instanceof SessionFragment) {
                SessionFragment sessionFragment = (SessionFragment) this;
                ServiceLocator7 sessionProvider = sessionFragment.sessionProvider;
                FbUserSession session = AppUtils.requireSession(sessionProvider, sessionFragment);
                ActionContext action = ActionContext.FB_SSO;
                SessionActionHandler.recordAction(session, action, "fb_sso_");
                ListenableFuture accountsFuture = ((AccountFetcher) sessionFragment.accountFetcher.get()).fetchAccounts(sessionFragment.loginId, true, true);
                SessionFutureCallback accountsCallback = new SessionFutureCallback(InjectorScope.create(133010), sessionFragment, 12);
                ServiceLocator7 callbackProvider = sessionFragment.callbackProvider;
                FutureCallbacks.addCallback(callbackProvider, accountsCallback, accountsFuture);
                SessionActionHandler.recordAction(AppUtils.requireSession(sessionProvider, sessionFragment), action, "one_click_oauth_");
                ListenableFuture tokenFuture = OneClickLogin.fetchToken((OneClickLogin) sessionFragment.oneClickProvider.get());
                FutureCallbacks.addCallback(callbackProvider, SessionTaskFactory.create(sessionFragment, 5), tokenFuture);
                SessionActionHandler.recordAction(AppUtils.requireSession(sessionProvider, sessionFragment), action, "ig_sso_");
                InjectorScope instagramScope = InjectorScope.create(131762);
                SessionFutureCallback instagramCallback = new SessionFutureCallback(instagramScope, sessionFragment, 13);
                ProviderHelpers.getExecutor(sessionFragment.executorProvider).execute(new InstagramSsoTask(instagramScope, sessionFragment, instagramCallback));
            } else if (this instanceof SilentLoginFragment) {
                OperationExecutor loginOperationExecutor = ((SilentLoginFragment) this).loginOperationExecutor;
                // A null executor throws here instead of running the silent login.
                if (loginOperationExecutor == null) {
                    Checks.throwUninitializedProperty("loginOperationExecutor");
                    throw ErrorHelper.createAndThrow();
                }
                loginOperationExecutor.execute(CollectionFactory.newBundle(), "action_login_silent", 0);
            } else if (this instanceof LogoutFragment) {
                LogoutFragment logoutFragment = (LogoutFragment) this;
                // The intent's "logout_source" extra is forwarded only when the activity, its
                // intent and the extra are all present; otherwise the bundle stays empty.
                Bundle newBundle = CollectionFactory.newBundle();
                Activity activity = logoutFragment.getActivity();
                if (activity != null && activity.getIntent() != null) {
                    Activity currentActivity = logoutFragment.getActivity();
                    String logoutSource = currentActivity.getIntent().getStringExtra("logout_source");
                    if (logoutSource != null) {
                        newBundle.putString("logout_source", logoutSource);
                    }
                }
                OperationExecutor logoutOperationExecutor = logoutFragment.logoutOperationExecutor;
                if (logoutOperationExecutor == null) {
                    Checks.throwUninitializedProperty("logoutOperationExecutor");
                    throw ErrorHelper.createAndThrow();
                }
                logoutOperationExecutor.execute(newBundle, "action_logout", 2132027015);
            } else if (this instanceof InstagramLoginFragment) {
                InstagramLoginFragment instagramLoginFragment = (InstagramLoginFragment) this;
                AccountLoginSegueSSOInstagram loginSegue = (AccountLoginSegueSSOInstagram) ((AccountLoginBaseFragment) instagramLoginFragment).segue;
                InstagramLoginHelper instagramLoginHelper = instagramLoginFragment.instagramHelper;
                // The helper must be set before start; otherwise this throws and the segue gets no
                // helper.
                if (instagramLoginHelper == null) {
                    throw CollectionFactory.createException();
                }
                loginSegue.A02 = instagramLoginHelper;
            } else if (this instanceof SsoFragment) {
                final SsoFragment ssoFragment = (SsoFragment) this;
                List sessionInfos = ssoFragment.sessionInfos;
                // Builds parallel arrays indexed like sessionInfos. A slot whose info is null
                // stays null: with three infos and a null middle one, both arrays have length 3
                // with null at index 1. Nothing is executed when the list or the executor is
                // missing.
                if (sessionInfos != null && ssoFragment.ssoOperationExecutor != null) {
                    int count = sessionInfos.size();
                    final String[] userIdsForExecution = new String[count];
                    final String[] tokensForExecution = new String[count];

                    for (int i = 0; i < count; ++i) {
                        FirstPartySsoSessionInfo info = AppUtils.getSsoSessionInfo(ssoFragment, i);
                        if (info != null) {
                            userIdsForExecution[i] = info.A08;
                            tokensForExecution[i] = info.A05;
                        }
                    }

                    Bundle params = CollectionFactory.newBundle();
                    params.putStringArray("user_ids", userIdsForExecution);
                    params.putStringArray("access_tokens", tokensForExecution);
                    ssoFragment.ssoOperationExecutor.execute(params, null, 0);
                }

                // This logging loop runs whether or not the SSO operation above was executed. Each
                // non-null info logs at most one event, and only when the logger is sampled.
                final int uniqueUserIdCount = ssoFragment.sessionInfos.size();
                for (int i = 0; i < uniqueUserIdCount; ++i) {
                    FirstPartySsoSessionInfo info = AppUtils.getSsoSessionInfo(ssoFragment, i);
                    if (info != null) {
                        final String userIdForLogging = info.A08;
                        boolean noUserId = TextUtils.isEmpty(userIdForLogging);
                        boolean eligible = CollectionFactory.toBoolean(SsoFlags.isEligibleForSso(info) ? 1 : 0);
                        FbUserSession session = AppUtils.requireFragmentSession(ssoFragment);
                        // An empty user id logs SSO_NO_TOKEN with extras built from an empty
                        // string. Any other id logs SSO_ELIGIBLE or SSO_INELIGIBLE with that id.
                        if (noUserId) {
                            ActionContext action = ActionContext.SSO_NO_TOKEN;
                            SampledEvent event = SharedUtils.getEventLogger(session);
                            if (event.isSampled()) {
                                HashMap extras = SessionActionHandler.createExtras("");
                                SharedUtils.logEvent(event, action.name(), extras);
                            }
                        } else {
                            ActionContext action = eligible ? ActionContext.SSO_ELIGIBLE : ActionContext.SSO_INELIGIBLE;
                            SampledEvent event = SharedUtils.getEventLogger(session);
                            if (event.isSampled()) {
                                HashMap extras = SessionActionHandler.createExtras(userIdForLogging);
                                SharedUtils.logEvent(event, action.name(), extras);
                            }
                        }
                    }
                }

            } else if (this instanceof SoftMatchFragment) {
                SoftMatchFragment softMatchFragment = (SoftMatchFragment) this;
                AccountLoginSegueRegSoftMatchLogin loginSegue = (AccountLoginSegueRegSoftMatchLogin) ((AccountLoginBaseFragment) softMatchFragment).segue;
                String accountName = loginSegue.A0A;
                // Stored credentials are submitted only when both the name and the password are
                // non-empty. They are then blanked so a later start cycle does not submit them
                // again.
                if (accountName != null && accountName.length() != 0) {
                    String password = loginSegue.A09;
                    if (password != null && password.length() != 0) {
                        SoftMatchFragment.submitCredentials(softMatchFragment, accountName, password);
                        AccountLoginSegueRegSoftMatchLogin loginSegue2 = (AccountLoginSegueRegSoftMatchLogin) ((AccountLoginBaseFragment) softMatchFragment).segue;
                        loginSegue2.A0A = "";
                        loginSegue2.A09 = "";
                    }
                }
            } else if (this instanceof RecoveryFragment) {
                RecoveryFragment recoveryFragment = (RecoveryFragment) this;
                AccountLoginSegueBase loginSegue3 = ((AccountLoginBaseFragment) recoveryFragment).segue;
                // When the search flag A01 is set, the state is cleared and
                // RECOVERY_SEARCH_RESUMED is recorded if contact point A06 or the account id is
                // non-empty. RECOVERY_DONE is recorded and the flag is reset in every case.
                if (((AccountLoginSegueRecAccountSearch) loginSegue3).A01) {
                    if (StringLengths.of(((AccountLoginSegueRecBaseData) loginSegue3).A06) == 0) {
                        RecoveredAccount account = ((AccountLoginSegueRecBaseData) ((AccountLoginBaseFragment) recoveryFragment).segue).A04;
                        if (StringLengths.of(account != null ? account.A01 : "") != 0) {
                            RecoveryFragment.clearRecoveryState(recoveryFragment);
                            RecoveryFragment.recordAction(recoveryFragment, ActionContext.RECOVERY_SEARCH_RESUMED);
                        }
                    } else {
                        RecoveryFragment.clearRecoveryState(recoveryFragment);
                        RecoveryFragment.recordAction(recoveryFragment, ActionContext.RECOVERY_SEARCH_RESUMED);
                    }
                }
                RecoveryFragment.recordAction(recoveryFragment, ActionContext.RECOVERY_DONE);
                ((AccountLoginSegueRecAccountSearch) ((AccountLoginBaseFragment) recoveryFragment).segue).A01 = false;
            }
        }
    }

    /**
     * Loads the segue lazily from the arguments. requireArguments throws when the fragment has no
     * arguments, and a missing "segue_params" key throws an IllegalArgumentException.
     */
    private void ensureSegue() {
        if (this.segue == null) {
            if (!this.requireArguments().containsKey("segue_params")) {
                throw CollectionFactory.createIllegalArgument("Fragment\'s arguments can not have empty segue.");
            }
            this.segue = (AccountLoginSegueBase) requireArguments().getParcelable("segue_params");
        }
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Each interface is checked on its own, so one activity can fill all three fields.
        if (context instanceof ActivityHost) {
            this.activityHost = (ActivityHost) context;
        }
        if (context instanceof LoginHost) {
            this.loginHost = (LoginHost) context;
        }
        if (context instanceof FbFragmentActivity) {
            this.fbActivity = (FbFragmentActivity) context;
        }
    }

    @Override
    public Animation onCreateAnimation(final int transit, final boolean enter, final int nextAnim) {
        // A zero nextAnim means no animation, so pending credentials are applied immediately.
        // Otherwise the loaded animation gets an AnimationEndHandler bound to this fragment, and
        // nothing is applied here.
        if (nextAnim == 0) {
            this.applyPendingCredentials();
            return null;
        }
        final Animation anim = AnimationUtils.loadAnimation(this.requireContext(), nextAnim);
        anim.setAnimationListener(new AnimationEndHandler(this, 0));
        return anim;
    }

    /**
     * Acts only for CredentialsFragment. It submits A0F, A0E and A0D when the first two are
     * non-empty, then blanks all three so they are not submitted twice. refreshScreen runs once
     * per pending flag, so twice when both flags are set.
     */
    public void applyPendingCredentials() {
        if (this instanceof CredentialsFragment) {
            final CredentialsFragment credentialsFragment = (CredentialsFragment) this;
            if (!TextUtils.isEmpty((CharSequence) ((AccountLoginSegueCredentials) ((AccountLoginBaseFragment) credentialsFragment).segue).A0F) && !TextUtils.isEmpty((CharSequence) ((AccountLoginSegueCredentials) ((AccountLoginBaseFragment) credentialsFragment).segue).A0E)) {
                final AccountLoginSegueCredentials loginSegue = (AccountLoginSegueCredentials) ((AccountLoginBaseFragment) credentialsFragment).segue;
                CredentialsFragment.submitCredentials(credentialsFragment, loginSegue.A0F, loginSegue.A0E, loginSegue.A0D, false);
                final AccountLoginSegueCredentials loginSegue2 = (AccountLoginSegueCredentials) ((AccountLoginBaseFragment) credentialsFragment).segue;
                loginSegue2.A0F = "";
                loginSegue2.A0E = "";
                loginSegue2.A0D = "";
            }
            CredentialsFragment.resetPendingState(credentialsFragment);
            if (credentialsFragment.pendingSilentLogin) {
                credentialsFragment.pendingSilentLogin = false;
                credentialsFragment.refreshScreen();
            }
            if (credentialsFragment.pendingRetry) {
                credentialsFragment.pendingRetry = false;
                credentialsFragment.refreshScreen();
            }
        }
    }

    @Override
    public void onFragmentCreate(final Bundle savedInstanceState) {
        this.sessionUser = SharedUtils.getSessionFromFragment(this);

        this.inputMethodManager = (InputMethodManager) ComponentLocator2.get(this.requireContext(), 131443);

        this.operationHandler = new OperationHandler();
        // The segue is loaded here so it is available before onViewCreated calls
        // applySegueToActivity.
        this.ensureSegue();
        // Registered on the activity scope; onDestroy removes this same instance.
        AppUtils.getFragmentActivityScope(this).registerLifecycleCallbacks(this.lifecycleCallbacks);
    }

    @Override
    public void onDestroy() {
        int spanId = TraceLogger2.startSpan(1591725124);
        super.onDestroy();
        FragmentScope scope = AppUtils.getFragmentActivityScope(this);
        scope.callbacks.remove(this.lifecycleCallbacks);
        TraceLogger2.endSpan(45153633, spanId);
    }

    @Override
    public void onDestroyView() {
        int spanId = TraceLogger2.startSpan(-1074822862);
        super.onDestroyView();
        // Cleared so a recreated view applies the segue again.
        this.segueApplied = false;
        // Cleared so hideKeyboard does nothing while there is no view.
        this.fragmentView = null;
        TraceLogger2.endSpan(2036527574, spanId);
    }

    @Override
    public void onDetach() {
        int spanId = TraceLogger2.startSpan(95944438);
        super.onDetach();
        // Only the host and fbActivity are dropped here; loginHost keeps its reference.
        this.activityHost = null;
        this.fbActivity = null;
        TraceLogger2.endSpan(-344532887, spanId);
    }

    @Override
    public void onStart() {
        int spanId = TraceLogger2.startSpan(677155153);
        super.onStart();
        // Does nothing when onViewCreated already applied the segue in this cycle.
        this.applySegueToActivity();
        // Registered only when the context was an FbFragmentActivity at attach time.
        if (this.fbActivity != null) {
            this.fbActivity.A62(this.activityCallback);
        }
        TraceLogger2.endSpan(-1434357737, spanId);
    }

    @Override
    public void onStop() {
        int spanId = TraceLogger2.startSpan(-128884996);
        super.onStop();
        // Reset so the next onStart applies the segue again, for example when the fragment returns
        // from the back stack.
        this.segueApplied = false;
        if (this.fbActivity != null) {
            this.fbActivity.El2(this.activityCallback);
        }
        TraceLogger2.endSpan(-1745675168, spanId);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.applySegueToActivity();
        this.fragmentView = view;
    }

    /**
     * Falls back to NORMAL when there is no login host or when the activity's A08 is null.
     */
    public FlowType getFlowType() {
        LoginHost host = this.loginHost;
        if (host != null) {
            FlowType flowType = ((AccountLoginActivity) host).A08;
            if (flowType != null) {
                return flowType;
            }
        }
        return FlowType.NORMAL;
    }

    /**
     * Builds a new instance on each call from the current session and context. requireContext
     * throws if the fragment is not attached.
     */
    public FragmentUtils createFragmentUtils() {
        FbUserSession session = this.sessionUser;
        Context context = this.requireContext();
        FragmentUtils fragmentUtils = new FragmentUtils();
        fragmentUtils.session = session;
        fragmentUtils.context = context;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return fragmentUtils;
    }

    public void chooseInitialScreen() {
        // Defaults to NORMAL unless the intent carries a non-null "flow_type" extra. It is
        // compared by reference with SILENT_LOGIN below.
        Serializable property = FlowType.NORMAL;
        final Activity activity = this.getActivity();
        if (activity != null) {
            Intent intent = activity.getIntent();
            if (intent != null && intent.hasExtra("flow_type") && intent.getSerializableExtra("flow_type") != null) {
                property = intent.getSerializableExtra("flow_type");
            }
        }
        final Activity activity2 = this.getActivity();
        Intent intent2;
        LoginScreen initialScreen;
        // LOGIN_SPLASH is forced only when the intent's boolean extra is true. A missing activity
        // or intent is treated like false and goes through the Garvoria check.
        if (activity2 == null || (intent2 = activity2.getIntent()) == null
                || !intent2.getBooleanExtra(StringTable8.getConstant(411), false)) {
            // The spec trace is recorded on every path except the one where the boolean extra is
            // true.
            SpecTrace specTrace = LoginSpecs.start();
            specTrace.record("messaging.accountlogin.accesstoken.AccessTokenRetrieverSpec", "shouldUseNativeLogin");
            specTrace.finish();
            // Silent login never uses Garvoria. Otherwise the Garvoria runnable is queued on a
            // background executor while GARVORIA_LOGIN is shown.
            if (property != FlowType.SILENT_LOGIN && GarvoriaFeature.isEnabled()) {
                GarvoriaLoginRunnable garvoriaLoginRunnable = new GarvoriaLoginRunnable(this, 1);
                ((ExecutorService) ServiceLocator6.getService(16431)).submit(garvoriaLoginRunnable);
                initialScreen = LoginScreen.GARVORIA_LOGIN;
            } else {
                initialScreen = LoginScreen.LOGIN_SPLASH;
            }
        } else {
            initialScreen = LoginScreen.LOGIN_SPLASH;
        }
        // Traced outcomes: extra true gives LOGIN_SPLASH; SILENT_LOGIN gives LOGIN_SPLASH; the
        // feature enabled gives GARVORIA_LOGIN with the runnable submitted; anything else gives
        // LOGIN_SPLASH.
        this.showScreen(initialScreen);
    }

    public final void hideKeyboard() {
        // Nothing happens before onViewCreated or after onDestroyView, because fragmentView is
        // null then.
        if (this.fragmentView != null) {
            MessagingHelpers.hideKeyboard(this.fragmentView, this.inputMethodManager);
        }
    }

    public final void showScreen(final LoginScreen pendingFlow) {
        // While not resumed, the screen is only remembered. When resumed, it is posted to the UI
        // thread through ShowScreenRunnable. When resumed with no host, nothing happens.
        if (!this.resumed) {
            this.pendingFlow = pendingFlow;
        } else if (this.activityHost != null) {
            AccountLoginActivity loginActivity = (AccountLoginActivity) this.activityHost;
            loginActivity.runOnUiThread(new ShowScreenRunnable(loginActivity, pendingFlow));
        }
    }
}
