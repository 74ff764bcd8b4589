/*
 * Supplies presence-footer init metadata keyed by PresenceFooterInitParamsMetadata.PARAMS_KEY,
 * which is a ColorKey rather than the MetadataKey the other providers use.
 */
package app.messaging;

import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.messaging.threadview.presencefooter.initparams.PresenceFooterInitParamsMetadata;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class PresenceFooterMetadataProvider implements ThreadInitParamsProvider2 {
    public final ColorKey paramsKey = PresenceFooterInitParamsMetadata.PARAMS_KEY;

    @Override // X.ThreadInitParamsProvider2
    public final ColorKey getParamsKey() {
        return this.paramsKey;
    }

    @Override // X.ThreadInitParamsProvider2
    public final ThreadInitParamsMetadata createMetadata(ThreadViewParams threadViewParams) {
        NullChecks.checkNotNullParameter(threadViewParams, 0);
        if (!threadViewParams.presenceFooterEnabled) {
            return null;
        }
        // The enabled argument is always true because the disabled case has already returned null.
        // Text and flag are passed through from the params.
        return new PresenceFooterInitParamsMetadata(true, threadViewParams.presenceFooterText, threadViewParams.presenceFooterFlag);
    }
}
