/*
 * Holds a fixed-size list of three audience kinds and a set of end reasons.
 */
package app.messaging;

import com.facebook.messaging.quicksnap.creation.engine.model.MsgrQuicksnapEndReason;

import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

public abstract class FriendAudienceConstants {
    public static final List AUDIENCE_KINDS;
    public static final java.util.Set END_REASONS;

    static {
        List asList = Arrays.asList(AudienceKind.FRIENDS, AudienceKind.CLOSE_FRIENDS, AudienceKind.CUSTOM_LIST);
        AUDIENCE_KINDS = asList;
        // END_REASONS is REASONS with NEEDS_REVIEW added and then FILE_UNREADABLE. Because it is a
        // LinkedHashSet, it holds each reason at most once.
        java.util.Set baseReasons = ArchiveTitleResolver.REASONS;
        LinkedHashSet withReview = ListUtils.plus(MsgrQuicksnapEndReason.NEEDS_REVIEW, baseReasons);
        END_REASONS = ListUtils.plus(MsgrQuicksnapEndReason.FILE_UNREADABLE, withReview);
    }
}
