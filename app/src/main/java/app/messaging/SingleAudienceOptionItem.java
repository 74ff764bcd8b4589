/*
 * ItemCounter that wraps one audience option; getItemCount returns 1 whatever option holds, null
 * included.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.audiencedial.audience.model.MsgrQuicksnapAudienceOption;

public final class SingleAudienceOptionItem implements ItemCounter {
    public MsgrQuicksnapAudienceOption option;

    @Override
    public int getItemCount() {
        return 1;
    }
}
