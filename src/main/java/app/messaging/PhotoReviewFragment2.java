/*
 * On attach, keeps a weak reference to the host context only when it implements
 * ScrollDirectionCallback; otherwise listenerRef stays null.
 */
package app.messaging;

import android.content.Context;

import java.lang.ref.WeakReference;

public abstract class PhotoReviewFragment2 extends CaptureFlowFragment {
    public static final String __redex_internal_original_name = "PhotoReviewFragment";
    public WeakReference listenerRef;

    @Override
    public void onAttach(Context context) {
        NullChecks.checkArgumentNotNull(context);
        super.onAttach(context);
        if (context instanceof ScrollDirectionCallback) {
            this.listenerRef = References.weakReference(context);
        }
    }
}
