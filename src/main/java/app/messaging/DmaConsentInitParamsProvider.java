/*
 * Supplies the DMA consent metadata key and turns ThreadViewParams into DmaConsentMetadata by
 * copying the params' four consent fields.
 */
package app.messaging;

import com.facebook.messaging.dma.initparams.metadataprovider.model.DmaConsentMetadata;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class DmaConsentInitParamsProvider implements InitParamsProvider {
    public final MetadataKey consentMetadata = DmaConsentMetadata.METADATA_KEY;

    @Override
    public MetadataKey getConsentMetadata() {
        return this.consentMetadata;
    }

    @Override
    public ThreadInitParamsMetadata toInitParamsMetadata(ThreadViewParams threadViewParams) {
        // A null params argument fails this check before any field is read.
        Preconditions2.checkNotNull(threadViewParams, 0);
        return new DmaConsentMetadata(threadViewParams.dmaConsentRequired, threadViewParams.dmaConsentAccepted, threadViewParams.dmaConsentDeclined, threadViewParams.dmaConsentShown);
    }
}
