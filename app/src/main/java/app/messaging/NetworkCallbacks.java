package app.messaging;

import android.os.Handler;

import java.util.Map;
import java.util.List;

/**
 * Schedules and cancels requests on an Android Handler, taking RequestData and a RetryPolicy.
 * Callbacks for headers and completion each receive a raw Map.
 */
public interface NetworkCallbacks {
    void onHeadersReceived(Map map);

    void onRequestComplete(RequestResult requestResult, MediaTimeRange mediaTimeRange, Map map);

    void scheduleRequest(Handler handler, RequestData requestData, RetryPolicy retryPolicy);

    void cancelRequests(Handler handler);

    FlowCollector4 getFlow();

    List getItems();

    void setItems(List entries);

    void clear();
}
