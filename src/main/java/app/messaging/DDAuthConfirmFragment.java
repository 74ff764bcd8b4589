/*
 * Fragment that lets BaseFragment build its view and then fills one TextView with the text of the
 * inherited descriptorParams, the whole step wrapped in a trace.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.orca.sheul.R;
import com.facebook.payments.auth.dynamicdescriptor.params.DynamicDescriptorParams;

public final class DDAuthConfirmFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "DDAuthConfirmFragment";

    public DDAuthConfirmFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int iHook = ViewTracing.startTrace(inflater, 441499347);
        View rooView = super.onCreateView(inflater, container, savedInstanceState);
        int endMarker;
        // A null view skips the lookup but still closes the trace before returning null.
        if (rooView == null) {
            endMarker = -266109336;
        } else {
            TextView textView = ProviderHelpers.findTextView(rooView, R.id.id_0x7f0b0594);
            DynamicDescriptorParams dynamicDescriptorParams = descriptorParams;
            // Text is set only when both the view and the params exist; otherwise the layout's
            // text stays.
            if (textView != null && dynamicDescriptorParams != null) {
                textView.setText(dynamicDescriptorParams.text);
            }
            endMarker = 491581840;
        }
        // Runs on both paths so each started trace is ended; the marker tells the two paths apart.
        TraceLogger2.endTrace(endMarker, iHook);
        return rooView;
    }

    public DDAuthConfirmFragment(int unused) {
    }
}
