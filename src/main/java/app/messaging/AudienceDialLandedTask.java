/*
 * Syncs the dial state from its source, but only if the holder captured when this was posted is
 * still the view model's active holder.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.dial.source.MsgrQuicksnapAudienceOptionDialSource;

public final class AudienceDialLandedTask implements Runnable {
    public static final String __redex_internal_original_name = "MsgrQuicksnapAudienceDialImpl$drawLandedReads$1";
    public final MsgrQuicksnapAudienceOptionDialSource source;
    public final AudienceViewModel state;
    public final AudienceDialHolder target;

    public AudienceDialLandedTask(AudienceDialHolder holder, AudienceViewModel viewModel, MsgrQuicksnapAudienceOptionDialSource source) {
        this.state = viewModel;
        this.target = holder;
        this.source = source;
    }

    @Override
    public final void run() {
        // Identity check: if another holder became active before this ran, the sync is skipped, so
        // the dial is not updated for a holder that is no longer current.
        if (this.state.activeHolder == this.target) {
            this.source.syncDialState();
        }
    }
}
