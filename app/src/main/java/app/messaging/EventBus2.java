/*
 * A bus that posts events, as the event source holders keep it. Posted tasks run on the main
 * thread, after what is running there now.
 */
package app.messaging;

import android.os.Handler;
import android.os.Looper;

public class EventBus2 {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public void post(Runnable task) {
        handler.post(task);
    }
}
