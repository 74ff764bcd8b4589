/*
 * Plain holder with two public mutable fields: a Marker293 lifecycle delegate and a user session.
 */
package com.facebook.messaging.creatormessaging.plugins.threadview.composerlifecycle;

import app.messaging.Marker293;

import com.facebook.auth.usersession.FbUserSession;

public final class OptimisticMessageRequestAcceptComposerLifecycleImplementation {
    public Marker293 lifecycleDelegate;
    public FbUserSession userSession;
}
