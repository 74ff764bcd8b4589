/*
 * Fragment that picks one of two images for its view based on an attempts_exhausted argument,
 * reading the flag before BaseFragment builds the view.
 */
package app.messaging;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.facebook.orca.sheul.R;

public final class DDFinalNoticeFragment extends BaseFragment {
    public static final String __redex_internal_original_name = "DDFinalNoticeFragment";
    /**
     * Starts false and keeps its last value when the fragment has no arguments.
     */
    public boolean attemptsExhausted;

    public DDFinalNoticeFragment() {
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int iHook = TraceLogger2.startTrace(1230734060);
        NullChecks.checkParameterNotNull(inflater, 0);
        Bundle arguments = super.getArguments();
        if (arguments != null) {
            // A missing key defaults to false.
            attemptsExhausted = arguments.getBoolean("attempts_exhausted", false);
        }
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView != null) {
            ImageView imageView = (ImageView) rootView.findViewById(R.id.id_0x7f0b05a4);
            if (imageView != null) {
                // True picks the first resource, false the second; a null view or missing
                // ImageView leaves the image untouched.
                imageView.setImageResource(attemptsExhausted ? 2132607406 : 2132607021);
            }
        }
        TraceLogger2.endTrace(914510672, iHook);
        return rootView;
    }

    public DDFinalNoticeFragment(int unused) {
    }
}
