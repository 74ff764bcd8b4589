/*
 * Routes the success or failure of asynchronous payment requests to the follow-up step of one of
 * several flows, chosen by caseIndex: updating and switching a PIN, adding a card with or without
 * money transfer, submitting a card form, and fetching payment methods or shipping addresses for
 * picker screens. Each instance carries four untyped holders whose meaning depends on caseIndex,
 * and both callbacks cast them back to the types that flow expects. Several onSuccess branches
 * check the result first and, when it is null or reports an error, build a Throwable and call
 * onFailure on the same instance, so logging and view teardown run in one place. PIN flows chain a
 * second request by submitting a new handler with caseIndex 1 or a PinStatusCallback.
 */
package app.messaging;

import android.content.Context;
import android.content.res.Resources;
import android.os.BaseBundle;
import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.http.protocol.ApiErrorResult;
import com.facebook.payments.logging.PaymentsFlowStep;
import com.facebook.payments.logging.PaymentsLoggingSessionData;
import com.facebook.payments.model.PaymentItemType;
import com.facebook.payments.p2p.service.model.cards.AddPaymentCardResult;
import com.facebook.payments.paymentmethods.cardform.CardFormAnalyticsParams;
import com.facebook.payments.paymentmethods.cardform.CardFormCommonParams;
import com.facebook.payments.paymentmethods.cardform.CardFormParams;
import com.facebook.payments.paymentmethods.model.PaymentMethodsInfo;
import com.facebook.payments.paymentmethods.picker.model.PaymentMethodsCoreClientData;
import com.facebook.payments.picker.model.PickerScreenConfig;
import com.facebook.payments.picker.model.SimplePickerRunTimeData;
import com.facebook.payments.shipping.addresspicker.ShippingCoreClientData;
import com.facebook.payments.shipping.model.spec.AddressFormConfig;
import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.List;

import redex.$StoreFenceHelper;

/**
 * onFailure has branches for indexes 0 to 5, 8 and 9, so 6, 7 and any unlisted index fall to its
 * card form default; onSuccess has branches for 0 to 8, so 9 and any higher index take its
 * shipping address default.
 */
public final class PaymentCallbackHandler extends ResultCallback9 {
    // Selects which of the payment flows this callback serves.
    public final int caseIndex;
    /**
     * Depending on caseIndex this holds an FbUserSession (0, 2), a PaymentsFlowStep (1),
     * CardFormParams (3, 6, 7 and the card form failure default) or a PaymentDataListener (8 and
     * the shipping default).
     */
    public final Object paramsHolder;
    /**
     * Holds a PaymentSettingsController for the PIN flows, an FbUserSession for 3, 6 and 7, and
     * SimplePickerRunTimeData for shipping; for 5 and 8 it is passed on untouched.
     */
    public final Object sessionHolder;
    /**
     * Holds the PinScreenView for the PIN flows, a CardFormSession for 3, 6 and 7, CardFormParams
     * for 4 and 5, and an opaque value handed to PaymentMethodsCallback for 8 and 9.
     */
    public final Object stateHolder;
    /**
     * The object that owns the flow: a PIN state, a flow handler or a fetcher, which supplies
     * loggers, executors and the context.
     */
    public final Object sourceHolder;

    /**
     * Argument order differs from field order: sourceHolder is fourth and stateHolder fifth, so
     * onSuccess case 0 passes (1, step, controller, pinSettingsState, pinScreenView).
     */
    public PaymentCallbackHandler(int caseIndex, Object paramsHolder, Object sessionHolder, Object sourceHolder, Object stateHolder) {
        super();
        this.caseIndex = caseIndex;
        this.paramsHolder = paramsHolder;
        this.sessionHolder = sessionHolder;
        this.stateHolder = stateHolder;
        this.sourceHolder = sourceHolder;
    }

