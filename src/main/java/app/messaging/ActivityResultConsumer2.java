/*
 * Ignores the accepted value and, when the helper has a listener, builds a result from the
 * activity and the helper and hands both to that listener; with no listener it does nothing.
 */
package app.messaging;

import android.app.Activity;

public final class ActivityResultConsumer2 implements ResultConsumer3 {
    public final ResultHelper helper;
    public final Activity activity;

    public ActivityResultConsumer2(Activity activity, ResultHelper resultHelper) {
        this.helper = resultHelper;
        this.activity = activity;
    }

    @Override
    public final void accept(Object value) {
        ResultHelper resultHelper = this.helper;
        Activity activity = this.activity;
        ResultListener2 resultListener2 = resultHelper.listener;
        if (resultListener2 != null) {
            resultListener2.onResult(activity, ResultHelper.buildResult(activity, resultHelper));
        }
    }
}
