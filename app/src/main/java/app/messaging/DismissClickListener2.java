/*
 * Dismisses the dialog on any button click for kinds 0 to 4, 8 and 9, and ignores clicks for every
 * other kind.
 */
package app.messaging;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    public final int kind;

    public DismissClickListener2(int i) {
        this.kind = i;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.kind) {
            case 0:
                // Kind 0 skips a null dialog without error instead of failing.
                if (dialogInterface != null) {
                    break;
                } else {
                    return;
                }
            case 1:
                // Kinds 1 to 4 pass the dialog through requireNotNull before dismissing it.
                Preconditions2.requireNotNull(dialogInterface);
                break;
            case 2:
                Preconditions2.requireNotNull(dialogInterface);
                break;
            case 3:
                Preconditions2.requireNotNull(dialogInterface);
                break;
            case 4:
                Preconditions2.requireNotNull(dialogInterface);
                break;
            case 8:
            // Kinds 8 and 9 dismiss without any check.
            case 9:
                break;
            default:
                return;
        }
        dialogInterface.dismiss();
    }
}
