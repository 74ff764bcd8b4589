/*
 * Packs many one-argument callbacks into one Function1. Each instance holds an integer tag and up
 * to three captured objects, and invoke switches on the tag to run one body, casting the captured
 * slots back to the types that body expects. The constructors decide which slot holds which
 * object, so a body only works when its instance was built with the slot layout it reads. The
 * bodies cover screen-query completion, checkout code entry and error handling, message-loader
 * query results, thread-list and message-cache updates, install flows, quest analytics and
 * mutation-failure reporting. Tag 25 returns a view model and tag 38 a list of card details, built
 * with the static card converter; every other tag returns Unit.
 */
package app.messaging;

import kotlin.collections.EmptyList;

import com.facebook.msys.mca.MailboxFutureImpl;
import android.app.Application;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.lite.extensions.thirdpartygateway.core.model.src.credential.SrcDigitalCardsModel;
import com.facebook.kotlin.compilerplugins.dataclassgenerate.superclass.DataClassSuper;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.modularsync.networkfetcher.mps.loader.MPSMessageLoader;
import com.facebook.messaging.notify.type.MessagingNotification;
import com.facebook.oxygen.sdk.app.installapi.contract.common.ErrorType;
import com.fbpay.hub.contactinfo.address.api.FBPayAddress;
import com.fbpay.hub.paymentmethods.api.FBPayAuthorizationStrategy;
import com.fbpay.hub.paymentmethods.api.FbPayCreditCard;
import com.fbpay.hub.paymentmethods.api.FbPayPaymentMethod;
import com.fbpay.w3c.Address;
import com.fbpay.w3c.AuthorizationStrategy;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;
import com.google.common.collect.ImmutableList;
import com.meta.mdcore.manager.impl.MDCoreSyncManagerImpl;
import com.meta.mdcore.orchestrator.MDCoreDeltaHandlingOrchestrator;
import com.meta.mdcore.subscriptionservice.impl.MDCoreMessageListSubscriptionImpl;

import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import redex.$StoreFenceHelper;

/**
 * Callback object whose behaviour is fixed at construction by tag; all fields are final, so an
 * instance can be invoked repeatedly and always runs the same body on the same captured objects.
 */
public final class ContinuationDispatcher extends LambdaBase implements Function1 {
    // Selects which of the grouped lambda bodies invoke runs.
    public final int tag;
    /**
     * The three captured slots hold untyped references whose meaning depends on tag. invoke
     * recovers their types with casts, so a slot filled with the wrong object only fails when
     * invoke runs, with a ClassCastException.
     */
    public final Object captured2;
    public final Object captured1;
    public final Object captured0;

    /**
     * Screen-query constructor. The query always goes to captured2. Tag 0 puts the callback in
     * captured0 and the context in captured1, which is what case 0 reads. Any other tag swaps
     * those two, which is the layout case 2 reads.
     */
    public ContinuationDispatcher(GarvoriaContext context, GarvoriaScreenQuery query, CallbackFunction1 callback, int tag) {
        super(1);
        this.tag = tag;
        // Changing this branch means changing the reads in cases 0 and 2 as well, because they
        // depend on which slot holds the callback.
        if (tag != 0) {
            this.captured2 = query;
            this.captured1 = callback;
            this.captured0 = context;
        } else {
            this.captured0 = callback;
            this.captured2 = query;
            this.captured1 = context;
        }
    }

    /**
     * Constructor for the thread-list bodies. Both branches store the producer in captured0, the
     * flag in captured1 and the mutator in captured2, so here the tag only selects the body. Cases
     * 21 and 22 read that layout and treat the producer slot as the update channel.
     */
    public ContinuationDispatcher(MailboxItemMutator mutator, AtomicBoolean flag, ThreadListProducer producer, int tag) {
        super(1);
        this.tag = tag;
        if (21 - tag != 0) {
            this.captured0 = producer;
            this.captured2 = mutator;
            this.captured1 = flag;
        } else {
            this.captured2 = mutator;
            this.captured1 = flag;
            this.captured0 = producer;
        }
    }

    /**
     * General constructor with no reordering: first becomes captured0, second captured1, third
     * captured2. The caller must pass arguments in the order the chosen body reads them. Tag 12,
     * for example, expects the result sink first, the QPL key second and the message loader third.
     */
    public ContinuationDispatcher(int tag, Object first, Object second, Object third) {
        super(1);
        this.tag = tag;
        this.captured2 = third;
        this.captured1 = second;
        this.captured0 = first;
    }

    /**
     * Checkout constructor. The checkout context always goes to captured0. Tag 4 puts the callback
     * in captured2 and the binding in captured1, matching case 4. Other tags put the callback in
     * captured1 and the binding in captured2, which is the layout case 6 reads.
     */
    public ContinuationDispatcher(BindingContext binding, AutofillService2 ctx, Function0 callback, int tag) {
        super(1);
        this.tag = tag;
        if (4 - tag != 0) {
            this.captured0 = ctx;
            this.captured1 = callback;
            this.captured2 = binding;
        } else {
            this.captured2 = callback;
            this.captured0 = ctx;
            this.captured1 = binding;
        }
    }

