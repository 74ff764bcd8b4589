/*
 * Builds and sends the autofill analytics events for prompts, form context and form completion
 * through AnalyticsTracker, using the service's logging extras. logPromptEvent and logFormEvent
 * feed logEventWithValue, which gathers session, opt-out, saved-card and field-state data into one
 * parameter map. logCompletionEvent reads the current suppression policy and sends a
 * FORM_COMPLETION prompt event with the elapsed time.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class AutofillEventLogger2 {
    public static void logPromptEvent(PromptEventData promptEventData, PromptType2 promptType2, PromptTypeModel promptTypeModel, AutofillService2 autofillService2, String str) {
        logEventWithValue(promptEventData, promptTypeModel, autofillService2, str, promptType2.value);
    }

    public static final void logEventWithValue(PromptEventData promptEventData, PromptTypeModel promptTypeModel, AutofillService2 autofillService2, String str, String str2) {
        AnalyticsTracker analyticsTracker = AnalyticsTracker.getInstance();
        // Nothing is logged when the service has no context. A null str2 is replaced by the value
        // of the prompt type that HintNormalizer resolves from the field state.
        if (autofillService2.context != null) {
            FieldState2 fieldState2 = autofillService2.fieldState;
            SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
            AutofillContext autofillContext = autofillService2.autofillContext;
            LinkedHashMap params = PromptLogParamsBuilder.build(autofillContext, promptEventData, sessionConfig2.sessionInfo, sessionConfig2.optOutState, promptTypeModel, sessionConfig2.savedCards, fieldState2, str, str2 == null ? HintNormalizer.resolve(autofillContext, fieldState2).value : str2);
            analyticsTracker.logEvent(autofillService2.loggingExtras, params);
        }
    }

    public static final void logFormEvent(FlowType3 flowType3, PromptType2 promptType2, AutofillService2 autofillService2, String str, String str2) {
        String str3 = promptType2.value;
        AutofillContext autofillContext = autofillService2.autofillContext;
        FieldState2 fieldState2 = autofillService2.fieldState;
        SessionConfig2 sessionConfig2 = autofillService2.sessionConfig;
        Map formContext = FormContextBuilder.buildFormContext(autofillContext, sessionConfig2.fieldHints, sessionConfig2.savedCards, fieldState2);
        boolean z = AutofillService2.hasSaveFlag(autofillService2);
        // The event data carries only the form context, str2, the flow type's value (null when
        // there is no flow type) and the save flag. The prompt type's value is passed on so that
        // HintNormalizer is not consulted.
        logEventWithValue(new PromptEventData(null, null, null, null, null, null, null, null, str2, flowType3 != null ? flowType3.value : null, formContext, z), null, autofillService2, str, str3);
    }

    public static final void logCompletionEvent(AutofillService2 autofillService2, long j) {
        SuppressionPolicy policy = FieldState2.currentPolicy(autofillService2);
        AutofillFormData formData = policy.formData;
        if (formData != null) {
            Long l = policy.startTime;
            // With no start time the elapsed value is 0. Otherwise it is derived from the start
            // time and j by LongMath.subtractLong.
            long j2 = l != null ? LongMath.subtractLong(l, j) : 0L;
            FieldState2 fieldState2 = autofillService2.fieldState;
            AutofillContext autofillContext = autofillService2.autofillContext;
            PromptType2 promptType = HintNormalizer.resolve(autofillContext, fieldState2);
            // Contact prompts are never logged here, and neither are forms for which
            // HintNormalizer.matches returns false. Logging also needs form data in the policy,
            // which is checked above.
            if (PromptType2.Contact != promptType && HintNormalizer.matches(autofillContext, autofillService2.sessionConfig, formData, fieldState2)) {
                Long elapsed = j2;
                Map emptyMap = MapFactory2.newEmptyMap();
                logPromptEvent(new PromptEventData(null, null, null, elapsed, null, null, null, null, null, null, emptyMap, false), promptType, null, autofillService2, "FORM_COMPLETION");
            }
        }
    }
}
