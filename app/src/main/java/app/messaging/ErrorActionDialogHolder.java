/*
 * Keeps a fixed reference to one PaymentsErrorActionDialog, supplied by the caller and never
 * reassigned after construction.
 */
package app.messaging;

import com.facebook.payments.checkout.errors.dialog.PaymentsErrorActionDialog;

public final class ErrorActionDialogHolder {
  public final PaymentsErrorActionDialog dialog;
  public ErrorActionDialogHolder(final PaymentsErrorActionDialog dialog) {
    this.dialog = dialog;
  }
}
