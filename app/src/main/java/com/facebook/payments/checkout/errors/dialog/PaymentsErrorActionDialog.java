/*
 * The dialog that shows a checkout error with its call-to-action buttons, as
 * ErrorActionDialogHolder keeps it.
 */
package com.facebook.payments.checkout.errors.dialog;

import androidx.fragment.app.DialogFragment;

public class PaymentsErrorActionDialog extends DialogFragment {
}
