/*
 * Renders the profile picture sync screen's header from a sync state: each call with a SyncState
 * records whether the picture was synced. Once the sync is no longer in progress, it either shows
 * a message and finishes the sync flow when there is no result, or annotates a performance marker
 * and posts the preview stage to the view model's upload status source. Both invoke forms return
 * an empty component.
 */
package app.messaging;

public final class ProfilePicSyncListener implements HeaderComponentFactory {
    public final ProfilePictureSyncScreen screen;

    public ProfilePicSyncListener(ProfilePictureSyncScreen syncScreen) {
        this.screen = syncScreen;
    }

    @Override
    public Component2 invoke(RenderContext context, Object obj) {
        SyncState state = (SyncState) obj;
        boolean argsValid = RuntimeHelpers.checkArgs(context, state);
        ProfilePictureSyncScreen syncScreen = this.screen;
        Object result = state.result;
        // Updated on every call, whether or not the sync is still in progress, from the result
        // cast to Boolean.
        syncScreen.profilePictureSynced = ArgChecker.isTrue((Boolean) result);
        if (!state.inProgress) {
            // A finished sync with no result shows the message and ends the screen's sync flow,
            // passing along the outcome of the argument check.
            if (result == null) {
                SyncScreenBase.showMessage(syncScreen, 2132023317);
                ProfilePictureSyncScreen.onSyncFinished(syncScreen, argsValid);
            } else {
                SyncPerfLogger perfLogger = (SyncPerfLogger) ((SyncScreenBase) syncScreen).perfLoggerLazy.getValue();
                ServiceLocator7.getPerformanceLogger(perfLogger.markerLazy).markerAnnotate(744822533, "is_profile_picture_synced", syncScreen.profilePictureSynced);
                ProfilePictureViewModel profilePictureViewModel = syncScreen.viewModel;
                // The view model must be set before a result arrives; otherwise an
                // uninitialized-property error is thrown.
                if (profilePictureViewModel != null) {
                    ((ThreadSummaryPoster) profilePictureViewModel.uploadStatusSource.getValue()).post(profilePictureViewModel.uploadState, PictureStage.PREVIEW);
                } else {
                    Preconditions2.throwUninitialized("viewModel");
                    throw ExceptionFactory.createAndThrow();
                }
            }
        }
        return new EmptyComponent();
    }

    @Override
    public Component2 invoke(RenderContext context) {
        // This form carries no state to act on, so it only renders nothing.
        return new EmptyComponent();
    }
}
