/*
 * Shows one fragment on a host bound to the activity's content view. onActivityCreate binds
 * contentHost, resolves a numeric thread id and shows a ThreadSettingsController carrying that id.
 * onBackPressed and onActivityDestroy2 reuse the same shared field, so they depend on create
 * having run first.
 */
package com.facebook.messaging.aibot.memory.activity;

import X.ActivityHooks;
import X.AiBotChecker;
import app.messaging.DrawableFactory;
import app.messaging.ExceptionFactory;
import app.messaging.LazyMode;
import app.messaging.MainContentViewManager;
import app.messaging.MessagingUtils;
import app.messaging.MessengerUtils;
import app.messaging.StateUtils;
import X.ThreadSettingsController;

import android.os.Bundle;
import android.view.ViewGroup;

import com.facebook.base.activity.FbFragmentActivity;

public final class ManageAiMemorySettingsActivity extends FbFragmentActivity {
    public MainContentViewManager contentHost;
    /**
     * Created once per activity instance in the constructor; being final, it is not reassigned.
     */
    public final AiBotChecker threadIdHelper;

    public ManageAiMemorySettingsActivity() {
        this.threadIdHelper = StateUtils.createAiBotChecker();
    }

    @Override
    public void onActivityDestroy2() {
        super.onActivityDestroy2();
        MainContentViewManager contentHost = this.contentHost;
        if (contentHost != null) {
            contentHost.unbindContainer();
        } else {
            // Destroy without a prior create leaves contentHost null; that case is reported and
            // then thrown rather than skipped.
            DrawableFactory.reportUninitializedProperty();
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        this.contentHost = MainContentViewManager.createWithAnimation((ViewGroup) MessagingUtils.findContentView(this), getFragmentHost(), null, false);
        final String stringExtra = getIntent().getStringExtra("THREAD_ID");
        // Without a thread id in the intent, fall back to the one derived from the user session
        final long parseLong = Long.parseLong(stringExtra == null ? AiBotChecker.getAiLearnMoreUrl(getUserSession()) : stringExtra, 10);
        final MainContentViewManager contentHost = this.contentHost;
        if (contentHost == null) {
            DrawableFactory.reportUninitializedProperty();
            throw ExceptionFactory.createAndThrow();
        }
        final ThreadSettingsController controller = new ThreadSettingsController();
        // The id travels in the fragment arguments under the exact key "thread_ID".
        MessengerUtils.setFragmentArgs(controller, (String)"thread_ID", parseLong);
        // This tag must match the one onBackPressed removes.
        contentHost.showFragmentWithTransition(controller, LazyMode.FRAGMENT_TRANSITION, "ManageAiMemoryFragmentContentTag");
    }

    @Override
    public void onBackPressed() {
        // The back-press hook runs before the fragment is removed.
        ActivityHooks.handleBackPressed(this);
        final MainContentViewManager contentHost = this.contentHost;
        if (contentHost != null) {
            // The tagged fragment is removed before the activity finishes.
            contentHost.removeFragment("ManageAiMemoryFragmentContentTag");
            finish();
            super.finish();
        } else {
            DrawableFactory.reportUninitializedProperty();
            throw ExceptionFactory.createAndThrow();
        }
    }
}
