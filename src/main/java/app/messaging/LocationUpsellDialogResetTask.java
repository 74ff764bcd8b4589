/*
 * Replays a stored result on the holder's LocationUpsellDialogController. If both pendingResult
 * and pendingData are set, it passes pendingResult to handleResult and then clears pendingResult.
 */
package app.messaging;

public final class LocationUpsellDialogResetTask implements Runnable {
    public static final String __redex_internal_original_name = "GooglePlayServicesLocationUpsellDialogController$1$1";
    public final LocationUpsellDialogHolder controller;

    public LocationUpsellDialogResetTask(LocationUpsellDialogHolder locationUpsellDialogHolder) {
        this.controller = locationUpsellDialogHolder;
    }

    @Override
    public void run() {
        LocationUpsellDialogController locationUpsellDialogController = (LocationUpsellDialogController) this.controller.dialogController;
        Integer num = locationUpsellDialogController.pendingResult;
        // Only pendingResult is cleared afterwards, and pendingData is left as it is, so a second
        // run has nothing to replay and does nothing.
        if (num != null && locationUpsellDialogController.pendingData != null) {
            LocationUpsellDialogController.handleResult(locationUpsellDialogController, num);
            locationUpsellDialogController.pendingResult = null;
        }
    }
}
