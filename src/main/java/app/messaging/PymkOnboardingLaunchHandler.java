/*
 * Logs an item selection during onboarding app launch, recording the item's user id and its index
 * within the onboarding rows. The session and onboarding state are held as Object and cast back in
 * onSelect. onStart does nothing.
 */
package app.messaging;

import com.facebook.auth.usersession.FbUserSession;

public final class PymkOnboardingLaunchHandler implements PymkSelectListener {
    public final int type;
    public final Object state;
    public final Object session;

    public PymkOnboardingLaunchHandler(FbUserSession fbUserSession, PymkOnboardingState pymkOnboardingState, int i) {
        this.type = i;
        this.state = pymkOnboardingState;
        this.session = fbUserSession;
    }

    @Override
    public final void onSelect(PymkListItem pymkListItem) {
        int i = this.type;
        Checks.checkNotNull(pymkListItem);
        PymkOnboardingState pymkOnboardingState = (PymkOnboardingState) this.state;
        FbUserSession fbUserSession = (FbUserSession) this.session;
        // A non-numeric user id throws NumberFormatException here.
        long userId = Long.parseLong(pymkListItem.userId);
        String appName = pymkOnboardingState.launchConfig.appName;
        // A null app name is logged as an empty string; an item missing from rows is logged with
        // index -1.
        BadgeUpdater.logAction(fbUserSession, "pymk_messenger_onboarding_app_launch", appName == null ? "" : appName, userId, pymkOnboardingState.rows.indexOf(pymkListItem));
    }

    @Override
    public final void onStart() {
    }
}
