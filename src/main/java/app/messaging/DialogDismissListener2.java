/*
 * Clears one reference held by the dismissed dialog's owner, so the owner no longer points at a
 * closed sheet or listener. The type chosen at construction selects both the target class and the
 * field to null; any type other than 0 or 1 treats the target as the bug-report dialog fragment.
 */
package app.messaging;

import android.content.DialogInterface;

import com.facebook.messaging.msys.thread.aibot.reminders.taskdetail.MsgrMetaAITaskDetailBottomSheetFragment;
import com.facebook.messaging.msys.thread.messageactiondrawer.maisabugreport.MaisaBugReportDialogFragment;
import com.facebook.mig.bottomsheet.MigBottomSheetDialogFragment;

/**
 * Shared dismiss handler; {@code type} selects which reference on {@code target} is cleared.
 */
public final class DialogDismissListener2 implements DialogInterface.OnDismissListener {
    /**
     * Fixed per instance; it must match the target's class or the cast in onDismiss throws.
     */
    public final int type;
    public final Object target;

    public DialogDismissListener2(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {

        Object target = this.target;

        switch (this.type) {

            case 0:


                MsgrMetaAITaskDetailBottomSheetFragment msgrFragment =
                        (MsgrMetaAITaskDetailBottomSheetFragment) target;

                MigBottomSheetCompanion config =
                        MigBottomSheetDialogFragment.companion;

                // Drops the fragment's reference to its detail sheet once the dialog is gone.
                msgrFragment.detailSheet = null;

                break;

            case 1:


                TaskDetailSheetFragment e4kFragment =
                        (TaskDetailSheetFragment) target;

                e4kFragment.sheet = null;

                break;

            // Any type other than 0 or 1, not just 2, reaches this case.
            default:



                MaisaBugReportDialogFragment bugReportFragment =
                        (MaisaBugReportDialogFragment) target;

                bugReportFragment.listener = null;

                break;
        }
    }
}