    /**
     * The two getClass calls throw NullPointerException when the tree or its string under that key
     * is null, so the failure report only goes out with a non-null string; the holder must carry
     * CardFormFlowHandler, CardFormParams, CardFormSession and FbUserSession in its source,
     * params, state and session slots.
     */
    public static void reportPaymentFailure(PaymentCallbackHandler holder, TreeModel tree) {
        tree.getClass();
        tree.getCachedNullableString(-1485040125).getClass();
        CardFormFlowHandler cardFormFlowHandler = (CardFormFlowHandler) holder.sourceHolder;
        CardFormAnalyticsParams cardFormAnalyticsParams = ((CardFormParams) holder.paramsHolder).getCardFormCommonParams().cardFormAnalyticsParams;
        String cachedNullableString = tree.getCachedNullableString(-1485040125);
        String sessionId = ((CardFormSession) holder.stateHolder).sessionId;
        CardFormFlowHandler.reportFailure((FbUserSession) holder.sessionHolder, cardFormAnalyticsParams, cardFormFlowHandler, cachedNullableString, sessionId);
    }

    @Override
    public void onFailure(Throwable throwable) {
        PaymentsLoggingSessionData paymentsLoggingSessionData;
        switch (this.caseIndex) {
            // Update-PIN failure is logged under the fixed UPDATE_PIN step, then progress is
            // hidden and the controller finishes with result code 0 and null data.
            case 0:
                PinSettingsState pinSettingsState = (PinSettingsState) this.sourceHolder;
                PaymentsLogger2 paymentsLogger2 = pinSettingsState.paymentsLogger;
                PaymentsFlowStep paymentsFlowStep = PaymentsFlowStep.UPDATE_PIN;
                paymentsLoggingSessionData = pinSettingsState.sessionData;
                PaymentItemType paymentItemType = pinSettingsState.itemType;
                paymentsLogger2.logFailure(paymentsFlowStep, paymentsLoggingSessionData, paymentItemType, throwable);
                ((PinScreenView) this.stateHolder).hideProgress();
                ((PaymentSettingsController) this.sessionHolder).finishWithResult(0, null);
                return;
            // Status-change failure is logged under the step stored in paramsHolder, which
            // onSuccess case 0 set to ENABLE_PIN or DISABLE_PIN; instead of finishing, the error
            // is wrapped by ServiceException.forException and shown on the PIN view.
            case 1:
                PinSettingsState pinSettingsState2 = (PinSettingsState) this.sourceHolder;
                PaymentsLogger2 paymentsLogger22 = pinSettingsState2.paymentsLogger;
                paymentsLoggingSessionData = pinSettingsState2.sessionData;
                PaymentItemType paymentItemType2 = pinSettingsState2.itemType;
                paymentsLogger22.logFailure((PaymentsFlowStep) this.paramsHolder, paymentsLoggingSessionData, paymentItemType2, throwable);
                ((PaymentSettingsController) this.sessionHolder).showError(ServiceException.forException(throwable), (PinScreenView) this.stateHolder, false);
                return;
            // Same handling as case 0, but the logger, session data and item type come from
            // DisablePinState.
            case 2:
                DisablePinState disablePinState = (DisablePinState) this.sourceHolder;
                PaymentsLogger2 paymentsLogger23 = disablePinState.paymentsLogger;
                PaymentsFlowStep paymentsFlowStep2 = PaymentsFlowStep.UPDATE_PIN;
                paymentsLoggingSessionData = disablePinState.sessionData;
                PaymentItemType paymentItemType3 = disablePinState.itemType;
                paymentsLogger23.logFailure(paymentsFlowStep2, paymentsLoggingSessionData, paymentItemType3, throwable);
                ((PinScreenView) this.stateHolder).hideProgress();
                ((PaymentSettingsController) this.sessionHolder).finishWithResult(0, null);
                return;
            case 3:
                MoneyTransferFlowHandler moneyTransferFlowHandler = (MoneyTransferFlowHandler) this.sourceHolder;
                // The error goes to ErrorLogger3 with a callback bound to this handler and
                // throwable, then the card form records the failure against its analytics params.
                ErrorLogger3.handleError(moneyTransferFlowHandler.context, new PaymentsErrorCallback(moneyTransferFlowHandler, throwable), throwable);
                CardFormFlowHandler cardFormFlowHandler = moneyTransferFlowHandler.cardFormFlowHandler;
                CardFormCommonParams commonParams = ((CardFormParams) this.paramsHolder).getCardFormCommonParams();
                cardFormFlowHandler.logFailure(commonParams.cardFormAnalyticsParams, throwable);
                return;
            case 4:
                PinFlowHandler pinFlowHandler = (PinFlowHandler) this.sourceHolder;
                CardFormParams cardFormParams = (CardFormParams) this.stateHolder;
                // stateHolder carries the CardFormParams here, which the card form needs to handle
                // the failure.
                ErrorLogger3.handleError(pinFlowHandler.context, new PinErrorCallback(pinFlowHandler, throwable), throwable);
                pinFlowHandler.cardFormFlowHandler.handleFailure(cardFormParams, throwable);
                return;
            case 5:
                CardFormFlowHandler cardFormFlowHandler2 = (CardFormFlowHandler) this.sourceHolder;
                Object session = this.sessionHolder;
                Context context = cardFormFlowHandler2.context;
                Resources resources = context.getResources();
                // The wrapper takes a resource string as its fallback text and exposes
                // paymentsApiException only when the throwable holds a payments API error.
                PaymentsApiErrorWrapper paymentsApiErrorWrapper = new PaymentsApiErrorWrapper(resources, context.getString(2132022334), throwable);
                // A payments API error is shown through MessengerHelpers with the session object;
                // otherwise only a ServiceException found in the cause chain is shown, and any
                // other throwable shows nothing. Either way handleFailure runs afterwards.
                if (paymentsApiErrorWrapper.paymentsApiException != null) {
                    MessengerHelpers.showPaymentsApiError(context, session, paymentsApiErrorWrapper);
                } else {
                    ServiceException serviceException = (ServiceException) ExceptionCauseFinder.findCause(ServiceException.class, throwable);
                    if (serviceException != null) {
                        ErrorLogger3.showServiceError(context, serviceException, ErrorLogger3.DEFAULT_HANDLER);
                    }
                }
                cardFormFlowHandler2.handleFailure((CardFormParams) this.stateHolder, throwable);
                return;
            case 8:
                BackgroundTaskExecutor backgroundTaskExecutor = ((PaymentMethodsFetcher) this.sourceHolder).executor;
                // The executor is told the fetch failed and is given a PaymentMethodsCallback of
                // kind 0 built from this handler and its holders.
                backgroundTaskExecutor.handleFetchFailure(new PaymentMethodsCallback(0, this.stateHolder, this, this.sessionHolder, this.paramsHolder));
                ServiceFailure serviceFailure = (ServiceFailure) ExceptionCauseFinder.findCause(ServiceFailure.class, throwable);
                // A ServiceFailure in the cause chain supplies the message; otherwise the
                // throwable's own is used. For a message "timeout" the report reads "Get Payment
                // Methods Info for the logged-in user failed. timeout", and a null message is
                // appended as "null".
                String message2 = serviceFailure == null ? throwable.getMessage() : serviceFailure.getMessage();
                ErrorReporter errorReporter = CoroutineErrors.getErrorReporter(((PaymentMethodsFetcher) this.sourceHolder).logger);
                StringBuilder sb = new StringBuilder("Get Payment Methods Info for the logged-in user failed. ");
                sb.append(message2);
                errorReporter.softReport("PaymentMethodsPickerScreenDataFetcher", sb.toString(), throwable);
                return;
            // Shipping fetch failure: logged under FETCH_SHIPPING_ADDRESSES with the picker's
            // session data, then handled like case 8 with a PaymentMethodsCallback of kind 1 and a
            // shipping soft report.
            case 9:
                ShippingAddressFetcher shippingAddressFetcher = (ShippingAddressFetcher) this.sourceHolder;
                SimplePickerRunTimeData simplePickerRunTimeData = (SimplePickerRunTimeData) this.sessionHolder;
                PickerScreenConfig pickerScreenConfig = simplePickerRunTimeData.pickerScreenConfig;
                PaymentsAnalyticsLogger paymentsAnalyticsLogger = shippingAddressFetcher.analyticsLogger;
                paymentsAnalyticsLogger.logFailure(PaymentsFlowStep.FETCH_SHIPPING_ADDRESSES, pickerScreenConfig.getPickerScreenCommonConfig().analyticsParams.paymentsLoggingSessionData, throwable);
                BackgroundTaskExecutor backgroundTaskExecutor2 = shippingAddressFetcher.executor;
                backgroundTaskExecutor2.handleFetchFailure(new PaymentMethodsCallback(1, this.stateHolder, this, simplePickerRunTimeData, this.paramsHolder));
                ServiceFailure serviceFailure2 = (ServiceFailure) ExceptionCauseFinder.findCause(ServiceFailure.class, throwable);
                String message3 = serviceFailure2 == null ? throwable.getMessage() : serviceFailure2.getMessage();
                ErrorReporter errorReporter2 = CoroutineErrors.getErrorReporter(((ShippingAddressFetcher) this.sourceHolder).callLog);
                StringBuilder sb2 = new StringBuilder("Get mailing addresses for the logged-in user failed. ");
                sb2.append(message3);
                errorReporter2.softReport("ShippingPickerScreenDataFetcher", sb2.toString(), throwable);
                return;
            // Card form submission failure, used for 6, 7 and any unlisted index. Unlike case 5 it
            // never calls handleFailure; it logs the failure and, for non-API errors, may show a
            // service error.
            default:
                CardFormFlowHandler cardFormFlowHandler3 = (CardFormFlowHandler) this.sourceHolder;
                CardFormCommonParams commonParams2 = ((CardFormParams) this.paramsHolder).getCardFormCommonParams();
                PaymentItemType paymentItemType4 = commonParams2.paymentItemType;
                paymentsLoggingSessionData = commonParams2.cardFormAnalyticsParams.paymentsLoggingSessionData;
                Context context2 = cardFormFlowHandler3.context;
                Resources resources2 = context2.getResources();
                PaymentsApiErrorWrapper paymentsApiErrorWrapper2 = new PaymentsApiErrorWrapper(resources2, context2.getString(2132018148), throwable);
                // A payments API error is turned into a failure event for the card form callback
                // and logged, returning before any service error dialog is shown.
                if (paymentsApiErrorWrapper2.paymentsApiException != null) {
                    cardFormFlowHandler3.callback.dispatchEvent(cardFormFlowHandler3.actionHelper.createFailureEvent(paymentsLoggingSessionData, paymentItemType4, throwable));
                    cardFormFlowHandler3.logFailure(commonParams2.cardFormAnalyticsParams, throwable);
                    return;
                }
                ServiceException serviceException2 = (ServiceException) ExceptionCauseFinder.findCause(ServiceException.class, throwable);
                if (serviceException2 != null) {
                    ErrorLogger3.showServiceError(context2, serviceException2, ErrorLogger3.DEFAULT_HANDLER);
                }
                cardFormFlowHandler3.logFailure(commonParams2.cardFormAnalyticsParams, throwable);
                return;
        }
    }

