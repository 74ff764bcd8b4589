/*
 * Upsell dialog states, each carrying its own name as a string in dialogState.
 */
package app.messaging;

public enum UpsellDialogState {
    UNKOWN("UNKOWN"),
    NO_UPSELL("NO_UPSELL"),
    UPSELL("UPSELL"),
    UPSELL_WITH_SMS("UPSELL_WITH_SMS");

    public final String dialogState;

    UpsellDialogState(String str) {
        this.dialogState = str;
    }

}
