/*
 * Drives the card-saving part of payment autofill: offering to save a card, reacting when the user
 * accepts, and sending the card to the server. startAutofillSave builds a shared save state, asks
 * the checkout executor for a presenter, renders the payment sheet and logs which card fields the
 * contact holds. handleSaveAccepted logs the acceptance, marks the session's save state, and then
 * either sends the card straight away through sendPaymentSaveRequestToServer or opens a
 * confirm-details screen. sendPaymentSaveRequestToServer validates the card, builds the request
 * parameters, picks a server path by gate and routes every outcome into one LiveData that two
 * observers watch.
 */
package app.messaging;

import kotlin.collections.EmptySet;

import android.content.Context;
import android.util.SparseArray;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactEntryModel;
import com.facebook.browser.lite.extensions.autofill.base.model.data.contact.ContactValuesModel;
import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;
import com.facebook.fbpay.executor.FBFBPayExecutorsProvider;
import com.facebook.fbpay.gating.BlueFBPayGatingProvider;
import com.facebook.orca.sheul.R;
import com.fbpay.w3c.Address;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;
import com.google.common.base.Function;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.SettableFuture;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Executor;
import androidx.compose.runtime.State;

public abstract class PaymentAutofillSaver {
    /**
     * Entry point for offering a card save; it returns early, with nothing rendered or logged
     * beyond the skip reason, when no presenter can be created.
     */
    public static final void startAutofillSave(BindingContext bindingContext, ContactEntryModel model, AutofillService2 service, CardDetails details) {
        ContactEntryModel contactEntry;

        // Fails fast on a null service, card or binding context before any state is built.
        RuntimeHelpers.checkNotNull3(service, details, bindingContext);

        // When the contact is missing, a contact entry is built from the card's billing address
        // (A00), so the save keeps contact values even if the caller passed none or an unusable
        // model.
        if (PaymentUtils.isContactMissing(service, details)) {
            ContactValuesModel contactValues = ContactMapUtils.toContactValues(details.A00);
            contactEntry = new ContactEntryModel(contactValues, null, ContactKind.Meta, null, null, null, null, null, null);
        } else {
            contactEntry = model;
        }

        SaveEntryState state = new SaveEntryState();
        state.service = service;
        state.cardDetails = details;
        state.contactModel = contactEntry;

        // The LiveData starts true only when a contact is present and SAVE_FLAG is off; in every
        // other case, including a missing contact, it starts false. The same LiveData instance is
        // shared with the request body below.
        MutableLiveData liveData = Utils.createMutableLiveData(
            (!PaymentUtils.isContactMissing(service, details) &&
                !AutofillFlags.isEnabled((AutofillFlags) service.flags, FeatureFlag2.SAVE_FLAG, false))
        );
        state.liveData = liveData;

        // rememberCard is read once and copied into both the state and the request body, so both
        // see the same value even if the settings change later.
        boolean rememberCard = service.settings.saveConfig.rememberCard;
        state.rememberCard = rememberCard;
        boolean showPrompt = OptInChecker.shouldShowPrompt(service, details, rememberCard, true);
        state.showPrompt = showPrompt;

        // Both callbacks wrap the same state object and differ only in the selector code, so they
        // act on the contact, card and LiveData stored above.
        ConfigLambdaProvider successLambda = ConfigLambdaProvider.createLambda(state, 0x5f);
        ConfigLambdaProvider failureLambda = ConfigLambdaProvider.createLambda(state, 0x60);

        // The body repeats the state's fields and adds the two callbacks; it is then linked back
        // into the state, so the presenter receives everything through one object.
        SaveRequestBody body = new SaveRequestBody();
        body.service = service;
        body.cardDetails = details;
        body.contactModel = contactEntry;
        body.liveData = liveData;
        body.onSuccess = successLambda;
        body.onFailure = failureLambda;
        body.rememberCard = rememberCard;
        body.showPrompt = showPrompt;

        state.request = body;

        // A null presenter means no sheet can be shown. The skip reason is logged and the method
        // returns, so no flow event is logged for this attempt.
        ResultPresenter presenter = CheckoutExecutor.createPresenter(service, state);
        if (presenter == null) {
            PaymentSaveEvents.logSaveSkipReason(bindingContext, service, LazyMode.FIVE);
            return;
        }

        // Subscribes to the presenter's state before rendering, so the first state the sheet shows
        // is already observed.
        State presenterState = presenter.presenter.getState();
        PresenterStateSubscriber.subscribe(presenterState);

        AutofillFlow flow = AutofillFlow.Payment;

        PaymentSheetRenderer.render(bindingContext, service, presenter);

        // The log event is built from a form made of the card details and tagged with the
        // service's session id, so it can be linked with the other events from the same session.
        Form form = FormBuilder.buildForm(service, details);
        AutofillFlowModel flowModel = FormConverter.convert(form);
        AutofillEventBuilder eventBuilder = LogEventFactory.createEvent(service, flowModel, "PAYMENT_AUTOFILL");

        String sessionId = service.sessionId;
        eventBuilder.sessionId = sessionId;

        ContactValuesModel contactValues = null;
        if (contactEntry != null) {
            contactValues = contactEntry.contactValues;
        }
        // contactValues stays null when there is no contact entry; the map built from it is then
        // used only for its keys.
        Map contactMap = ContactMapUtils.getContactMap(contactValues);

        Set fieldKeys = contactMap.keySet();
        // A null key set is replaced with the empty set, so the intersection below always gets a
        // real set and yields no fields instead of failing.
        if (fieldKeys == null) {
            fieldKeys = EmptySet.INSTANCE;
        }
        // Only card-related hints that also appear in the contact map are reported. For example, a
        // contact holding just a name and a card number reports only the hints found in
        // CARD_FIELDS.
        Set filtered = ListUtils.intersect(AutofillHints.CARD_FIELDS, fieldKeys);
        eventBuilder.fieldSet = FieldSetFactory.create(filtered);

        eventBuilder.flowValue = flow.value;

        AutofillLogger.log(service, eventBuilder);
    }