    @Override
    public void onSuccess(Object value) {
        Throwable failure;
        switch (this.caseIndex) {
            // Update-PIN result; a null result or a false flag becomes a Throwable handled by
            // onFailure case 0.
            case 0:
                MutationResult mutationResult = (MutationResult) value;
                if (mutationResult == null || mutationResult.getResult() == null) {
                    failure = CollectionFactory.newException("The result for updating PIN is null.");
                } else if (MessagingUtils.readFlag(mutationResult.getResult())) {
                    PinSettingsState pinSettingsState = (PinSettingsState) this.sourceHolder;
                    PaymentsLogger2 paymentsLogger2 = pinSettingsState.paymentsLogger;
                    paymentsLogger2.logSuccess(PaymentsFlowStep.UPDATE_PIN, pinSettingsState.sessionData, pinSettingsState.itemType);
                    FbUserSession fbUserSession = (FbUserSession) this.paramsHolder;
                    PaymentSettingsController paymentSettingsController = (PaymentSettingsController) this.sessionHolder;
                    PinScreenView pinScreenView = (PinScreenView) this.stateHolder;
                    String pin = pinSettingsState.pin;
                    PinOperationType operationType = paymentSettingsController.getOperationType();
                    BaseBundle extras = paymentSettingsController.getExtras();
                    // The follow-up status is chosen by operation type: VERIFY_ENABLED_PIN
                    // requests "ACTIVE", DELETE or DELETE_WITH_PASSWORD request "DISABLED", and
                    // any other type gives null. The payment type comes from the "payment_type"
                    // extra and falls back to "PAYMENT_SETTINGS" when extras or the key are
                    // missing.
                    ListenableFuture statusRequest = (operationType == PinOperationType.VERIFY_ENABLED_PIN ? PinRequestFactory.createStatusRequest(fbUserSession, (PinRequestFactory) pinSettingsState.requestFactory.get(), pin, "ACTIVE", extras != null ? extras.getString("payment_type", "PAYMENT_SETTINGS") : "PAYMENT_SETTINGS") : operationType == PinOperationType.DELETE || operationType == PinOperationType.DELETE_WITH_PASSWORD ? PinRequestFactory.createStatusRequest(fbUserSession, (PinRequestFactory) pinSettingsState.requestFactory.get(), pin, "DISABLED", extras != null ? extras.getString("payment_type", "PAYMENT_SETTINGS") : "PAYMENT_SETTINGS") : null);
                    // A null request means the operation was neither verify nor delete, so the PIN
                    // flow completes without a second call.
                    if (statusRequest == null) {
                        pinSettingsState.completePinFlow(paymentSettingsController, pinScreenView);
                        return;
                    }
                    // Only verify or delete types reach this line, so the DISABLE_PIN branch
                    // always means a delete operation.
                    PaymentsFlowStep paymentsFlowStep = paymentSettingsController.getOperationType() == PinOperationType.VERIFY_ENABLED_PIN ? PaymentsFlowStep.ENABLE_PIN : PaymentsFlowStep.DISABLE_PIN;
                    paymentsLogger2.logStart(paymentsFlowStep, pinSettingsState.sessionData, pinSettingsState.itemType);
                    pinScreenView.showProgress();
                    // The status request is chained with a new handler of caseIndex 1, so its
                    // outcome lands in case 1 of both callbacks with the step, controller, state
                    // and view carried over.
                    ChatHeadUtils.getTasksManager(pinSettingsState.executor).submit(new PaymentCallbackHandler(1, paymentsFlowStep, paymentSettingsController, pinSettingsState, pinScreenView), statusRequest, "CHANGE_PIN_STATUS_REQUEST");
                    return;
                } else {
                    // The error detail becomes the message when present; otherwise a fixed text is
                    // used.
                    failure = CollectionFactory.newException(mutationResult.getResult().getError() != null ? Utils.stringValue(mutationResult.getResult().getError().getErrorDetail()) : "Update pin with password api failed without error");
                }
                onFailure(failure);
                return;
            // Switch-status result; its success is logged under the step carried in paramsHolder
            // before the PIN flow completes.
            case 1:
                PinSwitchResult pinSwitchResult = (PinSwitchResult) value;
                if (pinSwitchResult == null || pinSwitchResult.getResult() == null) {
                    failure = CollectionFactory.newException("The result for switching PIN is null.");
                } else if (MessagingUtils.readFlag(pinSwitchResult.getResult())) {
                    PinSettingsState pinSettingsState2 = (PinSettingsState) this.sourceHolder;
                    PaymentsLogger2 paymentsLogger22 = pinSettingsState2.paymentsLogger;
                    paymentsLogger22.logSuccess((PaymentsFlowStep) this.paramsHolder, pinSettingsState2.sessionData, pinSettingsState2.itemType);
                    pinSettingsState2.completePinFlow((PaymentSettingsController) this.sessionHolder, (PinScreenView) this.stateHolder);
                    return;
                } else {
                    // The message is read from the error tree, falling back to a fixed text when
                    // the result, its error or that string is missing.
                    String cachedNullableString = (pinSwitchResult.getResult() == null || pinSwitchResult.getResult().getError() == null || MessengerHelpers.getErrorTree(pinSwitchResult).getCachedNullableString(-481040315) == null) ? "Disable pin api failed without error" : MessengerHelpers.getErrorTree(pinSwitchResult).getCachedNullableString(-481040315);
                    // The error code is 0 when the result or its error is null, otherwise the int
                    // read from the error tree.
                    int intValue = (pinSwitchResult.getResult() == null || pinSwitchResult.getResult().getError() == null) ? 0 : MessengerHelpers.getErrorTree(pinSwitchResult).getIntValue(1635686852);
                    // The message and code are wrapped in an ApiErrorResult for the API domain
                    // inside a ServiceFailure, which onFailure case 1 then logs and shows.
                    failure = new ServiceFailure(new ApiErrorResult(ApiErrorDomain.API_EC_DOMAIN, cachedNullableString, null, null, null, null, null, null, intValue, 0, true));
                }
                onFailure(failure);
                return;
            // Update-PIN result for DisablePinState; it either sends a disable request through the
            // state's own request object or falls back to the operation-type check used in case 0.
            case 2:
                MutationResult mutationResult2 = (MutationResult) value;
                if (mutationResult2 == null || mutationResult2.getResult() == null) {
                    failure = CollectionFactory.newException("The result for updating PIN is null.");
                } else if (MessagingUtils.readFlag(mutationResult2.getResult())) {
                    DisablePinState disablePinState = (DisablePinState) this.sourceHolder;
                    PaymentsLogger2 paymentsLogger23 = disablePinState.paymentsLogger;
                    paymentsLogger23.logSuccess(PaymentsFlowStep.UPDATE_PIN, disablePinState.sessionData, disablePinState.itemType);
                    PinSettingsRequest pinSettingsRequest = disablePinState.request;
                    FbUserSession fbUserSession2 = (FbUserSession) this.paramsHolder;
                    PaymentSettingsController paymentSettingsController2 = (PaymentSettingsController) this.sessionHolder;
                    PinScreenView pinScreenView2 = (PinScreenView) this.stateHolder;
                    String pin2 = disablePinState.pin;
                    // When a PinSettingsRequest is present it takes priority: the PIN must be
                    // non-null (checkNotNull throws otherwise), and a "DISABLED" request is sent
                    // with a PinStatusCallback of kind 0.
                    if (pinSettingsRequest != null) {
                        Preconditions.checkNotNull(pin2);
                        // The value returned by pinStore.get() is not used.
                        pinSettingsRequest.pinStore.get();
                        pinScreenView2.showProgress();
                        TasksManager tasksManager = ChatHeadUtils.getTasksManager(pinSettingsRequest.executor);
                        ListenableFuture disableRequest = PinRequestFactory.createStatusRequest(fbUserSession2, (PinRequestFactory) pinSettingsRequest.requestFactory.get(), pin2, "DISABLED", PaymentSettingsController.getPaymentType(paymentSettingsController2));
                        tasksManager.submit(new PinStatusCallback(0, paymentSettingsController2, pinScreenView2, pinSettingsRequest), disableRequest, "DISABLE_PIN_API_REQUEST");
                        return;
                    }
                    PinOperationType operationType2 = paymentSettingsController2.getOperationType();
                    BaseBundle extras2 = paymentSettingsController2.getExtras();
                    // Only delete operations send a "DISABLED" status request here; verify and any
                    // other type skip to completing the flow.
                    if (operationType2 != PinOperationType.VERIFY_ENABLED_PIN && (operationType2 == PinOperationType.DELETE || operationType2 == PinOperationType.DELETE_WITH_PASSWORD)) {
                        ListenableFuture statusRequest2 = PinRequestFactory.createStatusRequest(fbUserSession2, (PinRequestFactory) disablePinState.requestFactory.get(), pin2, "DISABLED", extras2 != null ? extras2.getString("payment_type", "PAYMENT_SETTINGS") : "PAYMENT_SETTINGS");
                        if (statusRequest2 != null) {
                            paymentsLogger23.logStart(PaymentsFlowStep.DISABLE_PIN, disablePinState.sessionData, disablePinState.itemType);
                            pinScreenView2.showProgress();
                            ChatHeadUtils.getTasksManager(disablePinState.executor).submit(new PinStatusCallback(1, paymentSettingsController2, pinScreenView2, disablePinState), statusRequest2, "CHANGE_PIN_STATUS_REQUEST");
                            return;
                        }
                    }
                    // Reached when no request object exists and no status request was sent.
                    disablePinState.completePinFlow(paymentSettingsController2, pinScreenView2);
                    return;
                } else {
                    failure = CollectionFactory.newException(mutationResult2.getResult().getError() != null ? Utils.stringValue(mutationResult2.getResult().getError().getErrorDetail()) : "Update pin with password api failed without error");
                }
                onFailure(failure);
                return;
            case 3:
                AddPaymentCardResult addPaymentCardResult = (AddPaymentCardResult) value;
                MoneyTransferFlowHandler moneyTransferFlowHandler = (MoneyTransferFlowHandler) this.sourceHolder;
                // With money transfer enabled the added card is completed at once; otherwise the
                // user must confirm through a dialog first.
                if (addPaymentCardResult.isMoneyTransferEnabled) {
                    CardFormSession cardFormSession = (CardFormSession) this.stateHolder;
                    CardFormParams cardFormParams = (CardFormParams) this.paramsHolder;
                    MoneyTransferFlowHandler.completeAddCard((FbUserSession) this.sessionHolder, moneyTransferFlowHandler, addPaymentCardResult, cardFormSession, cardFormParams);
                    return;
                }
                DialogBuilder2 dialogBuilder2 = ((AlertDialogFactory) moneyTransferFlowHandler.dialogFactory.get()).createBuilder(moneyTransferFlowHandler.context);
                dialogBuilder2.setTitle(2132018144);
                dialogBuilder2.setMessage(2132018143);
                // The positive button gets this handler, the result and all three holders, so it
                // can carry on the add-card flow after confirmation.
                dialogBuilder2.setPositiveButton(new FormSubmitClickListener(2, this, addPaymentCardResult, this.paramsHolder, this.sessionHolder, this.stateHolder), 2132018142);
                DialogBuilder.show(dialogBuilder2);
                return;
            case 4:
                ((PinFlowHandler) this.sourceHolder).cardFormFlowHandler.handleSuccess((CardFormParams) this.stateHolder);
                return;
            case 5:
                ((CardFormFlowHandler) this.sourceHolder).handleSuccess((CardFormParams) this.stateHolder);
                return;
            case 6:
                // failureTree stays null when the wrapper or its payload is null, and is then
                // passed as is to reportPaymentFailure.
                PaymentsResultWrapper paymentsResultWrapper = (PaymentsResultWrapper) value;
                TreeModel failureTree = null;
                if (paymentsResultWrapper != null) {
                    PaymentsResultPayload payload = paymentsResultWrapper.getResult();
                    if (payload != null) {
                        // An error on the payload is reported through the card form: an error
                        // event is dispatched, then a FAILURE result whose "extra_failure" extra
                        // holds the error tree's string value.
                        if (payload.getError() != null) {
                            if (paymentsResultWrapper.getResult() != null && paymentsResultWrapper.getResult().getError() != null) {
                                CardFormFlowHandler cardFormFlowHandler = (CardFormFlowHandler) this.sourceHolder;
                                CardFormCallback callback = cardFormFlowHandler.callback;
                                CardFormActionHelper cardFormActionHelper = cardFormFlowHandler.actionHelper;
                                // The same two keys select the error subtree both for the event
                                // and for the serialized extra.
                                PaymentsErrorTree errorTree = TreeHelpers.getRequiredTree(paymentsResultWrapper.getResult().getError(), 2019799088, -1973844842);
                                CardFormCommonParams commonParams = ((CardFormParams) this.paramsHolder).getCardFormCommonParams();
                                PaymentItemType paymentItemType = commonParams.paymentItemType;
                                callback.dispatchEvent(cardFormActionHelper.createErrorEvent(errorTree, commonParams.cardFormAnalyticsParams.paymentsLoggingSessionData, paymentItemType));
                                Bundle bundle = CollectionFactory.newBundle();
                                bundle.putSerializable("extra_failure", Utils.toSerializable(Utils.stringValue(TreeHelpers.getRequiredTree(paymentsResultWrapper.getResult().getError(), 2019799088, -1973844842))));
                                cardFormFlowHandler.callback.deliverResult(new PaymentResultIntent(bundle, IntConstants.FAILURE));
                                return;
                            }
                            // If the re-read result or error is null, break leaves the switch and
                            // the method returns without reporting anything.
                            break;
                        }
                        // Without an error, a typed tree is read from the payload and passed to
                        // reportPaymentFailure.
                        failureTree = CoroutineErrors.getTreeModel(payload, PaymentsFailureType.class, -303793002, 1963472567);
                    }
                }
                reportPaymentFailure(this, failureTree);
                return;
            case 7:
                // Same handling as case 6 for the container result type, reading the typed tree as
                // PaymentsFailureDetail.
                PaymentsResultContainer paymentsResultContainer = (PaymentsResultContainer) value;
                TreeModel failureTree2 = null;
                if (paymentsResultContainer != null) {
                    PaymentsResultContainerPayload containerPayload = paymentsResultContainer.getResult();
                    if (containerPayload != null) {
                        if (containerPayload.getError() != null) {
                            if (paymentsResultContainer.getResult() != null && paymentsResultContainer.getResult().getError() != null) {
                                CardFormFlowHandler cardFormFlowHandler2 = (CardFormFlowHandler) this.sourceHolder;
                                CardFormCallback callback2 = cardFormFlowHandler2.callback;
                                CardFormActionHelper cardFormActionHelper2 = cardFormFlowHandler2.actionHelper;
                                PaymentsErrorTree errorTree2 = TreeHelpers.getRequiredTree(paymentsResultContainer.getResult().getError(), 2019799088, -1973844842);
                                CardFormCommonParams commonParams2 = ((CardFormParams) this.paramsHolder).getCardFormCommonParams();
                                PaymentItemType paymentItemType2 = commonParams2.paymentItemType;
                                callback2.dispatchEvent(cardFormActionHelper2.createErrorEvent(errorTree2, commonParams2.cardFormAnalyticsParams.paymentsLoggingSessionData, paymentItemType2));
                                Bundle bundle2 = CollectionFactory.newBundle();
                                bundle2.putSerializable("extra_failure", Utils.toSerializable(Utils.stringValue(TreeHelpers.getRequiredTree(paymentsResultContainer.getResult().getError(), 2019799088, -1973844842))));
                                cardFormFlowHandler2.callback.deliverResult(new PaymentResultIntent(bundle2, IntConstants.FAILURE));
                                return;
                            }
                            break;
                        }
                        failureTree2 = CoroutineErrors.getTreeModel(containerPayload, PaymentsFailureDetail.class, -303793002, 304833891);
                    }
                }
                reportPaymentFailure(this, failureTree2);
                return;
            case 8:
                PaymentMethodsInfo paymentMethodsInfo = (PaymentMethodsInfo) value;
                ((PaymentMethodsFetcher) this.sourceHolder).executor.handleFetchSuccess();
                PaymentDataListener paymentDataListener = (PaymentDataListener) this.paramsHolder;
                PaymentMethodsCoreClientData paymentMethodsCoreClientData = new PaymentMethodsCoreClientData();
                // checkNotNull throws NullPointerException on a null result, so the listener is
                // never given empty client data.
                paymentMethodsCoreClientData.paymentMethodsInfo = Preconditions.checkNotNull(paymentMethodsInfo);
                // The volatile write comes after the new client data is filled in, so under the
                // Java memory model those writes are ordered before it.
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
                paymentDataListener.setCoreClientData(paymentMethodsCoreClientData);
                return;
            default:
                List list = (List) value;
                // The result must be a list of exactly two non-null items, an ImmutableList of
                // mailing addresses then an AddressFormConfig; any other shape returns without
                // logging or notifying anyone.
                if (!(list == null || list.size() != 2 || list.get(0) == null || list.get(1) == null || !(list.get(0) instanceof ImmutableList) || !(list.get(1) instanceof AddressFormConfig))) {
                    ShippingAddressFetcher shippingAddressFetcher = (ShippingAddressFetcher) this.sourceHolder;
                    PickerScreenConfig pickerScreenConfig = ((SimplePickerRunTimeData) this.sessionHolder).pickerScreenConfig;
                    PaymentsAnalyticsLogger paymentsAnalyticsLogger = shippingAddressFetcher.analyticsLogger;
                    // Success is logged as a "payflows_success" event under
                    // FETCH_SHIPPING_ADDRESSES with the picker's session data.
                    paymentsAnalyticsLogger.logEvent(PaymentsFlowStep.FETCH_SHIPPING_ADDRESSES, pickerScreenConfig.getPickerScreenCommonConfig().analyticsParams.paymentsLoggingSessionData, "payflows_success");
                    shippingAddressFetcher.executor.handleFetchSuccess();
                    PaymentDataListener paymentDataListener2 = (PaymentDataListener) this.paramsHolder;
                    ImmutableList immutableList = (ImmutableList) list.get(0);
                    AddressFormConfig addressFormConfig = (AddressFormConfig) list.get(1);
                    ShippingCoreClientData shippingCoreClientData = new ShippingCoreClientData();
                    shippingCoreClientData.addressFormConfig = addressFormConfig;
                    shippingCoreClientData.mailingAddresses = immutableList;
                    $StoreFenceHelper.DUMMY_VOLATILE = 0;
                    paymentDataListener2.setCoreClientData(shippingCoreClientData);
                    return;
                }
                // A malformed result leaves the executor and listener unnotified.
                return;
        }
    }
}
