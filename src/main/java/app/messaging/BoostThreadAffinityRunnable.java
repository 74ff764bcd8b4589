/*
 * Requests a thread-affinity boost from the controller's lazily created ProcessMaskBooster and
 * waits for the result, logging any failure instead of passing it on.
 */
package app.messaging;

import com.facebook.video.exoserviceclient.FbVpsController;

import java.util.concurrent.TimeUnit;

public final class BoostThreadAffinityRunnable implements Runnable {
    public final FbVpsController controller;

    public BoostThreadAffinityRunnable(FbVpsController fbVpsController) {
        this.controller = fbVpsController;
    }

    @Override // java.lang.Runnable
    public final void run() {
        FbVpsController fbVpsController = this.controller;
        AppContextUtil.checkInitialized(fbVpsController.contextHolder.context);
        // With boostMode 0 the duration is 90000 as is. Otherwise 90000 microseconds are converted
        // to seconds, which is 0.09 s and truncates to 0.
        int i = FbVpsController.getConfig(fbVpsController).boostMode == 0 ? 90000
                : (int) TimeUnit.SECONDS.convert(90000L, TimeUnit.MICROSECONDS);
        BoosterParams boosterParams = new BoosterParams();
        boosterParams.duration = i;
        boosterParams.boostType = 3;
        try {
            ((ProcessMaskBooster) fbVpsController.boosterLazy.getValue()).bitMask(boosterParams, 0).awaitResult(null, 0);
        } catch (Exception e) {
            Logger4.error(FbVpsController.TAG, StringUtils.concat("boostThreadAffinity: failed with exception: ", e.getMessage()));
        }
    }
}