    /**
     * Sends one card to the server and reports the result through a LiveData. callback and
     * continuation may be null, as in the call from handleSaveAccepted, and are passed to the
     * result listener unchanged.
     */
    public static final void sendPaymentSaveRequestToServer(
        SaveCallback callback,
        SaveOrigin origin,
        PromptTypeModel promptType,
        AutofillService2 service,
        CardDetails details,
        SuspendFunction2 continuation
    ) {
        WallClock clock = WallClock.INSTANCE;
        // The start time is taken before any logging or network work, and only the forever
        // observer at the end receives it.
        long timestamp = System.currentTimeMillis();
        Notifier3 notifier = service.notifier;
        String flowId = service.settings.flowInfo.flowId;
        AutofillFlow flow = AutofillFlow.Payment;
        CardDetails requestDetails = details;

        // The fields being saved are logged before any check, so an attempt is recorded even when
        // it later fails validation or has no card manager.
        AutofillSaveEvents.logSaveFields(
            flow,
            origin,
            promptType,
            notifier,
            LazyMode.ONE,
            flowId,
            null,
            LogFieldsFactory.fieldsOf(details)
        );

        // The service's card manager is used first, then the factory. If both are null, the
        // attempt is logged as failed and an error dialog is shown when a context exists, and the
        // method returns without creating or observing any result LiveData.
        W3cCardManager cardManager = service.w3cManager;
        if (cardManager == null) {
            cardManager = W3cManagerFactory.create(service);
            if (cardManager == null) {
                String errorMessage = "w3cCardManager is null in sendPaymentSaveRequestToServer";
                EventLoggerProvider reporter = service.errorReporter;
                ErrorLogger.logError(reporter, errorMessage);
                AutofillSaveEvents.logSaveResult(
                    flow,
                    origin,
                    promptType,
                    notifier,
                    null,
                    null,
                    LazyMode.ONE,
                    flowId,
                    null,
                    "w3cCardManager is null",
                    LogFieldsFactory.fieldsOf(details)
                );
                DialogHost dialogHost = service.dialogHost;
                Context context = service.context;
                if (context != null) {
                    String dialogTitle = context.getString(R.string.string_0x7f140229);
                    dialogHost.showDialog(dialogTitle, null, null, null, null);
                }
                return;
            }
        }

        // Single sink for every outcome of the block below: validation errors, repo start-up
        // failure and the server result are all posted here, so the observers registered after the
        // block see each case the same way.
        MutableLiveData saveLiveData = MessagingUtils.createLiveData();

        // Leaving this labeled block with break skips straight to registering the observers, so an
        // error posted inside still reaches both of them.
        sendRequest:
        {
            // Reject incomplete card details before contacting the server
            try {
                // A year below 2000 is rejected, so a two-digit year such as 27 fails here instead
                // of being sent.
                Number expiryYear = details.A08;
                if (expiryYear == null || expiryYear.intValue() < 2000) {
                    throw CollectionFactory.newIllegalArgument("expiryYear is not defined");
                }
                Number expiryMonth = details.A07;
                // The month must be in 1 to 12; both null and out-of-range values give the same
                // message.
                if (expiryMonth == null || 12 < expiryMonth.intValue() || expiryMonth.intValue() < 1) {
                    throw CollectionFactory.newIllegalArgument("expiryMonth is not defined");
                }
                String csc = details.A0K;
                if (csc == null) {
                    throw CollectionFactory.newIllegalArgument("csc is not defined");
                }
                // Length is taken after trimming, so " 123 " counts as 3 and passes; only 3 or 4
                // characters pass, and 2 or 5 are rejected.
                int cscLength = MessagingHelpers2.trimToString(csc).length();
                if (3 > cscLength || cscLength >= 5) {
                    throw CollectionFactory.newIllegalArgument("csc is not defined");
                }
                String pan = details.A0I;
                if (pan == null || StringHelpers.isBlank(pan)) {
                    throw CollectionFactory.newIllegalArgument("pan is not defined");
                }
            } catch (IllegalArgumentException e) {
                Result errorResult = Results.error(null, e);
                saveLiveData.postValue(errorResult);
                break sendRequest;
            }

            // The repo is started only when it is absent. If start-up fails, an error Result is
            // posted instead of throwing.
            if (cardManager.appRepo == null && !W3cCardManager.initRepo(cardManager)) {
                Result errorResult = Results.error(null, Utils.createThrowable("Failed to initialize W3C Repo"));
                saveLiveData.postValue(errorResult);
                break sendRequest;
            }

            Context appContext = cardManager.context.getApplicationContext();

            MobileConfig mobileConfig = BlueFBPayGatingProvider.get();
            // Under this gate, a billing address without a non-blank postal code gets its country
            // code filled from the country resolved for the device. For example, "us" becomes
            // "US", and the card is rebuilt around the new address.
            boolean countryGateOn = CoroutineUtils.isFlagOn(mobileConfig, 36310405156766085L);
            Address billingAddress = details.A00;
            CardDetails updatedDetails = null;
            if (countryGateOn) {
                boolean hasLocale = billingAddress != null && billingAddress.postalCode != null
                    && !StringHelpers.isBlank(billingAddress.postalCode);
                if (!hasLocale) {
                    String locale = CountryResolver.resolveCountry(appContext);
                    ArgChecks.requireArg(locale);
                    String countryCode = ViewHelpers2.toUpperCaseRoot(locale);
                    AddressBuilder builder;
                    if (billingAddress != null) {
                        // An existing address is copied into the builder, so only the country code
                        // changes; with no address, a new one is built with only the country code
                        // set.
                        builder = new AddressBuilder(billingAddress);
                    } else {
                        builder = new AddressBuilder(0);
                    }
                    builder.countryCode = countryCode;
                    Address updatedAddress = new Address(builder);
                    CardDetailsBuilder cardBuilder = new CardDetailsBuilder(details);
                    cardBuilder.A00 = updatedAddress;
                    updatedDetails = new CardDetails(cardBuilder);
                }
            }

            W3cRepo appRepo = cardManager.appRepo;
            // This check sits outside the try, so a repo that is still null reports the missing
            // value and throws out of the method instead of posting to the LiveData.
            if (appRepo == null) {
                ArgChecks.reportMissing("w3cAppRepo");
                throw ExceptionFactory.createAndThrow();
            }

            // The rebuilt card replaces the caller's card only for this request; the details
            // passed to logging and the observers stay the original ones.
            if (updatedDetails != null) {
                requestDetails = updatedDetails;
            }

            W3cCardSupplier supplier = (W3cCardSupplier) appRepo.cardManagerRef.get();
            Preconditions2.checkNotNull(requestDetails, "cardDetails");
            String accountIdSource = "";
            W3CCardDetail w3cDetail = new W3CCardDetail(requestDetails, null, accountIdSource, null, null, null, false);

            CardPaymentBuilder cardPayment = supplier.provider.get();
            SparseArray paymentParams = new SparseArray();
            CardDetails cd = w3cDetail.cardDetails;
            Integer month = cd.A07;
            Number yearNumber = cd.A08;
            // The year is shortened to two digits and paired with the month: month 3 and year 2027
            // give "0327". The month was already checked to be within 1 to 12.
            Integer yearShort = null;
            if (yearNumber != null) {
                yearShort = Integer.valueOf(yearNumber.intValue() % 100);
            }
            Object[] monthYear = new Object[]{month, yearShort};
            String formatted = String.format("%02d%02d", monthYear);
            paymentParams.append(0xe, formatted);
            paymentParams.append(0xf, cd.A0K);
            paymentParams.append(0xd, cd.A0I);

            // A non-blank recipient name on the address wins over the card's cardholder name; the
            // cardholder name is used only when there is no such recipient name.
            String name = null;
            Address address = cd.A00;
            if (address != null) {
                String recipientName = address.recipientName;
                if (recipientName != null && !StringHelpers.isBlank(recipientName)) {
                    name = recipientName;
                }
            }
            if (name == null) {
                String cardholderName = cd.cardholderName;
                if (cardholderName != null && !StringHelpers.isBlank(cardholderName)) {
                    paymentParams.append(2, cardholderName);
                }
            } else {
                paymentParams.append(2, name);
            }

            // Each address part is added only when it is non-blank, so empty fields are left out
            // of the parameters instead of being sent as empty values.
            if (address != null) {
                String city = address.city;
                if (city != null && !StringHelpers.isBlank(city)) {
                    paymentParams.append(5, city);
                }
                String addressLine2 = address.addressLine2;
                if (addressLine2 != null && !StringHelpers.isBlank(addressLine2)) {
                    paymentParams.append(6, addressLine2);
                }
                String addressLine1 = address.addressLine1;
                if (addressLine1 != null && !StringHelpers.isBlank(addressLine1)) {
                    paymentParams.append(7, addressLine1);
                }
                String region = address.region;
                if (region != null && !StringHelpers.isBlank(region)) {
                    paymentParams.append(8, region);
                }
                String postalCode = address.postalCode;
                if (postalCode != null && !StringHelpers.isBlank(postalCode)) {
                    paymentParams.append(0x15, postalCode);
                }
                String country = address.country;
                if (country != null && !StringHelpers.isBlank(country)) {
                    paymentParams.append(9, country);
                }
            }

            SettableFuture futureResult;
            ListenableFuture future;
            Function function;
            Executor executor;
            // The path depends on whether any value sits under key 0xc. Without one, two rollout
            // gates choose among two coroutine variants and the tokenize chain; with one, a direct
            // mutation is built.
            boolean isNewCard = paymentParams.get(0xc) == null;
            if (isNewCard) {
                MobileConfig config2 = BlueFBPayGatingProvider.get();
                boolean gate = CoroutineUtils.isGroupEnabled(MobileConfigOptions.ROLLOUT, config2, 36311307103833038L);
                // With the first gate on, a coroutine fills futureResult; its last argument, 3,
                // chooses the variant, against 2 on the other coroutine path.
                if (gate) {
                    FbUserSession userSession = cardPayment.userSession;
                    futureResult = CoroutineUtils.createResultFuture();
                    JobScope jobScope = JobScopeFactory.create(DispatcherProvider.getDispatcher());
                    MultiStepCoroutine2 coroutine = new MultiStepCoroutine2(
                        paymentParams,
                        userSession,
                        cardPayment,
                        futureResult,
                        null,
                        3
                    );
                    CoroutineLauncher2.launch(coroutine, jobScope);
                } else {
                    MobileConfig config3 = BlueFBPayGatingProvider.get();
                    boolean gate2 = CoroutineUtils.isGroupEnabled(MobileConfigOptions.ROLLOUT, config3, 36311307102718919L);
                    FbUserSession userSession = cardPayment.userSession;
                    if (!gate2) {
                        // tokenize path
                        MutationInput mutationInputMigrate = CardPaymentBuilder.buildCreditCardParams(paymentParams, cardPayment);
                        String panValue = SparseArrayHelpers.getString(paymentParams, 0xd);
                        SettableFuture tokenizeFuture = CardPaymentBuilder.tokenizeCard(paymentParams, cardPayment);
                        TokenizeCallback tokenizeCallback = new TokenizeCallback(1, userSession, cardPayment, mutationInputMigrate);
                        future = FutureCallbacks.transform(tokenizeCallback, tokenizeFuture, cardPayment.cardFormModel);
                        function = new SocialCueMapper(panValue, cardPayment, 0);
                        executor = FBFBPayExecutorsProvider.get().getBackgroundExecutor();
                        futureResult = FutureCallbacks.transform(function, future, executor);
                    } else {
                        futureResult = CoroutineUtils.createResultFuture();
                        JobScope jobScope = JobScopeFactory.create(DispatcherProvider.getDispatcher());
                        MultiStepCoroutine2 coroutine = new MultiStepCoroutine2(
                            paymentParams,
                            userSession,
                            cardPayment,
                            futureResult,
                            null,
                            2
                        );
                        CoroutineLauncher2.launch(coroutine, jobScope);
                    }
                }
            } else {
                // Builds the update request by hand from the parameters: the expiry string is
                // split back into month and year, and the card security code is wrapped as a
                // sensitive string input.
                MutationInput mutationInput = new MutationInput(0x43);
                Object loggingId = paymentParams.get(0x16);
                Pair3 expiry = CardPaymentBuilder.parseExpiry(SparseArrayHelpers.getString(paymentParams, 0xe));
                String cscValue = SparseArrayHelpers.getString(paymentParams, 0xf);
                String panParam = SparseArrayHelpers.getString(paymentParams, 0xd);
                String accountId = SparseArrayHelpers.getString(paymentParams, 0x14);
                ArgChecks.checkNotEmpty(panParam);
                RegexUtils.removeMatches(panParam, "\\s+");
                mutationInput.putRequiredStringField(accountId, "credit_card_id");
                mutationInput.putStringField("expiry_month", (String) expiry.first);
                mutationInput.putStringField("expiry_year", (String) expiry.second);
                GraphQlInputBuilder cscInput = GraphQlInputFactory.create(0x6a);
                cscInput.putString("sensitive_string_value", cscValue);
                mutationInput.addOptionalInput(cscInput, "csc");
                mutationInput.putRequiredStringField(cardPayment.paymentType, "payment_type");
                mutationInput.putStringField("logging_id", String.valueOf(loggingId));
                GraphQLObject billingAddressInput = CardPaymentBuilder.buildBillingAddress(paymentParams, false);
                mutationInput.addOptionalInput(billingAddressInput, "billing_address");
                // The holder name is trimmed and added only when something non-blank is left.
                Object holderObj = paymentParams.get(2);
                if (holderObj != null) {
                    String holderName = holderObj.toString();
                    if (holderName != null) {
                        String trimmed = MessagingHelpers2.trimToString(holderName);
                        if (trimmed != null && !StringHelpers.isBlank(trimmed)) {
                            mutationInput.putStringField("cardholder_name", trimmed);
                        }
                    }
                }

                // A new cache is set on the network client before the callable is sent, so this
                // request does not reuse cached results.
                FutureBuilder networkClient = cardPayment.networkClient;
                networkClient.cache = CacheFactory.create();

                MutationCallable callable = new MutationCallable(cardPayment, mutationInput, 2);
                future = ThreadViewHelper.submitCallable(cardPayment.cardFormModel, callable);
                // The server result needs no mapping here, so an identity function runs inline on
                // the finishing thread.
                function = IdentityMapper.INSTANCE;
                executor = InlineExecutor.INSTANCE;
                futureResult = FutureCallbacks.transform(function, future, executor);
            }

            // Every path's future goes through the same mapper and callback into one LiveData, so
            // the code below treats all server paths the same.
            ResultMapper5 resultMapper = ResultMapper5.create(null, ResultMapper5.DEFAULT_MAPPER, futureResult);
            DispatchFunction7 dispatchFunction = new DispatchFunction7(0xa4);
            ResultCallback5 resultCallback = ResultCallback5.create(dispatchFunction, 0x57);
            ResultCombiner combiner = new ResultCombiner(resultMapper, resultCallback);
            LiveData transformed = new CombinedLiveData(combiner);

            // The results are tied to the card manager's lifecycle owner and passed on into
            // saveLiveData by the wrapping callback.
            LifecycleOwner lifecycleOwner = cardManager.lifecycleOwner;
            ResultCallback5 observer = ResultCallback5.create(saveLiveData, 0x58);
            ArgChecks.checkCode(lifecycleOwner, 1);
            ResultObserver observerWrapper = new ResultObserver();
            observerWrapper.source = transformed;
            observerWrapper.callback = observer;
            transformed.observe(lifecycleOwner, observerWrapper);

            // A value the combined LiveData already holds is sent to the wrapper at once instead
            // of waiting for the next change.
            Object current = transformed.getValue();
            if (current != null) {
                observerWrapper.onChanged(current);
            }
        }

        // The listener is tied to the service's lifecycle owner. With no owner it is never
        // registered and only an error is logged, but the forever observer below is still added.
        PaymentResultListener resultListener = new PaymentResultListener(0, callback, saveLiveData, continuation, service, details, promptType);
        LifecycleOwner owner = service.lifecycleOwner;
        if (owner != null) {
            saveLiveData.observe(owner, resultListener);
        } else {
            EventLoggerProvider reporter = service.errorReporter;
            ErrorLogger.logError(reporter, "lifecycleOwner is null");
        }

        // This observer stays registered regardless of lifecycle and receives the start time and
        // card manager taken earlier.
        PaymentResultObserver foreverObserver = new PaymentResultObserver(saveLiveData, origin, promptType, service, clock, details, cardManager, timestamp);
        saveLiveData.observeForever(foreverObserver);
    }

