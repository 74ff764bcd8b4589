/*
 * Releases the helper's ambient controller if one exists, then sets the field to null, so a second
 * run finds nothing to release.
 */
package app.messaging;

public final class GrootAmbientHelperReleaseRunnable implements Runnable {
    public static final String __redex_internal_original_name = "FbGrootPlayerAmbientHelper$release$1";
    public final FbGrootPlayerAmbientHelper helper;

    public GrootAmbientHelperReleaseRunnable(FbGrootPlayerAmbientHelper ad) {
        this.helper = ad;
    }

    @Override
    public final void run() {
        FbGrootPlayerAmbientHelper ambientHelper = this.helper;
        AmbientController controller = ambientHelper.ambientController;
        if (controller != null) {
            controller.release();
        }
        ambientHelper.ambientController = null;
    }
}
