/*
 * Turns the response to an add-card request into a W3CCardDetail, records binding state on the
 * session, and then either posts a follow-up task to the main handler or reports a binding
 * failure. The six constructor values stay fixed for the callback's life. The caller's CardDetails
 * supplies enrolled, A03 and A0J, and the stored expiry values are used for state and logging,
 * while the new card model is built only from the response tree. Each path through handleResult
 * ends in one of two ways: it posts a MultiStepTask and returns, or it makes a single
 * reportFailure call. Every path where the response lacks a card id also calls logFailure before
 * reporting.
 */
package app.messaging;

import com.fbpay.w3c.AuthorizationStrategy;
import com.fbpay.w3c.CardDetails;
import com.fbpay.w3c.W3CCardDetail;
import com.google.common.collect.ImmutableList;

import java.util.AbstractCollection;
import java.util.Iterator;

import redex.$StoreFenceHelper;

public final class CardDetailsResultCallback implements ErrorCallback3 {

    /**
     * Session that receives state updates, step reports and the posted task.
     * Preconditions2.requireNonNull checks it only on the path where the response has a card id.
     */
    public final AutofillService2 session;
    /**
     * These caller-supplied expiry values go unchanged into buildState and logFailure. The expiry
     * parsed from the response goes only into the new CardDetails.
     */
    public final Integer expiryMonth;
    public final Integer expiryYear;
    /**
     * The caller's card model. Its enrolled, A03 and A0J values are read on every outcome,
     * including paths where the response is empty.
     */
    public final CardDetails cardDetails;
    public final String paymentId;
    public final BindingContext host;

    public CardDetailsResultCallback(BindingContext host, AutofillService2 session, CardDetails cardDetailsModel,
                                     Integer expiryMonth, Integer expiryYear, String paymentId) {
        this.session = session;
        this.expiryMonth = expiryMonth;
        this.expiryYear = expiryYear;
        this.cardDetails = cardDetailsModel;
        this.paymentId = paymentId;
        this.host = host;
    }

