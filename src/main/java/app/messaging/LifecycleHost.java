/*
 * A lifecycle owner that also accepts an id provider and an observer.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

public interface LifecycleHost extends LifecycleOwner {
    default void setIdProvider(IdProvider2 idProvider2) {
    }

    default void setObserver(HostObserver hostObserver) {
    }
}
