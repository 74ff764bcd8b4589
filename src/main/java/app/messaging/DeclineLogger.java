/*
 * Logs how the user declined a prompt, with form detection, selected-field state and framework
 * details, and sends the event immediately.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public abstract class DeclineLogger {
    @NeverInline
    public static final void logDeclineMethod(BindingContext bindingContext, AutofillService2 checkoutContext, Integer method) {
        Preconditions2.ensureNotNull(bindingContext);
        LogEventBuilder promptEvent = EventBuilderFactory.buildBaseEvent(checkoutContext, IntConstants.FOUR, IntConstants.NINETEEN);
        FormDetectionParamsBuilder.addFormDetectionParams(bindingContext, checkoutContext, promptEvent);
        FieldStateLogger.addFieldStateParams(bindingContext, checkoutContext, promptEvent, null);
        FormDetectionLogger.addFormDetectionFramework(bindingContext, promptEvent);
        // method is turned into its logged name by DeclineMethodNames.nameOf.
        promptEvent.put("decline_method", DeclineMethodNames.nameOf(method));
        AutofillService2.logEventWithFlush(checkoutContext, promptEvent);
    }
}
