/*
 * Logs a payment failure with the form-detection fields of the checkout's binding context and a
 * fixed payment prompt type.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

public abstract class PaymentFailLogger {
    public static final void logPaymentFailure(AutofillService2 checkoutContext, Integer eventType, Integer trackingInt, Integer trackingLong, Integer paymentName, String cardId) {
        LogEventBuilder newEvent = EventBuilderFactory.buildEvent(checkoutContext, eventType, trackingInt, trackingLong, paymentName);
        BindingContext bindingContext = AutofillPrefs.bindingContextOf(checkoutContext);
        FormDetectionParamsBuilder.addFormDetectionParams(bindingContext, checkoutContext, newEvent);

        Integer integer = IntConstants.ZERO;
        PromptTypeModel promptType = new PromptTypeModel(ContactEventType.Payment, null, integer, integer);
        // Tab THREE makes the prompt tab log as "passkey"; no bottomsheet flag is passed, so
        // is_garvoria_screen is null.
        PromptTypeAttributes.addPromptTypeParams(promptType, newEvent, null, IntConstants.THREE);

        // The cardId argument is what gets recorded as fail_reason.
        AutofillService2.putParam(checkoutContext, newEvent, "fail_reason", cardId);
    }
}
