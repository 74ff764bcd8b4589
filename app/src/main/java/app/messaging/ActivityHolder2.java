/*
 * Pairs an Activity with its ActivityPresenter; both are fixed at construction in final fields.
 */
package app.messaging;

import android.app.Activity;

public final class ActivityHolder2 {
    public final Activity activity;
    public final ActivityPresenter presenter;

    public ActivityHolder2(final Activity activity, final ActivityPresenter presenter) {
        this.activity = activity;
        this.presenter = presenter;
    }
}
