/*
 * Derives the media state for an archive from a callback result. The callback is invoked inside a
 * traced section. A non-null result is used as an AudienceLookup to produce a thread update, whose
 * creation info refreshes the archive's title, subtitle, audience, pinned and muted values. The
 * computed state is returned only when the result is the same object as composeCallback. Any other
 * outcome yields a default state holding the original archive and no archive state.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapArchive;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapCreationInfo;
import com.facebook.messaging.quicksnap.data.model.MsgrQuicksnapDialAudience;

import java.util.List;

import redex.$StoreFenceHelper;

public abstract class ArchiveUpdater {
    public static final MediaState2 updateArchive(ComponentContext3 componentContext, FeatureGate9 composeCallback, MsgrQuicksnapArchive quicksnapArchive) {
        // Each beginSection in this method is closed by an endSection in a finally block, so the
        // section nesting stays balanced even when a call throws.
        componentContext.beginSection(-101499784, 0);
        FeatureGate9 result;
        try {
            result = (FeatureGate9) CallbackFactory4.invokeCallback(componentContext, composeCallback, new Object[0], 123);
        } finally {
            componentContext.endSection();
        }
        MsgrQuicksnapArchive quicksnapArchive2 = quicksnapArchive;
        if (result != null) {
            componentContext.recordSection(-101499783);
            MediaState2 mediaState;
            try {
                AudienceLookup lookup = (AudienceLookup) result;
                componentContext.beginSection(-1399629210, 0);
                ThreadUpdate2 update;
                try {
                    String str = quicksnapArchive.clientMutationId;
                    // The client mutation id is passed on only while the archive is PENDING; for
                    // any other status the lookup runs with null.
                    if (quicksnapArchive.publishedStatus != ArchiveStatus.PENDING) {
                        str = null;
                    }
                    componentContext.beginSection(1900701267, 0);
                    try {
                        DispatchingAction action = DispatchingAction.create(lookup, str, 30);
                        Object[] objArr = {lookup, str};
                        update = (ThreadUpdate2) ProducedStateRunner.run(componentContext, action, new GadgetPetContinuation(str, null, lookup, 6), objArr);
                    } finally {
                        componentContext.endSection();
                    }
                } finally {
                    componentContext.endSection();
                }
                ArchiveState archiveState = null;
                if (update != null) {
                    MsgrQuicksnapCreationInfo msgrQuicksnapCreationInfo = update.info;
                    archiveState = update.archiveState;
                    if (msgrQuicksnapCreationInfo != null) {
                        String str2 = msgrQuicksnapCreationInfo.title;
                        String str3 = msgrQuicksnapCreationInfo.subtitle;
                        MsgrQuicksnapDialAudience quicksnapDialAudience = msgrQuicksnapCreationInfo.audience;
                        List list;
                        // Prefer the dial audience's own list; when there is no dial audience or
                        // its list is null, use the creation info's audiences.
                        if (quicksnapDialAudience == null || (list = quicksnapDialAudience.audiences) == null) {
                            list = msgrQuicksnapCreationInfo.audiences;
                        }
                        boolean z = msgrQuicksnapCreationInfo.pinned;
                        boolean z2 = msgrQuicksnapCreationInfo.muted;
                        // The copy is based on the original archive. Only title, subtitle, dial
                        // audience, list, pinned and muted come from the creation info; the other
                        // arguments are null or fixed.
                        quicksnapArchive2 = MsgrQuicksnapArchive.copyWith(null, quicksnapArchive, null, quicksnapDialAudience != null ? quicksnapDialAudience.getDialAudience() : null, null, str2, str3, null, list, null, 194847, 0L, z, z2, false);
                    }
                }
                mediaState = new MediaState2();
                mediaState.archiveState = archiveState;
                mediaState.archive = quicksnapArchive2;
                $StoreFenceHelper.DUMMY_VOLATILE = 0;
            } finally {
                componentContext.endSection();
            }
            // Identity check: if the callback returned some other object, control falls through to
            // the default state below and everything built above is discarded.
            if (composeCallback == result) {
                return mediaState;
            }
        }
        // Default state, reached when the callback result is null or is a different object: the
        // archive exactly as passed in and a null archive state.
        MediaState2 mediaState = new MediaState2();
        mediaState.archiveState = null;
        mediaState.archive = quicksnapArchive;
        $StoreFenceHelper.DUMMY_VOLATILE = 0;
        return mediaState;
    }
}
