/*
 * Dialog fragment that shows an indeterminate progress dialog with a fixed title and message. The
 * fragment only builds the dialog and does not prepare anything itself.
 */
package app.messaging;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

public final class DumpDebugInfoDialogFragment extends BaseFragment3 {

    public static final String __redex_internal_original_name = "DumpDebugInfoDialogFragment";

    public DumpDebugInfoDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        FragmentActivity activity = getActivity();
        // The dialog needs an activity context, so a fragment with no activity fails at once
        // instead of building a dialog.
        if (activity == null) {
            throw new IllegalStateException();
        }
        ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.setTitle("Rage Shake");
        progressDialog.setMessage("Preparing debug information...");
        progressDialog.setIndeterminate(true);
        return progressDialog;
    }

    public DumpDebugInfoDialogFragment(int i) {
    }
}
