/*
 * Receives a loaded thread summary and does two independent things with it. When an optional flag
 * is set, it logs the other participant's reachability status. Then, unless the NUX-shown
 * preference is already true, it marks the NUX state eligible and shows the message-initiation
 * bottom sheet if the screen is visible and the participant's status matches. A null summary does
 * nothing.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import android.content.Context;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threads.ThreadParticipant;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.prefs.shared.FbSharedPreferences;
import com.facebook.xapp.messaging.feature.creatormessaging.nux.creator.bottomsheet.MessageInitiationNuxBottomsheet;

public final class MessageInitiationNuxCallback implements ThreadSummaryListener4 {
    public final Context context;
    public final FragmentManager fragmentHost;
    public final CreatorNuxState nuxState;
    public final FbUserSession session;

    public MessageInitiationNuxCallback(Context context, FragmentManager fragmentHost, FbUserSession fbUserSession, CreatorNuxState creatorNuxState) {
        this.session = fbUserSession;
        this.nuxState = creatorNuxState;
        this.context = context;
        this.fragmentHost = fragmentHost;
    }

    @Override
    public final void onThreadUpdated(ThreadSummary threadSummary) {
        if (threadSummary != null) {
            FbUserSession fbUserSession = this.session;
            // An absent flag defaults to false, so logging stays off unless the flag is present
            // and true.
            if (CollectionFactory.isTrue(ProviderFactory.getOptionalFlag().or(Boolean.valueOf(false)))) {
                ThreadParticipant participant = ThreadSummaryUtils.getOtherParticipant(threadSummary);
                if (participant != null) {
                    String userId = participant.participantInfo.getUserId();
                    if (userId != null) {
                        // When parsing yields null, logging is skipped.
                        Long parsedId = LongParser.parseLongOrNull(userId);
                        if (parsedId != null) {
                            ParticipantPermission permission = participant.getReachabilityStatus();
                            Preconditions2.checkNotNull(permission);
                            // The status is logged when it is UNSET, when it belongs to
                            // PermissionSets.LOGGABLE, or when a config boolean is on; any one of
                            // these suffices.
                            if (permission == ParticipantPermission.UNSET || PermissionSets.LOGGABLE.contains(permission) || CoroutineUtils.getBoolean(MobileConfigProvider.getConfig(), 36320829026091336L)) {
                                ParticipantPermissionLogger.log((ParticipantPermissionLogger) ServiceLocator4.getForSession(fbUserSession, 115307), permission.mValue, parsedId);
                            }
                        }
                    }
                }
            }
            CreatorNuxState creatorNuxState = this.nuxState;
            FragmentManager fragmentHost = this.fragmentHost;
            LazyInstance preferencesLazy = creatorNuxState.preferencesProvider.lazy;
            FbSharedPreferences preferences = CoroutineUtils.getPreferences(preferencesLazy);
            PreferenceKey nuxShownKey = PrefKeys.MESSAGE_INITIATION_NUX_SHOWN;
            // Once the key has been committed true, later summaries skip this whole block.
            if (!preferences.getBoolean(nuxShownKey, false)) {
                // Eligibility is recorded even when the screen is not visible. The preference then
                // stays false, so a later update can still show the sheet.
                creatorNuxState.nuxEligible = true;
                if (creatorNuxState.screenVisible) {
                    ThreadParticipant otherParticipant = ThreadSummaryUtils.getOtherParticipant(threadSummary);
                    if ((otherParticipant != null ? otherParticipant.getReachabilityStatus() : null) == ParticipantPermission.AP_PLUS_MESSAGING_REACHABLE_TEXT_ONLY_AND_BANNER && creatorNuxState.nuxEligible) {
                        new MessageInitiationNuxBottomsheet().A1J(fragmentHost, "MessageInitiationOmnipickerNuxBottomsheet");
                        // Committed right after showing, so the next summary update finds the key
                        // true.
                        MessagingUtils2.putBooleanAndCommit(CoroutineUtils.getPreferences(preferencesLazy), nuxShownKey, true);
                    }
                }
            }
        }
    }
}
