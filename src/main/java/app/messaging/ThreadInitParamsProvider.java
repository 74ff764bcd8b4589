/*
 * Supplies one kind of thread init metadata and its spec, chosen by type, from thread view
 * parameters. The constructor fixes the spec once, and toInitParamsMetadata builds the matching
 * metadata from the params or returns null when that kind does not apply.
 */
package app.messaging;

import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.threadview.params.ThreadViewParams;
import com.facebook.xapp.messaging.composer.activation.otms.initparams.OTMSInitMetadata;
import com.facebook.xapp.messaging.feature.communitymessaging.coreevents.threadinitparamsmetadata.MessengerCommunityCoreEventsThreadInitParams;
import com.facebook.xapp.messaging.feature.communitymessaging.coreevents.threadinitparamsmetadata.MessengerCommunityCoreEventsThreadInitParamsSpec;
import com.facebook.xapp.messaging.feature.communitymessaging.threadinitparamsmetadata.MessengerCommunityThreadInitParamsMetadata;
import com.facebook.xapp.messaging.feature.communitymessaging.threadinitparamsmetadata.MessengerCommunityThreadInitParamsMetadataSpec;
import com.facebook.xapp.messaging.feature.threadpreview.params.ThreadPreviewParams;
import com.facebook.xapp.messaging.threadview.initparams.model.ThreadInitParamsMetadata;

public final class ThreadInitParamsProvider implements ThreadInitParamsProvider2 {
    public final int type;
    /**
     * Held as Object and cast to ColorKey on each read, so every spec stored here must be a
     * ColorKey at runtime.
     */
    public final Object metadataSpec;

    public ThreadInitParamsProvider(int i) {
        this.type = i;
        switch (i) {
            case 0:
                // Reading the spec's companion makes sure its class is initialized.
                CoreEventsSpecCompanion coreEventsCompanion = MessengerCommunityCoreEventsThreadInitParamsSpec.INSTANCE;
                this.metadataSpec = CoreEventsSpecCompanion.SPEC;
                return;
            case 1:
                CommunitySpecCompanion communityCompanion = MessengerCommunityThreadInitParamsMetadataSpec.INSTANCE;
                this.metadataSpec = CommunitySpecCompanion.SPEC;
                return;
            case 2:
                this.metadataSpec = ThreadPreviewParams.descriptor;
                return;
            // Any type above 2 gets the OTMS spec here, but toInitParamsMetadata builds OTMS
            // metadata only for exactly 3 and returns null for higher values.
            default:
                this.metadataSpec = OTMSInitMetadata.SPEC;
                return;
        }
    }

    @Override
    public ColorKey getMetadataSpec() {
        return (ColorKey) this.metadataSpec;
    }

    @Override
    public ThreadInitParamsMetadata toInitParamsMetadata(ThreadViewParams threadViewParams) {
        switch (this.type) {
            case 0:
                Preconditions2.checkParameterNotNull(threadViewParams, 0);
                // The event id is passed through and the entry point is converted with toString,
                // so a null entry point would throw NullPointerException.
                return new MessengerCommunityCoreEventsThreadInitParams(threadViewParams.eventId, threadViewParams.entryPoint.toString());
            case 1:
                Preconditions2.checkParameterNotNull(threadViewParams, 0);
                ThreadKey threadKey = threadViewParams.threadKey;
                long j = threadViewParams.communityId;
                // Only community or announcement threads get metadata. For other threads null is
                // returned and the community id is not used.
                if (!threadKey.isCommunityOrAnnouncement()) {
                    return null;
                }
                return new MessengerCommunityThreadInitParamsMetadata(threadViewParams.sourceType, Long.valueOf(j), threadViewParams.groupId);
            case 2:
                Preconditions2.checkParameterNotNull(threadViewParams, 0);
                // The preview params are returned as they stand, with no wrapping.
                return threadViewParams.threadPreviewParams;
            case 3:
                Preconditions2.checkParameterNotNull(threadViewParams, 0);
                OtmsActivationParams otmsParams = threadViewParams.otmsParams;
                // Without OTMS activation params there is no metadata. Otherwise the params are
                // wrapped as given.
                if (otmsParams == null) {
                    return null;
                }
                return new OTMSInitMetadata(otmsParams);
            default:
                return null;
        }
    }
}
