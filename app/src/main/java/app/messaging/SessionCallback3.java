/*
 * Extends HatchKitFragmentListener with session callbacks: begin, token updates, responses,
 * cancellation, completion and a retry decision for each ServiceException.
 */
package app.messaging;

import com.facebook.fbservice.service.ServiceException;

public interface SessionCallback3 extends HatchKitFragmentListener {
    void onBegin();
    void onTokenUpdate(String token);
    void onComplete();
    boolean shouldRetry(ServiceException exception);
    void onResponse(SessionResponse response);
    void onCancelled();
}
