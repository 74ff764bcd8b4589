/*
 * Entry activity for avatar detail. On creation it resolves the user session for itself. With a
 * session present it finishes at once, and without one it reports the missing session and throws.
 * Back presses are offered first to hosted fragments that implement HatchKitNavigable, in
 * fragment-list order, and fall through to the default handling only if none of them consume it.
 */
package com.facebook.messaging.avatar.avatardetail.activity;

import app.messaging.CollectionFactory;
import app.messaging.ActivityHooks;
import app.messaging.ExceptionFactory;
import app.messaging.CoroutineUtils;
import app.messaging.RuntimeHelpers;
import app.messaging.ServiceLocator7;
import app.messaging.ServiceLocator8;
import app.messaging.HatchKitNavigable;

import android.os.Bundle;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.base.activity.FbFragmentActivity;

import java.util.List;

public final class AvatarDetailActivity extends FbFragmentActivity {
    public final ServiceLocator7 avatarDetailLocator = ServiceLocator8.create(82639);
    public FbUserSession userSession;

    @Override
    public void onActivityCreate(Bundle bundle) {
        super.onActivityCreate(bundle);
        // The session has to be resolved before the check below, because that check decides
        // between finishing the activity and failing.
        this.userSession = RuntimeHelpers.getSessionProvider().getSessionFor(this);

        ServiceLocator7.ensureOpen(this.avatarDetailLocator);

        if (this.userSession != null) {
            // A valid session leads straight to finish, so the activity does not stay on screen.
            this.finish();
        } else {
            CoroutineUtils.reportMissingSession();
            // The exception is thrown here, so creation never completes normally without a
            // session.
            throw ExceptionFactory.createAndThrow();
        }
    }

    @Override
    public void onBackPressed() {
        ActivityHooks.beforeBackPressed(this);
        // Non-navigable fragments are filtered out next, so only HatchKitNavigable ones can
        // intercept the back press.
        List fragments = RuntimeHelpers.getFragments(this.getFragmentHost());
        
        List navigables = CollectionFactory.newArrayList();
        for (Object fragment : fragments) {
            if (fragment instanceof HatchKitNavigable) {
                navigables.add((HatchKitNavigable) fragment);
            }
        }

        // Stop at the first fragment that consumes the back press
        for (Object navigable : navigables) {
            if (((HatchKitNavigable) navigable).handleBackPressed()) {
                return;
            }
        }
        
        // This is reached when no navigable fragment returned true, including when there are none
        // at all.
        super.onBackPressed();
    }
}
