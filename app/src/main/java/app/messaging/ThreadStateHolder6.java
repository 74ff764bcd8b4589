/*
 * A thread session's state, as a thread session host keeps it and ObserverHolder4 pairs it with an Observer.
 * ThreadDataLoadCallbacks records here the last failure of a load and the last result it accepted.
 */
package app.messaging;

import com.facebook.fbservice.service.ServiceException;

public class ThreadStateHolder6 {
    public ServiceException loadException;
    public ThreadBannerContext lastResult;
}