    /**
     * Handles the user's acceptance of a save prompt. Whether the card is sent at once or a
     * confirm-details screen opens depends on whether the eligibility check and the saveable-card
     * check agree.
     */
    public static final void handleSaveAccepted(
        PromptTypeModel promptType,
        AutofillService2 service,
        CardDetails details,
        Map map
    ) {
        int eligible = RuntimeHelpers.isEligibleForSave(service, details) ? 1 : 0;
        ArgChecks.checkCode(map, 3);

        // Hybrid flows skip the acceptance and prompt logging, but still go through the save-state
        // updates and the branch below.
        AutofillFlow flow = promptType.flowType;
        if (flow == AutofillFlow.Hybrid) {
            // hybrid: skip prompt logging
        } else {
            PromptLogger.logPromptAccepted(promptType, service, LazyMode.TWO);

            EventLoggerProvider reporter = service.errorReporter;
            FieldState2 fieldState = service.requireFieldState();
            FlowInfo flowInfo = service.settings.flowInfo;

            ErrorLogger.logEvent(
                service.flags,
                flowInfo,
                null,
                promptType,
                fieldState,
                reporter,
                "onPaymentSaveAccepted"
            );

            PaymentSaveEvents.logPromptShown(promptType, service, map);
        }

        // The save-enabled flag is set on the session state and, when present, on the field state,
        // so both agree with the eligibility check.
        service.sessionState.saveState.enabled = eligible != 0;

        FieldState2 fieldState = service.getFieldStateOrNull();
        if (fieldState != null) {
            fieldState.saveState.enabled = eligible != 0;
        }

        int saveableFlag = CardDetailsMapper.isSaveableCard(details) ? 1 : 0;

        ArgChecks.checkCode(flow, eligible);

        SaveConfig saveConfig = service.settings.saveConfig;
        // The branch is taken whenever the two checks give the same answer, whether both true or
        // both false.
        if (saveableFlag == eligible) {
            OptInState optInState = saveConfig.optInState;
            OptInState notOptIn = OptInState.NOT_OPT_IN;
            String eventName;
            // NOT_OPT_IN gives ACCEPTED_SAVE; OPT_OUT together with rememberCard gives
            // ACCEPTED_RE_OPT_IN; every other state, including OPT_OUT without rememberCard, gives
            // ACCEPTED_ADD_NEW_CARD.
            if (optInState == notOptIn) {
                eventName = "ACCEPTED_SAVE";
            } else if (optInState == OptInState.OPT_OUT &&
                saveConfig.rememberCard) {
                eventName = "ACCEPTED_RE_OPT_IN";
            } else {
                eventName = "ACCEPTED_ADD_NEW_CARD";
            }

            String flowValue = flow.value;
            boolean optedIn = !saveConfig.saveSuppressed;

            PaymentMapBuilder mapBuilder = PaymentMapBuilder.DEFAULT;
            LinkedHashMap eventMap = mapBuilder.buildMap(service, null);
            EventPayload eventPayload = new EventPayload(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                flowValue,
                eventMap,
                optedIn
            );

            EventLogger2.logEvent(eventPayload, service, eventName);

            // The save starts from the prompt with no callback or continuation, and the
            // pending-save marker is cleared right after the call returns.
            sendPaymentSaveRequestToServer(null, SaveOrigin.SavePrompt, promptType, service, details, null);

            service.settings.flowInfo.pendingSave = false;
        } else {
            OptInState optInState = saveConfig.optInState;
            OptInState notOptIn = OptInState.NOT_OPT_IN;
            String eventName;
            // The partial path has only two event names: NOT_OPT_IN gives ACCEPTED_PARTIAL_SAVE
            // and every other state gives ACCEPTED_PARTIAL_ADD_NEW_CARD.
            if (optInState == notOptIn) {
                eventName = "ACCEPTED_PARTIAL_SAVE";
            } else {
                eventName = "ACCEPTED_PARTIAL_ADD_NEW_CARD";
            }

            String flowValue = flow.value;
            boolean optedIn = !saveConfig.saveSuppressed;

            PaymentMapBuilder mapBuilder = PaymentMapBuilder.DEFAULT;
            LinkedHashMap eventMap = mapBuilder.buildMap(service, null);
            EventPayload eventPayload = new EventPayload(
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                flowValue,
                eventMap,
                optedIn
            );

            EventLogger2.logEvent(eventPayload, service, eventName);

            Integer zero = LazyMode.ZERO;
            // One log event is built and passed in turn through the start, result and fields
            // loggers before being logged on the service, so it carries all three stages.
            LogEventBuilder logEvent = EventBuilderFactory.buildEvent(service, zero, LazyMode.EIGHT, zero, zero);

            FieldState2 fieldStateForSave = service.requireFieldState();
            BindingContext bindingContext = fieldStateForSave.saveState.bindingContext;

            SaveStartLogger.logStart(bindingContext, service, logEvent);

            Integer one = LazyMode.ONE;
            PromptTypeModel promptTypeMarker = Utils.createPromptTypeModel(flow, null, one, zero);
            SaveResultLogger.logResult(promptTypeMarker, logEvent, null, null);

            SaveFieldsLogger.logFields(bindingContext, logEvent);

            AutofillService2.logEvent(service, logEvent);

            Integer reason = zero;
            SaveScreenState screenState = new SaveScreenState();
            screenState.service = service;
            screenState.cardDetails = details;

            // This length check uses the security code untrimmed, unlike the trimmed check in
            // sendPaymentSaveRequestToServer; 3 or 4 characters count as valid.
            String csc = details.A0K;
            int cscValid = 0;
            if (csc != null) {
                int cscLen = csc.length();
                if (3 <= cscLen && cscLen < 5) {
                    cscValid = 1;
                }
            }

            // Expiry starts as invalid and changes only when month and year pass the range checks
            // and ExpiryValidator; a null month or a year below 2000 leaves it invalid.
            int expiryInvalid = 1;
            Integer expMonth = details.A07;
            if (expMonth != null) {
                int monthVal = expMonth.intValue();
                if (eligible <= monthVal && monthVal < 13) {
                    Integer expYear = details.A08;
                    if (expYear != null && expYear.intValue() >= 2000) {
                        boolean valid = ExpiryValidator.isValid(expMonth, expYear);
                        expiryInvalid = !valid ? 1 : 0;
                    }
                }
            }

            // A valid security code gives reason ONE whatever the expiry; otherwise an invalid
            // expiry gives TWO, and ZERO remains only when the code is invalid but the expiry is
            // valid. For example, code "12" with month 13 gives TWO.
            if (cscValid == 0) {
                if (expiryInvalid != 0) {
                    reason = LazyMode.TWO;
                }
            } else {
                reason = one;
            }

            screenState.reason = reason;

            // The screen starts with empty texts, false flags and two new component handles; the
            // request receives the same instances, so the callbacks and the rendered screen share
            // them.
            MutableLiveData textData = Utils.createMutableLiveData("");
            screenState.textData = textData;

            Boolean falseVal = false;
            MutableLiveData boolData = Utils.createMutableLiveData(falseVal);
            screenState.boolData = boolData;

            MutableLiveData textData2 = Utils.createMutableLiveData("");
            screenState.textData2 = textData2;

            MutableLiveData boolData2 = Utils.createMutableLiveData(falseVal);
            screenState.boolData2 = boolData2;

            ComponentHandle handle1 = new ComponentHandle(0);
            screenState.handle1 = handle1;
            ComponentHandle handle2 = new ComponentHandle(0);
            screenState.handle2 = handle2;

            ConfigLambdaProvider onSuccess = ConfigLambdaProvider.createLambda(screenState, 0x54);
            ConfigLambdaProvider onFailure = ConfigLambdaProvider.createLambda(screenState, 0x55);

            SaveStateRequest request = new SaveStateRequest();
            request.service = service;
            request.cardDetails = details;
            request.reason = reason;
            request.textData = textData;
            request.boolData = boolData;
            request.textData2 = textData2;
            request.boolData2 = boolData2;
            request.handle1 = handle1;
            request.handle2 = handle2;
            request.onSuccess = onSuccess;
            request.onFailure = onFailure;

            screenState.request = request;

            ResultPresenter presenter = CheckoutExecutor.createPresenter(service, screenState);
            // Without a presenter, the fallback handler runs and nothing is rendered or logged as
            // prompted.
            if (presenter == null) {
                FallbackHandler.handleFallback(flow, service, one, one, null);
            } else {
                State presenterState = presenter.presenter.getState();
                PresenterStateSubscriber.subscribe(presenterState);

                FieldState2 fieldStateForRender = service.requireFieldState();
                BindingContext renderContext = fieldStateForRender.saveState.bindingContext;

                PaymentSheetRenderer.renderSheet(renderContext, flow, service, presenter, null);

                String flowValueFinal = flow.value;
                PaymentMapBuilder mapBuilderFinal = PaymentMapBuilder.DEFAULT;
                LinkedHashMap eventMapFinal = mapBuilderFinal.buildMap(service, null);
                // The confirm-details event is always logged with false in the last position,
                // unlike the acceptance events above, which pass the inverse of saveSuppressed.
                EventPayload eventPayloadFinal = new EventPayload(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    flowValueFinal,
                    eventMapFinal,
                    false
                );
                EventLogger2.logEvent(eventPayloadFinal, service, "PROMPTED_CONFIRM_DETAILS_SAVE");
            }
        }

        // Completion runs after both branches, since the method has no early return.
        SaveCompletion.complete(service);
    }
}
