/*
 * Drives a four-digit PIN entry screen for payment authentication. onFragmentCreate gathers the
 * session and services, onCreateView inflates one of two layouts depending on the payments gate,
 * and onViewCreated reads the arguments, binds the views, sets header text and action controls,
 * and gets a PinViewModel. Most click listeners are ClickDispatcher instances keyed by an integer
 * action code. Input and progress states are toggled by showProgress and hideProgress.
 * Remaining-attempt counts go either to the view model's LiveData or straight into the message
 * view. Page views are logged, and a back-press callback is registered only while the fragment is
 * visible.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.orca.sheul.R;
import com.facebook.payments.auth.AuthenticationParams;
import com.facebook.payments.auth.BioPromptContent;
import com.facebook.payments.auth.pin.newpin.PaymentPinParams;
import com.facebook.payments.auth.pin.newpinv2.PaymentsPinHeaderV2View;
import com.facebook.payments.auth.pin.newpinv2.PaymentsPinHeaderView;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.resources.ui.FbButton;
import com.facebook.resources.ui.FbTextView;

import java.io.IOException;

import redex.$StoreFenceHelper;

public final class EnterPinV2Fragment extends BaseFragment4
{
    public static final String __redex_internal_original_name = "EnterPinV2Fragment";
    public View pinInputContainer;
    public View pinDotsContainer;
    public View biometricButton;
    public ImageView backspaceButton;
    public ImageView successImage;
    public ProgressBar progressBar;
    public TextView forgetPinText;
    public TextView bottomActionText;
    public TextView skipText;
    public FbUserSession fbUserSession;
    public AuthContent authContent;
    public PinViewModel pinViewModel;
    public PaymentsLogger2 paymentsLogger;
    public PaymentPinParams paymentPinParams;
    public AuthStateProvider authStateProvider;
    public PaymentsPinHeaderV2View headerV2View;
    public PaymentsPinHeaderView headerView;
    public PaymentsGatingUtil gatingUtil;
    public FbTextView messageTextView;
    public JsonTreeParser jsonParser;
    public String actionText;
    /**
     * Read from the "savedIsNuxFlow" argument; when true, logPageView uses the fixed NUX flow step
     * and the biometric button stays hidden.
     */
    public boolean isNuxFlow;
    public boolean showForgetPinButton;
    public boolean showSkipButton;
    /**
     * Application context from onFragmentCreate, used in onCreateView to clone the inflater so the
     * inflated layout picks up this context's theme.
     */
    public Context themedContext;
    public PinChecker pinChecker;
    public BiometricChecker biometricChecker;
    public PinStorage pinStorage;
    public final DrawableFactory2 drawableFactory = (DrawableFactory2) ServiceLocator6.getService(82374);
    public final LazyProvider2 promptServiceProvider = ColorSchemeProvider2.lazy(197318);
    public final LazyProvider2 viewServiceProvider = ViewUtils2.lazyService();
    public final LazyProvider2 paymentsServiceProvider = LazyServices.create();
    /**
     * Four-slot character buffer, sized to match the four pinDots below.
     */
    public final char[] pinChars = new char[4];
    public int digitCount = 0;
    public final ImageView[] pinDots = new ImageView[4];
    /**
     * Ten digit buttons, filled in onViewCreated; every one shares digitClickListener.
     */
    public final FbButton[] digitButtons = new FbButton[10];
    /**
     * Each ClickDispatcher listener is keyed by an integer action code on this fragment: 53 for
     * digits, 56 for skip, 57 for forget PIN; 52, 54 and 55 are attached in onViewCreated.
     */
    public final View.OnClickListener digitClickListener = ClickDispatcher.create(this, 53);
    /**
     * Added to the host activity only while this fragment is visible; see onVisibilityChanged.
     */
    public final BackPressListener backPressCallback = new PinBackPressCallback(this, 1);
    public final View.OnClickListener skipClickListener = ClickDispatcher.create(this, 56);
    public final View.OnClickListener forgetPinClickListener = ClickDispatcher.create(this, 57);

    /**
     * Does nothing when paymentPinParams or the logger is null. In the NUX flow the step and page
     * name are fixed; otherwise both are derived from the params' pinOperationType through
     * PaymentsLogger2.
     */
    private void logPageView() {
        if (this.paymentPinParams != null) {
            boolean isNux = this.isNuxFlow;
            PaymentsLogger2 logger = this.paymentsLogger;
            PaymentsLoggingSessionData paymentsLoggingSessionData;
            PaymentItemType paymentItemType;
            PaymentsFlowStep paymentsFlowStep;
            String pageName;
            if (isNux) {
                if (logger == null) {
                    return;
                }
                // getClass() on the session throws NullPointerException if onFragmentCreate has
                // not set it, so logging needs a session.
                this.fbUserSession.getClass();
                PaymentPinParams params = this.paymentPinParams;
                paymentsLoggingSessionData = params.loggingSessionData;
                paymentItemType = params.paymentItemType;
                paymentsFlowStep = PaymentsFlowStep.SET_NEW_PIN_NUX;
                pageName = "set_new_pin_nux_page";
            } else {
                if (logger == null) {
                    return;
                }
                this.fbUserSession.getClass();
                PaymentPinParams params = this.paymentPinParams;
                paymentsLoggingSessionData = params.loggingSessionData;
                paymentItemType = params.paymentItemType;
                PinOperationType pinOperationType = params.pinOperationType;
                paymentsFlowStep = PaymentsLogger2.getFlowStep(pinOperationType);
                pageName = PaymentsLogger2.getFlowName(pinOperationType);
            }
            logger.logEvent(paymentsFlowStep, paymentsLoggingSessionData, paymentItemType, pageName);
        }
    }

    /**
     * Only acts when the payments gate is on and auth content exists. pinViewModel must already be
     * set, which onViewCreated does before calling here; loggingParams is assigned before
     * observing so the observers see it.
     */
    private void observeAuthContent() {
        AuthContent content = this.authContent;
        if (this.gatingUtil != null && PaymentsGatingUtil.isPaymentsFeatureTwo() && content != null) {
            ((AuthViewModel) this.pinViewModel).loggingParams = AuthLogging.createParams(content, this.paymentPinParams.loggingSessionData);
            // Two observers, action codes 50 and 51: one on the auth result derived from the
            // current content, one on the shared authResultData.
            LiveDataObservers.observe(this, this.pinViewModel.getAuthResult(content), 50);
            LiveDataObservers.observe(this, this.pinViewModel.authResultData, 51);
        }
    }

    /**
     * Picks a string by count: 0, 1 and 2 each have their own string, and any other value, such as
     * 3, 6 or a negative number, falls back to a generic string. For example, the default of 6
     * from handleServiceException shows the generic text. The message view is then made visible
     * and recoloured.
     */
    private void showRemainingAttemptsMessage(int remainingAttempts) {
        String message;
        Resources resources;
        if (remainingAttempts != 0) {
            if (remainingAttempts != 1) {
                if (remainingAttempts != 2) {
                    message = getString(2132023686);
                } else {
                    resources = ResourcesUtil.getResources(this);
                    message = resources.getString(2132023687);
                }
            } else {
                resources = ResourcesUtil.getResources(this);
                message = resources.getString(2132023684);
            }
        } else {
            resources = ResourcesUtil.getResources(this);
            message = resources.getString(2132023683);
        }
        this.messageTextView.setVisibility(0);
        FbTextView textView = this.messageTextView;
        TextViewUtils.setTextColorRes(getContext(), textView, 2132345259);
        this.messageTextView.setText(message);
    }

    /**
     * Static helper taking the fragment explicitly. With auth content present it builds a new flow
     * bundle marked with step "CREATE_BIO", copying the payment type from the current content and
     * the flow type from paymentPinParams. Without content, the authentication params carry a null
     * bundle.
     */
    public static void launchBiometricPrompt(BioPromptContent bioPromptContent, EnterPinV2Fragment enterPinV2Fragment) {
        AuthContent authContent = enterPinV2Fragment.authContent;
        Bundle bundle = null;
        AuthContent bioAuthContent;
        if (authContent != null) {
            Bundle flowBundle = Bundles.create();
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            flowBundle.putString("BUNDLE_KEY_PAYMENT_TYPE", enterPinV2Fragment.authContent.bundle.getString("BUNDLE_KEY_PAYMENT_TYPE"));
            flowBundle.putString("BUNDLE_KEY_PRIMARY_FLOW_TYPE", enterPinV2Fragment.paymentPinParams.flowType);
            flowBundle.putString("BUNDLE_KEY_PRIMARY_FLOW_STEP_TYPE", "CREATE_BIO");
            bioAuthContent = AuthContentFactory.create(flowBundle);
        } else {
            bioAuthContent = null;
        }
        PaymentPinParams paymentPinParams = enterPinV2Fragment.paymentPinParams;
        PaymentsLoggingSessionData paymentsLoggingSessionData = paymentPinParams.loggingSessionData;
        PaymentItemType paymentItemType = paymentPinParams.paymentItemType;
        if (bioAuthContent != null) {
            // A copy of the bio content's bundle goes into AuthenticationParams, not the bundle
            // itself.
            bundle = new Bundle(bioAuthContent.bundle);
        }
        AuthenticationParams authenticationParams = new AuthenticationParams(null, bundle, bioPromptContent, paymentsLoggingSessionData, paymentItemType, null, "", null, false, false);
        enterPinV2Fragment.getContext().getClass();
        enterPinV2Fragment.promptServiceProvider.get();
        // requireContext throws if the fragment is detached, so this must run while attached.
        Context requireContext = enterPinV2Fragment.requireContext();
        BiometricPromptLauncher biometricPromptLauncher = new BiometricPromptLauncher(requireContext);
        FbUserSession fbUserSession = enterPinV2Fragment.fbUserSession;
        fbUserSession.getClass();
        biometricPromptLauncher.launch(enterPinV2Fragment, enterPinV2Fragment, fbUserSession, authenticationParams, enterPinV2Fragment.authStateProvider.getAuthState(), false);
    }

    /**
     * LiveData.setValue must be called on the main thread. The pair carries the current auth
     * content with the count. This path only makes the message view visible and recolours it; it
     * does not set its text.
     */
    public static void postRemainingAttempts(EnterPinV2Fragment enterPinV2Fragment, int remainingAttempts) {
        PinViewModel pinViewModel = enterPinV2Fragment.pinViewModel;
        AuthContent authContent = enterPinV2Fragment.authContent;
        MutableLiveData attemptsData = (MutableLiveData) pinViewModel.attemptsData;
        Integer attempts = remainingAttempts;
        attemptsData.setValue(new Pair<>(authContent, attempts));
        enterPinV2Fragment.messageTextView.setVisibility(0);
        FbTextView textView = enterPinV2Fragment.messageTextView;
        TextViewUtils.setTextColorRes(enterPinV2Fragment.getContext(), textView, 2132345259);
    }

    /**
     * False until onFragmentCreate assigns gatingUtil, so onCreateView and later callbacks rely on
     * that order.
     */
    private boolean isPinV2Enabled() {
        return this.gatingUtil != null && PaymentsGatingUtil.isPaymentsFeatureTwo();
    }

    /**
     * The button shows only when all of these hold: an auth state exists, skip is off, it is not
     * the NUX flow, the PIN checker is available, the payments gate is off, the check returns
     * READY, and biometrics are enabled for a VERIFY operation. Running the check also logs its
     * result, so each call logs once; onViewCreated calls this twice.
     */
    private boolean shouldShowBiometricButton() {
        PinChecker pinChecker = this.pinChecker;
        PaymentsGatingUtil paymentsGatingUtil = this.gatingUtil;
        AuthStateProvider authStateProvider = this.authStateProvider;
        boolean show = false;
        if (authStateProvider != null && authStateProvider.getAuthState() != null && !this.showSkipButton && !this.isNuxFlow && pinChecker != null && pinChecker.isAvailable() && paymentsGatingUtil != null && !PaymentsGatingUtil.isPaymentsFeatureTwo()) {
            FbUserSession fbUserSession = this.fbUserSession;
            fbUserSession.getClass();
            // Queries the PIN status from local PinStorage for this session; the mapped status is
            // logged before it is tested.
            Integer status = pinChecker.checkPin(fbUserSession, this.pinStorage);
            PaymentsLogger2 paymentsLogger2 = this.paymentsLogger;
            if (paymentsLogger2 != null) {
                this.fbUserSession.getClass();
                paymentsLogger2.logPinResult(this.paymentPinParams.loggingSessionData, PinStatusMapper.map(status));
            }
            if (status == IntConstants.READY) {
                BiometricChecker biometricChecker = this.biometricChecker;
                PaymentPinParams paymentPinParams = this.paymentPinParams;
                if (paymentPinParams != null && biometricChecker != null && paymentPinParams.pinOperationType == PinOperationType.VERIFY) {
                    FbUserSession fbUserSession2 = this.fbUserSession;
                    fbUserSession2.getClass();
                    if (biometricChecker.isBiometricEnabled(fbUserSession2)) {
                        show = true;
                    }
                }
            }
        }
        return show;
    }

    /**
     * Logs a page view each time the fragment becomes visible. The back-press callback is added on
     * show and removed on hide, and only when the host is an FbFragmentActivity.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible, boolean isStarted) {
        super.onVisibilityChanged(isVisible, isStarted);
        if (isVisible) {
            logPageView();
        }
        FragmentActivity activity = getActivity();
        if (activity instanceof FbFragmentActivity) {
            FbFragmentActivity fbFragmentActivity = (FbFragmentActivity) activity;
            BackPressListener backPressListener = this.backPressCallback;
            if (!isVisible) {
                fbFragmentActivity.removeBackPressCallback(backPressListener);
                return;
            }
            fbFragmentActivity.addBackPressCallback(backPressListener);
        }
    }

    /**
     * Runs before view creation, so themedContext, gatingUtil and the checkers are ready for
     * onCreateView and onViewCreated.
     */
    @Override
    public void onFragmentCreate(Bundle bundle) {
        this.fbUserSession = SharedUtils.getSessionFromFragment(this);
        this.themedContext = AlertBuilderFactory.getAppContext(this);
        Context requireContext = requireContext();
        this.pinStorage = new PinStorage(requireContext);
        this.pinChecker = (PinChecker) ServiceLocator5.getService(requireContext(), 197319);
        this.biometricChecker = (BiometricChecker) ServiceLocator5.getService(requireContext(), 197314);
        this.paymentsLogger = new PaymentsLogger2();
        this.gatingUtil = new PaymentsGatingUtil();
        this.jsonParser = ViewHelpers3.getServiceById131321();
    }

    /**
     * Inverse of showProgress: View 0 is VISIBLE and 8 is GONE. bottomActionText may be absent
     * from the layout, hence the null check before re-enabling it.
     */
    public void hideProgress() {
        this.progressBar.setVisibility(8);
        this.messageTextView.setVisibility(0);
        this.pinDotsContainer.setVisibility(0);
        for (ImageView pinDot : this.pinDots) {
            pinDot.setVisibility(0);
        }
        this.pinInputContainer.setVisibility(0);
        View actionView = this.bottomActionText;
        if (actionView != null) {
            actionView.setEnabled(true);
        }
    }

    /**
     * One Animation instance is loaded and shared by all four dots. Nothing happens when the
     * fragment has no context.
     */
    public void shakePinDots() {
        if (getContext() != null) {
            Animation animation = AnimationUtils.loadAnimation(getContext(), 2132279402);
            animation.setAnimationListener(new ShakeAnimationListener(this));
            for (ImageView pinDot : this.pinDots) {
                pinDot.startAnimation(animation);
            }
        }
    }

    /**
     * Replaces the spinner with the success image; the input views stay as showProgress left them.
     */
    public void showSuccess() {
        this.progressBar.setVisibility(8);
        this.successImage.setVisibility(0);
    }

    /**
     * Only when auth content already exists: it is replaced by content built for the "PIN_CREATED"
     * step from paymentPinParams, then observers are attached for the new content.
     */
    public void onPinCreated() {
        if (this.authContent != null) {
            Bundle bundle = FlowStepBundles.create(this.paymentPinParams, "PIN_CREATED");
            Preconditions2.checkNotNull(bundle);
            $StoreFenceHelper.DUMMY_VOLATILE = 0;
            this.authContent = AuthContentFactory.create(bundle);
            observeAuthContent();
        }
    }

    public void showProgress() {
        this.progressBar.setVisibility(0);
        this.messageTextView.setVisibility(8);
        this.pinDotsContainer.setVisibility(8);
        for (ImageView pinDot : this.pinDots) {
            pinDot.setVisibility(8);
        }
        this.pinInputContainer.setVisibility(8);
        View actionView = this.bottomActionText;
        if (actionView != null) {
            actionView.setEnabled(false);
        }
    }

    /**
     * With the gate on and auth content present, the count is posted to the view model; otherwise
     * the message text is shown directly.
     */
    public void showRemainingAttempts(int remainingAttempts) {
        if (this.gatingUtil != null && PaymentsGatingUtil.isPaymentsFeatureTwo() && this.authContent != null) {
            postRemainingAttempts(this, remainingAttempts);
            return;
        }
        showRemainingAttemptsMessage(remainingAttempts);
    }

    /**
     * Non-API errors open an error dialog. API errors are acted on only for error code 10073; any
     * other API code is silently ignored.
     */
    public void handleServiceException(ServiceException serviceException) {
        if (serviceException.errorCode != ServiceErrorCode.API_ERROR) {
            FbUserSession fbUserSession = this.fbUserSession;
            PaymentsErrorDialogs.show(fbUserSession, serviceException, ErrorDialogContexts.forFragment(this, fbUserSession));
        } else {
            ApiErrorResult apiErrorResult = (ApiErrorResult) serviceException.result.getResult();
            if (apiErrorResult != null && apiErrorResult.getErrorCode() == 10073) {
                // The error data is JSON carrying the remaining attempt count.
                String errorData = apiErrorResult.getErrorData();
                // Default used when the parser is missing, the JSON has no "remain_attempts_count"
                // node, or parsing throws. For example, error data with remain_attempts_count 2
                // yields 2 and the two-attempts string.
                int remainingAttempts = 6;
                JsonTreeParser parser = this.jsonParser;
                if (parser != null) {
                    try {
                        if (false) {
                            throw (IOException) null;
                        }
                        JsonTreeNode root = parser.parseTree(errorData);
                        if (root != null) {
                            JsonTreeNode countNode = root.getChild("remain_attempts_count");
                            if (countNode != null) {
                                remainingAttempts = countNode.asInt();
                            }
                        }
                    } catch (IOException e) {
                        Logger4.warn("EnterPinV2Fragment", "Exception when parsing message", e);
                    }
                }
                // Calls the direct message path, not showRemainingAttempts, so this count never
                // goes through the view model.
                showRemainingAttemptsMessage(remainingAttempts);
            }
        }
    }

    /**
     * Writes to whichever header onViewCreated bound for the current gate; calling it before that
     * point finds a null header.
     */
    public void setHeaderTitle(String title) {
        (isPinV2Enabled() ? this.headerV2View.titleView : this.headerView.titleView).setText(title);
    }

    /**
     * The layout choice follows the gate, so headerV2View or headerView, whichever matches, exists
     * after inflation. Perf markers bracket only the inflation.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        int traceId = PerfMarkers.start(-572147316);
        View view = RectFactory.inflate(inflater.cloneInContext(this.themedContext), container, isPinV2Enabled() ? 2132804851 : 2132804848, false);
        PerfMarkers.end(-1584452380, traceId);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Restores the params and, when the "savedAuthContentParams" bundle is present, rebuilds
        // AuthContent from it; otherwise authContent is null.
        Bundle arguments = this.getArguments();
        if (arguments != null) {
            this.paymentPinParams = (PaymentPinParams) arguments.getParcelable("savedPaymentParams");
            AuthContent content;
            if (this.getArguments().getBundle("savedAuthContentParams") != null) {
                Bundle authContentBundle = this.getArguments().getBundle("savedAuthContentParams");
                Preconditions2.checkNotNull(authContentBundle);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                content = AuthContentFactory.create(authContentBundle);
            } else {
                content = null;
            }
            this.authContent = content;
        }
        BaseBundle savedArguments = this.getArguments();
        if (savedArguments != null) {
            // The root view id comes from the "page_id" argument and defaults to 0.
            view.setId(savedArguments.getInt("page_id", 0));
            // The V2 layout has a close control, bound to action 52, and uses the V2 header class.
            if (isPinV2Enabled()) {
                this.fbUserSession.getClass();
                View closeView = FragmentViews.requireView(this, R.id.id_0x7f0b13ad);
                ClickUtils.attachClickListener(ClickDispatcher.create(this, 52), closeView);
                this.headerV2View = (PaymentsPinHeaderV2View) FragmentViews.requireView(this, R.id.id_0x7f0b08d9);
            } else {
                this.headerView = (PaymentsPinHeaderView) FragmentViews.requireView(this, R.id.id_0x7f0b08d9);
            }
            this.messageTextView = (FbTextView) FragmentViews.requireView(this, R.id.id_0x7f0b0080);
            this.pinDotsContainer = FragmentViews.requireView(this, R.id.id_0x7f0b064a);
            ImageView[] imageViewArr = this.pinDots;
            imageViewArr[0] = (ImageView) FragmentViews.requireView(this, R.id.id_0x7f0b0644);
            imageViewArr[1] = (ImageView) FragmentViews.requireView(this, R.id.id_0x7f0b0645);
            imageViewArr[2] = (ImageView) FragmentViews.requireView(this, R.id.id_0x7f0b0646);
            imageViewArr[3] = (ImageView) FragmentViews.requireView(this, R.id.id_0x7f0b0647);
            this.pinInputContainer = FragmentViews.requireView(this, R.id.id_0x7f0b0648);
            this.progressBar = (ProgressBar) FragmentViews.requireView(this, R.id.id_0x7f0b0eb6);
            this.successImage = (ImageView) FragmentViews.requireView(this, R.id.id_0x7f0b03da);
            FbButton[] fbButtonArr = this.digitButtons;
            fbButtonArr[0] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a19);
            fbButtonArr[1] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a1a);
            fbButtonArr[2] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a1b);
            fbButtonArr[3] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a1c);
            fbButtonArr[4] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a1d);
            fbButtonArr[5] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a1e);
            fbButtonArr[6] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a1f);
            fbButtonArr[7] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a20);
            fbButtonArr[8] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a21);
            fbButtonArr[9] = (FbButton) FragmentViews.requireView(this, R.id.id_0x7f0b0a22);
            this.backspaceButton = (ImageView) FragmentViews.requireView(this, R.id.id_0x7f0b0a23);
            this.biometricButton = FragmentViews.requireView(this, R.id.id_0x7f0b0a24);
            // These three may be absent from a layout, so they are looked up with findViewOrNull
            // and null-checked later.
            this.forgetPinText = (TextView) findViewOrNull(R.id.id_0x7f0b07f1);
            this.skipText = (TextView) findViewOrNull(R.id.id_0x7f0b11a1);
            this.bottomActionText = (TextView) findViewOrNull(R.id.id_0x7f0b07f3);
            this.showForgetPinButton = savedArguments.getBoolean("savedShowForgetPinButton", false);
            this.isNuxFlow = savedArguments.getBoolean("savedIsNuxFlow", false);
            // Title precedence: a non-empty params headerTitle, then the "savedHeaderTitle"
            // argument, then "".
            PaymentPinParams titleParams = this.paymentPinParams;
            String paramsTitle;
            if (titleParams != null && !TextUtils.isEmpty(titleParams.headerTitle)) {
                paramsTitle = this.paymentPinParams.headerTitle;
            } else {
                paramsTitle = "";
            }
            BaseBundle titleArguments = this.getArguments();
            String headerTitle = TextUtils.isEmpty(paramsTitle) && titleArguments != null ? titleArguments.getString("savedHeaderTitle", "") : paramsTitle;
            (isPinV2Enabled() ? this.headerV2View.titleView : this.headerView.titleView).setText(headerTitle);
            PaymentPinParams nuxParams;
            PinOperationType nuxOperationType;
            // In the legacy layout, a NUX operation replaces the subtitle with a fixed string
            // resource.
            if (!isPinV2Enabled() && (nuxParams = this.paymentPinParams) != null && (nuxOperationType = nuxParams.pinOperationType) != null && nuxOperationType == PinOperationType.NUX) {
                String nuxSubtitle = getString(2132033594);
                TextView subtitleView;
                if (isPinV2Enabled()) {
                    PaymentsPinHeaderV2View paymentsPinHeaderV2View = this.headerV2View;
                    this.fbUserSession.getClass();
                    subtitleView = paymentsPinHeaderV2View.subtitleView;
                } else {
                    subtitleView = this.headerView.subtitleView;
                }
                subtitleView.setText(nuxSubtitle);
            } else {
                // Subtitle precedence mirrors the title: params headerSubtitle, then
                // "savedHeaderSubtitle", then "".
                PaymentPinParams subtitleParams = this.paymentPinParams;
                String subtitle;
                if (subtitleParams != null && !TextUtils.isEmpty(subtitleParams.headerSubtitle)) {
                    subtitle = this.paymentPinParams.headerSubtitle;
                } else {
                    subtitle = "";
                }
                BaseBundle subtitleArguments = this.getArguments();
                if (TextUtils.isEmpty(subtitle) && subtitleArguments != null) {
                    subtitle = subtitleArguments.getString("savedHeaderSubtitle", "");
                }
                // Dereferences paymentPinParams directly, so this branch needs the
                // "savedPaymentParams" argument.
                boolean isNuxOperation = this.paymentPinParams.pinOperationType == PinOperationType.NUX;
                TextView subtitleView;
                if (isPinV2Enabled()) {
                    // In V2 a NUX operation gets the subtitle plus a learn-more link handled by
                    // LearnMoreClickListener.
                    if (isNuxOperation) {
                        PaymentsPinHeaderV2View paymentsPinHeaderV2View = this.headerV2View;
                        this.fbUserSession.getClass();
                        String linkText = getString(2132032697);
                        paymentsPinHeaderV2View.setSubtitleWithLink(new LearnMoreClickListener(this, 0), subtitle, linkText, "https://www.facebook.com/help/663265547498941");
                    } else {
                        PaymentsPinHeaderV2View paymentsPinHeaderV2View = this.headerV2View;
                        this.fbUserSession.getClass();
                        subtitleView = paymentsPinHeaderV2View.subtitleView;
                        subtitleView.setText(subtitle);
                    }
                } else {
                    subtitleView = this.headerView.subtitleView;
                    subtitleView.setText(subtitle);
                }
            }
            // The action text is kept in actionText and shown in the message view until an
            // attempts message replaces it.
            String savedActionText = this.actionText = savedArguments.getString("savedActionText", "");
            this.messageTextView.setText(savedActionText);
            // The effective skip flag is false without the V2 gate; with it, the flag comes from
            // paymentPinParams.showSkipButton.
            this.showSkipButton = savedArguments.getBoolean("savedShowSkipButton", false);
            if (!isPinV2Enabled()) {
                this.showSkipButton = false;
            }
            if (isPinV2Enabled()) {
                this.showSkipButton = this.paymentPinParams.showSkipButton;
            }
            // 4 is INVISIBLE, so the hidden biometric button still keeps its space in the layout,
            // unlike GONE.
            this.biometricButton.setVisibility(!shouldShowBiometricButton() ? 4 : 0);
            TextView actionButton;
            // V2 has a single bottom action: forget PIN takes precedence over skip, and with
            // neither the view is GONE.
            if (isPinV2Enabled() && (actionButton = this.bottomActionText) != null) {
                actionButton.setVisibility(0);
                if (this.showForgetPinButton) {
                    actionButton.setOnClickListener(this.forgetPinClickListener);
                    actionButton.setText(2132023676);
                } else if (!this.showSkipButton) {
                    actionButton.setVisibility(8);
                } else {
                    actionButton.setOnClickListener(this.skipClickListener);
                    actionButton.setText(2132023649);
                }
            } else {
                // The legacy layout has separate forget and skip views, configured only when both
                // exist.
                View forgetPinView = this.forgetPinText;
                if (forgetPinView != null && this.skipText != null) {
                    forgetPinView.setVisibility(!this.showForgetPinButton ? 8 : 0);
                    this.skipText.setVisibility(this.showSkipButton ? 0 : 8);
                    if (this.showForgetPinButton) {
                        this.forgetPinText.setOnClickListener(this.forgetPinClickListener);
                    }
                    if (this.showSkipButton) {
                        this.skipText.setOnClickListener(this.skipClickListener);
                    }
                }
            }
            // Obtained before observeAuthContent, which casts it to AuthViewModel and reads its
            // LiveData.
            this.pinViewModel = (PinViewModel) FragmentViewModels.of(this).get(PinViewModel.class);
            if (this.authContent != null) {
                observeAuthContent();
            }
        }
        // Tints the backspace icon with the secondary icon colour.
        this.backspaceButton.setImageDrawable(this.drawableFactory.getDrawable(2132476276, DrawableFactory.create(getContext(), ColorKey.SECONDARY_ICON)));
        for (FbButton fbButton : this.digitButtons) {
            fbButton.setOnClickListener(this.digitClickListener);
        }
        // Backspace uses action 54. The biometric button gets action 55 only when shown, so a
        // hidden one has no listener.
        ClickDispatcher.setOnClick(this.backspaceButton, this, 54);
        if (shouldShowBiometricButton()) {
            ClickDispatcher.setOnClick(this.biometricButton, this, 55);
        }
        // Covers a fragment that is already user-visible at creation, alongside the logging in
        // onVisibilityChanged.
        if (this.getUserVisibleHint()) {
            logPageView();
        }
    }
}
