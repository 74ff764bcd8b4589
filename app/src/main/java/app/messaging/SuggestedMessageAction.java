/*
 * Suggested-message interactions, from dismissing the sheet to tapping send, a pill or an XMA,
 * logged as strings.
 */
package app.messaging;

public enum SuggestedMessageAction implements EnumValueProvider {
    DISMISS_SHEET("dismiss_sheet"),
    SEND_BUTTON("send_button"),
    SUGGESTED_MESSAGE_PILL("suggested_message_pill"),
    XMA("xma");
    
    public final String mValue;

    SuggestedMessageAction(String str) {
        this.mValue = str;
    }

    @Override
    public Object getValue() {
        return this.mValue;
    }
}
