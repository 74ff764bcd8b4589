/*
 * Runnable that refreshes the app icon fragment's views and then, on every run after the first,
 * may show a snackbar.
 */
package app.messaging;

import android.content.Context;

public final class AppIconBenefitsUpdateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "AppIconSettingFragment$benefitsListener$1$onActiveBenefitsUpdated$1";
    public final AppIconSettingFragment fragment;

    public AppIconBenefitsUpdateRunnable(AppIconSettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        fragment.updateViews();
        // The first run only sets benefitsSeen, so it never shows the snackbar.
        if (!fragment.benefitsSeen) {
            fragment.benefitsSeen = true;
        } else {
            Context context = fragment.getContext();
            // A snackbar needs both an attached context and an item found for targetId.
            if (context != null && ListUtils.findItem(fragment, fragment.targetId) != null) {
                SnackbarHelper.show(context);
            }
        }
    }
}
