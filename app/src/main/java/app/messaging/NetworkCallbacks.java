package app.messaging;

import android.os.Handler;

import java.util.Map;
import java.util.List;

/**
 * Schedules and cancels requests on an Android Handler, taking RequestData and a RetryPolicy.
 * Callbacks for headers and completion each receive a raw Map.
 */
public interface NetworkCallbacks {
    default void onHeadersReceived(Map map) {
    }

    default void onRequestComplete(RequestResult requestResult, MediaTimeRange mediaTimeRange, Map map) {
    }

    default void scheduleRequest(Handler handler, RequestData requestData, RetryPolicy retryPolicy) {
    }

    default void cancelRequests(Handler handler) {
    }

    FlowCollector4 getFlow();

    List getItems();

    void setItems(List entries);

    void clear();
}
