package app.messaging;

import androidx.lifecycle.Observer;

/**
 * Observes the connection status LiveData; LiveDataObserverCloseable removes it again on close.
 */
public interface ConnectionStatusObserver extends Observer {
}
