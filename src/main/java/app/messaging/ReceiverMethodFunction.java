/*
 * Bundles twenty-seven zero-argument Kotlin method references in one class and chooses the target
 * by the variant given at construction. getSignature supplies the owner class, name and JVM
 * signature for that variant to FunctionReferenceImpl. invoke switches on the same variant, casts
 * this.receiver and often runs the target's work inline. Targets without a result fall through to
 * return Unit, and the others return their value directly. Variant 9 builds more instances of this
 * class for variants 21 to 24 and runs them together, so those variants serve as pieces of
 * MDCoreService teardown.
 */
package app.messaging;

import android.os.BaseBundle;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelKt;

import com.facebook.messaging.modularsync.networkfetcher.MessengerMsysDbNetworkFetcher;
import com.facebook.messaging.modularsync.networkfetcher.MsysSnapshotWaiter;
import com.facebook.messenger.casper.integration.MsgrMetaCasper;
import com.facebook.mobileconfig.factory.MobileConfigUnsafeContext;
import com.facebook.msys.mci.SessionedNotificationCenter;
import com.facebook.orca.sheul.R;
import com.facebook.quicksilver.v2.InstantGamePlayerActivity;
import com.facebook.silverstone.deeplink.FbMuseHsdpZariActivity;
import com.meta.mdcore.coreservice.MDCoreService;
import com.meta.mdcore.persistence.MDCoreAuthoritativeStore;
import com.meta.mdcore.persistence.impl.MDCoreAuthoritativeStoreImpl;

