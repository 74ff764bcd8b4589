/*
 * Pairs a streaming response handler with a tracked data task so that the task can be cancelled.
 * Cancelling stops the handler's read loop, removes the callback from its tracker, and reports
 * completion on the network context with a "Task cancelled." error. Streamed updates through
 * handleUpdate are refused.
 */
package app.messaging;

import com.facebook.common.callercontext.CallerContextable;
import com.facebook.msys.mci.DataTask;
import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.NetworkSession;
import com.facebook.msys.mci.NetworkUtils;
import com.facebook.msys.mci.UrlResponse;

import java.io.IOException;

public final class DataStreamingDataTask implements CancelableDataTask, CallerContextable {
    public static final String __redex_internal_original_name = "DataStreamingDataTask";
    public final DataTask task;
    public final DataStreamingResponseHandler handler;
    public final TaskTracker owner;
    public final NetworkSession session;
    public TaskCallback callback;

    public DataStreamingDataTask(TaskTracker tracker, TaskCallback taskCallback, DataStreamingResponseHandler dataStreamingResponseHandler, DataTask dataTask, NetworkSession networkSession) {
        this.task = dataTask;
        this.handler = dataStreamingResponseHandler;
        this.owner = tracker;
        this.session = networkSession;
        this.callback = taskCallback;
    }

    @Override
    public void cancel() {
        // The handler flag is raised first so the read loop stops posting chunks before the failed
        // completion is queued.
        this.handler.cancel();
        this.owner.remove(this.callback);
        DataTask dataTask = this.task;
        NetworkSession networkSession = this.session;
        // The response is built from the task's own request, so the completion carries a response
        // even if none was received.
        UrlResponse response = NetworkUtils.createResponse(dataTask.mUrlRequest);
        IOException iOException = new IOException("Task cancelled.");
        Execution.executeOnNetworkContext(new TaskCompletedRunnable(dataTask, networkSession, response, iOException), 0, 0, false);
    }

    @Override
    public void handleUpdate(byte[] bytes) {
        throw CoroutineErrors.unsupportedOperation("DataStreamingDataTask doesn't support handleUpdate API");
    }
}
