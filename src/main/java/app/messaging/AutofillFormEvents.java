/*
 * Turns the current autofill session into analytics events. Each method gets a builder tagged with
 * two IntConstants scopes. BaseParams, FormParams, ValueParams or TimingParams then append fields
 * read from the BindingContext and AutofillService2. The builder is passed to AutofillDispatcher
 * or FillEventLogger and finally logged through AutofillService2. Payment-autofill and
 * form-completion events use logEventWithFlush, while form-state and failure events use plain
 * logEvent.
 */
package app.messaging;

public abstract class AutofillFormEvents {
    public static final void logPaymentAutofill(BindingContext bindingContext, AutofillService2 autofillService2) {
        FormState formState = FieldState2.getFormState(autofillService2);
        ContactData contactData = formState.contactData;
        // All three conditions must hold, or no event is logged: the form has contact data, the
        // field's normalized hint type is not Contact, and the hint matches that contact data.
        if (contactData != null && ContactType.Contact != HintNormalizer.getHintType(autofillService2.autofillContext, autofillService2.fieldState) && HintNormalizer.isMatchingHint(autofillService2.autofillContext, autofillService2.sessionConfig, contactData, autofillService2.fieldState)) {
            Integer num = IntConstants.SCOPE_PAYMENT;
            // Both scope arguments are SCOPE_PAYMENT.
            LogEventBuilder createEventBuilder = EventBuilderFactory.buildBaseEvent(autofillService2, num, num);
            BaseParams.add(bindingContext, createEventBuilder);
            FormParams.add(bindingContext, autofillService2, createEventBuilder);
            createEventBuilder.addParam("form_completion_type", "PAYMENT_AUTOFILL");
            AutofillDispatcher.dispatch(autofillService2, createEventBuilder);
            AutofillService2.logEventWithFlush(autofillService2, createEventBuilder);
        }
    }

    public static final void logFormCompletion(BindingContext bindingContext, AutofillService2 autofillService2) {
        Preconditions2.requireNotNull(autofillService2);
        FormState formState = FieldState2.getFormState(autofillService2);
        // There is nothing to report when neither the primary nor the secondary value is set. A
        // single non-null value is enough to log.
        if (formState.primaryValue == null && formState.secondaryValue == null) {
            return;
        }
        LogEventBuilder createEventBuilder = EventBuilderFactory.buildBaseEvent(autofillService2, IntConstants.SCOPE_FORM, IntConstants.SCOPE_PROMPT);
        BaseParams.add(bindingContext, createEventBuilder);
        ValueParams.add(bindingContext, autofillService2, createEventBuilder, null);
        FormParams.add(bindingContext, autofillService2, createEventBuilder);
        AutofillDispatcher.dispatchWithExtra(autofillService2, createEventBuilder, null);
        AutofillService2.logEventWithFlush(autofillService2, createEventBuilder);
    }

    public static final void logFormState(BindingContext bindingContext, AutofillService2 autofillService2) {
        Integer num = IntConstants.SCOPE_FORM;
        Integer num2 = IntConstants.SCOPE_SAVE;
        LogEventBuilder createEventBuilder = EventBuilderFactory.buildBaseEvent(autofillService2, num, num2);
        BaseParams.add(bindingContext, createEventBuilder);
        FormParams.add(bindingContext, autofillService2, createEventBuilder);
        // FillEventLogger receives the builder before the map, payment and contact parameters
        // below are added to it.
        FillEventLogger.logEvent(autofillService2, createEventBuilder);
        AutofillContext autofillContext = autofillService2.autofillContext;
        SessionConfig sessionConfig = autofillService2.sessionConfig;
        CardStore cardStore = sessionConfig.cardStore;
        Preconditions2.requireNotNull(autofillContext);
        Preconditions2.checkNotNull(cardStore);
        createEventBuilder.addParams(MapFactory2.newMap());
        FieldState2 fieldState = autofillService2.fieldState;
        // Payment parameters are built from the session config plus the current field state.
        // Contact parameters below are built from the whole service.
        createEventBuilder.addParams(PaymentParamsFactory.create(sessionConfig.config, fieldState));
        createEventBuilder.addParams(ContactParamsFactory.create(autofillService2));
        AutofillService2.logEvent(autofillService2, createEventBuilder);
    }

    public static final void logFormFailure(BindingContext bindingContext, AutofillService2 autofillService2, String str) {
        Integer num = IntConstants.SCOPE_FORM;
        LogEventBuilder createEventBuilder = EventBuilderFactory.buildBaseEvent(autofillService2, num, num);
        BaseParams.add(bindingContext, createEventBuilder);
        FormParams.add(bindingContext, autofillService2, createEventBuilder);
        // The failure text str goes through ValueParams, whereas logFormCompletion passes null in
        // this position.
        ValueParams.add(bindingContext, autofillService2, createEventBuilder, str);
        AutofillDispatcher.dispatchWithExtra(autofillService2, createEventBuilder, null);
        FillEventLogger.logEvent(autofillService2, createEventBuilder);
        // Timing fields are appended after FillEventLogger has seen the builder, just before the
        // final logEvent.
        TimingParams.addTo(autofillService2, createEventBuilder);
        AutofillService2.logEvent(autofillService2, createEventBuilder);
    }
}
