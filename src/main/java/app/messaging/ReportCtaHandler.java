/*
 * Handles a REPORT CTA by opening a reporting flow from the FRX component provider's reporter. It
 * builds a ThreadSummary from the thread key, the capabilities and the payload. Depending on the
 * payload's item count and the type of its last item, it then either shows details for that
 * summary or launches a full report.
 */
package app.messaging;

import androidx.fragment.app.FragmentManager;

import com.facebook.auth.usersession.FbUserSession;
import com.facebook.messaging.model.threadkey.ThreadKey;
import com.facebook.messaging.model.threads.ThreadSummary;
import com.facebook.xapp.messaging.capability.vector.Capabilities;
import com.facebook.xapp.messaging.composer.replacement.event.CtaClickEvent;
import com.google.common.collect.ImmutableList;

public abstract class ReportCtaHandler {
    public static final void handleReport(FragmentManager fragmentHost, FbUserSession fbUserSession, FrxComponentProvider frxComponentProvider, ThreadKey threadKey, Capabilities capabilities, ComposerContext2 composerContext2, CtaClickEvent ctaClickEvent, CtaPayload ctaPayload) {
        // The expected item count is 1 when isGroupAdmin returns true and 0 otherwise, and it is
        // computed before the argument checks.
        int expectedSize = EntryFactory.isGroupAdmin(fbUserSession, fragmentHost) ? 1 : 0;
        Preconditions2.checkArgument(threadKey);
        Preconditions2.checkValue(composerContext2);
        CommunityActionRouter reporter = frxComponentProvider.getReporter(composerContext2.context);
        // A null payload or any other action type does nothing, though the reporter has already
        // been fetched.
        if (ctaClickEvent.action.getActionType() == CapabilityInfo.REPORT && ctaPayload != null) {
            ImmutableList immutableList = ctaPayload.items;
            // Details are shown only when the size matches and the last message has a valid
            // participant type; every other case launches the report.
            if (immutableList.size() != expectedSize || !ParticipantType.isValidType(((CtaMessage) ListUtils2.lastOrNull(immutableList)).type)) {
                reporter.launchReport(fragmentHost, fbUserSession, ThreadSummaryBuilder.buildThreadSummary(threadKey, capabilities, ctaPayload), ActionTarget.CTA_REPORT, null);
                return;
            }
            ThreadSummary buildThreadSummary = ThreadSummaryBuilder.buildThreadSummary(threadKey, capabilities, ctaPayload);
            reporter.showDetails(fragmentHost, fbUserSession, ActionSource.CTA_REPORT, buildThreadSummary);
        }
    }
}
