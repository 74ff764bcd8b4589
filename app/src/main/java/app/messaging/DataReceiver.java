package app.messaging;

/**
 * A callback that is handed the data a query produced (null when there is none).
 */
public interface DataReceiver {
    void setData(Object data);
}
