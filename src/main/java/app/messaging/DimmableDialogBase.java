/*
 * Sets the host dialog window's dim from how far a sheet is expanded, only when the host mode is 0
 * and a dialog with a window exists.
 */
package app.messaging;

@kotlin.Deprecated(message = "")
public abstract class DimmableDialogBase {
    public void applyDimAmount(float sheetExpansion) {
        var host = ((DialogFragmentHost) (Object) this).fragment;
        if (host.mode == 0) {
            var dialog = host.getDialog();
            if (dialog == null) return;

            var window = dialog.getWindow();
            if (window == null) return;

            // Dim falls linearly from 0.7 at expansion 0 to none at 1; expansion 0.5 gives 0.35.
            float dimAmount = (1 - sheetExpansion) * 0.7f;

            window.setDimAmount(dimAmount);
        }
    }
}