    @Override
    public final void handleResult(GraphQlResult graphQlResult) {
        W3CCardDetail w3CCardDetail;
        // A null raw value skips all parsing and falls through to the logFailure and reportFailure
        // calls at the end of the method.
        ResultHolder resultHolder = (ResultHolder) ResultAccessors.getRawValue(graphQlResult);
        if (resultHolder != null) {
            EmptyMessage26 cardsNode = resultHolder.getCardsNode();
            if (cardsNode != null) {
                // Looks up the card node under the cards node by class and two fixed keys. If it
                // is missing, the else branch logs "add_virtual_card_failed".
                GraphQlTree cardResult = CoroutineErrors.getNestedTree(cardsNode, EmptyMessage24.class, -666844220, -234935135);
                if (cardResult != null) {
                    // This id alone decides, at the check below, between the success handling and
                    // the failure branch. A response with an id but no credit-card node still
                    // takes the success branch, with w3CCardDetail left null, and ends in
                    // reportFailure.
                    String cardIdText = cardResult.getCachedNullableString(-1485040125);
                    GraphQlTree creditCard = (GraphQlTree) cardResult.getCachedNullableConcreteReinterpret(711453194, -1088816925, EmptyMessage23.class, -977629113);
                    if (creditCard == null) {
                        w3CCardDetail = null;
                    } else {
                        // Reads the same key as cardIdText, so the id stored in the new model
                        // matches the id that chose the branch.
                        String cardIdValue = cardResult.getCachedNullableString(-1485040125);
                        // getCachedEnum falls back to UNSET_OR_UNRECOGNIZED_ENUM_VALUE, so name()
                        // always has a constant to name, even for a missing or unknown type. The
                        // same holds for the network at the CardNetwork lookup.
                        String cardType = ((CardType) creditCard.getCachedEnum(-583819822, CardType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                        String nickname = creditCard.getCachedNullableString(295465566);
                        GraphQlTree billingAddress = CoroutineErrors.getNestedTree(creditCard, EmptyMessage22.class, -870997122, -74496189);
                        String billingAddressId = billingAddress != null ? billingAddress.getCachedNullableString(1917252339) :
                                null;
                        // The billing address node is fetched a second time with the same keys,
                        // this time for the cardholder name. When the node is absent, both the
                        // address id and the name stay null.
                        GraphQlTree billingAddress2 = CoroutineErrors.getNestedTree(creditCard, EmptyMessage22.class, -870997122, -74496189);
                        String cardholderName = billingAddress2 != null ? billingAddress2.getNameText() : null;
                        String expirationMonthString = creditCard.getCachedNullableString(1877315700);
                        // Expiry strings are parsed only when present. A missing month or year
                        // stays null rather than defaulting to a number.
                        Integer expirationMonth = expirationMonthString != null ? LongParser.parseInteger(expirationMonthString) : null;
                        String expirationYearString = creditCard.getCachedNullableString(476548041);
                        Integer expirationYear = expirationYearString != null ? LongParser.parseInteger(expirationYearString) : null;
                        String country = creditCard.getCachedNullableString(315347599);
                        String city = creditCard.getCachedNullableString(824862198);
                        String state = creditCard.getCachedNullableString(-2011945930);
                        String street1 = creditCard.getCachedNullableString(-848540154);
                        String cardNetwork = ((CardNetwork) creditCard.getCachedEnum(-93606157, CardNetwork.UNSET_OR_UNRECOGNIZED_ENUM_VALUE)).name();
                        // Each authentication node becomes one AuthorizationStrategy, holding the
                        // string forms of its type and scope enums. Unknown enum values become the
                        // fallback constant's text.
                        AbstractCollection authenticationStrategies = creditCard.getCachedTreeList(1622409943, EmptyMessage21.class, -1063685382);
                        AbstractCollection arrayList = ListCopier.newList(authenticationStrategies);
                        Iterator iterator = authenticationStrategies.iterator();
                        while (iterator.hasNext()) {
                            GraphQlTree authStrategy = ResultWrapper.nextNode(iterator);
                            String authType = authStrategy.getCachedEnum(1217205400, AuthType.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).toString();
                            String authScope = authStrategy.getCachedEnum(-1077554975, AuthScope.UNSET_OR_UNRECOGNIZED_ENUM_VALUE).toString();
                            AuthorizationStrategy authorizationStrategy = new AuthorizationStrategy();
                            authorizationStrategy.scope = authScope;
                            authorizationStrategy.type = authType;
                            $StoreFenceHelper.DUMMY_VOLATILE = 0;
                            arrayList.add(authorizationStrategy);
                        }
                        // The constructor is positional, so each argument's place fixes which
                        // field it fills. Only values read from the response are passed, and the
                        // strategies go in as an immutable copy of the collected list.
                        CardDetails fbCardDetailsModel = new CardDetails(null,
                                ImmutableList.copyOf(arrayList),
                                null,
                                null,
                                null,
                                null,
                                null,
                                expirationMonth,
                                expirationYear,
                                street1,
                                state,
                                cardType,
                                cardNetwork,
                                country,
                                nickname,
                                billingAddressId,
                                cardholderName,
                                null,
                                cardIdValue,
                                null,
                                city
                        );
                        // The wrapped detail exists only when the credit-card node was present.
                        // Otherwise it stays null, and the task cannot be posted below.
                        w3CCardDetail = new W3CCardDetail(fbCardDetailsModel, null, "", null, null, null, true);
                    }
                    if (cardIdText != null) {
                        String credentialId = cardDetails.A0J;
                        Boolean enrolled = cardDetails.enrolled;
                        Boolean verified = cardDetails.A03;
                        // Fails fast on a null session before any state is written for the success
                        // path.
                        Preconditions2.requireNonNull(session);
                        // The new state uses the caller's enrolled, A03, expiry and A0J values,
                        // not anything parsed from the response.
                        AutofillService2.setState(session, BindingLogger.buildState(session, enrolled, verified, expiryMonth,
                                LazyMode.ORDINAL_1, expiryYear, credentialId, null));
                        // This step is reported on both success-branch outcomes, before it is
                        // known whether a task will be posted.
                        BindingFailureReporter.reportStep(session, paymentId, StepFactory.create(CardTokenizer.tokenizerSource, 9));
                        if (w3CCardDetail != null) {
                            CardDetails fbCardDetailsModel2 = w3CCardDetail.cardDetails;
                            if (fbCardDetailsModel2 != null) {
                                AbstractCollection authorizationStrategies = fbCardDetailsModel2.A01;
                                // A follow-up task is posted only when the parsed model's A01 has
                                // at least one entry. A null or empty A01 drops through to
                                // reportFailure.
                                if (authorizationStrategies != null && !authorizationStrategies.isEmpty()) {
                                    BindingFailureReporter.reportStep(session, cardIdText, SwitchContinuation.create(fbCardDetailsModel2, 28));
                                    MultiStepTask task = new MultiStepTask(2, session, host, fbCardDetailsModel2, w3CCardDetail);
                                    // The task runs later on the main handler, wrapped in a
                                    // BindingRunnable. The return prevents the reportFailure below
                                    // from also running.
                                    CollectionFactory.mainHandler().post(new BindingRunnable(session, task));
                                    return;
                                }
                            }
                        }
                        // Reached when the card id was present but there was no credit-card node,
                        // or no strategies. No logFailure is written on this path, only the
                        // failure report keyed by the error code of the A0J value.
                        BindingFailureReporter.reportFailure(host,
                                BindingFailureReporter.errorCodeOf(credentialId),
                                session,
                                cardDetails);
                        return;
                    } else {
                        // Reached when the card node exists but has no id. The failure is logged
                        // with the caller's values and then reported.
                        BindingLogger.logFailure(session, this.cardDetails.enrolled, this.cardDetails.A03, expiryMonth, expiryYear,
                                this.cardDetails.A0J, "add_virtual_card_failed", null);
                        BindingFailureReporter.reportFailure(host,
                                BindingFailureReporter.errorCodeOf(cardDetails.A0J),
                                session,
                                cardDetails);
                        return;
                    }
                } else {
                    // The card node is missing, so the same log-and-report pair runs as for a
                    // missing raw value.
                    BindingLogger.logFailure(session, this.cardDetails.enrolled, this.cardDetails.A03, expiryMonth, expiryYear,
                            this.cardDetails.A0J, "add_virtual_card_failed", null);
                    BindingFailureReporter.reportFailure(host,
                            BindingFailureReporter.errorCodeOf(cardDetails.A0J),
                            session,
                            cardDetails);
                    return;
                }
            }
        }
        // Reached when the raw value or the cards node was null.
        BindingLogger.logFailure(session, cardDetails.enrolled, cardDetails.A03, expiryMonth, expiryYear,
                cardDetails.A0J, "add_virtual_card_failed", null);
        BindingFailureReporter.reportFailure(host,
                BindingFailureReporter.errorCodeOf(cardDetails.A0J),
                session,
                cardDetails);
    }
}
