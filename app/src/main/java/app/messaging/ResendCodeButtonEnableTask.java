/*
 * Re-enables the GenericLoginApprovalViewGroup's mResendCodeButton when the task runs.
 */
package app.messaging;

import android.view.View;

import com.facebook.auth.login.ui.GenericLoginApprovalViewGroup;

public final class ResendCodeButtonEnableTask implements Runnable {
    public static final String __redex_internal_original_name = "GenericLoginApprovalViewGroup$3";
    public final GenericLoginApprovalViewGroup group;

    public ResendCodeButtonEnableTask(GenericLoginApprovalViewGroup genericLoginApprovalViewGroup) {
        this.group = genericLoginApprovalViewGroup;
    }

    @Override
    public void run() {
        View view = this.group.mResendCodeButton;
        // The button field may be null, and in that case the task does nothing instead of
        // throwing.
        if (view != null) {
            view.setEnabled(true);
        }
    }
}