import java.util.Arrays;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import redex.$StoreFenceHelper;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ReceiverMethodFunction extends FunctionReferenceImpl implements Function0 {
    /**
     * Chosen at construction. Values 0 to 25 select explicit cases; anything else, negatives
     * included, reaches the default branch of both getSignature and invoke.
     */
    public final int variant;

    public ReceiverMethodFunction(Object receiver, int arg) {
        // The metadata array is built as an argument because Java allows no statements before the
        // super call; the private constructor unpacks it.
        this(receiver, arg, getSignature(arg));
    }

    private ReceiverMethodFunction(Object receiver, int arg, Object[] data) {
        // Arity 0: invoke takes no arguments and works only from this.receiver or from static
        // state.
        super(0, receiver, (Class) data[0], (String) data[1], (String) data[2], 0);
        this.variant = arg;
    }

    // Owner class, method name and JVM signature of the referenced method for each variant.
    private static Object[] getSignature(int value) {
        String name;
        Class<?> klass;
        String signature;
        switch (value) {
            // Variants 17 and 18 carry identical metadata, as do variant 25 and the default.
            case 0:
                klass = PerfMarkRecorder.class;
                signature = "markNativeParseEnd()V";
                name = "markNativeParseEnd";
                break;
            case 1:
                klass = PerfMarkRecorder.class;
                signature = "markRequestBuildEnd()V";
                name = "markRequestBuildEnd";
                break;
            case 2:
                klass = SoftKeyboardPresenter.class;
                signature = "onSoftKeyboardTapped()V";
                name = "onSoftKeyboardTapped";
                break;
            case 3:
                klass = CardDetailsPresenter.class;
                signature = "onOtherCardsTapped()V";
                name = "onOtherCardsTapped";
                break;
            case 4:
                klass = CardDetailsPresenter.class;
                signature = "onCardDetailsTapped()V";
                name = "onCardDetailsTapped";
                break;
            case 5:
                klass = CodecChunkHandler.class;
                signature = "startChunkHandler()Landroid/os/Handler;";
                name = "startChunkHandler";
                break;
            case 6:
                klass = WfPairHolder.class;
                signature = "read()Ljava/lang/String;";
                name = "read";
                break;
            case 7:
                klass = MessengerMsysDbNetworkFetcher.class;
                // This variant's signature string comes from the SharedStrings table instead of a
                // literal.
                signature = SharedStrings.get(50);
                name = "close";
                break;
            case 8:
                klass = MDCoreAuthoritativeStore.class;
                signature = "tearDown()V";
                name = "tearDown";
                break;
            case 9:
                klass = MDCoreService.class;
                signature = "tearDown()V";
                name = "tearDown";
                break;
            case 10:
                klass = Relatcher.class;
                signature = "relatchAndNotify()V";
                name = "relatchAndNotify";
                break;
            case 11:
                klass = MsgrMetaCasper.class;
                signature = "memoryState()Lcom/facebook/messenger/casper/integration/MsgrNextSessionScorer$MemoryState;";
                name = "memoryState";
                break;
            case 12:
                klass = BottomSheetLayoutFactory.class;
                signature = "createBottomSheetLayouts()Lcom/facebook/oxygen/preloads/integration/install/layout/BottomSheetLayouts;";
                name = "createBottomSheetLayouts";
                break;
            case 13:
                klass = Function0Holder32.class;
                signature = "isOn()Z";
                name = "isOn";
                break;
            case 14:
                klass = Function0Holder32.class;
                signature = "logExposure()V";
                name = "logExposure";
                break;
            case 15:
                klass = IapTransportHolder.class;
                signature = "transport$fbandroid_java_com_facebook_payments_dcp_iap_fbshared_serverattributed_serverattributed()Lcom/facebook/payments/dcp/iap/fbshared/serverattributed/FbIapTransactionTransport;";
                name = "transport";
                break;
            case 16:
                klass = MobileConfigProvider.class;
                signature = "sessionlessEager()Lcom/facebook/mobileconfig/factory/module/SessionlessMetaConfig;";
                name = "sessionlessEager";
                break;
            case 17:
                klass = InstantGamePlayerActivity.class;
                signature = "getOrCreateFbUserSession()Lcom/facebook/auth/usersession/FbUserSession;";
                name = "getOrCreateFbUserSession";
                break;
            case 18:
                klass = InstantGamePlayerActivity.class;
                signature = "getOrCreateFbUserSession()Lcom/facebook/auth/usersession/FbUserSession;";
                name = "getOrCreateFbUserSession";
                break;
            case 19:
                klass = FbMuseHsdpZariActivity.class;
                signature = "onConsentCardClick()V";
                name = "onConsentCardClick";
                break;
            case 20:
                klass = AccountSessionHolder.class;
                signature = "invalidateRenderInputs()V";
                name = "invalidateRenderInputs";
                break;
            case 21:
                klass = MDCoreService.class;
                signature = "shutdownSync()V";
                name = "shutdownSync";
                break;
            case 22:
                klass = MDCoreService.class;
                signature = "closeDeltaEventFlows()V";
                name = "closeDeltaEventFlows";
                break;
            case 23:
                klass = NetStackConnection.class;
                signature = "tearDown()V";
                name = "tearDown";
                break;
            case 24:
                klass = MessagingAnalyticsLogger.class;
                signature = "tearDown()V";
                name = "tearDown";
                break;
            case 25:
                klass = ThreadSubscriptionErrorHandler.class;
                signature = "onServerThreadNotFound()V";
                name = "onServerThreadNotFound";
                break;
            default:
                klass = ThreadSubscriptionErrorHandler.class;
                signature = "onServerThreadNotFound()V";
                name = "onServerThreadNotFound";
                break;
        }
        return new Object[]{klass, name, signature};
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Cases that break share the Unit return at the end; cases 5, 6, 11, 12, 13, 15 to 18 and
        // the default return their own values.
        switch (this.variant) {
            // Variants 0 and 1 only record a perf mark on the receiver.
            case 0:
                ((PerfMarkRecorder) this.receiver).markNativeParseEnd();
                break;
            case 1:
                ((PerfMarkRecorder) this.receiver).markRequestBuildEnd();
                break;
            case 2:
                SoftKeyboardPresenter softKeyboardPresenter = (SoftKeyboardPresenter) this.receiver;
                AutofillService2 autofillService2 = softKeyboardPresenter.autofillService;
                // The presenter's autofill service goes through the null check before any event is
                // built from it.
                Preconditions2.checkNotNull(autofillService2);
                Integer num = LazyMode.INTERACTION;
                Integer num2 = LazyMode.ALTERNATE;
                // The interaction event gets the current network type added before it is logged,
                // and the keyboard state is refreshed between this event and the second one.
                LogEventBuilder keyboardEvent = EventBuilderFactory.buildEvent(autofillService2, num, LazyMode.SOFT_KEYBOARD, num2, num);
                keyboardEvent.put("network_type", AutofillService2.networkType(autofillService2));
                AutofillService2.logEvent(autofillService2, keyboardEvent);
                softKeyboardPresenter.refreshKeyboardState();
                AutofillService2.logEvent(autofillService2, PhoneEmailLogger.createEvent(autofillService2, LazyMode.DEFAULT, LazyMode.DEFAULT, LazyMode.DEFAULT));
                SrcGateway targetField = autofillService2.srcGateway;
                // If srcGateway is null, the failure is logged as SrcGatewayNull and the saved
                // phone or email check is skipped.
                if (targetField == null) {
                    PhoneEmailLogger.logFailure(FailureReason3.SrcGatewayNull, autofillService2);
                    break;
                } else {
                    BindingContext binding = SyncResultFactory.create(autofillService2);
                    // A fresh BindingContext is assembled from the source and framework fields of
                    // the created one.
                    SrcCardHelper.checkSavedPhoneOrEmail(new BindingContext(binding.source, binding.framework), autofillService2, targetField, true);
                    break;
                }
            case 3:
                CardDetailsPresenter cardDetailsPresenter = (CardDetailsPresenter) this.receiver;
                // The card details are dismissed first; other cards are shown only when a consent
                // controller exists, so otherwise the tap just closes the details.
                cardDetailsPresenter.dismissCardDetails();
                ConsentController consentController = cardDetailsPresenter.autofillService.consentController;
                if (consentController != null) {
                    consentController.showOtherCards();
                    break;
                }
                break;
            case 4:
                CardDetailsPresenter cardDetailsPresenter2 = (CardDetailsPresenter) this.receiver;
                IntStringsFlag mobileConfig = cardDetailsPresenter2.autofillService.currentCardState().detailsFlag;
                // Toggles visibility: z is the opposite of the current state's detailsVisible, and
                // a missing flag counts as hidden. For example, detailsVisible true gives z false,
                // and a null detailsFlag gives z true.
                boolean z = !(mobileConfig != null && mobileConfig.detailsVisible);
                FieldState2 creditCardState = cardDetailsPresenter2.autofillService.creditCardState;
                FieldState2 paymentMethodState = cardDetailsPresenter2.autofillService.paymentMethodState();
                // z is copied into the detailsFlag of the credit card state, which is null
                // checked, and of the payment method state; any state or flag that is absent is
                // skipped.
                Preconditions2.checkNotNull(creditCardState);
                IntStringsFlag mobileConfig2 = creditCardState.detailsFlag;
                if (mobileConfig2 != null) {
                    mobileConfig2.detailsVisible = z;
                }
                if (paymentMethodState != null) {
                    IntStringsFlag mobileConfig3 = paymentMethodState.detailsFlag;
                    if (mobileConfig3 != null) {
                        mobileConfig3.detailsVisible = z;
                    }
                }
                AutofillService2 autofillService22 = cardDetailsPresenter2.autofillService;
                Integer num3 = LazyMode.ALTERNATE;
                LogEventBuilder cardEvent = CardDetailsLogger.createEvent(autofillService22, num3, num3, LazyMode.INTERACTION);
                // vc_action becomes hide_card_details or show_card_details depending on whether
                // the LazyMode value picked by z is nonzero. The details refresh only after this
                // parameter is set.
                AutofillService2.putParam(autofillService22, cardEvent, "vc_action",
                        (z ? LazyMode.DEFAULT : num3).intValue() != 0 ? "hide_card_details" : "show_card_details");
                cardDetailsPresenter2.refreshCardDetails();
                break;
            case 5:
                Integer[] chunkValues = CodecChunkHandler.CHUNK_VALUES;
                // Ignores the receiver: starts a handler thread named CodecUsageChunks and returns
                // a handler built on it.
                return StringFormatter3.newHandler(HandlerThreads.startThread("CodecUsageChunks", 10));
            case 6:
                WfPairHolder wfPairHolder = (WfPairHolder) this.receiver;
                // Both the store and the key factory are resolved through the service locator on
                // each call, and then the string stored under the fixed key is read.
                return ServiceLocator7.getStore(wfPairHolder.wfFirst).readString(((PrefKeyFactory) ServiceLocator7.get(wfPairHolder.wfSecond)).create("mobiclaw_messenger_latest_send_request"));
            case 7:
                MsysSnapshotWaiter msysSnapshotWaiter = ((MessengerMsysDbNetworkFetcher) this.receiver).snapshotWaiter;
                if (msysSnapshotWaiter != null) {
                    // The waiter's monitor is held while the observer is removed and
                    // notificationCenter is cleared. After the first close the center is null, so
                    // repeated calls remove nothing.
                    synchronized (msysSnapshotWaiter) {
                        SessionedNotificationCenter sessionedNotificationCenter = msysSnapshotWaiter.notificationCenter;
                        if (sessionedNotificationCenter != null) {
                            sessionedNotificationCenter.removeObserver(msysSnapshotWaiter.syncStatusObserver, ConstantStrings.get(89), null);
                        }
                        msysSnapshotWaiter.notificationCenter = null;
                    }
                }
                break;
            case 8:
                MDCoreAuthoritativeStoreImpl mDCoreAuthoritativeStoreImpl = (MDCoreAuthoritativeStoreImpl) ((MDCoreAuthoritativeStore) this.receiver);
                // Both coroutine scopes are cancelled before the scheduler's queued tasks are
                // cancelled.
                CoroutineLauncher2.cancel(null, mDCoreAuthoritativeStoreImpl.primaryScope);
                CoroutineLauncher2.cancel(null, mDCoreAuthoritativeStoreImpl.secondaryScope);
                mDCoreAuthoritativeStoreImpl.workScheduler.tasks.cancelAll();
                break;
            case 9:
                MDCoreService mDCoreService = (MDCoreService) this.receiver;
                // Serial teardown takes down the net stack before the analytics logger. The
                // finally block cancels serviceScope even when a teardown throws, and the break
                // inside the try still runs it.
                if (!mDCoreService.parallelTeardown) {
                    try {
                        mDCoreService.netStackConnection.tearDown();
                        mDCoreService.analyticsLogger.tearDown();
                        break;
                    } finally {
                        CoroutineLauncher2.cancel(null, mDCoreService.serviceScope);
                    }
                } else {
                    // Parallel teardown wraps shutdownSync, closeDeltaEventFlows and both teardown
                    // calls as variants 21 to 24 of this class. It adds a ServiceLambda built with
                    // 35 and hands all five to ParallelRunner.runAll.
                    ReceiverMethodFunction receiverMethodFunction21 = new ReceiverMethodFunction(mDCoreService, 21);
                    ReceiverMethodFunction receiverMethodFunction22 = new ReceiverMethodFunction(mDCoreService, 22);
                    NetStackConnection netStackConnection = mDCoreService.netStackConnection;
                    ReceiverMethodFunction receiverMethodFunction23 = new ReceiverMethodFunction(netStackConnection, 23);
                    MessagingAnalyticsLogger analyticsLogger = mDCoreService.analyticsLogger;
                    ReceiverMethodFunction receiverMethodFunction24 = new ReceiverMethodFunction(analyticsLogger, 24);
                    ServiceLambda serviceLambda = new ServiceLambda(mDCoreService, 35);
                    ParallelRunner.runAll(Arrays.asList(new Function0[]{receiverMethodFunction21, receiverMethodFunction22, receiverMethodFunction23, receiverMethodFunction24, serviceLambda}));
                    break;
                }
            case 10:
                Relatcher.relatch((Relatcher) this.receiver);
                break;
            case 11:
                return MsgrMetaCasper.readMemoryInfo();
            case 12:
                Fragment fragment = (Fragment) this.receiver;
                // Builds the bottom sheet layouts from fixed resource ids; only the footer depends
                // on the fragment's arguments.
                BackgroundLayout background = BackgroundLayout.create();
                // The title layout uses the same view id that contentLayout later takes as its
                // anchor.
                TitleLayout titleStyle = new TitleLayout(R.id.id_0x7f0b01c6, 2132804043, 224);
                TextDismiss textDismiss = TextDismiss.of(2132804039);
                ClassKey classKey = MessagingHelpers2.classKeyOf(InstallContent.class);
                ComponentSpec renderer = new ComponentSpec(0);
                renderer.classKey = classKey;
                // The renderer records both the class key and the Java class name derived from it.
                renderer.className = ClassKeyFactory.javaClassOf(classKey).getName();
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ContentLayout contentLayout = new ContentLayout();
                contentLayout.layoutResId = 2132804041;
                contentLayout.rootViewId = R.id.id_0x7f0b148a;
                contentLayout.headerViewId = R.id.id_0x7f0b0118;
                contentLayout.anchorViewId = R.id.id_0x7f0b01c6;
                contentLayout.component = renderer;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                ActionsLayout actionsStyle = new ActionsLayout();
                // The color is resolved through requireContext, so the fragment must be attached
                // when this variant runs.
                int negativeColor = DrawableFactory.resolveColor(fragment.requireContext(), ColorKey.NEGATIVE);
                AppearanceLayout appearance = new AppearanceLayout(negativeColor);
                CancelLayout cancelStyle = new CancelLayout(2132020248);
                BaseBundle bundle = fragment.getArguments();
                String string = null;
                if (bundle != null) {
                    string = bundle.getString("screen_type");
                }
                // The footer is left null only when screen_type equals the value matched here. If
                // there is no arguments bundle, the string stays null and a footer is built.
                FooterLayout footerStyle = "rich_cross_install_fb_logo_screen".equals(string) ? null : new FooterLayout(2132037261, 2132037262, 2132037263, 2132037270);
                return new BottomSheetLayouts(actionsStyle, background, cancelStyle, contentLayout, appearance, footerStyle, titleStyle, textDismiss);
            case 13:
                ExperimentParams experimentParams = (ExperimentParams) ((Function0Holder32) this.receiver).function.invoke();
                // Reads a boolean for a fixed config id from the experiment params that the
                // holder's function yields.
                return AudienceStoreAccessor.getBoolean(MobileConfigOptions.DEFAULT, experimentParams, 18308191452415713L);
            // Logs exposure for the same id that variant 13 reads, using a fresh invocation of the
            // holder's function.
            case 14:
                ((MobileConfigUnsafeContext) (ExperimentParams) ((Function0Holder32) this.receiver).function.invoke()).logExposure(18308191452415713L);
                break;
            case 15:
                IapTransportHolder iapTransportHolder = IapTransportHolder.INSTANCE;
                // Ignores the receiver and returns whatever InjectorLookup holds for 472.
                return InjectorLookup.get(472);
            case 16:
                // Static call; the receiver is not used.
                return MobileConfigProvider.sessionlessConfig();
            case 17:
                // Variants 17, 18 and the default all obtain the user session from the receiver
                // activity.
                return InstantGamePlayerActivity.obtainUserSession((InstantGamePlayerActivity) this.receiver);
            case 18:
                return InstantGamePlayerActivity.obtainUserSession((InstantGamePlayerActivity) this.receiver);
            case 19:
                FbMuseHsdpZariActivity fbMuseHsdpZariActivity = (FbMuseHsdpZariActivity) this.receiver;
                // Nothing happens once ctaHandled is set; otherwise the tap is logged before the
                // consent check runs.
                if (!fbMuseHsdpZariActivity.ctaHandled) {
                    HatchLogger hatchLogger = LegalRouteLogger.loggerFor(fbMuseHsdpZariActivity);
                    HatchLogger.log(HatchInteraction.CONSENT_CARD.interactionSource, hatchLogger, "fb_hatch_install_screen_cta_tap", null);
                    if (FbMuseHsdpZariActivity.shouldAcquireConsent(fbMuseHsdpZariActivity)) {
                        HatchConsentHolder hatchConsentHolder = (HatchConsentHolder) fbMuseHsdpZariActivity.consentViewModel.getValue();
                        // A consent job is launched in the view model scope only when none is
                        // stored, and the stored job keeps later taps from launching another one.
                        if (hatchConsentHolder.consentJob == null) {
                            ScopeHandle viewModelScope = ViewModelKt.getViewModelScope(hatchConsentHolder);
                            hatchConsentHolder.consentJob = CoroutineLauncher2.launch(ZariConsentCoroutine.newInstance(hatchConsentHolder, null, 3), viewModelScope);
                            break;
                        }
                    }
                }
                break;
            case 20:
                ((AccountSessionHolder) this.receiver).invalidateRenderInputs();
                break;
            // Variants 21 to 24 each make a single call, and they are the pieces that variant 9
            // runs in parallel.
            case 21:
                ((MDCoreService) this.receiver).shutdownSync();
                break;
            case 22:
                ((MDCoreService) this.receiver).closeDeltaEventFlows();
                break;
            case 23:
                ((NetStackConnection) this.receiver).tearDown();
                break;
            case 24:
                ((MessagingAnalyticsLogger) this.receiver).tearDown();
                break;
            case 25:
                ThreadSubscriptionErrorHandler threadSubscriptionErrorHandler = (ThreadSubscriptionErrorHandler) this.receiver;
                // Logs the missing server thread, then enqueues a follow-up coroutine on the
                // handler's task queue instead of running it here.
                threadSubscriptionErrorHandler.logger.i("MDCoreThreadSubscriptionImplV2", "server has no thread for this matching");
                threadSubscriptionErrorHandler.taskQueue.enqueue(ZariConsentCoroutine.newInstance(threadSubscriptionErrorHandler, null, 32));
                break;
            default:
                return InstantGamePlayerActivity.obtainUserSession((InstantGamePlayerActivity) this.receiver);
        }
        return Unit.INSTANCE;
    }
}
