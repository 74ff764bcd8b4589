/*
 * Copies a prompt type's view style, variant and prompt type onto an event, with the optional
 * garvoria-screen flag and tab name.
 */
package app.messaging;

import com.facebook.browser.lite.extensions.autofill.base.model.prompt.PromptTypeModel;

public abstract class PromptTypeAttributes {
    public static final void addPromptTypeParams(PromptTypeModel promptType, LogEventBuilder builder, Boolean isBottomsheetPrompt, Integer tab) {
        builder.promptType = promptType.A00;
        // A03 equal to 1 is softkeyboard; any other value, such as 0, is bottomsheet.
        String viewStr = 1 - promptType.A03.intValue() != 0 ? "bottomsheet" : "softkeyboard";
        builder.put("prompt_view_type", viewStr);
        builder.put("is_garvoria_screen", isBottomsheetPrompt != null ? String.valueOf(isBottomsheetPrompt.booleanValue()) : null);
        String tabStr2;
        // A null tab is stored as null. Tabs 1 to 3 have names, and 0 or any unlisted value is
        // cvv.
        if (tab != null) {
            switch (tab.intValue()) {
                case 1:
                    tabStr2 = "biometric";
                    break;
                case 2:
                    tabStr2 = "ads_billing";
                    break;
                case 3:
                    tabStr2 = "passkey";
                    break;
                default:
                    tabStr2 = "cvv";
                    break;
            }
        } else {
            tabStr2 = null;
        }
        builder.put(StringTable4.getStringByIndex(1769), tabStr2);
        BottomsheetVariant variant = promptType.A01;
        // A missing variant is stored as null rather than left out.
        builder.put("bottomsheet_variant", variant != null ? variant.value : null);
    }
}