    /**
     * Converts one payment method's credit card into a card-detail record. It first builds a
     * billing Address and a CardDetails from the card's fields, then wraps that with the
     * capability-emptiness flag, the latest bound device and the device-binding fields. The method
     * must have a credit card and both expiry strings, or the precondition checks fail. Tag 38
     * calls it for each filtered payment method.
     */
    public static final W3CCardDetail toW3CCardDetail(FbPayPaymentMethod method) {
        FbPayCreditCard card = method.creditCard;
        Preconditions2.checkNotNull(card);
        String cardholderName = card.cardholderName;
        FBPayAddress address = card.billingAddress;
        Boolean capabilitiesEmpty = null;
        String line1;
        String line2;
        String city;
        String postalCode;
        // Without a billing address the address lines, city and postal code stay null. The Address
        // is still built, using the cardholder name and the card-level region and country.
        if (address != null) {
            line1 = address.addressLine1;
            line2 = address.addressLine2;
            city = address.city;
            postalCode = address.postalCode;
        } else {
            line1 = null;
            line2 = null;
            city = null;
            postalCode = null;
        }
        String region = card.billingRegion;
        String country = card.billingCountry;
        Address billing = new Address(cardholderName, city, region, null, postalCode, line1, line2, country);
        String credentialId = card.credentialId;
        Uri logoUri = method.logoUri;
        // The logo is the URI's string form, or null when the method has no logo URI.
        String logo = logoUri != null ? logoUri.toString() : null;
        String cardType = card.cardType.name();
        String monthText = card.expiryMonth;
        Preconditions2.checkValueNotNull(monthText);
        // Each expiry string is null-checked and then parsed to an Integer by
        // ChatHeadUtils.parseInteger. What a non-numeric string yields depends on that helper.
        Integer expiryMonth = ChatHeadUtils.parseInteger(monthText);
        String yearText = card.expiryYear;
        Preconditions2.checkValueNotNull(yearText);
        Integer expiryYear = ChatHeadUtils.parseInteger(yearText);
        String nickname = card.nickname;
        String bankName = card.bankName;
        String brand = card.brand;
        ImmutableList capabilities = card.capabilities;
        Boolean deviceBound = card.deviceBound;
        // hasBinding is true when deviceBound is Boolean true, or otherwise when latestBoundDevice
        // is non-empty. Examples: deviceBound null with device "" gives false; deviceBound false
        // with device "abc" gives true; deviceBound true with device null gives true.
        boolean bound = true;
        boolean boundFlagSet = RuntimeHelpers.equalsBoolean(deviceBound, true);
        boolean deviceBoundValue = false;
        if (!boundFlagSet) {
            String boundDevice = card.latestBoundDevice;
            if (boundDevice == null || boundDevice.length() == 0) {
                bound = false;
            }
        }
        // hasBinding goes into CardDetails. The raw deviceBound value is passed separately to
        // W3CCardDetail further down, so the two can differ.
        Boolean hasBinding = bound;
        String phone = card.billingPhone;
        String email = card.billingEmail;
        String passkeyId = card.passkeyId;
        Boolean allowPayPalRedirect = card.allowPayPalRedirect;
        Boolean allowContactInfoResponse = card.allowContactInfoResponse;
        AbstractCollection strategies = card.authorizationStrategies;
        ImmutableList authorizationStrategies;
        // Each authorization strategy is copied into a new AuthorizationStrategy with the same
        // type and id, in list order. A null strategy list stays null rather than becoming an
        // empty list.
        if (strategies != null) {
            AbstractCollection converted = ListCopier2.newListSized(strategies);
            for (FBPayAuthorizationStrategy strategy : (AbstractCollection<FBPayAuthorizationStrategy>) strategies) {
                String strategyType = strategy.strategyType;
                String strategyId = strategy.strategyId;
                AuthorizationStrategy w3cStrategy = new AuthorizationStrategy();
                w3cStrategy.strategyId = strategyId;
                w3cStrategy.strategyType = strategyType;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                converted.add(w3cStrategy);
            }
            // The converted strategies are frozen into an ImmutableList before they go into
            // CardDetails.
            authorizationStrategies = ImmutableList.copyOf(converted);
        } else {
            authorizationStrategies = null;
        }
        // The CardDetails constructor is positional. Billing address, strategies, capabilities and
        // the flag fields come first, several slots are fixed to null, and the credential id and
        // nickname come last. Reordering these arguments silently mixes up fields of the same
        // type.
        CardDetails details = new CardDetails(billing, authorizationStrategies, capabilities, allowContactInfoResponse,
                hasBinding, null, allowPayPalRedirect, expiryMonth, expiryYear, brand, bankName, cardType, phone,
                cardholderName, logo, email, passkeyId, null, credentialId, null, nickname);
        // capabilitiesEmpty stays null when the card has no capability list, and is true or false
        // for an empty or non-empty list.
        if (capabilities != null) {
            capabilitiesEmpty = DrawableFactory.boxBoolean(capabilities.isEmpty());
        }
        // A null deviceBound becomes false for the outer record.
        if (deviceBound != null) {
            deviceBoundValue = deviceBound;
        }
        String latestBoundDevice = card.latestBoundDevice;
        // A missing latest bound device is replaced with an empty string so the parameter check
        // passes. The hasBinding calculation above had already used the raw value.
        if (latestBoundDevice == null) {
            latestBoundDevice = "";
        }
        Preconditions2.checkParameter(latestBoundDevice, "latestBoundDevice");
        String bindingId = card.deviceBindingId;
        String bindingStatus = card.deviceBindingStatus;
        String bindingType = card.deviceBindingType;
        return new W3CCardDetail(details, capabilitiesEmpty, latestBoundDevice, bindingStatus, bindingId, bindingType,
                deviceBoundValue);
    }

