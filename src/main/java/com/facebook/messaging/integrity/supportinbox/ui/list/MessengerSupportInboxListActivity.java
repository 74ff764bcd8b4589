/*
 * Opens the support-inbox list screen. On a fresh creation, signalled by a null saved-state
 * bundle, it fetches the logging manager, logs a sampled analytics event, and logs the intent's
 * trigger_source through the support-inbox logger. On recreation it skips that logging. In both
 * cases it shows a new SupportInboxListFragment through the base class. A back press runs the
 * shared hook, flushes the logger, and then falls through to the default handling.
 */
package com.facebook.messaging.integrity.supportinbox.ui.list;

import app.messaging.ActivityHooks;
import app.messaging.AnalyticsLoggerProvider;
import app.messaging.ExceptionFactory;
import app.messaging.SupportInboxListFragment;
import app.messaging.MessagingHelpers;
import app.messaging.MessagingUtils2;
import app.messaging.MessengerUtils;
import app.messaging.SupportInboxLogger;
import app.messaging.Preconditions2;
import app.messaging.Provider4;
import app.messaging.ServiceLocator6;
import app.messaging.ServiceLocator8;
import app.messaging.StringTable11;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.integrity.supportinbox.ui.MessengerSupportInboxBaseActivity;

public final class MessengerSupportInboxListActivity extends MessengerSupportInboxBaseActivity {
    public Provider4 loggingManager;
    /**
     * Resolved when the activity object is constructed, before onActivityCreate runs, and shared
     * by both the create path and the back-press path.
     */
    public final SupportInboxLogger reportLogger = ((SupportInboxLogger) ServiceLocator6.getService(116088));

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        FbUserSession userSession = MessengerUtils.getUserSession(this);
        // Assigned on every create, so the null branch below is reached only if
        // ServiceLocator8.get returns null.
        this.loggingManager = ServiceLocator8.get(116253);
        Preconditions2.checkNotNull(userSession);
        MessagingHelpers.dismissActivityFlow(this, userSession);
        if (bundle == null) {
            Provider4 provider4 = this.loggingManager;
            if (provider4 == null) {
                Preconditions2.checkNotNullNamed("loggingManager");
                throw ExceptionFactory.createAndThrow();
            }
            provider4.get();
            MessagingUtils2.logIfSampled(AnalyticsLoggerProvider.getLogger(userSession), StringTable11.getString(2428));
            String stringExtra = getIntent().getStringExtra("trigger_source");
            SupportInboxLogger logger = this.reportLogger;
            // A missing trigger_source is logged as an empty string rather than null. For example,
            // an intent with no such extra logs "".
            if (stringExtra == null) {
                stringExtra = "";
            }
            logger.logWithValue(948444588, stringExtra);
        }
        // This runs on every create, and showFragment's tag check keeps a recreated activity from
        // getting a second list fragment.
        showFragment(new SupportInboxListFragment());
    }

    @Override
    public void onBackPressed() {
        ActivityHooks.handleBackPress(this);
        SupportInboxLogger logger = this.reportLogger;
        getUserSession();
        logger.flush();
        super.onBackPressed();
    }
}
