/*
 * Maps a non-null payload marker to a short state label. Instance checks on the three result types
 * come first, then equality with two singletons, and anything else falls back to "unknown".
 */
package app.messaging;

public abstract class LoadStateLabels {
    public static final String stateLabel(PayloadMarker payloadMarker) {
        Preconditions2.checkNotNull(payloadMarker);
        if (payloadMarker instanceof ThreadSummaryResult) {
            return "success";
        }
        if (payloadMarker instanceof LoadingResult) {
            return "loading";
        }
        if (payloadMarker instanceof ErrorResult) {
            return "error";
        }
        if (payloadMarker.equals(SuccessState.INSTANCE)) {
            return "cancelled";
        }
        if (payloadMarker.equals(NoResult.INSTANCE)) {
            return "data_not_found";
        }
        return "unknown";
    }
}
