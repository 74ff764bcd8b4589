/*
 * Dialog fragment that shows an alert with a title, a message and one positive button whose
 * handler is built from this fragment and 3.
 */
package app.messaging;

import android.app.AlertDialog;
import android.app.Dialog;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.facebook.orca.sheul.R;

public final class SslDialogFragment extends BaseFragment3 {

    public static final String __redex_internal_original_name = "SSLDialogFragment";
    public BrowserFragment listener;

    public SslDialogFragment() {
    }

    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        // requireActivity throws if the fragment is not attached, so the builder always gets an
        // activity context.
        FragmentActivity activityRequireActivity = requireActivity();
        AlertDialog alertDialogCreate = new AlertDialog.Builder(activityRequireActivity)
                .setTitle(R.string.string_0x7f14007a)
                .setMessage(R.string.string_0x7f140078)
                .setPositiveButton(R.string.string_0x7f140079, new DialogLayouter(this, 3))
                .create();
        Preconditions2.checkNotNull(alertDialogCreate);
        return alertDialogCreate;
    }

    public SslDialogFragment(int i) {
    }
}
