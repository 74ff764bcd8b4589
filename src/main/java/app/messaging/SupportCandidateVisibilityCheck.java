/*
 * Function object around SupportCandidateFilter.isVisibleSupportCandidate, usable wherever a
 * one-argument predicate over SupportThreadCandidate values is expected.
 */
package app.messaging;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SupportCandidateVisibilityCheck extends FunctionReferenceImpl implements Function1 {
    public static final SupportCandidateVisibilityCheck INSTANCE = new SupportCandidateVisibilityCheck();

    public SupportCandidateVisibilityCheck() {
        super(1, SupportCandidateFilter.class, "isVisibleSupportCandidate", "isVisibleSupportCandidate(Lcom/facebook/messaging/aibot/plugins/core/clickhandler/supporthistory/MaisaSupportThreadCandidate;)Z", 1);
    }

    @Override // kotlin.jvm.functions.Function1
    public Object invoke(Object obj) {
        SupportThreadCandidate candidate = (SupportThreadCandidate) obj;
        // The argument is cast first and then null-checked. A wrong type fails at the cast, and a
        // null fails in checkNotNull before the filter runs.
        ParameterChecks.checkNotNull(candidate);
        return SupportCandidateFilter.isVisibleSupportCandidate(candidate);
    }
}
