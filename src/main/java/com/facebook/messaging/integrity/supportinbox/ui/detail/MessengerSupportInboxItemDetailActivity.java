/*
 * Opens the detail screen for one support-inbox item. onActivityCreate requires a user session and
 * copies the item_id and screen_title intent extras into a fresh arguments Bundle. It then shows a
 * SupportInboxItemDetailFragment with those arguments through the base class. A back press runs
 * the shared hook and logs "report_detail_closed" before the default back handling.
 */
package com.facebook.messaging.integrity.supportinbox.ui.detail;

import app.messaging.ActivityHooks;
import app.messaging.CollectionFactory;
import app.messaging.SupportInboxItemDetailFragment;
import app.messaging.MessagingHelpers;
import app.messaging.MessengerUtils;
import app.messaging.SupportInboxLogger;
import app.messaging.Preconditions2;
import app.messaging.ServiceLocator6;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.integrity.supportinbox.ui.MessengerSupportInboxBaseActivity;

public final class MessengerSupportInboxItemDetailActivity extends MessengerSupportInboxBaseActivity {
    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        FbUserSession userSession = MessengerUtils.getUserSession(this);
        // The session check comes before dismissActivityFlow, which takes the session as an
        // argument.
        Preconditions2.checkNotNull(userSession);
        MessagingHelpers.dismissActivityFlow(this, userSession);
        // getStringExtra returns null when the extra is absent, and that null is copied into the
        // fragment arguments unchanged.
        String stringExtra = getIntent().getStringExtra("item_id");
        String stringExtra2 = getIntent().getStringExtra("screen_title");
        Bundle newBundle = CollectionFactory.newBundle();
        newBundle.putString("item_id", stringExtra);
        newBundle.putString("screen_title", stringExtra2);
        SupportInboxItemDetailFragment detailFragment = new SupportInboxItemDetailFragment();
        detailFragment.setArguments(newBundle);
        showFragment(detailFragment);
    }

    @Override
    public void onBackPressed() {
        ActivityHooks.handleBackPress(this);
        ((SupportInboxLogger) ServiceLocator6.getService(116088)).logEvent("report_detail_closed");
        super.onBackPressed();
    }
}