    /**
     * Runs the body selected by tag on arg0. Most bodies treat arg0 as a result, error or flag
     * from an asynchronous call, and they return Unit unless the case returns earlier.
     */
    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object arg0) {
        switch (this.tag) {
            // Dismissal path: arg0 is ignored and the query completes with the DISMISSED snapshot,
            // using the callback from captured0 and the context from captured1.
            case 0: {
                CallbackFunction1 callback = (CallbackFunction1) this.captured0;
                ScreenQueryRunner.complete((GarvoriaScreenQuery) this.captured2, (GarvoriaContext) this.captured1,
                        AnimationEventSnapshot.DISMISSED, callback);
                break;
            }
            // Error path: the recorder in captured2 is marked ERROR before the error event is
            // built. The event carries the fixed error code and the throwable's stack trace and is
            // delivered to the captured1 callback with captured0.
            case 1: {
                Throwable error = (Throwable) arg0;
                Preconditions2.requireNonNullAt(error, 0);
                ((PerfMarkRecorder) this.captured2).markState(LazyMode.ERROR);
                CallbackFunction1 callback = (CallbackFunction1) this.captured1;
                ProgressEventBuilder builder = ProviderHelpers.newAnimationEventBuilder();
                builder.setCode(MontageUtils.errorCode(), 0);
                builder.setMessage(MessengerHelpers.stackTraceOf(error));
                ProviderHelpers.deliverError(builder.build(), callback, this.captured0);
                break;
            }
            // Success path: the non-null payload is turned into a snapshot, and the query
            // completes with the context in captured0 and the callback in captured1, the swapped
            // layout made by the first constructor for non-zero tags.
            case 2: {
                Preconditions2.requireNonNullAt(arg0, 0);
                GarvoriaScreenQuery query = (GarvoriaScreenQuery) this.captured2;
                CallbackFunction1 callback = (CallbackFunction1) this.captured1;
                AnimationEventSnapshot snapshot = ProgressEventBuilder.fromPayload(arg0);
                ScreenQueryRunner.complete(query, (GarvoriaContext) this.captured0, snapshot, callback);
                break;
            }
            // Builds and shows the code-entry screen for the given contact value. The screen and
            // its controller are wired to the same LiveData objects, so changes made through
            // either are visible to both. The cancel and submit actions capture the binding,
            // context and dismiss callback.
            case 3: {
                String contactValue = (String) arg0;
                Preconditions2.requireNonNullAt(contactValue, 0);
                AutofillService2 checkoutContext = (AutofillService2) this.captured0;
                Object onDismiss = this.captured2;
                BindingContext binding = (BindingContext) this.captured1;
                ArgChecks.checkNotNulls(0, checkoutContext, onDismiss, binding);
                EmptyList items = EmptyList.INSTANCE;
                CheckoutCancelAction cancelAction = new CheckoutCancelAction(0, onDismiss, binding, checkoutContext);
                CheckoutSubmitAction submitAction = new CheckoutSubmitAction(0, binding, checkoutContext, onDismiss);
                CheckoutScreen screen = new CheckoutScreen();
                screen.checkoutContext = checkoutContext;
                screen.contactValue = contactValue;
                screen.items = items;
                screen.cancelAction = cancelAction;
                screen.submitAction = submitAction;
                // One empty slot per code digit.
                AbstractCollection digits = CollectionFactory.newArrayList(6);
                int i = 0;
                Boolean initialFlag = false;
                // The do-while adds an empty string on each pass and stops after the sixth, so
                // codeDigits starts with exactly six blank entries.
                do {
                    digits.add("");
                } while (++i < 6);
                MutableLiveData codeDigits = Utils.createMutableLiveData(digits);
                screen.codeDigits = codeDigits;
                // Verifying, resending, error and complete all start false from one shared
                // Boolean, and the error message starts null. The contact-value LiveData is seeded
                // from the screen field set just above.
                MutableLiveData isVerifying = screen.isVerifying = Utils.createMutableLiveData(initialFlag);
                MutableLiveData isResending = screen.isResending = Utils.createMutableLiveData(initialFlag);
                MutableLiveData errorMessage = screen.errorMessage = Utils.createMutableLiveData(null);
                MutableLiveData hasError = screen.hasError = Utils.createMutableLiveData(initialFlag);
                MutableLiveData isComplete = screen.isComplete = Utils.createMutableLiveData(initialFlag);
                MutableLiveData contactValueData = screen.contactValueData = Utils.createMutableLiveData(screen.contactValue);
                AutofillService2 screenContext = screen.checkoutContext;
                // The verify and resend handlers are providers bound to the screen and chosen by
                // their numeric ids. The controller receives them together with every state
                // LiveData.
                ConfigLambdaProvider onVerify = ConfigLambdaProvider.create(screen, 106);
                ConfigLambdaProvider onResend = ConfigLambdaProvider.create(screen, 107);
                Preconditions2.requireNonNullAt(screenContext, 0);
                CheckoutController controller = new CheckoutController();
                controller.checkoutContext = screenContext;
                controller.contactValueData = contactValueData;
                controller.codeDigits = codeDigits;
                controller.isVerifying = isVerifying;
                controller.isResending = isResending;
                controller.errorMessage = errorMessage;
                controller.isComplete = isComplete;
                controller.hasError = hasError;
                controller.onVerify = onVerify;
                controller.onResend = onResend;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                screen.controller = controller;
                // observeForever is not tied to a lifecycle, so this observer stays registered on
                // codeDigits until it is removed explicitly. It is attached before the dialog is
                // created, so it is in place even when the dialog cannot be built.
                codeDigits.observeForever(ObserverDispatcher.create(screen, 9));
                CheckoutDialog dialog = DialogFactory.create(checkoutContext, screen);
                // When no dialog can be created, the failure is logged against the checkout
                // context and nothing is presented. The screen and its observer have already been
                // set up by then.
                if (dialog == null) {
                    PhoneEmailLogger.logFailure(FailureReason3.DialogIsNull, checkoutContext);
                    break;
                }
                ResultPresenter.show(binding, checkoutContext, dialog);
                break;
            }
            // Failure handler. The stored callback runs first without the error, then the
            // context's pending request is cleared before the error is logged, shown and handed to
            // the binding's error handling.
            case 4: {
                CheckoutError error = (CheckoutError) arg0;
                Preconditions2.requireNonNull(error);
                ResultWrapper.invokeCallback(this.captured2);
                AutofillService2 checkoutContext = (AutofillService2) this.captured0;
                checkoutContext.pendingRequest = null;
                BindingContext binding = (BindingContext) this.captured1;
                String message = error.message;
                FailureLogger.logError(checkoutContext, message);
                SrcCardHelper.showError(checkoutContext, message);
                SrcCardHelper.handleError(binding, checkoutContext, error);
                break;
            }
            // Resend-code failure. An analytics event tagged resend_otp is logged with the error
            // message as fail_reason, the callback receives the error itself, and only then are
            // the pending request cleared and the error shown and handled.
            case 5: {
                CheckoutError error = (CheckoutError) arg0;
                Preconditions2.requireNonNull(error);
                AutofillService2 checkoutContext = (AutofillService2) this.captured0;
                String message = error.message;
                Preconditions2.requireNonNull(checkoutContext);
                MessengerAnalyticsEvent event = PhoneEmailLogger.newEvent(checkoutContext, LazyMode.SRC_REQUEST,
                        LazyMode.SUCCESS, LazyMode.PERMANENT_FAILURE);
                event.put("src_request_type", "resend_otp");
                AutofillService2.logWithExtra(checkoutContext, event, "fail_reason", message);
                ResultWrapper.invokeCallbackWith(this.captured2, error);
                checkoutContext.pendingRequest = null;
                SrcCardHelper.showError(checkoutContext, message);
                SrcCardHelper.handleError((BindingContext) this.captured1, checkoutContext, error);
                break;
            }
            // Checkout failure. It differs from the resend path: fail_reason is put straight into
            // the event, the callback in captured1 runs without the error, the pending request is
            // left as it is, and the binding comes from captured2.
            case 6: {
                CheckoutError error = (CheckoutError) arg0;
                Preconditions2.requireNonNull(error);
                AutofillService2 checkoutContext = (AutofillService2) this.captured0;
                String message = error.message;
                Preconditions2.requireNonNull(checkoutContext);
                MessengerAnalyticsEvent event = CheckoutEventFactory.newEvent(checkoutContext, LazyMode.SRC_REQUEST,
                        LazyMode.SUCCESS, LazyMode.PERMANENT_FAILURE);
                event.put("src_request_type", "checkout");
                event.put("fail_reason", message);
                AutofillService2.log(checkoutContext, event);
                SrcCardHelper.showError(checkoutContext, message);
                ResultWrapper.invokeCallback(this.captured1);
                SrcCardHelper.handleError((BindingContext) this.captured2, checkoutContext, error);
                break;
            }
            // Passes the digital-cards model, together with the binding, context and flow state,
            // to the card helper. This case adds no logic of its own.
            case 7: {
                SrcDigitalCardsModel digitalModel = (SrcDigitalCardsModel) arg0;
                Preconditions2.requireNonNull(digitalModel);
                AutofillService2 checkoutContext = (AutofillService2) this.captured0;
                IdentityFlowState flowState = (IdentityFlowState) this.captured2;
                SrcCardHelper.handleDigitalCards((BindingContext) this.captured1, checkoutContext, flowState,
                        digitalModel);
                break;
            }
            // Replaces the request's entries with a one-element list holding the update's entry,
            // then posts the callback to the validator's handler, so the callback runs on that
            // handler's thread after this method returns.
            case 8: {
                EntryUpdate update = (EntryUpdate) arg0;
                Preconditions2.requireNonNull(update);
                ((IdentityRequest) this.captured1).entries = Collections.singletonList(update.entry);
                Handler mainHandler = ((IdentityValidator) this.captured2).handler;
                Function0 callback = (Function0) this.captured0;
                Runnable runnable = new CallbackRunnable(callback);
                mainHandler.post(runnable);
                break;
            }
            // Stores the new status on the request, then posts a runnable holding both the update
            // and the callback to the validator's handler. Only the status write happens on the
            // calling thread.
            case 9: {
                StatusUpdate update = (StatusUpdate) arg0;
                Preconditions2.requireNonNull(update);
                ((IdentityRequest) this.captured1).status = update.status;
                Handler mainHandler = ((IdentityValidator) this.captured2).handler;
                Function1 callback = (Function1) this.captured0;
                Runnable runnable = new StatusCallbackRunnable(update, callback);
                mainHandler.post(runnable);
                break;
            }
            // Delivery to the pending call is guarded by RuntimeHelpers.tryClaim on the shared
            // AtomicBoolean. When the claim fails, arg0 is dropped.
            case 10:
                if (RuntimeHelpers.tryClaim((AtomicBoolean) this.captured0)) {
                    PendingCall.deliver((PendingCall) this.captured2, arg0, (Function1) this.captured1);
                }
                break;
            // Reports a failed delete-thread send: it logs a warning with the mutation id, then
            // gives the callback a MutationResult wrapping a SendFailure with the
            // DELETE_THREAD_SEND_FAILED code and false flags. arg0 is ignored.
            case 11: {
                MutationItem item = (MutationItem) this.captured0;
                Function1 callback = (Function1) this.captured1;
                Logger7.INSTANCE.w("DeleteThreadProcessor",
                        Strings2.concat("[Msys] Delete-thread send failed, mutation=", item.mutationId));
                SendError failure = new SendFailure("DELETE_THREAD_SEND_FAILED",
                        "MsysMutationService delete-thread send failed", false, false, null, null);
                callback.invoke(new MutationResult(failure, false));
                break;
            }
            // Point-list success: the query is logged as a success with the number of raw
            // messages, the messages are converted by the loader, and the sink receives a SUCCESS
            // result with the converted list.
            case 12: {
                List messages = (List) arg0;
                Preconditions2.requireNonNull(messages);
                MPSMessageLoader loader = (MPSMessageLoader) this.captured2;
                QplService qplService = MPSMessageLoader.getQplService(loader);
                Utils.logQuerySuccess((QplKey) this.captured1, qplService, "graphql", messages.size());
                ResultSink sink = (ResultSink) this.captured0;
                List converted = MPSMessageLoader.convertMessages(loader, messages);
                Integer status = LazyMode.SUCCESS;
                DataClassSuper result = new PointListResult(status, converted);
                ProviderHelpers.deliver(sink, result);
                break;
            }
            // Point-list failure. arg0 is the retryable flag: true gives status FAILURE and false
            // gives PERMANENT_FAILURE. The sink always receives an empty list, after both the QPL
            // failure log and the loader error log.
            case 13: {
                boolean retryable = CollectionFactory.toBoolean(arg0);
                MPSMessageLoader loader = (MPSMessageLoader) this.captured2;
                QplService qplService = MPSMessageLoader.getQplService(loader);
                Utils.logQueryFailure((QplKey) this.captured1, qplService, "graphql pointListQuery failed", "graphql",
                        retryable);
                loader.logger.e("MPSMessageLoader",
                        Strings2.concatStringBooleanString("pointListQuery failed, isRetryable=",
                                ", reason=graphql pointListQuery failed", retryable), null);
                ResultSink sink = (ResultSink) this.captured0;
                List empty = EmptyList.INSTANCE;
                Integer status = retryable ? LazyMode.FAILURE : LazyMode.PERMANENT_FAILURE;
                DataClassSuper result = new PointListResult(status, empty);
                ProviderHelpers.deliver(sink, result);
                break;
            }
            // Single-record success: only the first record is used, and the logged count is 1 when
            // it exists and 0 for an empty list. The possibly null record is passed to the
            // loader's converter and wrapped with SUCCESS.
            case 14: {
                List records = (List) arg0;
                Preconditions2.requireNonNull(records);
                MessageRecord firstRecord = (MessageRecord) ListHelpers.firstOrNull(records);
                MPSMessageLoader loader = (MPSMessageLoader) this.captured2;
                QplService qplService = MPSMessageLoader.getQplService(loader);
                Utils.logQuerySuccess((QplKey) this.captured1, qplService, "graphql",
                        CollectionFactory.isNotNull(firstRecord) ? 1 : 0);
                ResultSink sink = (ResultSink) this.captured0;
                MessageRecord converted = MPSMessageLoader.convertMessage(loader, firstRecord);
                Integer status = LazyMode.SUCCESS;
                DataClassSuper result = new PointResult(converted, status);
                ProviderHelpers.deliver(sink, result);
                break;
            }
            // Point-query failure: logging and status selection follow the point-list failure, but
            // the sink receives a PointResult with a null record.
            case 15: {
                boolean retryable = CollectionFactory.toBoolean(arg0);
                MPSMessageLoader loader = (MPSMessageLoader) this.captured2;
                QplService qplService = MPSMessageLoader.getQplService(loader);
                Utils.logQueryFailure((QplKey) this.captured1, qplService, "graphql pointQuery failed", "graphql",
                        retryable);
                LoaderLogger logger = loader.logger;
                String message = Strings2.concatStringBooleanString("pointQuery failed, isRetryable=",
                        ", reason=graphql pointQuery failed", retryable);
                MessageRecord record = null;
                logger.e("MPSMessageLoader", message, null);
                ResultSink sink = (ResultSink) this.captured0;
                Integer status = retryable ? LazyMode.FAILURE : LazyMode.PERMANENT_FAILURE;
                DataClassSuper result = new PointResult(record, status);
                ProviderHelpers.deliver(sink, result);
                break;
            }
            // Range-query failure: the status comes from the retryable flag as above, and the
            // RangeResult has null start and end cursors and the same empty list in both list
            // slots.
            case 16: {
                boolean retryable = CollectionFactory.toBoolean(arg0);
                MPSMessageLoader loader = (MPSMessageLoader) this.captured2;
                QplService qplService = MPSMessageLoader.getQplService(loader);
                Utils.logQueryFailure((QplKey) this.captured1, qplService, "graphql rangeQuery failed", "graphql",
                        retryable);
                loader.logger.e("MPSMessageLoader",
                        Strings2.concatStringBooleanString("[LoadMoreTrace] rangeQuery failed, isRetryable=",
                                ", reason=graphql rangeQuery failed", retryable), null);
                ResultSink sink = (ResultSink) this.captured0;
                EmptyList empty = EmptyList.INSTANCE;
                Integer status = retryable ? LazyMode.FAILURE : LazyMode.PERMANENT_FAILURE;
                DataClassSuper result = new RangeResult(status, null, null, empty, empty);
                ProviderHelpers.deliver(sink, result);
                break;
            }
            // Sequence-range failure: same shape as the range failure, with an extra trailing 0L
            // in the SequenceRangeResult.
            case 17: {
                boolean retryable = CollectionFactory.toBoolean(arg0);
                MPSMessageLoader loader = (MPSMessageLoader) this.captured2;
                QplService qplService = MPSMessageLoader.getQplService(loader);
                Utils.logQueryFailure((QplKey) this.captured1, qplService, "graphql rangeWithSequenceIdQuery failed",
                        "graphql", retryable);
                loader.logger.e("MPSMessageLoader",
                        Strings2.concatStringBooleanString("rangeWithSequenceIdQuery failed, isRetryable=",
                                ", reason=graphql rangeWithSequenceIdQuery failed", retryable),
                        null);
                ResultSink sink = (ResultSink) this.captured0;
                EmptyList empty = EmptyList.INSTANCE;
                Integer status = retryable ? LazyMode.FAILURE : LazyMode.PERMANENT_FAILURE;
                DataClassSuper result = new SequenceRangeResult(status, null, null, empty, empty, 0L);
                ProviderHelpers.deliver(sink, result);
                break;
            }
            // Range success. The pairs are walked twice: the non-null first elements are converted
            // into messages, and the non-null second elements are kept as they are. For example,
            // pairs (a,x),(null,y) give messages from [a] and seconds [x,y]. The bounds are
            // computed from all pairs, but each cursor is reported only when the response has the
            // matching start or end cursor.
            case 18: {
                RangeResponse response = (RangeResponse) arg0;
                Preconditions2.requireNonNull(response);
                MPSMessageLoader loader = (MPSMessageLoader) this.captured2;
                QplService qplService = MPSMessageLoader.getQplService(loader);
                QplKey qplKey = (QplKey) this.captured1;
                List pairs = response.pairs;
                Utils.logQuerySuccess(qplKey, qplService, "graphql", pairs.size());
                ArrayList firstItems = CollectionFactory.newArrayList();
                Iterator iterator = pairs.iterator();
                while (iterator.hasNext()) {
                    Object first = CoroutineUtils.nextPair(iterator).first;
                    if (first != null) {
                        firstItems.add(first);
                    }
                }
                List messages = MPSMessageLoader.convertMessages(loader, firstItems);
                ArrayList secondItems = CollectionFactory.newArrayList();
                Iterator secondIterator = pairs.iterator();
                while (secondIterator.hasNext()) {
                    Object second = CoroutineUtils.nextPair(secondIterator).second;
                    if (second != null) {
                        secondItems.add(second);
                    }
                }
                ValuePair bounds = MPSMessageLoader.sequenceBounds(pairs);
                ResultSink sink = (ResultSink) this.captured0;
                Number start = response.startCursor != null ? (Number) bounds.first : null;
                Number end = response.endCursor != null ? (Number) bounds.second : null;
                Integer status = LazyMode.SUCCESS;
                DataClassSuper result = new RangeResult(status, start, end, messages, secondItems);
                ProviderHelpers.deliver(sink, result);
                break;
            }
            // Surrounding-query failure: same result shape as the range failure, with its own log
            // messages.
            case 19: {
                boolean retryable = CollectionFactory.toBoolean(arg0);
                MPSMessageLoader loader = (MPSMessageLoader) this.captured2;
                QplService qplService = MPSMessageLoader.getQplService(loader);
                Utils.logQueryFailure((QplKey) this.captured1, qplService, "graphql surroundingQuery failed",
                        "graphql", retryable);
                loader.logger.e("MPSMessageLoader",
                        Strings2.concatStringBooleanString("surroundingQuery failed, isRetryable=",
                                ", reason=graphql surroundingQuery failed", retryable), null);
                ResultSink sink = (ResultSink) this.captured0;
                EmptyList empty = EmptyList.INSTANCE;
                Integer status = retryable ? LazyMode.FAILURE : LazyMode.PERMANENT_FAILURE;
                DataClassSuper result = new RangeResult(status, null, null, empty, empty);
                ProviderHelpers.deliver(sink, result);
                break;
            }
            // Reply-source filtering. The source is eligible only when its thread key is a
            // supported thread that is not restricted. When the filter returns an item, a one-item
            // source replaces the original. The emitted params always use status FAILURE.
            case 20: {
                DefaultSource source = (DefaultSource) arg0;
                Preconditions2.requireNonNullAt(source, 0);
                ThreadKey threadKey = (ThreadKey) this.captured2;
                DefaultSource emitted = source;
                Preconditions2.requireNonNullAt(threadKey, 0);
                ReplyFilter replyFilter = ReplyFilter.INSTANCE;
                boolean eligible;
                if (ThreadKey.isSupportedThread(threadKey)) {
                    boolean restricted = threadKey.isRestrictedThread();
                    eligible = true;
                    if (restricted) {
                        eligible = false;
                    }
                } else {
                    eligible = false;
                }
                ReplyItem replyItem = replyFilter.filter(source.entries, eligible, false, false);
                if (replyItem != null) {
                    List single = Collections.singletonList(replyItem);
                    emitted = new DefaultSource(single);
                }
                ReplySink sink = (ReplySink) this.captured1;
                Integer status = LazyMode.FAILURE;
                // The config flag is chosen by whether the original source, not the filtered one,
                // has exactly one item. Its value becomes the last QueryParams argument.
                boolean singleItem = RuntimeHelpers.isOne(((MessageItemListAdapter) source).items.size());
                boolean enabled = CoroutineUtils.getBoolean(MobileConfigProvider.current(),
                        singleItem ? 36320687308095567L : 36320687311569000L);
                sink.emit(new QueryParams(emitted, status, null, 4, 4, 0L, 0L, enabled));
                break;
            }
            // Thread-list error: the mutator is first updated with a null update and FAILURE, and
            // only then is the channel closed with the error, so the failure state is recorded
            // before consumers see the channel close.
            case 21: {
                Throwable error = (Throwable) arg0;
                Preconditions2.requireNonNull(error);
                MailboxItemMutator mutator = (MailboxItemMutator) this.captured2;
                AtomicBoolean flag = (AtomicBoolean) this.captured1;
                MailboxItemMutator.update(mutator, null, LazyMode.FAILURE, flag);
                ((UpdateChannel) this.captured0).close(error);
                break;
            }
            // Pushes the update into the channel without suspending. If trySend returns a
            // ChannelFailure, the cause is logged and the mutator receives FAILURE with a null
            // update; otherwise it receives SUCCESS with the update that was sent.
            case 22: {
                ThreadListUpdate update = (ThreadListUpdate) arg0;
                Preconditions2.requireNonNull(update);
                Object sendResult = ((UpdateChannel) this.captured0).trySend(update);
                boolean failed = sendResult instanceof ChannelFailure;
                if (failed) {
                    Logger7 logger = Logger7.INSTANCE;
                    Throwable error = ChannelResults.exceptionOrNull(sendResult);
                    logger.e("MessengerMDCoreThreadListSubscriber",
                            Strings2.concat("Failed to emit modular sync thread list update: ",
                                    error != null ? error.getMessage() : null), error);
                }
                MailboxItemMutator mutator = (MailboxItemMutator) this.captured2;
                AtomicBoolean flag = (AtomicBoolean) this.captured1;
                Integer status;
                if (!failed) {
                    status = LazyMode.SUCCESS;
                } else {
                    status = LazyMode.FAILURE;
                    update = null;
                }
                MailboxItemMutator.update(mutator, update, status, flag);
                break;
            }
            // Shows the notification payload through the handler resolved from the controller's
            // provider, passing the captured session and notification, with the last argument
            // fixed to true.
            case 23: {
                NotificationPayload payload = (NotificationPayload) arg0;
                Preconditions2.requireNonNull(payload);
                ((NotificationHandler) ServiceLocator7.get(((NotificationController) this.captured2).handlerProvider))
                        .show(payload, (FbUserSession) this.captured0,
                                (MessagingNotification) this.captured1, true);
                break;
            }
            // When the claim on the shared flag succeeds, the mailbox future is cancelled before
            // the callback receives arg0. A failed claim leaves both untouched.
            case 24:
                if (RuntimeHelpers.tryClaim((AtomicBoolean) this.captured1)) {
                    ((MailboxFutureImpl) this.captured2).cancel(null);
                    ResultWrapper.invokeCallbackWith(this.captured0, arg0);
                }
                break;
            // View-model factory body: arg0 holds the creation extras and must contain the
            // Application, otherwise it throws. It returns the new InstallViewModel instead of
            // Unit.
            case 25: {
                ViewModelExtras extras = (ViewModelExtras) arg0;
                Preconditions2.requireNonNull(extras);
                Object appObject = extras.get(ViewModelProvider.AndroidViewModelFactory.APPLICATION_KEY);
                if (appObject == null) {
                    throw CollectionFactory.nullValueError();
                }
                Application application = (Application) appObject;
                InstallRepository repository = (InstallRepository) this.captured0;
                ErrorReporter9 reporter = (ErrorReporter9) this.captured2;
                InstallStateStore stateStore = (InstallStateStore) this.captured1;
                return new InstallViewModel(application, repository, stateStore, reporter);
            }
            // A null response dispatches the generic event with no payload; otherwise the response
            // is turned into a payload first. Both are skipped when the holder has no dispatcher.
            // The consent log runs either way when a logger exists, with a null app name when the
            // click key has no request.
            case 26: {
                String response = (String) arg0;
                SctHolder holder = (SctHolder) this.captured2;
                if (response == null) {
                    EventDispatcher dispatcher = holder.eventDispatcher;
                    if (dispatcher != null) {
                        dispatcher.dispatch(EventType.ON_GENERIC_EVENT);
                    }
                } else {
                    EventDispatcher dispatcher = holder.eventDispatcher;
                    if (dispatcher != null) {
                        dispatcher.dispatchWithPayload(EventType.ON_GENERIC_EVENT, CoroutineUtils.toPayload(response));
                    }
                }
                ConsentLogger consentLogger = holder.consentLogger;
                if (consentLogger != null) {
                    ConsentRequest request = ((ViewClickKey) this.captured1).request;
                    String appName = request != null ? request.appName : null;
                    HashMap payload = CollectionFactory.newHashMap();
                    payload.put("app", appName);
                    consentLogger.log(LogEvent.APP_CONSENT, payload);
                }
                break;
            }
            // Opens a fixed help URI through a new default launcher, using the context obtained
            // from the captured bubble. arg0 is ignored.
            case 27: {
                BubbleWrapper bubble = (BubbleWrapper) this.captured1;
                UriLauncher launcher = new DefaultUriLauncher();
                Uri uri = UriParser.parse("https://help.example/help/786613221989782?ref=rp_calling");
                launcher.launch(DrawableFactory.contextOf(bubble), uri);
                break;
            }
            // Reads the current call-controls state at invocation time, not at construction, and
            // passes it to the located manager's primary action.
            case 28: {
                CallControlsState controls = (CallControlsState) ((MutableStateHolder2) this.captured1).getValue();
                ((CallControlsManager) ServiceLocator6.get(230178)).onPrimaryAction(controls);
                break;
            }
            // Same as the previous case, but routes the state to the secondary action.
            case 29: {
                CallControlsState controls = (CallControlsState) ((MutableStateHolder2) this.captured1).getValue();
                ((CallControlsManager) ServiceLocator6.get(230178)).onSecondaryAction(controls);
                break;
            }
            // Handles an install-flow event. Opening the app launches the package's launch intent
            // (null when there is no package manager) and sets LaunchedState with APP_OPENED.
            // Error events end in ErrorState7. A retry restarts the install and leaves the state
            // unchanged.
            case 30: {
                InstallFlowCallbacks callbacks = (InstallFlowCallbacks) this.captured2;
                Context context = ((HostContext) this.captured0).androidContext;
                InstallEvent event = (InstallEvent) this.captured1;
                InstallViewModel viewModel;
                InstallState state;
                if (event instanceof OpenAppEvent) {
                    BrowserLauncher launcher = LauncherFactory.get();
                    PackageManager packageManager = context.getPackageManager();
                    launcher.launch(context,
                            packageManager != null
                                    ? packageManager.getLaunchIntentForPackage(
                                            callbacks.viewModel.appDetails.getPackageName())
                                    : null);
                    viewModel = callbacks.viewModel;
                    Integer status = LazyMode.APP_OPENED;
                    ExtrasMap extras = MapFactory2.newExtrasMap();
                    state = new LaunchedState(status, extras);
                } else {
                    // Events that are neither open-app, error nor retry mark the view model
                    // failed. Only an InstallFailedEvent also submits a tracker flush task to the
                    // tracker's executor, and any state holder is cleared. This path returns
                    // before the shared setState below.
                    if (!(event instanceof InstallErrorEvent)) {
                        if (event instanceof InstallRetryEvent) {
                            callbacks.viewModel.startInstall(callbacks.installRequest);
                            break;
                        }
                        InstallViewModel currentModel = callbacks.viewModel;
                        ExtrasMap extras = MapFactory2.newExtrasMap();
                        currentModel.setState(new FailedState(extras));
                        if (event instanceof InstallFailedEvent) {
                            InstallFailure failure = (InstallFailure) event;
                            if (failure != null) {
                                InstallTracker tracker = ((InstallFailureDetails) failure).session.tracker;
                                tracker.executor.submit(new TrackerFlushTask(tracker));
                            }
                        }
                        MutableStateHolder2 stateHolder = callbacks.stateHolder;
                        if (stateHolder != null) {
                            stateHolder.clear();
                        }
                        break;
                    }
                    ErrorType type = ((InstallErrorEvent) event).getErrorType();
                    // Error types other than INTERNAL_UNRECOVERABLE and UNKNOWN restart the
                    // install in place. Those two open the store page for a fixed package with the
                    // configured referrer, campaign and source tag. Either way the state ends as
                    // ErrorState7.
                    if (type != ErrorType.INTERNAL_UNRECOVERABLE
                            && type != ErrorType.UNKNOWN) {
                        callbacks.viewModel.startInstall(callbacks.installRequest);
                    } else {
                        StoreLauncher storeLauncher = MessengerHelpers.storeLauncher();
                        InstallConfig config = callbacks.config;
                        storeLauncher.openStore(context, "com.dalnera.barcelona", config.referrer,
                                config.campaignId, config.sourceTag);
                    }
                    viewModel = callbacks.viewModel;
                    state = ErrorState7.INSTANCE;
                }
                viewModel.setState(state);
                break;
            }
            // Quest tap analytics. The session, quest, surface and referrer must be non-null.
            // ui_component is star_tab_tray when the surface ordinal is 2 and avatar_sticker_tray
            // otherwise. The parameters are attached and the event sent only when it is sampled.
            case 31: {
                QuestEntry entry = (QuestEntry) this.captured2;
                FbUserSession session = entry.session;
                Quest quest = ((QuestHolder) this.captured1).quest;
                TraySurface surface = entry.surface;
                String referrer = entry.referrer;
                TraceUtils.checkFourNotNull(session, quest, surface, referrer);
                AnalyticsEvent2 event = AnalyticsLoggerProvider.get(session).newEvent(StringTable11.getString(1333));
                EventParams params = new QuestTapParams(0);
                params.putString("referrer_surface", "message_thread");
                params.putString("ui_component",
                        surface.ordinal() == 2 ? "star_tab_tray" : "avatar_sticker_tray");
                params.putString("quest_id", quest.id);
                params.putString("quest_name", quest.name);
                params.putFlag("quest_completed", quest.completed);
                if (event.isSampled()) {
                    EventHelpers.attachParams(event, params, referrer);
                    event.send();
                }
                break;
            }
            // Logs the quest-list impression, then opens the quest screen as a full-screen sheet.
            // firstScreen is 1 when RuntimeHelpers.checkBoth accepts the session and surface, and
            // it feeds is_first_screen, two request flags and openScreen.
            case 32: {
                QuestListRequest request = (QuestListRequest) this.captured2;
                FbUserSession session = request.session;
                TraySurface surface = request.surface;
                String referrer = request.referrer;
                int firstScreen = RuntimeHelpers.checkBoth(session, surface) ? 1 : 0;
                Preconditions2.requireNonNullAt(referrer, 2);
                AnalyticsEvent2 event = AnalyticsLoggerProvider.get(session).newEvent(StringTable11.getString(1321));
                EventParams params = new QuestListParams(0);
                params.putString("referrer_surface", "message_thread");
                params.putString("ui_component",
                        surface.ordinal() == 2 ? "star_tab_tray" : "avatar_sticker_tray");
                if (event.isSampled()) {
                    EventHelpers.attachParams(event, params, referrer);
                    event.send();
                }
                Context context = ((ComponentContext4) this.captured1).componentContext.androidContext;
                FbUserSession questSession = request.session;
                TraySurface questSurface = request.surface;
                Preconditions2.requireNonNullAt(questSession, 0);
                Preconditions2.requireNonNullAt(context, firstScreen);
                Preconditions2.requireNonNullAt(questSurface, 2);
                // Only the avatar sticker tray surface prefetches through the bridge, and only
                // when the provider returns one.
                if (questSurface == TraySurface.AVATAR_STICKER_TRAY) {
                    AvatarBridge bridge = (AvatarBridge) ProviderFactory.get(488);
                    if (bridge != null) {
                        bridge.prefetch(questSession);
                    }
                }
                QuestLogging.logOpen(questSession, questSurface, "quests_list");
                ServiceLocator5.get(82183);
                // The logging parameters hold a mechanism, a fresh session id and the surface.
                // They are nested under logging_parameters next to the referral source and the
                // first-screen flag.
                ValuePair sessionPair = ValuePair.of("session_id", ProviderFactory.newSessionId());
                ValuePair surfacePair = ValuePair.of("surface", "sticker_tray");
                Map loggingParameters = AnimationUtils2.mapOf("mechanism", StringTable11.getString(182), sessionPair,
                        surfacePair);
                String referralSource = QuestLogging.referralSource(questSurface);
                Boolean isFirstScreen = firstScreen != 0;
                Map screenParams = AnimationUtils2.mapOf("referral_source", referralSource,
                        ValuePair.of("is_first_screen", isFirstScreen),
                        ValuePair.of("logging_parameters", loggingParameters));
                Map allParams = CoroutineUtils.newLinkedHashMap();
                allParams.putAll(screenParams);
                BitSet missingParams = DrawableFactory.newBitSet(0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                long configValue = CoroutineUtils.getLong(MobileConfigProvider.defaults(), 72622648525915468L);
                if (missingParams.nextClearBit(0) < 0) {
                    throw ArgChecks.missingParameter();
                }
                // Two forms of the same parameters go into the request: each entry converted by
                // ValueConverter into a LinkedHashMap, and an immutable copy of the unconverted
                // map.
                LinkedHashMap convertedParams = CoroutineUtils.newLinkedHashMap();
                Iterator iterator = CollectionFactory.entryIterator(allParams);
                while (iterator.hasNext()) {
                    Map.Entry paramEntry = CollectionFactory.nextEntry(iterator);
                    MapEntries.putConverted(paramEntry.getKey(), convertedParams, paramEntry, ValueConverter.INSTANCE);
                }
                Map immutableParams = MapFactory2.immutableCopy(allParams);
                GarvoriaScreenRequest screenRequest = new GarvoriaScreenRequest(isFirstScreen, null,
                        "com.garvoria.www.screen_query.avatar_bridges_viewer_unlockables",
                        null, null, immutableParams, convertedParams, 719983200, configValue, firstScreen != 0);
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                // The sheet option is built with its toggle disabled and the FULL_SCREEN kind, and
                // it is passed as the only option when the screen opens.
                GarvoriaLauncher launcher = GarvoriaLauncher.from(context);
                IdProvider2[] options = new IdProvider2[1];
                SheetBuilder2 sheetBuilder = new SheetBuilder2();
                sheetBuilder.toggleState = ToggleState7.DISABLED;
                sheetBuilder.kind = SheetKind.FULL_SCREEN;
                options[0] = sheetBuilder.build();
                MessengerHelpers.openScreen(context, screenRequest, launcher, options, firstScreen);
                break;
            }
            // Delete-message failure: the failure is logged against the mutation id through the
            // captured debug logger, then mapped to a DELETE_MESSAGE_SEND_FAILED error for the
            // callback in captured2.
            case 33: {
                Throwable failure = (Throwable) arg0;
                Preconditions2.requireNonNull(failure);
                MessengerHelpers.logMutationFailure((DebugLogger2) this.captured0,
                        ((MutationItem) this.captured1).mutationId, "graphql_request", failure);
                Function1 callback = (Function1) this.captured2;
                SendError error = GraphErrorMapper.toError("DELETE_MESSAGE_SEND_FAILED", null, null, failure);
                callback.invoke(new MutationResult(error, false));
                break;
            }
            // Mark-unread failure: it logs an error with the mutation id, records the failure
            // through the processor environment's log service, and gives the callback in captured1
            // a MARK_UNREAD_SEND_FAILED result.
            case 34: {
                Throwable failure = (Throwable) arg0;
                Preconditions2.requireNonNull(failure);
                Logger7 logger = Logger7.INSTANCE;
                String mutationId = ((MutationItem) this.captured0).mutationId;
                logger.e("MarkUnreadProcessor",
                        Strings2.concat("[GraphQL] Mark-unread failed, mutation=", mutationId), failure);
                MessengerHelpers.logMutationFailure(
                        MessengerHelpers.getLogService(((MarkUnreadProcessor) this.captured2).environment),
                        mutationId, "graphql_request", failure);
                Function1 callback = (Function1) this.captured1;
                SendError error = GraphErrorMapper.toError("MARK_UNREAD_SEND_FAILED", null, null, failure);
                callback.invoke(new MutationResult(error, false));
                break;
            }
            // Reaction failure: same steps as the delete-message case, with the
            // REACTION_SEND_FAILED code.
            case 35: {
                Throwable failure = (Throwable) arg0;
                Preconditions2.requireNonNull(failure);
                MessengerHelpers.logMutationFailure((DebugLogger2) this.captured0,
                        ((MutationItem) this.captured1).mutationId, "graphql_request", failure);
                Function1 callback = (Function1) this.captured2;
                SendError error = GraphErrorMapper.toError("REACTION_SEND_FAILED", null, null, failure);
                callback.invoke(new MutationResult(error, false));
                break;
            }
            // Quick-reaction outcome: the outcome's error is logged and recorded first. The mapped
            // cause is null for MutationSucceeded and the stored error for MutationFailed; any
            // other outcome type throws. A QUICK_REACTION_SEND_FAILED result is then delivered.
            case 36: {
                MutationOutcome outcome = (MutationOutcome) arg0;
                Preconditions2.requireNonNull(outcome);
                Logger7 logger = Logger7.INSTANCE;
                String mutationId = ((MutationItem) this.captured0).mutationId;
                String message = Strings2.concat("[GraphQL] Quick reaction mutation failed, mutation=",
                        mutationId);
                Throwable reported = outcome.getError();
                logger.e("QuickReactionProcessor", message, reported);
                MessengerHelpers.logMutationFailure(
                        MessengerHelpers.getLogService(((QuickReactionProcessor) this.captured2).environment),
                        mutationId, "graphql_request", reported);
                Function1 callback = (Function1) this.captured1;
                Throwable cause;
                if (outcome.equals(MutationSucceeded.INSTANCE)) {
                    cause = null;
                } else {
                    if (!(outcome instanceof MutationFailed)) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    cause = ((MutationFailed) outcome).error;
                }
                SendError error = GraphErrorMapper.toError("QUICK_REACTION_SEND_FAILED", null, null, cause);
                callback.invoke(new MutationResult(error, false));
                break;
            }
            // Theme outcome: same handling as the quick-reaction case, with the ThemeProcessor tag
            // and the THEME_SEND_FAILED code.
            case 37: {
                MutationOutcome outcome = (MutationOutcome) arg0;
                Preconditions2.requireNonNull(outcome);
                Logger7 logger = Logger7.INSTANCE;
                String mutationId = ((MutationItem) this.captured0).mutationId;
                String message = Strings2.concat("[GraphQL] Theme mutation failed, mutation=",
                        mutationId);
                Throwable reported = outcome.getError();
                logger.e("ThemeProcessor", message, reported);
                MessengerHelpers.logMutationFailure(
                        MessengerHelpers.getLogService(((ThemeProcessor) this.captured2).environment),
                        mutationId, "graphql_request", reported);
                Function1 callback = (Function1) this.captured1;
                Throwable cause;
                if (outcome.equals(MutationSucceeded.INSTANCE)) {
                    cause = null;
                } else {
                    if (!(outcome instanceof MutationFailed)) {
                        throw CoroutineUtils.unexpectedState();
                    }
                    cause = ((MutationFailed) outcome).error;
                }
                SendError error = GraphErrorMapper.toError("THEME_SEND_FAILED", null, null, cause);
                callback.invoke(new MutationResult(error, false));
                break;
            }
            // Payment-methods response. When a session config exists, its card settings first take
            // the session id, product type and merchant name. Restricted cards are then dropped
            // unless an autofill context is present and its ALLOW_RESTRICTED_CARDS flag (default
            // true) is on. The survivors are converted with toW3CCardDetail.
            case 38: {
                PaymentMethodsResponse response = (PaymentMethodsResponse) arg0;
                SessionConfig2 sessionConfig = (SessionConfig2) this.captured1;
                if (sessionConfig != null) {
                    CardSettings settings = sessionConfig.cardSettings;
                    settings.sessionId = response.sessionId;
                    settings.productType = response.productType;
                    settings.merchantName = response.merchantName;
                }
                AutofillContext autofillContext = (AutofillContext) this.captured0;
                Preconditions2.checkNotNull(response);
                AbstractCollection methods = response.paymentMethods;
                ArrayList filtered = ResultsKt.requireNonNullList(methods);
                for (Object candidate : methods) {
                    FbPayCreditCard card = ((FbPayPaymentMethod) candidate).creditCard;
                    if (card != null && card.restricted
                            && (autofillContext == null
                                    || !AutofillFlags.isEnabled((AutofillFlags) autofillContext,
                                            FlagKey2.ALLOW_RESTRICTED_CARDS, true))) {
                        continue;
                    }
                    filtered.add(candidate);
                }
                ArrayList cardDetails = ListCopier2.newListSized(filtered);
                for (FbPayPaymentMethod method : (ArrayList<FbPayPaymentMethod>) filtered) {
                    Preconditions2.checkNotNull(method);
                    cardDetails.add(toW3CCardDetail(method));
                }
                // Fallback methods are consulted only when no card detail was produced. They
                // always drop restricted cards, whatever the flag says. With no fallback list the
                // result is EmptyList. Example: all primary cards are restricted and there is no
                // context, so the details come from the unrestricted fallbacks.
                if (cardDetails.isEmpty()) {
                    AbstractCollection fallbackMethods = response.fallbackPaymentMethods;
                    if (fallbackMethods != null) {
                        ArrayList unrestricted = CollectionFactory.newArrayList();
                        for (Object candidate : fallbackMethods) {
                            FbPayCreditCard card = ((FbPayPaymentMethod) candidate).creditCard;
                            if (card != null && card.restricted) {
                                continue;
                            }
                            unrestricted.add(candidate);
                        }
                        cardDetails = ListCopier2.newListSized(unrestricted);
                        for (FbPayPaymentMethod method : (ArrayList<FbPayPaymentMethod>) unrestricted) {
                            Preconditions2.checkNotNull(method);
                            cardDetails.add(toW3CCardDetail(method));
                        }
                        return cardDetails;
                    }
                    return EmptyList.INSTANCE;
                }
                return cardDetails;
            }
            // Builds the render task from the parsed result and runs it at once when already on
            // the main looper, or posts it to the host's main handler otherwise.
            case 39: {
                ParseResult parsed = (ParseResult) arg0;
                Preconditions2.requireNonNull(parsed);
                GarvoriaHost host = (GarvoriaHost) this.captured2;
                GarvoriaBox box = (GarvoriaBox) this.captured1;
                BkGarvoriaEnvironment env = (BkGarvoriaEnvironment) this.captured0;
                GarvoriaRenderTask renderTask = new GarvoriaRenderTask(host, env, parsed, box);
                if (Preconditions2.areEqual(Looper.getMainLooper(), Looper.myLooper())) {
                    renderTask.run();
                    break;
                }
                GarvoriaHost.mainHandler.post(renderTask);
                break;
            }
            // Runs the sync block with the receiver and a null second argument while holding the
            // manager's monitor. The torn-down check sits inside the same lock, so a teardown that
            // changes that flag under this monitor cannot interleave with the block. A torn-down
            // manager throws IllegalStateException.
            case 40: {
                MDCoreSyncManagerImpl syncManager = (MDCoreSyncManagerImpl) this.captured2;
                SyncCallback block = (SyncCallback) this.captured1;
                Object receiver = this.captured0;
                synchronized (syncManager) {
                    if (syncManager.isTornDown) {
                        throw CollectionFactory.newIllegalState("getShouldSkipSyncAfterTearDown");
                    }
                    block.invoke(receiver, null);
                }
                break;
            }
            // arg0 must be non-null. It goes to the callback first, then starts a
            // MANUAL_REFRESH_SNAPSHOT sync whose dispatch task wraps arg0 and captured1, with the
            // final argument false.
            case 41:
                Preconditions2.requireNonNullAt(arg0, 0);
                ResultWrapper.invokeCallbackWith(this.captured0, arg0);
                ((MDCoreDeltaHandlingOrchestrator) this.captured2)
                        .startSync(SyncTrigger.MANUAL_REFRESH_SNAPSHOT, DispatchTask.create(arg0, this.captured1, 128),
                                false);
                break;
            // Every tag not listed above lands here. arg0 only gates the work: it must be non-null
            // and the claim on the shared flag must succeed. The cache then receives the captured
            // update, not arg0, and nothing happens when the subscription has no cache.
            default:
                if (arg0 != null && RuntimeHelpers.tryClaim((AtomicBoolean) this.captured1)) {
                    MessageCache2 messageCache = ((MDCoreMessageListSubscriptionImpl) this.captured2).messageCache;
                    if (messageCache != null) {
                        messageCache.onUpdate((MessageListUpdate) this.captured0);
                    }
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
