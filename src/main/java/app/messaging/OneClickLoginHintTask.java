/*
 * Shows a styled snackbar with a string resource on the content view of the current activity. The
 * activity stack provider is queried twice: once to check that an activity exists and once to find
 * its content view. A null activity or a missing content view means no snackbar is shown.
 */
package app.messaging;

import android.view.View;

import com.facebook.common.activitycleaner.ActivityStackManager;

public final class OneClickLoginHintTask implements Runnable {
    public static final String __redex_internal_original_name = "OneClickLoginUtil$1";
    public final OneClickLoginUtil hint;

    public OneClickLoginHintTask(OneClickLoginUtil oneClickLoginUtil) {
        this.hint = oneClickLoginUtil;
    }

    @Override
    public void run() {
        OneClickLoginUtil oneClickLoginUtil = this.hint;
        if (((ActivityStackManager) oneClickLoginUtil.activityStackProvider.get()).getCurrentActivity() != null) {
            View findContentView = FragmentTransactionFactory.findContentView(((ActivityStackManager) oneClickLoginUtil.activityStackProvider.get()).getCurrentActivity());
            if (findContentView != null) {
                SnackBar.makeStyled(findContentView, oneClickLoginUtil.context.getString(2132032813)).show();
            }
        }
    }
}
