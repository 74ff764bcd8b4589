/*
 * Mutable entry for one interstitial dialog, fetched by key from the dialogs map by
 * ZeroBalanceInterstitialHandler and UpsellEventHandler.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

public final class DialogData {

    /**
     * Host used to show the upsell dialog; UpsellEventHandler clears it after handling an event.
     */
    public FragmentManager displayContext;
    public String dialogTitle;
    public Integer dialogType;
    public ZeroDialogListener dialogListener;
    public String dialogKey;
    public String dialogContent;

    public DialogData() {
    }

    public DialogData(int i) {
    }

    @Override
    public String toString() {
        // dialogType must be non-null here because it is unboxed. The value 1 prints SPINNER and
        // any other value prints DEFAULT; for example, 0 gives 1 - 0 = 1, which is non-zero, so
        // DEFAULT.
        String dialogTypeStr = (1 - dialogType.intValue() != 0) ? "DEFAULT" : "SPINNER";
        return CollectionFactory.buildString(
                CollectionFactory.createBuilder("DialogData{dialogKey=")
                        .append(dialogKey)
                        .append(", dialogTitle='")
                        .append(dialogTitle)
                        .append("', dialogContent='")
                        .append(dialogContent)
                        .append("', dialogListener=")
                        .append(dialogListener)
                        .append(", uri='")
                        .append((String) null)
                        .append("', displayContext=")
                        .append("null")
                        .append(", dialogToShow=")
                        .append(dialogTypeStr));
    }
}
