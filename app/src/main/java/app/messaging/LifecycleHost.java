/*
 * A lifecycle owner that also accepts an id provider and an observer.
 */
package app.messaging;

import androidx.lifecycle.LifecycleOwner;

/**
 * A LifecycleOwner that is handed an id provider and an observer through its two setters; every
 * other member has a default that does nothing or answers false or null.
 */
public interface LifecycleHost extends LifecycleOwner {
    void setIdProvider(IdProvider2 idProvider2);

    void setObserver(HostObserver hostObserver);

    default boolean shouldHandleBack() {
        return false;
    }

    default String getAnalyticsModuleName() {
        return null;
    }

    default String getLabel() {
        return null;
    }

    default boolean handleBackPress() {
        return false;
    }

    default void refreshScreen() {
    }

    /**
     * The state is a boxed Integer, so null can be passed; the default ignores it.
     */
    default void onHostStateChanged(Integer state) {
    }
}
