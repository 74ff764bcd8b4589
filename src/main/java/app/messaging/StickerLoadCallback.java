/*
 * Handles the outcome of an art-picker load step. On failure it ends the step's task and hands the
 * error to a LoadFailureRunnable, which runs on the main or background executor depending on the
 * request's runOnMain flag. On success with a payload the step accepts, it resets the step and
 * installs a StickerMapCallback on the sticker controller. It then either loads stickers at once
 * with an empty map or asks the controller to resolve the built sessions first.
 */
package app.messaging;

public final class StickerLoadCallback extends ResultCallback9 {
    public final ArtLoadingStep loadingStep;
    public final ArtPickerRequest request;

    public StickerLoadCallback(ArtPickerRequest artPickerRequest, ArtLoadingStep loadingStep) {
        this.loadingStep = loadingStep;
        this.request = artPickerRequest;
    }

    @Override
    public void onFailure(Throwable error) {
        Throwable th = error;
        ArtLoadingStep thisArtLoadingStep = this.loadingStep;
        ArtPickerRequest pickerRequest = this.request;
        // finishTask runs before the null check, so the task is closed even when no error object
        // is passed.
        thisArtLoadingStep.finishTask();
        if (th != null) {
            (pickerRequest.runOnMain ? thisArtLoadingStep.mainExecutor : thisArtLoadingStep.backgroundExecutor).execute(new LoadFailureRunnable(pickerRequest, thisArtLoadingStep, th));
        }
    }

    @Override
    public void onSuccess(Object obj) {
        ArchiveGridResult archiveGridResult = (ArchiveGridResult) obj;
        if (archiveGridResult != null) {
            Object payload = archiveGridResult.getPayload();
            if (payload != null) {
                ArtLoadingStep taskState = this.loadingStep;
                if (taskState.isValid(payload)) {
                    ArtPickerRequest pickerRequest = this.request;
                    taskState.reset();
                    ArtRequestManager stickerController = taskState.stickerController;
                    if (stickerController != null) {
                        // The callback is installed before onSessionsLoaded is called, so the
                        // later sticker fetch result can reach the kept grid result, request and
                        // step.
                        stickerController.callback = new StickerMapCallback(archiveGridResult, pickerRequest, taskState);
                    }
                    SessionBatch sessionBatch = taskState.buildSessions(taskState.userSession, payload);
                    // With no sessions to fetch, loading proceeds at once with an empty sticker
                    // map; otherwise the map arrives later through StickerMapCallback.
                    if (sessionBatch.items.isEmpty()) {
                        ArtLoadingStep.loadStickers(archiveGridResult, pickerRequest, taskState, CollectionFactory.newHashMap());
                    } else if (stickerController != null) {
                        stickerController.onSessionsLoaded(sessionBatch);
                        return;
                    }
                    return;
                }
            }
        }
        // Reached only for a null result, a null payload or a payload that isValid rejects; the
        // task is ended and nothing is loaded.
        this.loadingStep.finishTask();
    }
}
