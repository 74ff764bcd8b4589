/*
 * The status of a request that a LiveData delivers: still loading, a success with its data, or an
 * error with its Throwable. The observers act on a terminal status (success or error) and leave
 * the others.
 *
 * Also the LiveData helper observeOnce: it hands the first value a LiveData gives to an observer,
 * and then removes it. Call it on the main thread, as LiveData.observeForever asks.
 */
package app.messaging;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

public final class MessageSender4 {
    public final LoadStatus status;
    /** The result of a success; null for the other statuses. */
    public final Object data;
    /** What made the request fail; null unless the status is ERROR. */
    public final Throwable error;

    public MessageSender4(LoadStatus status, Object data, Throwable error) {
        this.status = status;
        this.data = data;
        this.error = error;
    }

    public static boolean isSuccess(MessageSender4 status) {
        return status.status == LoadStatus.SUCCESS;
    }

    public static boolean isError(MessageSender4 status) {
        return status.status == LoadStatus.ERROR;
    }

    public static void observeOnce(final LiveData liveData, final Observer observer) {
        liveData.observeForever(new Observer() {
            @Override
            public void onChanged(Object value) {
                liveData.removeObserver(this);
                observer.onChanged(value);
            }
        });
    }
}
