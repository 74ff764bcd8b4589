/*
 * Receives start, resume, stop and destroy callbacks, plus single Message values.
 */
package app.messaging;

import com.facebook.messaging.model.messages.Message;

public interface QpListener {
    void onDestroy();

    void onMessage(Message message);

    void onResume();

    void onStart();

    void onStop();
}
