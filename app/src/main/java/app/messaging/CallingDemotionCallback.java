/*
 * Future callback whose behavior depends on kind. A nonzero kind logs the success or failure of
 * the calling demotion exposure query for a callee. Kind zero stays silent on success and reports
 * failures of the marketplace calling request mutation. In that case the same stored string is
 * logged as a thread id.
 */
package app.messaging;

import dalvik.annotation.optimization.NeverInline;

public final class CallingDemotionCallback implements FutureCallback3 {
    public final int kind;
    public final String calleeId;

    @NeverInline
    public CallingDemotionCallback(String calleeId, int kind) {
        this.kind = kind;
        this.calleeId = calleeId;
    }

    @Override
    public void onSuccess(Object result) {
        // Kind zero does nothing on success.
        if (this.kind != 0) {
            ArchiveGridResult gridResult = (ArchiveGridResult) result;
            Preconditions2.checkParameter(gridResult, 0);
            DemotionExposureData data = (DemotionExposureData) gridResult.getData();
            // A null result, or one whose data has no content, is still logged at info level as a
            // successful query with no data rather than as a failure.
            String message = data != null && data.hasData()
                    ? "Successfully logged calling demotion exposure for callee_id: " + this.calleeId + ", requires_confirmation: " + data.requiresConfirmation()
                    : "GraphQL query executed successfully but no data returned for callee_id: " + this.calleeId;
            ResultWrapper.logInfo("CallingDemotionExposureService", message);
        }
    }

    @Override
    public void onFailure(Throwable throwable) {
        String message;
        String tag;
        if (this.kind != 0) {
            Preconditions2.checkParameter(throwable, 0);
            message = "Failed to execute calling demotion exposure query for callee_id: " + this.calleeId;
            Logger4.error("CallingDemotionExposureService", message, throwable);
        } else {
            // In this branch calleeId holds a thread id, so the message labels it thread_id.
            Preconditions2.checkNotNull(throwable);
            message = Strings2.concatStrings("Error calling MarketplaceSendCallingRequestXMAMutation for thread_id=", this.calleeId);
            tag = StringTable4.getString(283);
            Logger4.logError(tag, message, throwable);
        }
    }
}
