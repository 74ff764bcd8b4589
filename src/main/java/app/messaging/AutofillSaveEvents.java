/*
 * Reports the outcome of a save prompt as log events sent through a SaveNotifier. Each of the
 * three log methods first drops events from a usage prompt whose request code is
 * IntConstants.SCOPE_USAGE. It then builds a LogEventBuilder with its own scope combination and
 * adds save metadata through AlertBuilderFactory and addSaveMetadata. It adds the bottom-sheet
 * variant when a prompt model is given, and sends the built event.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

import java.util.List;

public abstract class AutofillSaveEvents {
    public static final void logSaveResult(SaveContext saveContext, PromptSource promptSource, PromptTypeModel promptTypeModel, SaveNotifier saveNotifier, Integer num, Integer num2, Integer num3, String str, String str2, String str3, List list) {
        ArgChecks.checkNonNulls(saveNotifier, str, list);
        Preconditions2.checkArgumentNotNull(promptSource);
        boolean z = promptSource == PromptSource.UsagePrompt;
        Integer num4 = IntConstants.SCOPE_USAGE;
        if (z && num3 == num4) {
            return;
        }
        LogEventBuilder logEventBuilder = new LogEventBuilder(IntConstants.SCOPE_SAVE, IntConstants.SCOPE_AUTOFILL, IntConstants.SCOPE_SKIP, num4, str);
        AlertBuilderFactory.putSaveMetadata(saveContext, logEventBuilder, "save_type", str2);
        logEventBuilder.addParam("fields_to_save", list.toString());
        logEventBuilder.addParam("error_description", str3);
        // fail_reason and fail_description are each null when their code is null. Otherwise the
        // mappers turn the code into text.
        logEventBuilder.addParam("fail_reason", num != null ? FailReasonMapper.toReason(num) : null);
        // num3 is the request code here, so it decides both the early return above and the
        // request_type that addSaveMetadata writes.
        addSaveMetadata(promptSource, logEventBuilder, num3, "fail_description", num2 != null ? DescriptionMapper.toDescription(num2) : null);
        if (promptTypeModel != null) {
            BottomSheetVariant bottomSheetVariant = promptTypeModel.bottomSheetVariant;
            // The variant is logged only when a prompt model exists. A model without a variant
            // logs a null value.
            logEventBuilder.addParam("bottomsheet_variant", bottomSheetVariant != null ? bottomSheetVariant.value : null);
        }
        saveNotifier.send(logEventBuilder.build());
    }

    public static final void logSaveFields(SaveContext saveContext, PromptSource promptSource, PromptTypeModel promptTypeModel, SaveNotifier saveNotifier, Integer num, String str, String str2, List list) {
        ArgChecks.checkNonNulls(saveNotifier, str, list);
        if (promptSource == PromptSource.UsagePrompt && num == IntConstants.SCOPE_USAGE) {
            return;
        }
        Integer num3 = IntConstants.SCOPE_SKIP;
        // In this method both middle scopes are SCOPE_SKIP.
        LogEventBuilder logEventBuilder = new LogEventBuilder(IntConstants.SCOPE_SAVE, IntConstants.SCOPE_AUTOFILL, num3, num3, str);
        AlertBuilderFactory.putSaveMetadata(saveContext, logEventBuilder, "save_type", str2);
        // Here fields_to_save is passed to addSaveMetadata as its extra key, whereas the other two
        // methods add it directly.
        addSaveMetadata(promptSource, logEventBuilder, num, "fields_to_save", list.toString());
        if (promptTypeModel != null) {
            BottomSheetVariant bottomSheetVariant = promptTypeModel.bottomSheetVariant;
            logEventBuilder.addParam("bottomsheet_variant", bottomSheetVariant != null ? bottomSheetVariant.value : null);
        }
        saveNotifier.send(logEventBuilder.build());
    }

    public static final void logSaveToast(SaveContext saveContext, PromptSource promptSource, PromptTypeModel promptTypeModel, SaveNotifier saveNotifier, Integer num, String str, String str2, List list, boolean z) {
        ArgChecks.checkNonNulls(saveNotifier, str, list);
        Preconditions2.checkParameterNotNull(promptSource);
        boolean z2 = promptSource == PromptSource.UsagePrompt;
        Integer num2 = IntConstants.SCOPE_USAGE;
        if (z2 && num == num2) {
            return;
        }
        // The fourth scope is SCOPE_FORM here, where logSaveResult uses SCOPE_USAGE and
        // logSaveFields uses SCOPE_SKIP.
        LogEventBuilder logEventBuilder = new LogEventBuilder(IntConstants.SCOPE_SAVE, IntConstants.SCOPE_AUTOFILL, IntConstants.SCOPE_SKIP, IntConstants.SCOPE_FORM, str);
        AlertBuilderFactory.putSaveMetadata(saveContext, logEventBuilder, "save_type", str2);
        logEventBuilder.addParam("fields_to_save", list.toString());
        // The toast decision z is logged as "true" or "false".
        addSaveMetadata(promptSource, logEventBuilder, num, "should_show_toast", String.valueOf(z));
        if (promptTypeModel != null) {
            BottomSheetVariant bottomSheetVariant = promptTypeModel.bottomSheetVariant;
            logEventBuilder.addParam("bottomsheet_variant", bottomSheetVariant != null ? bottomSheetVariant.value : null);
        }
        saveNotifier.send(logEventBuilder.build());
    }

    /**
     * Adds the caller's key and value, then source and entry_point from promptSource, then
     * request_type. promptSource and num must be non-null, because both are dereferenced.
     */
    public static void addSaveMetadata(PromptSource promptSource, LogEventBuilder logEventBuilder, Integer num, String str, String str2) {
        logEventBuilder.addParam(str, str2);
        logEventBuilder.addParam("source", promptSource.value);
        logEventBuilder.addParam("entry_point", promptSource.entryPoint);
        // Request code 0 maps to "vault_item" and 1 maps to "1pd_card". Every other value, such as
        // 2 or -1, maps to "1pd_contact".
        logEventBuilder.addParam("request_type", num.intValue() != 0 ? num.intValue() != 1 ? "1pd_contact" : "1pd_card" : "vault_item");
    }
}
