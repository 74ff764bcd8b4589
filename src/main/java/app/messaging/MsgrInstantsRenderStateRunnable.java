/*
 * Looks up the consumption fragment's viewer fragment when run. If one is found, it turns the
 * viewer flag off and calls layoutIfReady on it.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.consumption.viewer.MsgrQuicksnapViewerFragment;

public final class MsgrInstantsRenderStateRunnable implements Runnable {
    public static final String __redex_internal_original_name = "MsgrInstantsSingleStackConsumptionFragment$renderState$2";
    public final MsgrInstantsSingleStackConsumptionFragment consumption;

    public MsgrInstantsRenderStateRunnable(MsgrInstantsSingleStackConsumptionFragment msgrInstantsSingleStackConsumptionFragment) {
        this.consumption = msgrInstantsSingleStackConsumptionFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        MsgrQuicksnapViewerFragment viewerFragment = PaintFactory.getViewerFragment(this.consumption);
        // A null viewer fragment makes the run do nothing. Otherwise the flag is set to false
        // before layoutIfReady runs, so the layout step sees the flag already false.
        if (viewerFragment != null) {
            QuicksnapViewerUtils.setViewerFlag(viewerFragment, false);
            MsgrQuicksnapViewerFragment.layoutIfReady(viewerFragment);
        }
    }
}
