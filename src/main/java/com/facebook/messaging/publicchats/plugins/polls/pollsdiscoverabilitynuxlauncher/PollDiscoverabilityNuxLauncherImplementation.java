/*
 * Holds what the poll discoverability NUX launcher needs: three final collaborators, each checked
 * for null at construction, and a mutable thread key.
 */
package com.facebook.messaging.publicchats.plugins.polls.pollsdiscoverabilitynuxlauncher;

import app.messaging.BannerActionHandler;
import app.messaging.Preconditions2;
import app.messaging.ThreadSettingsThemeProvider;
import app.messaging.ThreadViewDependencies2;

import com.facebook.messaging.model.threadkey.ThreadKey;

public final class PollDiscoverabilityNuxLauncherImplementation {
    public final BannerActionHandler discoverabilityStore;
    public final ThreadViewDependencies2 nuxState;
    public final ThreadSettingsThemeProvider launcherDelegate;
    /**
     * The constructor does not set this field, so it stays null until assigned from outside.
     */
    public ThreadKey threadKey;

    public PollDiscoverabilityNuxLauncherImplementation(BannerActionHandler storeArg, ThreadViewDependencies2 nuxStateArg, ThreadSettingsThemeProvider launcherDelegateArg) {
        // All three checks run before any field is assigned.
        Preconditions2.checkNotNull(storeArg, 0);
        Preconditions2.checkNotNull(nuxStateArg, 1);
        Preconditions2.checkNotNull(launcherDelegateArg, 2);
        this.discoverabilityStore = storeArg;
        this.nuxState = nuxStateArg;
        this.launcherDelegate = launcherDelegateArg;
    }
}
