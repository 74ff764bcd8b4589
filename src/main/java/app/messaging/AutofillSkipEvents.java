/*
 * Logs skipped autofill and save attempts, and prompts that were shown. The two skip methods
 * create their builder with FillRequestFactory.createWithExtras. They do nothing when the binding
 * framework is IntConstants.SCOPE_FORM and the service has no field states. The prompt methods
 * build a base event through EventBuilderFactory and take the BindingContext of the prompt the
 * model refers to. Every method appends FormParams and TimingParams, passes the builder to
 * AutofillDispatcher.dispatchWithContext, and ends with AutofillService2.logEvent.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

import java.util.Map;

public abstract class AutofillSkipEvents {
    public static final void logSilentSkip(BindingContext bindingContext, AutofillService2 autofillService2) {
        Preconditions2.requireNotNull(autofillService2);
        Preconditions2.checkNotNull(bindingContext);
        // A form-framework binding with an empty field-state map has nothing to report. Other
        // frameworks log even when there are no fields.
        if (bindingContext.framework == IntConstants.SCOPE_FORM && FieldState2.getFieldStates(autofillService2).values.isEmpty()) {
            return;
        }
        Integer num = IntConstants.SCOPE_SKIP;
        // Three of the four scope arguments are SCOPE_SKIP, with SCOPE_AUTOFILL in second
        // position.
        LogEventBuilder createEventBuilderWithExtras = FillRequestFactory.createWithExtras(autofillService2, num, IntConstants.SCOPE_AUTOFILL, num, num);
        FormParams.add(bindingContext, autofillService2, createEventBuilderWithExtras);
        ValueParams.add(bindingContext, autofillService2, createEventBuilderWithExtras, null);
        TimingParams.addTo(autofillService2, createEventBuilderWithExtras);
        AutofillDispatcher.dispatchWithContext(bindingContext, autofillService2, createEventBuilderWithExtras);
        AutofillService2.logEvent(autofillService2, createEventBuilderWithExtras);
    }

    public static final void logSaveSkipReason(BindingContext bindingContext, AutofillService2 autofillService2, Integer num) {
        // num must be non-null, because the switch below unboxes it.
        Preconditions2.checkNotNull(num);
        if (bindingContext.framework == IntConstants.SCOPE_FORM && FieldState2.getFieldStates(autofillService2).values.isEmpty()) {
            return;
        }
        Integer num2 = IntConstants.SCOPE_SKIP;
        // The fourth scope is SCOPE_USAGE here, where logSilentSkip passes SCOPE_SKIP.
        LogEventBuilder createEventBuilderWithExtras = FillRequestFactory.createWithExtras(autofillService2, num2, IntConstants.SCOPE_AUTOFILL, num2, IntConstants.SCOPE_USAGE);
        String str2;
        // Translates the numeric skip reason to its logged label. Codes 1 to 30 each have a label;
        // for example, 4 gives "nonce_failed" and 15 gives "silently_save". Any other value, such
        // as 0 or 31, falls to "unknown", so a new reason needs its own case here.
        switch (num.intValue()) {
            case 1:
                str2 = "suppressed_save";
                break;
            case 2:
                str2 = "exception";
                break;
            case 3:
                str2 = "deferred_to_close";
                break;
            case 4:
                str2 = "nonce_failed";
                break;
            case 5:
                str2 = "dialog_is_null";
                break;
            case 6:
                str2 = "showing_save_toast";
                break;
            case 7:
                str2 = "autofill_disabled_by_meta_checkout";
                break;
            case 8:
                str2 = "payment_disabled";
                break;
            case 9:
                str2 = "no_payment_form_detected";
                break;
            case 10:
                str2 = "existing_card";
                break;
            case 11:
                str2 = "payment_opt_out";
                break;
            case 12:
                str2 = "domain_blocked_for_payment";
                break;
            case 13:
                str2 = "already_declined_payment_save";
                break;
            case 14:
                str2 = "invalid_card_number";
                break;
            case 15:
                str2 = "silently_save";
                break;
            case 16:
                str2 = "silent_binding";
                break;
            case 17:
                str2 = "accepted_ads_billing_usage";
                break;
            case 18:
                str2 = "virtual_card_save";
                break;
            case 19:
                str2 = "assisted_checkout_card_saved";
                break;
            case 20:
                str2 = "no_required_fields";
                break;
            case 21:
                str2 = "existing_entry";
                break;
            case 22:
                str2 = "automatic_update";
                break;
            case 23:
                str2 = "automatic_overwrite";
                break;
            case 24:
                str2 = "contact_not_opt_in";
                break;
            case 25:
                str2 = "prompted_for_hybrid_or_payment";
                break;
            case 26:
                str2 = "no_contact_data";
                break;
            case 27:
                str2 = "no_contact_data_post_sanitization";
                break;
            case 28:
                str2 = "fastlane_autofill_accepted";
                break;
            case 29:
                str2 = "contact_name_only_without_valid_address";
                break;
            case 30:
                str2 = "form_values_unchanged";
                break;
            default:
                str2 = "unknown";
                break;
        }
        // fail_reason is added first, before the form, timing and value parameters.
        createEventBuilderWithExtras.addParams(MapFactory.of("fail_reason", str2));
        FormParams.add(bindingContext, autofillService2, createEventBuilderWithExtras);
        TimingParams.addTo(autofillService2, createEventBuilderWithExtras);
        ValueParams.add(bindingContext, autofillService2, createEventBuilderWithExtras, null);
        AutofillDispatcher.dispatchWithContext(bindingContext, autofillService2, createEventBuilderWithExtras);
        AutofillService2.logEvent(autofillService2, createEventBuilderWithExtras);
    }

    public static final void logPromptShown(PromptTypeModel promptTypeModel, AutofillService2 autofillService2, Map map) {
        LogEventBuilder createEventBuilder = EventBuilderFactory.buildBaseEvent(autofillService2, IntConstants.SCOPE_PROMPT, IntConstants.SCOPE_AUTOFILL);
        // Ordinal 0 of the prompt type selects the primary prompt's binding context, and any other
        // ordinal selects the secondary one. Reordering that enum's constants therefore changes
        // which prompt is used.
        int ordinal = promptTypeModel.promptType.ordinal();
        FieldState2 fieldState = autofillService2.getFieldState();
        BindingContext bindingContext = ordinal == 0 ? fieldState.primaryPrompt.bindingContext : fieldState.secondaryPrompt.bindingContext;
        FormParams.add(bindingContext, autofillService2, createEventBuilder);
        TimingParams.addTo(autofillService2, createEventBuilder);
        // The caller's map is added after the form and timing fields and before the model fields.
        createEventBuilder.addParams(map);
        ModelParams.add(promptTypeModel, createEventBuilder, false, null);
        AutofillDispatcher.dispatchWithContext(bindingContext, autofillService2, createEventBuilder);
        AutofillService2.logEvent(autofillService2, createEventBuilder);
    }

    public static final void logPromptShownWithExtras(PromptTypeModel promptTypeModel, AutofillService2 autofillService2, Map map) {
        Integer num = IntConstants.SCOPE_AUTOFILL;
        // Both scope arguments are SCOPE_AUTOFILL, where logPromptShown uses SCOPE_PROMPT followed
        // by SCOPE_AUTOFILL.
        LogEventBuilder createEventBuilder = EventBuilderFactory.buildBaseEvent(autofillService2, num, num);
        int ordinal = promptTypeModel.promptType.ordinal();
        FieldState2 fieldState = autofillService2.getFieldState();
        BindingContext bindingContext = ordinal == 0 ? fieldState.primaryPrompt.bindingContext : fieldState.secondaryPrompt.bindingContext;
        FormParams.add(bindingContext, autofillService2, createEventBuilder);
        createEventBuilder.addParams(map);
        ModelParams.add(promptTypeModel, createEventBuilder, false, null);
        // Timing fields come after the caller's map and the model fields here, the reverse of the
        // order in logPromptShown.
        TimingParams.addTo(autofillService2, createEventBuilder);
        AutofillDispatcher.dispatchWithContext(bindingContext, autofillService2, createEventBuilder);
        AutofillService2.logEvent(autofillService2, createEventBuilder);
    }
}
