/*
 * Logs that a prompt was shown. It builds a base event, adds form detection, prompt type and
 * framework fields in turn, and sends it immediately rather than through the regular logEvent
 * path.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

import dalvik.annotation.optimization.NeverInline;

public abstract class PromptShownLogger {
    @NeverInline
    public static final void logPromptShown(BindingContext bindingContext, PromptTypeModel promptType, AutofillService2 checkoutContext) {
        Preconditions2.checkNotNull(checkoutContext);
        Preconditions2.assertNotNull(bindingContext);
        LogEventBuilder promptEvent = EventBuilderFactory.buildBaseEvent(checkoutContext, IntConstants.THREE, IntConstants.FIFTEEN);
        FormDetectionParamsBuilder.addFormDetectionParams(bindingContext, checkoutContext, promptEvent);
        PromptTypeAttributes.addPromptTypeParams(promptType, promptEvent, null, null);
        FormDetectionLogger.addFormDetectionFramework(bindingContext, promptEvent);
        AutofillService2.logEventWithFlush(checkoutContext, promptEvent);
    }
}
