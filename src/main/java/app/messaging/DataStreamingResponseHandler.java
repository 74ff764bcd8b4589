/*
 * Streams an HTTP response body to a data task in chunks of up to 10240 bytes. handleResponse
 * needs the entity, status line and headers, and builds a UrlResponse from the task's request, the
 * status code and the header map. It then posts each filled chunk as a DataReceivedRunnable on the
 * network context. After the stream ends, it posts a TaskCompletedRunnable with no error unless
 * cancel() was called, and the volatile flag lets another thread stop the loop between reads.
 */
package app.messaging;

import com.facebook.msys.mci.DataTask;
import com.facebook.msys.mci.Execution;
import com.facebook.msys.mci.NetworkSession;
import com.facebook.msys.mci.NetworkUtils;
import com.facebook.msys.mci.UrlRequest;
import com.facebook.msys.mci.UrlResponse;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.HashMap;

import org.apache.http.Header;
import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.StatusLine;
import org.apache.http.client.ResponseHandler;

public final class DataStreamingResponseHandler implements ResponseHandler {
    /**
     * cancel() writes this from another thread and the loop reads it before each read and post,
     * hence volatile.
     */
    public volatile boolean cancelled;
    public final DataTask task;
    public final NetworkSession session;

    public DataStreamingResponseHandler(DataTask dataTask, NetworkSession networkSession) {
        this.task = dataTask;
        this.session = networkSession;
    }

    public final void cancel() {
        this.cancelled = true;
    }

    public Object handleResponse(HttpResponse response) throws IOException {
        Preconditions2.checkNotNullParameter(response, 0);
        HttpEntity entity = response.getEntity();
        if (entity != null) {
            StatusLine statusLine = response.getStatusLine();
            if (statusLine != null) {
                InputStream content = entity.getContent();
                BufferedInputStream in = new BufferedInputStream(content);
                DataTask dataTask = this.task;
                UrlRequest urlRequest = dataTask.mUrlRequest;
                Header[] allHeaders = response.getAllHeaders();
                if (allHeaders != null) {
                    HashMap headers = NetworkUtils.headersToMap(allHeaders);
                    UrlResponse urlResponse = new UrlResponse(urlRequest, statusLine.getStatusCode(), headers);
                    try {
                        // One buffer is reused, and each posted chunk is a fresh copy sized to the
                        // bytes read, since the runnable may run after the buffer is refilled.
                        byte[] buffer = new byte[10240];
                        int read = 0;
                        while (!this.cancelled) {
                            int offset = 0;
                            int remaining = 10240;
                            // Fill the buffer until it is full, the stream ends or the task is cancelled
                            while (!this.cancelled) {
                                read = in.read(buffer, offset, remaining);
                                if (read == -1) {
                                    break;
                                }
                                offset += read;
                                remaining -= read;
                                if (remaining <= 0) {
                                    break;
                                }
                            }
                            // Bytes gathered this pass: for example, reads of 4000 and 3000
                            // followed by end of stream leave remaining at 3240, giving 10240 -
                            // 3240 = 7000.
                            int chunkSize = 10240 - remaining;
                            if (chunkSize > 0 && !this.cancelled) {
                                byte[] chunk = new byte[chunkSize];
                                System.arraycopy(buffer, 0, chunk, 0, chunkSize);
                                NetworkSession networkSession = this.session;
                                Execution.executeOnNetworkContext(new DataReceivedRunnable(dataTask, networkSession, urlResponse, chunk), 0, 0, false);
                            }
                            // read is -1 only when the stream ended, so a full buffer loops again
                            // while end of stream stops the loop.
                            if (read < 0) {
                                break;
                            }
                        }
                    } catch (IOException e) {
                        NetworkSecurityPolicy.releaseResponse(response);
                    } finally {
                        in.close();
                    }
                    // A cancelled task gets no completion here because
                    // DataStreamingDataTask.cancel() queues its own failed completion; the
                    // response is returned either way.
                    if (!this.cancelled) {
                        NetworkSession networkSession = this.session;
                        Execution.executeOnNetworkContext(new TaskCompletedRunnable(dataTask, networkSession, urlResponse, null), 0, 0, false);
                        return urlResponse;
                    }
                    return urlResponse;
                } else {
                    // Each missing part (headers here, the status line and entity below) ends the
                    // call by throwing the result of illegalState.
                    throw CollectionUtils2.illegalState("Required value was null.");
                }
            } else {
                throw CollectionUtils2.illegalState("Required value was null.");
            }
        } else {
            throw CollectionUtils2.illegalState("Required value was null.");
        }
    }
}
